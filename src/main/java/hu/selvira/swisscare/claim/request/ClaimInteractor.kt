/*
 * Loads the policies and claim types a user can claim against, and submits a filled-in claim as a
 * multipart upload with compressed photos. Each public method runs its network call through
 * safeApiCall on the network context. It then switches to the IO context to turn the response DTOs
 * into domain objects or to log the outcome. A successful response whose value is null becomes a
 * CommunicationFailure rather than an empty list. Submission builds the form and compresses photos
 * on the IO context first, and only then moves to the network context for the upload.
 */
package hu.selvira.swisscare.claim.request

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.result.Result
import app.result.mapSuspend
import app.result.onFailureSuspend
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
import hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pl.aprilapps.easyphotopicker.MediaFile

class ClaimInteractor(
    private val appExecutors : CoroutineContexts,
    private val compressorUtils: CompressorUtils,
    private val claimService : ClaimService

) : BaseInteractor(), DocumentApi {

    override suspend fun fetchDocuments(): Result<List<Insurance>, FailureException> {

        // safeApiCall wraps the awaited request, so a failed call arrives here as a failed Result
        // instead of being thrown.
        val documentCall: Result<NetworkResponse<List<PolicyDTOs.PolicyDTO>>, FailureException> = withContext(appExecutors.networkContext) { safeApiCall { claimService.getClaimPolicies(BaseRequestDTO().params).await() } }

        return withContext(appExecutors.ioContext) {
            // Only a success is mapped, and a failed Result passes through unchanged. Each policy
            // is parsed with its list position as index, and only its insurance part is kept.
            documentCall.mapSuspend { response ->
                response.value?.mapIndexed { index, it ->
                    parsePolicy(it, null, index).insurance
                } ?: throw CommunicationFailure()
            }
        }
    }

    override suspend fun fetchSummaries(): Result<List<ClaimType>, FailureException> {

        val summaryCall: Result<NetworkResponse<List<ClaimTypeDTO>>, FailureException> = withContext(appExecutors.networkContext) { safeApiCall { claimService.getClaimTypes(BaseRequestDTO().params).await() } }

        return withContext(appExecutors.ioContext) {
            // mapIndexedNotNull drops DTOs whose toClaimItem returns null but keeps the original
            // positions. If the second of three types is dropped, the result carries indices 0 and
            // 2.
            summaryCall.mapSuspend { response ->
                response.value?.mapIndexedNotNull { index, it ->
                    it.toClaimItem(index)
                } ?: throw CommunicationFailure()
            }
        }
    }

    /**
     * isWorking is sent as true only for WORKING_8_HOURS, and every other working hour type sends
     * false. On success the result is always true. A failure keeps its FailureException after
     * being logged.
     */
    override suspend fun submitDocument(claimRequest: ClaimRequest): Result<Boolean, FailureException> {

        // The outer block yields the upload Result. This keeps compression and form building on
        // the IO context, while only the request itself runs on the network context.
        val musicCall = withContext(appExecutors.ioContext) {
            // Nullable holder and bank fields are sent as empty strings rather than left out, so
            // the body always contains every key.
            val postObject: MultipartBody.Builder = ClaimDTOs.Requests.SubmitClaim(
                claimId = claimRequest.insurance.id,
                type = claimRequest.claimType.id,
                date = claimRequest.details.claimSelectionDate,
                currency = claimRequest.details.claimCurrency.id,
                amount = claimRequest.details.claimAmount,
                isWorking = claimRequest.details.workingHourType == WorkingHourType.WORKING_8_HOURS,
                bankHolderIsCompany = claimRequest.bankHolderDetails.bankIsCompany,
                bankHolderCompanyName = claimRequest.bankHolderDetails.bankHolderCompanyName ?: "",
                bankHolderFirstName = claimRequest.bankHolderDetails.bankHolderFirstNameDetails ?: "",
                bankHolderLastName = claimRequest.bankHolderDetails.bankHolderLastNameDetails ?: "",
                bankHolderAddress = claimRequest.bankHolderDetails.bankHolderAddressDetails ?: "",
                bankHolderAddress2 = claimRequest.bankHolderDetails.bankHolderAddress2Details ?: "",
                bankHolderZip = claimRequest.bankHolderDetails.bankHolderZipDetails ?: "",
                bankHolderCity = claimRequest.bankHolderDetails.bankHolerCityDetails ?: "",
                bankHolderCountry = claimRequest.bankHolderDetails.bankHolderCountryDetails?.id ?: "",
                bankUsingIban = claimRequest.bankAccountDetails.usingIban,
                bankAccountNumber = claimRequest.bankAccountDetails.bankAccountDetails ?: "",
                bankName = claimRequest.bankAccountDetails.bankNameDetails ?: "",
                bankAddress1 = claimRequest.bankAccountDetails.bankAddressLine1Details ?: "",
                bankAddress2 = claimRequest.bankAccountDetails.bankAddressLine2Details ?: "",
                bankZip = claimRequest.bankAccountDetails.bankZipDetails ?: "",
                bankCity = claimRequest.bankAccountDetails.bankCityDetails ?: "",
                bankCountry = claimRequest.bankAccountDetails.bankCountryDetails?.id ?: "",
                iban = claimRequest.bankAccountDetails.bankIban ?: "",
                swift = claimRequest.bankAccountDetails.bankSwiftDetails ?: "",
                comment = claimRequest.comment ?: ""
            ).buildBody()

            // Sets the multipart/form-data content type for the whole body before any file parts
            // are added.
            postObject.setType(MultipartBody.FORM)

            // Every document photo is compressed and attached as a "files[]" form part
            claimRequest.documents.keys.forEach { key ->
                (claimRequest.documents[key] ?: emptyList()).forEach { photo: MediaFile ->
                    val compressed: File = compressorUtils.compress(photo.file)
                    // Each compressed file goes out under its own file name with a form-data media
                    // type. A document key whose list is null adds no parts.
                    val requestFile = compressed.asRequestBody("multipart/form-data".toMediaType())
                    postObject.addFormDataPart("files[]", compressed.name, requestFile)
                }
            }

            return@withContext withContext(appExecutors.networkContext) {
                // Only the list of built parts is handed to the service, not the assembled body.
                safeApiCall { claimService.saveClaims(postObject.build().parts).await() }
            }
        }

        // Failures are reported to Crashlytics before the result is mapped
        return withContext(appExecutors.ioContext) { musicCall.onFailureSuspend {
            // values.size counts map entries rather than photos, so two document groups holding
            // three photos each report 2.
            val debugMessage = "Documents to upload: ${claimRequest.documents.values.size}"
            // The failure text and the document count go into the log that accompanies the
            // recorded exception.
            FirebaseCrashlytics.getInstance().log("Upload claim failed with exception: ${it.failure}. \n\n-- Debug message: $debugMessage")
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("Claim upload error"))
            // Sends any queued reports right away, after the log line and the exception have been
            // recorded.
            FirebaseCrashlytics.getInstance().sendUnsentReports()
        }.mapSuspend { true } }
    }

}
