/*
 * Maps Android layout resource ids to data-binding classes, so a binding object can be built for a
 * view inflated from one of 51 registered layouts. A static SparseIntArray turns each R.layout id
 * into a local index from 1 to 51. getDataBinder looks up that index, requires the view to carry a
 * tag and routes by index range to one of two switches. The switch checks that the tag names the
 * same layout before constructing the binding class paired with it. getLayoutId goes the other
 * way, from a tag string back to an R.layout id through reflection, and collectDependencies gives
 * the framework one more mapper to consult.
 */
package hu.selvira.swisscare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.databinding.ChangePasswordBinding;
import hu.selvira.swisscare.databinding.ChangePasswordBindingImpl;
import hu.selvira.swisscare.databinding.ClaimBankDetailsBinding;
import hu.selvira.swisscare.databinding.ClaimStepperBindingImpl;
import hu.selvira.swisscare.databinding.ClaimDocumentSelectorBinding;
import hu.selvira.swisscare.databinding.ClaimDocumentSelectorContentBindingImpl;
import hu.selvira.swisscare.databinding.ClaimConfirmationBinding;
import hu.selvira.swisscare.databinding.ClaimStepperBinding2;
import hu.selvira.swisscare.databinding.ClaimTypeSelectorBinding;
import hu.selvira.swisscare.databinding.StepTypeSelectorBinding2;
import hu.selvira.swisscare.databinding.StepTypeSelectorBindingImpl;
import hu.selvira.swisscare.databinding.SelectableItemBinding;
import hu.selvira.swisscare.databinding.DoctorsListBinding;
import hu.selvira.swisscare.databinding.DoctorItemBinding;
import hu.selvira.swisscare.databinding.DoctorItemBindingImpl;
import hu.selvira.swisscare.databinding.MapRecyclerBindingImpl;
import hu.selvira.swisscare.databinding.EditAddressBinding;
import hu.selvira.swisscare.databinding.EditAddressBindingImpl;
import hu.selvira.swisscare.databinding.AddressEditBinding2;
import hu.selvira.swisscare.databinding.EmergencyContactBinding;
import hu.selvira.swisscare.databinding.EmergencyPhoneBinding;
import hu.selvira.swisscare.databinding.EmergencyDetailsBindingImpl;
import hu.selvira.swisscare.databinding.CircleImageBinding;
import hu.selvira.swisscare.databinding.InputFieldBinding;
import hu.selvira.swisscare.databinding.InsuranceCardBindingImpl;
import hu.selvira.swisscare.databinding.InsuranceCardBindingImpl2;
import hu.selvira.swisscare.databinding.InsuranceCardBinding2;
import hu.selvira.swisscare.databinding.InsuranceDetailsBinding;
import hu.selvira.swisscare.databinding.InsuranceDetailsBinding3;
import hu.selvira.swisscare.databinding.InsuranceDetailsBindingImpl;
import hu.selvira.swisscare.databinding.InsurancePaymentBindingImpl;
import hu.selvira.swisscare.databinding.PaymentFormBinding2;
import hu.selvira.swisscare.databinding.PaymentTextBinding;
import hu.selvira.swisscare.databinding.TwoFactorAuthBinding;
import hu.selvira.swisscare.databinding.BankDetailsBindingImpl;
import hu.selvira.swisscare.databinding.ForgotPasswordBindingImpl;
import hu.selvira.swisscare.databinding.ClaimDetailsBindingImpl;
import hu.selvira.swisscare.databinding.ClaimStepDetailsBinding;
import hu.selvira.swisscare.databinding.RecyclerListBinding;
import hu.selvira.swisscare.databinding.ForgotPasswordBinding;
import hu.selvira.swisscare.databinding.DocumentBinding;
import hu.selvira.swisscare.databinding.LoginFormBinding2;
import hu.selvira.swisscare.databinding.StepDocumentsBinding;
import hu.selvira.swisscare.databinding.RecyclerListBinding2;
import hu.selvira.swisscare.databinding.RecyclerListBinding3;
import hu.selvira.swisscare.databinding.RecyclerViewBinding;
import hu.selvira.swisscare.databinding.RecyclerCloseButtonBinding;
import hu.selvira.swisscare.databinding.NotificationItemBinding2;
import hu.selvira.swisscare.databinding.ClaimItemBindingImpl;
import hu.selvira.swisscare.databinding.CounterTextBinding;
import hu.selvira.swisscare.databinding.StripePaymentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is the static index table, which is written only in the static block and only read
 * afterwards; with no instance fields, every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are local indexes 1 to 51. SparseIntArray.get
     * returns 0 for a missing key, which is why every lookup treats 0 or below as not registered
     * and why no layout uses index 0. The capacity 51 equals the number of entries put below.
     */
    private static final SparseIntArray sIntArray = new SparseIntArray(51);

    static {
        // Indexes follow the alphabetical order of the layout names, from
        // braintree_payment_fragment at 1 to stripe_payment_fragment at 51. Each index must match
        // the case with the same number in bindGroupOne or bindGroupTwo. An index with no case
        // makes getDataBinder return null. If a layout is moved to another index, the tag check in
        // that case throws, because the expected tag belongs to a different layout.
        sIntArray.put(R.layout.braintree_payment_fragment, 1);
        sIntArray.put(R.layout.change_password_activity, 2);
        sIntArray.put(R.layout.change_password_content, 3);
        sIntArray.put(R.layout.claim_bank_details_activity, 4);
        sIntArray.put(R.layout.claim_bank_details_content, 5);
        sIntArray.put(R.layout.claim_details_activity, 6);
        sIntArray.put(R.layout.claim_details_content, 7);
        sIntArray.put(R.layout.claim_document_item_content, 8);
        sIntArray.put(R.layout.claim_document_item_header, 9);
        sIntArray.put(R.layout.claim_document_selector_activity, 10);
        sIntArray.put(R.layout.claim_document_selector_content, 11);
        sIntArray.put(R.layout.claim_final_confirmation_activity, 12);
        sIntArray.put(R.layout.claim_final_confirmation_content, 13);
        sIntArray.put(R.layout.claim_root_fragment, 14);
        sIntArray.put(R.layout.claim_type_selector_activity, 15);
        sIntArray.put(R.layout.claim_type_selector_content, 16);
        sIntArray.put(R.layout.claim_type_selector_item, 17);
        sIntArray.put(R.layout.doctor_filter_item, 18);
        sIntArray.put(R.layout.doctor_list_fragment, 19);
        sIntArray.put(R.layout.doctor_list_item, 20);
        sIntArray.put(R.layout.doctor_map_dialog, 21);
        sIntArray.put(R.layout.doctor_map_list_item, 22);
        sIntArray.put(R.layout.edit_address_activity, 23);
        sIntArray.put(R.layout.edit_address_content, 24);
        sIntArray.put(R.layout.edit_address_holder_layout, 25);
        sIntArray.put(R.layout.emergency_contact_fragment, 26);
        sIntArray.put(R.layout.emergency_listing_item, 27);
        sIntArray.put(R.layout.emergency_listing_item_header, 28);
        sIntArray.put(R.layout.icon_menu_item_view, 29);
        sIntArray.put(R.layout.input_general, 30);
        sIntArray.put(R.layout.insurance_customer_layout, 31);
        sIntArray.put(R.layout.insurance_detail_card_back_view, 32);
        sIntArray.put(R.layout.insurance_detail_card_fragment, 33);
        sIntArray.put(R.layout.insurance_detail_card_front_view, 34);
        sIntArray.put(R.layout.insurance_detail_card_item, 35);
        sIntArray.put(R.layout.insurance_detail_card_landscape_fragment, 36);
        sIntArray.put(R.layout.insurance_details_fragment, 37);
        sIntArray.put(R.layout.insurance_listing_fragment, 38);
        sIntArray.put(R.layout.insurance_listing_item, 39);
        sIntArray.put(R.layout.insurance_listing_item_header, 40);
        sIntArray.put(R.layout.insurance_payment_item, 41);
        sIntArray.put(R.layout.insurance_payment_item_header, 42);
        sIntArray.put(R.layout.insurance_payments_fragment, 43);
        sIntArray.put(R.layout.login_2fa, 44);
        sIntArray.put(R.layout.login_forgot_password_activity, 45);
        sIntArray.put(R.layout.login_forgot_password_content, 46);
        sIntArray.put(R.layout.login_fragment, 47);
        sIntArray.put(R.layout.notification_list_fragment, 48);
        sIntArray.put(R.layout.notification_list_item, 49);
        sIntArray.put(R.layout.profile_root_fragment, 50);
        sIntArray.put(R.layout.stripe_payment_fragment, 51);
    }

    /**
     * Builds the binding for local indexes 1 to 50. Each case accepts the view only when its tag
     * equals "layout/<name>_0" for that index's layout; otherwise it throws
     * IllegalArgumentException naming the layout and the received tag. equals is called on the
     * literal, so a tag of any type is let in, and one that is not an equal String takes the
     * throwing branch.
     */
    private final ViewDataBinding bindGroupOne(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Binding class names do not follow layout names: this index pairs
            // braintree_payment_fragment with PaymentFormBinding2, and each case fixes its own
            // pair, so this switch is the place to look up which class serves a layout.
            case 1:
                if ("layout/braintree_payment_fragment_0".equals(tag)) {
                    return new PaymentFormBinding2(bindingComponent, view);
                }
                // Reached when the view's root tag names another layout, for example a view tagged
                // "layout/login_fragment_0" passed with the id of braintree_payment_fragment; the
                // message carries the received tag so the mismatch can be traced.
                throw new IllegalArgumentException("The tag for braintree_payment_fragment is invalid. Received: " + tag);
            // Indexes 2 and 3 give the activity layout ChangePasswordBindingImpl and the content
            // layout ChangePasswordBinding; the forgot password pair at 45 and 46 splits the same
            // way, with the Impl class on the activity layout.
            case 2:
                if ("layout/change_password_activity_0".equals(tag)) {
                    return new ChangePasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_password_activity is invalid. Received: " + tag);
            case 3:
                if ("layout/change_password_content_0".equals(tag)) {
                    return new ChangePasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_password_content is invalid. Received: " + tag);
            // The bank details pair uses differently named classes: ClaimBankDetailsBinding for
            // the activity layout here and BankDetailsBindingImpl for the content layout at 5.
            case 4:
                if ("layout/claim_bank_details_activity_0".equals(tag)) {
                    return new ClaimBankDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_bank_details_activity is invalid. Received: " + tag);
            case 5:
                if ("layout/claim_bank_details_content_0".equals(tag)) {
                    return new BankDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_bank_details_content is invalid. Received: " + tag);
            // Claim details use ClaimDetailsBindingImpl for the activity layout here and
            // ClaimStepDetailsBinding for the content layout at 7.
            case 6:
                if ("layout/claim_details_activity_0".equals(tag)) {
                    return new ClaimDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_details_activity is invalid. Received: " + tag);
            case 7:
                if ("layout/claim_details_content_0".equals(tag)) {
                    return new ClaimStepDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_details_content is invalid. Received: " + tag);
            // The claim document item content at 8 gets DocumentBinding and the item header at 9
            // gets StepDocumentsBinding.
            case 8:
                if ("layout/claim_document_item_content_0".equals(tag)) {
                    return new DocumentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_document_item_content is invalid. Received: " + tag);
            case 9:
                if ("layout/claim_document_item_header_0".equals(tag)) {
                    return new StepDocumentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_document_item_header is invalid. Received: " + tag);
            case 10:
                if ("layout/claim_document_selector_activity_0".equals(tag)) {
                    return new ClaimDocumentSelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_document_selector_activity is invalid. Received: " + tag);
            case 11:
                if ("layout/claim_document_selector_content_0".equals(tag)) {
                    return new ClaimDocumentSelectorContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_document_selector_content is invalid. Received: " + tag);
            case 12:
                if ("layout/claim_final_confirmation_activity_0".equals(tag)) {
                    return new ClaimConfirmationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_final_confirmation_activity is invalid. Received: " + tag);
            // ClaimStepperBinding2 here and ClaimStepperBindingImpl at 14 are two classes for two
            // different layouts, claim_final_confirmation_content and claim_root_fragment.
            case 13:
                if ("layout/claim_final_confirmation_content_0".equals(tag)) {
                    return new ClaimStepperBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_final_confirmation_content is invalid. Received: " + tag);
            case 14:
                if ("layout/claim_root_fragment_0".equals(tag)) {
                    return new ClaimStepperBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_root_fragment is invalid. Received: " + tag);
            // The claim type selector layouts at 15, 16 and 17 map to ClaimTypeSelectorBinding,
            // StepTypeSelectorBindingImpl and StepTypeSelectorBinding2, so the two
            // StepTypeSelector classes belong to the content and item layouts.
            case 15:
                if ("layout/claim_type_selector_activity_0".equals(tag)) {
                    return new ClaimTypeSelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_type_selector_activity is invalid. Received: " + tag);
            case 16:
                if ("layout/claim_type_selector_content_0".equals(tag)) {
                    return new StepTypeSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_type_selector_content is invalid. Received: " + tag);
            case 17:
                if ("layout/claim_type_selector_item_0".equals(tag)) {
                    return new StepTypeSelectorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_type_selector_item is invalid. Received: " + tag);
            case 18:
                if ("layout/doctor_filter_item_0".equals(tag)) {
                    return new SelectableItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for doctor_filter_item is invalid. Received: " + tag);
            case 19:
                if ("layout/doctor_list_fragment_0".equals(tag)) {
                    return new DoctorsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for doctor_list_fragment is invalid. Received: " + tag);
            // doctor_list_item here gets DoctorItemBinding, while doctor_map_list_item at 22 gets
            // the different class DoctorItemBindingImpl.
            case 20:
                if ("layout/doctor_list_item_0".equals(tag)) {
                    return new DoctorItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for doctor_list_item is invalid. Received: " + tag);
            case 21:
                if ("layout/doctor_map_dialog_0".equals(tag)) {
                    return new MapRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for doctor_map_dialog is invalid. Received: " + tag);
            case 22:
                if ("layout/doctor_map_list_item_0".equals(tag)) {
                    return new DoctorItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for doctor_map_list_item is invalid. Received: " + tag);
            // The three edit address layouts at 23, 24 and 25 map to EditAddressBinding,
            // EditAddressBindingImpl and AddressEditBinding2, in that order.
            case 23:
                if ("layout/edit_address_activity_0".equals(tag)) {
                    return new EditAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_address_activity is invalid. Received: " + tag);
            case 24:
                if ("layout/edit_address_content_0".equals(tag)) {
                    return new EditAddressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_address_content is invalid. Received: " + tag);
            case 25:
                if ("layout/edit_address_holder_layout_0".equals(tag)) {
                    return new AddressEditBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_address_holder_layout is invalid. Received: " + tag);
            // The emergency fragment at 26 uses EmergencyDetailsBindingImpl, the listing item at
            // 27 EmergencyContactBinding and the item header at 28 EmergencyPhoneBinding.
            case 26:
                if ("layout/emergency_contact_fragment_0".equals(tag)) {
                    return new EmergencyDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for emergency_contact_fragment is invalid. Received: " + tag);
            case 27:
                if ("layout/emergency_listing_item_0".equals(tag)) {
                    return new EmergencyContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for emergency_listing_item is invalid. Received: " + tag);
            case 28:
                if ("layout/emergency_listing_item_header_0".equals(tag)) {
                    return new EmergencyPhoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for emergency_listing_item_header is invalid. Received: " + tag);
            case 29:
                if ("layout/icon_menu_item_view_0".equals(tag)) {
                    return new CircleImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for icon_menu_item_view is invalid. Received: " + tag);
            case 30:
                if ("layout/input_general_0".equals(tag)) {
                    return new InputFieldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for input_general is invalid. Received: " + tag);
            // Three distinct classes share the InsuranceDetails prefix: InsuranceDetailsBinding
            // here for insurance_customer_layout, InsuranceDetailsBindingImpl at 37 for
            // insurance_details_fragment and InsuranceDetailsBinding3 at 50 for
            // profile_root_fragment.
            case 31:
                if ("layout/insurance_customer_layout_0".equals(tag)) {
                    return new InsuranceDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_customer_layout is invalid. Received: " + tag);
            // The card layouts use three classes: InsuranceCardBindingImpl for the back view here,
            // InsuranceCardBindingImpl2 for the front view at 34 and InsuranceCardBinding2 for the
            // card item at 35.
            case 32:
                if ("layout/insurance_detail_card_back_view_0".equals(tag)) {
                    return new InsuranceCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_detail_card_back_view is invalid. Received: " + tag);
            // RecyclerListBinding, RecyclerListBinding3 and RecyclerListBinding2 belong to indexes
            // 33, 38 and 48, that is, to insurance_detail_card_fragment,
            // insurance_listing_fragment and notification_list_fragment.
            case 33:
                if ("layout/insurance_detail_card_fragment_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_detail_card_fragment is invalid. Received: " + tag);
            case 34:
                if ("layout/insurance_detail_card_front_view_0".equals(tag)) {
                    return new InsuranceCardBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_detail_card_front_view is invalid. Received: " + tag);
            case 35:
                if ("layout/insurance_detail_card_item_0".equals(tag)) {
                    return new InsuranceCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_detail_card_item is invalid. Received: " + tag);
            // The landscape card fragment uses RecyclerCloseButtonBinding, a class distinct from
            // the one used by the card fragment at 33.
            case 36:
                if ("layout/insurance_detail_card_landscape_fragment_0".equals(tag)) {
                    return new RecyclerCloseButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_detail_card_landscape_fragment is invalid. Received: " + tag);
            case 37:
                if ("layout/insurance_details_fragment_0".equals(tag)) {
                    return new InsuranceDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_details_fragment is invalid. Received: " + tag);
            case 38:
                if ("layout/insurance_listing_fragment_0".equals(tag)) {
                    return new RecyclerListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_listing_fragment is invalid. Received: " + tag);
            // The listing item and header at 39 and 40 use ClaimItemBindingImpl and
            // CounterTextBinding, while the payment item and header at 41 and 42 use
            // InsurancePaymentBindingImpl and PaymentTextBinding.
            case 39:
                if ("layout/insurance_listing_item_0".equals(tag)) {
                    return new ClaimItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_listing_item is invalid. Received: " + tag);
            case 40:
                if ("layout/insurance_listing_item_header_0".equals(tag)) {
                    return new CounterTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_listing_item_header is invalid. Received: " + tag);
            case 41:
                if ("layout/insurance_payment_item_0".equals(tag)) {
                    return new InsurancePaymentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_payment_item is invalid. Received: " + tag);
            case 42:
                if ("layout/insurance_payment_item_header_0".equals(tag)) {
                    return new PaymentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_payment_item_header is invalid. Received: " + tag);
            case 43:
                if ("layout/insurance_payments_fragment_0".equals(tag)) {
                    return new RecyclerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insurance_payments_fragment is invalid. Received: " + tag);
            case 44:
                if ("layout/login_2fa_0".equals(tag)) {
                    return new TwoFactorAuthBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_2fa is invalid. Received: " + tag);
            case 45:
                if ("layout/login_forgot_password_activity_0".equals(tag)) {
                    return new ForgotPasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_forgot_password_activity is invalid. Received: " + tag);
            case 46:
                if ("layout/login_forgot_password_content_0".equals(tag)) {
                    return new ForgotPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_forgot_password_content is invalid. Received: " + tag);
            case 47:
                if ("layout/login_fragment_0".equals(tag)) {
                    return new LoginFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            case 48:
                if ("layout/notification_list_fragment_0".equals(tag)) {
                    return new RecyclerListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_list_fragment is invalid. Received: " + tag);
            case 49:
                if ("layout/notification_list_item_0".equals(tag)) {
                    return new NotificationItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
            // Index 50 is the last of this group; the next registered index, 51, goes to the
            // second group because (51 - 1) / 50 is 1.
            case 50:
                if ("layout/profile_root_fragment_0".equals(tag)) {
                    return new InsuranceDetailsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_root_fragment is invalid. Received: " + tag);
            // Reached only when an index outside 1 to 50 is passed; getDataBinder never does this,
            // since it routes by group before calling.
            default:
                return null;
        }
    }

    /**
     * Handles the second group, which holds only index 51, stripe_payment_fragment. Any other
     * index returns null instead of throwing, like the default branch of bindGroupOne.
     */
    private final ViewDataBinding bindGroupTwo(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        if (layoutId != 51) {
            return null;
        }
        // Applies the same tag rule as the first group: the literal must equal the view's tag, or
        // the throw below reports the received value.
        if ("layout/stripe_payment_fragment_0".equals(tag)) {
            return new StripePaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stripe_payment_fragment is invalid. Received: " + tag);
    }

    /**
     * Gives the framework one more mapper to consult: the mapper of the library's baseAdapters
     * module.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added, and a new list and mapper are built on
        // each call.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves a layout id and a single root view to a binding in three steps: look up the local
     * index, require a tag, then route by group. It returns null for a layout not in the table. It
     * throws when a registered layout's view has no tag, or has a tag naming another layout.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layoutId is an R.layout resource id, not a local index; for an id never put in the
        // table, get yields 0.
        int localizedLayoutId = sIntArray.get(layoutId);
        // Checked before the tag, so a view from an unregistered layout returns null even when it
        // has no tag.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only once the layout is known to be registered; its expected value is
        // the root tag checked in the switches.
        Object tag = view.getTag();
        // A registered layout whose view has no tag cannot be matched against its expected tag, so
        // this is an error rather than a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // layouts are handled in groups of 50
        int group = (localizedLayoutId - 1) / 50;
        // Worked values: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so both
        // are routed here; index 51 gives 50 / 50 = 1.
        if (group == 0) {
            return bindGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // With indexes 1 to 51 in the table this branch is not reached; an index of 101 or more
        // would give group 2 or higher and return null here.
        if (group != 1) {
            return null;
        }
        // Group 1 spans indexes 51 to 100, but only 51 has a binding there.
        return bindGroupTwo(bindingComponent, view, localizedLayoutId, tag);
    }

    /**
     * Overload for layouts with several root views. It returns null when the array is null or
     * empty, when the layout is not in the table, or when the first view has a tag. It throws only
     * when the layout is registered and the first view has no tag. Only views[0] is inspected, and
     * no path here constructs a binding.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are tested left to right, so views[0] is read only after the null and
        // length checks have passed and the layout has been found.
        if (views == null || views.length == 0 || sIntArray.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Finds the registered layout of a root tag "layout/<name>_0"; 0 when there is none.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Rejects null, tags without the "layout/" prefix, and tags whose last underscore comes
        // before index 7, the length of that prefix, so the substring below never ends before it
        // starts.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) return 0;
        try {
            // The name is the text between the prefix and the last underscore: in
            // "layout/login_fragment_0" the last '_' is at 21, so substring(7, 21) gives
            // "login_fragment". What follows that underscore is not checked, so
            // "layout/login_fragment_3" resolves the same way. The name is read as a static int
            // field of R.layout by reflection; getInt(null) works because the field is static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            // A name that R.layout has but this mapper does not register finds 0 in the table, so
            // the method returns 0 for it, as for an unknown name.
            return sIntArray.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Turns a BR id back into its name for the framework.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only BR._all is known here and comes back as "_all"; every other id returns null.
        return localId == com.swisscare.myswisscare.BR._all ? "_all" : null;
    }
}
