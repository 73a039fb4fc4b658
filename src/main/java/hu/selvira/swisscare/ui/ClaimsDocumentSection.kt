/*
 * Lists the claim document sections, each mapping to a title string resource and a mandatory flag,
 * with DETAILS and PROOF as the initial sections.
 */
package hu.selvira.swisscare.ui

import com.swisscare.myswisscare.R

enum class ClaimsDocumentSection {
    DETAILS,
    PROOF,
    EXEMPTION_CONFIRMATION,
    OTHER;

    fun getTitleResId(): Int {
        return when (this) {
            DETAILS -> R.string.claims_documents_section_details
            PROOF -> R.string.claims_documents_section_proof
            EXEMPTION_CONFIRMATION -> R.string.claims_documents_section_exemption
            OTHER -> R.string.claims_documents_section_other
        }
    }

    fun isMandatory(): Boolean {
        return when (this) {
            DETAILS, PROOF, EXEMPTION_CONFIRMATION -> true
            OTHER -> false
        }
    }

    companion object {
        /**
         * EXEMPTION_CONFIRMATION is mandatory but not among the initial sections.
         */
        fun getInitialSections(): Array<ClaimsDocumentSection> {
            return arrayOf(DETAILS, PROOF)
        }
    }
}
