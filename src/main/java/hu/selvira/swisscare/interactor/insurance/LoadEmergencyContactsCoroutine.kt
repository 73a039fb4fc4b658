package hu.selvira.swisscare.interactor.insurance

import app.result.a
import app.result.e
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyEmergencyContactDTO

class LoadEmergencyContactsCoroutine(
    private val result: a<
            NetworkResponse<List<PolicyEmergencyContactDTO>>,
            FailureException
            >,
    private val interactor: InsuranceInteractor,
    private val insuranceId: String
) {
    /**
     * Each call builds a new EmergencyContactsMapperCoroutine, so mapping the result also saves
     * the contacts locally under this insuranceId.
     */
    suspend operator fun invoke(): a<List<Contact>, FailureException> = e(
        result,
        { EmergencyContactsMapperCoroutine(interactor, insuranceId)(it) }
    )
}
