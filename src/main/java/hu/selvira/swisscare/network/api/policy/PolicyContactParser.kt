package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.contact.Contact

fun PolicyDTOs.PolicyEmergencyContactDTO.toEmergencyContact(insuranceId: String): Contact? {
    // A contact without an id is dropped; every other missing field becomes an empty string, and
    // streetNumber is always empty.
    if (this.id == null) return null

        return Contact(
            id = this.id.toString(),
            contactType = this.category?.name ?: "",
            displayName = this.name ?: "",
            streetAddress = this.address ?: "",
            streetNumber = "",
            zipCode = this.zip ?: "",
            city = this.city ?: "",
            country = this.country?.name ?: "",
            phoneNumber = this.phone ?: "",
            email = this.email ?: "",
            insuranceId = insuranceId,
        )
}
