/*
 * Turns a network response of emergency-contact DTOs into Contact objects tied to one insurance
 * id, and saves them to the interactor's local contact store before returning them. A missing
 * response value throws CommunicationFailure.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyEmergencyContactDTO
import hu.selvira.swisscare.network.api.policy.toEmergencyContact

class EmergencyContactsMapperCoroutine(
    private val interactor: InsuranceInteractor,
    private val insuranceId: String
) {
    suspend operator fun invoke(
        result: NetworkResponse<List<PolicyEmergencyContactDTO>>
    ): List<Contact> = (result.value ?: throw CommunicationFailure()).mapNotNull {
        // A DTO whose conversion gives null is dropped, so the saved and returned list can be
        // shorter than the response.
        it.toEmergencyContact(insuranceId)
    }.also { contacts ->
        interactor.contactLocalDataSource.saveContacts(contacts)
    }
}
