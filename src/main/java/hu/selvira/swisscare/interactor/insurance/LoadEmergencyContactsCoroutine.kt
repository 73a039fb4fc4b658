/*
 * Applies EmergencyContactsMapperCoroutine to an already fetched emergency-contact result through
 * mapSuspend, so the response value becomes a list of Contact objects for this insurance id.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyEmergencyContactDTO

class LoadEmergencyContactsCoroutine(
    private val result: Result<
            NetworkResponse<List<PolicyEmergencyContactDTO>>,
            FailureException
            >,
    private val interactor: InsuranceInteractor,
    private val insuranceId: String
) {
    /**
     * A new mapper is built on each call, and that mapper saves the contacts locally as a side
     * effect.
     */
    suspend operator fun invoke(): Result<List<Contact>, FailureException> = result.mapSuspend(
        { EmergencyContactsMapperCoroutine(interactor, insuranceId)(it) }
    )
}
