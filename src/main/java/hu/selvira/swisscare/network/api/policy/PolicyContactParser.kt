package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.contact.Contact

fun PolicyDTOs.PolicyEmergencyContactDTO.toEmergencyContact(insuranceId: String): Contact? {
    // A contact without an id is dropped; every other missing field becomes an empty string, and
    // addressLine2 is always empty.
    if (this.id == null) return null

        return Contact(
            id = this.id.toString(),
            companyName = this.category?.name ?: "",
            contactName = this.name ?: "",
            addressLine1 = this.address ?: "",
            addressLine2 = "",
            zipCode = this.zip ?: "",
            city = this.city ?: "",
            country = this.country?.name ?: "",
            phone = this.phone ?: "",
            email = this.email ?: "",
            insuranceId = insuranceId,
        )
}
