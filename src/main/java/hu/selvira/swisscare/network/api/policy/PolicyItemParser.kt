/*
 * Turns one policy DTO into an Insurance model and the Customers it insures, returned together as
 * a PolicyParseResult. Insured members are parsed first so that the first member's destination
 * name can become firstDestination, or an empty string when there are none.
 */
package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.extensions.htmlListToItems
import hu.selvira.swisscare.extensions.htmlToText
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import java.util.Date

fun parsePolicy(dto: PolicyDTOs.PolicyDTO, status: InsuranceStatus?, order: Int): PolicyParseResult {
    val parsedInsured = dto.insuredMembers?.map { insured -> parseInsured(insured, dto.id) } ?: listOf()
    val insurance = Insurance().apply {
        id = dto.id.toString()
        code = dto.code ?: ""
        // -1 means the caller gives no order, so the Insurance keeps its own default.
        if (order != -1) {
            this.order = order
        }
        // The caller's status wins; otherwise the DTO code goes through fromCode, with INACTIVE
        // for a missing or unknown code.
        this.status = status ?: (InsuranceStatus.fromCode(dto.status ?: "") ?: InsuranceStatus.INACTIVE)
        dto.insurance?.let {
            name = it.name ?: ""
            area = (it.area ?: "").htmlToText()
            keyBenefits = (it.covers ?: "").htmlListToItems()
            insurerLogo = it.logoUrl ?: ""
            emergencyPhoneNumber = it.emergencPhoneNumber ?: "-"
        }
        needExtraInfo = dto.needExtraInfo
        isFinanceDisabled = dto.isDisabledFinance?.getRealValue() ?: false
        startDate = dto.startDate ?: Date(0)
        endDate = dto.endDate ?: Date(0)
        firstDestination = parsedInsured.firstOrNull()?.second ?: ""
        policyHolder = dto.toPolicyRequest()
        correspondence = dto.toCorrespondenceRequest()
    }
    return PolicyParseResult(insurance = insurance, insured = parsedInsured.map { (customer, _) -> customer })
}

/**
 * i is the policy id, saved as insuranceId; a missing name part leaves a space, e.g. only lastName
 * "B" gives " B".
 */
private fun parseInsured(dto: PolicyDTOs.PolicyInsuredDTO, i: Int): Pair<Customer, String> {
    return Pair(Customer(
            id = dto.id.toString(),
            firstName = "${dto.firstName ?: ""} ${dto.lastName ?: ""}",
            dob = dto.dob,
            gender = dto.gender ?: "",
            country = dto.nationality?.name ?: "",
            insuranceId = i.toString(),
            socialNumber = dto.socialNumber,
            passport = dto.passport
    ), dto.destination?.name ?: "")
}
