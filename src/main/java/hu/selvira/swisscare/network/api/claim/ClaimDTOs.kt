/*
 * Turns a claim submission into form fields for a multipart upload. SubmitClaim takes the claim,
 * amount, bank-holder and bank details. Its params property merges the base request parameters
 * with these values, all rendered as strings. buildBody then copies each entry into a
 * MultipartBody.Builder and returns it unbuilt, so more parts can be added before build() is
 * called.
 */
package hu.selvira.swisscare.network.api.claim

import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.provider.serializer.ApplicationDateSerializer
import okhttp3.MultipartBody
import java.util.Date

/**
 * Holds no state; it only groups request types, reached as ClaimDTOs.Requests.
 */
class ClaimDTOs {

    class Requests {

        /**
         * Fields are private and read only through params. Booleans become "true" or "false", and
         * amount uses Double.toString, so 12.5 gives "12.5" and 100.0 gives "100.0".
         */
        class SubmitClaim(
            private val claimId: String,
            private val type: String,
            private val date: Date,
            private val currency: String,
            private val amount: Double,
            private val isWorking: Boolean,
            private val bankHolderIsCompany: Boolean,
            private val bankHolderCompanyName: String,
            private val bankHolderFirstName: String,
            private val bankHolderLastName: String,
            private val bankHolderAddress: String,
            private val bankHolderAddress2: String,
            private val bankHolderZip: String,
            private val bankHolderCity: String,
            private val bankHolderCountry: String,
            private val bankUsingIban: Boolean,
            private val bankAccountNumber: String,
            private val bankName: String,
            private val bankAddress1: String,
            private val bankAddress2: String,
            private val bankZip: String,
            private val bankCity: String,
            private val bankCountry: String,
            private val iban: String,
            private val swift: String,
            private val comment: String) : BaseRequestDTO() {

            /**
             * Recomputed on every read, so the date is formatted again by a new
             * ApplicationDateSerializer each time. The iban, swift and bank account fields are all
             * sent whatever bankUsingIban holds; its value travels separately as "use_iban".
             */
            override val params: Map<String, String> get() {
                // On a key clash these entries replace those from super.params, and each key
                // yields one field.
                return super.params + mapOf(
                    "id" to claimId,
                    "type" to type,
                    "date" to ApplicationDateSerializer().formatDate(date),
                    "currency" to currency,
                    "amount" to amount.toString(),
                    "working" to isWorking.toString(),
                    "holder_iscompany" to bankHolderIsCompany.toString(),
                    "holder_company" to bankHolderCompanyName,
                    "holder_address2" to bankHolderAddress2,
                    "holder_firstname" to bankHolderFirstName,
                    "holder_lastname" to bankHolderLastName,
                    "holder_address" to bankHolderAddress,
                    "holder_address2" to bankHolderAddress2,
                    "holder_zip" to bankHolderZip,
                    "holder_city" to bankHolderCity,
                    "holder_country" to bankHolderCountry,
                    "bank_account_number" to bankAccountNumber,
                    "bank_name" to bankName,
                    "bank_address1" to bankAddress1,
                    "bank_address2" to bankAddress2,
                    "bank_zip" to bankZip,
                    "bank_city" to bankCity,
                    "bank_country" to bankCountry,
                    "iban" to iban,
                    "use_iban" to bankUsingIban.toString(),
                    "swift" to swift,
                    "comment" to comment
                )
            }

            // Adds every request parameter as a multipart form field
            fun buildBody(): MultipartBody.Builder {
                // Each call starts a fresh builder, so two calls give two independent builders.
                val builder = MultipartBody.Builder()
                // Iteration follows the merged map's insertion order: base entries come first, and
                // a key that replaced a base value keeps the base key's position.
                for ((key, value) in params) {
                    builder.addFormDataPart(key, value)
                }
                // The builder keeps OkHttp's default multipart/mixed type unless setType is called
                // on it before build().
                return builder
            }

        }
    }
}
