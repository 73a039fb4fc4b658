package hu.selvira.swisscare.claim.request

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.result.a
import app.result.b
import app.result.e
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.claim.ClaimDTOs
import hu.selvira.swisscare.network.api.claim.ClaimService
import hu.selvira.swisscare.network.api.claim.ClaimTypeDTO
import hu.selvira.swisscare.network.api.claim.toClaimItem
import hu.selvira.swisscare.network.api.policy.PolicyDTOs
import hu.selvira.swisscare.network.api.policy.parsePolicy
import hu.selvira.swisscare.network.compressor.CompressorUtils
import hu.selvira.swisscare.story.claims.step_details.ClaimDetails
import j.c0
import j.x
import j.y
import java.io.File
import kotlinx.coroutines.withContext
import pl.aprilapps.easyphotopicker.h_2

/**
 * Each call runs the request on networkContext and does the mapping or body building on ioContext.
 */
class ClaimInteractor(
    private val appExecutors : CoroutineContexts,
    private val compressorUtils: CompressorUtils,
    private val claimService : ClaimService

) : BaseInteractor(), DocumentApi {

    override suspend fun fetchDocuments(): a<List<Insurance>, FailureException> {

        // The policy request's response is mapped on ioContext after the network context returns.
        val documentCall: a<NetworkResponse<List<PolicyDTOs.PolicyDTO>>, FailureException> = withContext(appExecutors.networkContext) { safeApiCall { claimService.getClaimPolicies(BaseRequestDTO().params).await() } }

        return withContext(appExecutors.ioContext) {
            // A response with a null value throws CommunicationFailure instead of yielding an
            // empty list; an empty list maps to an empty list.
            documentCall.e { response ->
                response.value?.mapIndexed { index, it ->
                    it.parsePolicy(null, index).insurance
                } ?: throw CommunicationFailure()
            }
        }
    }

    override suspend fun fetchSummaries(): a<List<ClaimType>, FailureException> {

        val summaryCall: a<NetworkResponse<List<ClaimTypeDTO>>, FailureException> = withContext(appExecutors.networkContext) { safeApiCall { claimService.getClaimTypes(BaseRequestDTO().params).await() } }

        // DTOs for which toClaimItem returns null are dropped, but indexes keep their original
        // positions: if the second of three DTOs is dropped, the results carry indexes 0 and 2.
        return withContext(appExecutors.ioContext) {
            summaryCall.e { response ->
                response.value?.mapIndexedNotNull { index, it ->
                    it.toClaimItem(index)
                } ?: throw CommunicationFailure()
            }
        }
    }

    override suspend fun submitDocument(claimRequest: ClaimRequest): a<Boolean, FailureException> {

        val musicCall = withContext(appExecutors.ioContext) {
            // Nullable holder and bank fields are sent as empty strings rather than left out, so
            // the body always contains every key; iban is passed through unchanged.
            val postObject: y.a = ClaimDTOs.Requests.SubmitClaim(
                insurance_id = claimRequest.insurance.id,
                claim_type = claimRequest.claimType.typeName,
                additional_info = claimRequest.details.additionalInfo,
                injuryTimeStart = claimRequest.details.injuryStart.value,
                injuryTimeEnd = claimRequest.details.injuryEnd,
                workingDuringInjury = claimRequest.details.workingStatus == ClaimDetails.WorkingStatus.WORKING_8_HOURS,
                is_account_holder = claimRequest.bankHolderDetails.isAccountHolder,
                sirName = claimRequest.bankHolderDetails.sirName ?: "",
                lastName = claimRequest.bankHolderDetails.lastName ?: "",
                address = claimRequest.bankHolderDetails.address ?: "",
                city = claimRequest.bankHolderDetails.city ?: "",
                zip = claimRequest.bankHolderDetails.zip ?: "",
                country = claimRequest.bankHolderDetails.country ?: "",
                phone = claimRequest.bankHolderDetails.phone ?: "",
                email = claimRequest.bankHolderDetails.email?.value ?: "",
                iban = claimRequest.bankAccountDetails.iban,
                bankAccount = claimRequest.bankAccountDetails.bankAccount ?: "",
                bankName = claimRequest.bankAccountDetails.bankName ?: "",
                bankCity = claimRequest.bankAccountDetails.bankCity ?: "",
                bankAddress = claimRequest.bankAccountDetails.bankAddress ?: "",
                bankPhone = claimRequest.bankAccountDetails.bankPhone ?: "",
                bankCountry = claimRequest.bankAccountDetails.bankCountry ?: "",
                bankEmail = claimRequest.bankAccountDetails.bankEmail?.value ?: "",
                bankClearingNumber = claimRequest.bankAccountDetails.bankClearingNumber ?: "",
                bankSwift = claimRequest.bankAccountDetails.bankSwift ?: "",
                comment = claimRequest.comment ?: ""
            ).buildBody()

            postObject.f(y.f)

            // Every document photo is compressed and attached as a "files[]" form part
            claimRequest.documents.keys.forEach { key ->
                (claimRequest.documents[key] ?: emptyList()).forEach { photo: h_2 ->
                    val compressed: File = compressorUtils.compress(photo.a())
                    // The compressed copy is uploaded, not the original photo, and its file name
                    // becomes the part's file name.
                    val requestFile = c0.a_4.a(compressed, x.c.a("multipart/form-data"))
                    postObject.b("files[]", compressed.name, requestFile)
                }
            }

            // The body is built on ioContext, and the upload is then issued on networkContext;
            // that result becomes musicCall.
            return@withContext withContext(appExecutors.networkContext) {
                safeApiCall { claimService.saveClaims(postObject.e().i()).await() }
            }
        }

        // Failures are reported to Crashlytics before the result is mapped
        return withContext(appExecutors.ioContext) { musicCall.b {
            // This counts the document keys, not the photos: two keys holding three photos each
            // report 2.
            val debugMessage = "Documents to upload: ${claimRequest.documents.values.size}"
            FirebaseCrashlytics.a().c("Upload claim failed with exception: ${it.failure}. \n\n-- Debug message: $debugMessage")
            FirebaseCrashlytics.a().d(RuntimeException("Claim upload error"))
            FirebaseCrashlytics.a().e()
        }.e { true } }
    }

}
