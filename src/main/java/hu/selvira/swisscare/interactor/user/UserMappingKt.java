/*
 * Maps a network UserDTO into the domain User. toUser hands the DTO to buildUser, which fills one
 * Customer from the policy-holder fields and a second from the correspondence-holder fields. It
 * then derives the user id text and a display name and reads two IntBoolean flags before calling
 * the User constructor. Null text fields become empty strings and null IntBoolean flags become
 * false. The class keeps no state, so calls are independent and need no particular order.
 */
package hu.selvira.swisscare.interactor.user;

import hu.selvira.swisscare.customer.Customer;
import hu.selvira.swisscare.data.user.model.User;
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper;
import hu.selvira.swisscare.network.api.user.UserDTOs.UserDTO;
import hu.selvira.swisscare.network.provider.serializer.IntBoolean;

/**
 * Domain mapper
 */

public final class UserMappingKt {

    /**
     * Public entry point; it only delegates, so all mapping rules live in buildUser.
     */
    public static final User toUser(UserDTO userDTO) {
        return buildUser(userDTO);
    }

    private static final User buildUser(UserDTO userDTO) {
        // Policy-holder contact, filled field by field from the policyHolder getters; a null
        // getter result becomes an empty string.
        Customer customer = new Customer();
        String policyHolderFirstName = userDTO.getPolicyHolderFirstName();
        customer.setFirstName(policyHolderFirstName == null ? "" : policyHolderFirstName);
        String policyHolderLastName = userDTO.getPolicyHolderLastName();
        customer.setLastName(policyHolderLastName == null ? "" : policyHolderLastName);
        String policyHolderAddress1 = userDTO.getPolicyHolderAddress1();
        customer.setAddressLine1(policyHolderAddress1 == null ? "" : policyHolderAddress1);
        String policyHolderAddress2 = userDTO.getPolicyHolderAddress2();
        customer.setAddressLine2(policyHolderAddress2 == null ? "" : policyHolderAddress2);
        String policyHolderZip = userDTO.getPolicyHolderZip();
        customer.setZipCode(policyHolderZip == null ? "" : policyHolderZip);
        String policyHolderCity = userDTO.getPolicyHolderCity();
        customer.setCity(policyHolderCity == null ? "" : policyHolderCity);
        BaseIdNameMapper policyHolderCountry = userDTO.getPolicyHolderCountry();
        // Country is a nested id/name object, so both a null object and a null name need a
        // fallback, and either case yields an empty country string.
        String policyHolderCountryName = policyHolderCountry == null ? null : policyHolderCountry.getName();
        customer.setCountry(policyHolderCountryName == null ? "" : policyHolderCountryName);
        BaseIdNameMapper policyHolderCountryForId = userDTO.getPolicyHolderCountry();
        // The id is read separately from the same country object and turned into text, e.g. id 36
        // becomes "36"; a missing country gives an empty countryId.
        customer.setCountryId(policyHolderCountryForId == null ? "" : String.valueOf(policyHolderCountryForId.getId()));
        String policyHolderPhone = userDTO.getPolicyHolderPhone();
        customer.setPhone(policyHolderPhone == null ? "" : policyHolderPhone);
        String policyHolderPhoneCountry = userDTO.getPolicyHolderPhoneCountry();
        customer.setPhoneCountry(policyHolderPhoneCountry == null ? "" : policyHolderPhoneCountry);
        String policyHolderGender = userDTO.getPolicyHolderGender();
        customer.setGender(policyHolderGender == null ? "" : policyHolderGender);
        String policyHolderCompanyName = userDTO.getPolicyHolderCompanyName();
        customer.setCompanyName(policyHolderCompanyName == null ? "" : policyHolderCompanyName);
        IntBoolean policyHolderIsCompany = userDTO.getPolicyHolderIsCompany();
        // A missing company flag counts as not a company; otherwise the IntBoolean's
        // getRealValue() decides.
        customer.setCompany(policyHolderIsCompany == null ? false : policyHolderIsCompany.getRealValue());
        // Correspondence contact, built by the same rules as the policy holder but from the
        // correspondenceHolder getters, so the two Customer objects are separate instances.
        Customer customer2 = new Customer();
        String correspondenceHolderFirstName = userDTO.getCorrespondenceHolderFirstName();
        customer2.setFirstName(correspondenceHolderFirstName == null ? "" : correspondenceHolderFirstName);
        String correspondenceHolderLastName = userDTO.getCorrespondenceHolderLastName();
        customer2.setLastName(correspondenceHolderLastName == null ? "" : correspondenceHolderLastName);
        String correspondenceHolderAddress1 = userDTO.getCorrespondenceHolderAddress1();
        customer2.setAddressLine1(correspondenceHolderAddress1 == null ? "" : correspondenceHolderAddress1);
        String correspondenceHolderAddress2 = userDTO.getCorrespondenceHolderAddress2();
        customer2.setAddressLine2(correspondenceHolderAddress2 == null ? "" : correspondenceHolderAddress2);
        String correspondenceHolderZip = userDTO.getCorrespondenceHolderZip();
        customer2.setZipCode(correspondenceHolderZip == null ? "" : correspondenceHolderZip);
        String correspondenceHolderCity = userDTO.getCorrespondenceHolderCity();
        customer2.setCity(correspondenceHolderCity == null ? "" : correspondenceHolderCity);
        BaseIdNameMapper correspondenceHolderCountry = userDTO.getCorrespondenceHolderCountry();
        String correspondenceHolderCountryName = correspondenceHolderCountry == null ? null : correspondenceHolderCountry.getName();
        customer2.setCountry(correspondenceHolderCountryName == null ? "" : correspondenceHolderCountryName);
        BaseIdNameMapper correspondenceHolderCountryForId = userDTO.getCorrespondenceHolderCountry();
        customer2.setCountryId(correspondenceHolderCountryForId == null ? "" : String.valueOf(correspondenceHolderCountryForId.getId()));
        String correspondenceHolderPhone = userDTO.getCorrespondenceHolderPhone();
        customer2.setPhone(correspondenceHolderPhone == null ? "" : correspondenceHolderPhone);
        String correspondenceHolderPhoneCountry = userDTO.getCorrespondenceHolderPhoneCountry();
        customer2.setPhoneCountry(correspondenceHolderPhoneCountry == null ? "" : correspondenceHolderPhoneCountry);
        String correspondenceHolderGender = userDTO.getCorrespondenceHolderGender();
        customer2.setGender(correspondenceHolderGender == null ? "" : correspondenceHolderGender);
        String correspondenceHolderCompanyName = userDTO.getCorrespondenceHolderCompanyName();
        customer2.setCompanyName(correspondenceHolderCompanyName == null ? "" : correspondenceHolderCompanyName);
        IntBoolean correspondenceHolderIsCompany = userDTO.getCorrespondenceHolderIsCompany();
        customer2.setCompany(correspondenceHolderIsCompany == null ? false : correspondenceHolderIsCompany.getRealValue());
        // The user id is turned into text with String.valueOf, e.g. 1024 becomes "1024".
        String sb = String.valueOf(userDTO.getId());
        StringBuilder sb2 = new StringBuilder();
        String policyHolderFirstName2 = userDTO.getPolicyHolderFirstName();
        if (policyHolderFirstName2 == null) {
            policyHolderFirstName2 = "";
        }
        String policyHolderLastName2 = userDTO.getPolicyHolderLastName();
        // The display name is the first name, one space, then the last name, with each missing
        // part replaced by an empty string: a first name of "Anna" with no last name gives "Anna
        // ", and neither name gives a single space.
        String sb3 = sb2.append(policyHolderFirstName2).append(' ').append(policyHolderLastName2 == null ? "" : policyHolderLastName2).toString();
        IntBoolean isMigrated = userDTO.isMigrated();
        // The migrated flag and the insurance flag below both treat a missing IntBoolean as false.
        boolean z = isMigrated != null ? isMigrated.getRealValue() : false;
        IntBoolean hasSpainInsurance = userDTO.getHasSpainInsurance();
        // Argument order is id, display name, hasSpainInsurance flag, migrated flag, policy
        // holder, correspondence holder; the migrated flag is computed first but passed fourth, so
        // reordering these needs care.
        return new User(sb, sb3, hasSpainInsurance != null ? hasSpainInsurance.getRealValue() : false, z, customer, customer2);
    }

}
