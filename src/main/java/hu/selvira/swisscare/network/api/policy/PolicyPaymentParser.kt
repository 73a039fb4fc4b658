/*
 * Maps a policy payment response into Payment models, resolving the provider once per response and
 * the status per item. Entries with an unknown provider or status are dropped rather than failing
 * the whole parse.
 */
package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.extensions.orEpoch
import hu.selvira.swisscare.extensions.orZero
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.payment.model.PaymentStatus

fun parsePaymentItem(dto: PolicyDTOs.PolicyPaymentItemDTO, insuranceId: String, provider: PaymentProvider): Payment? {
    // Returning null lets the mapNotNull in parsePaymentRoot skip items with an unrecognised
    // status.
    val status = PaymentStatus.lookup.findByCode(dto.status ?: "") ?: return null
    val remainingAmount = dto.remainingAmount
    var amount = remainingAmount.orZero()
    // A present but non-positive remaining amount falls back to the original amount
    if (remainingAmount != null && remainingAmount.toDouble() <= 0.0) {
        amount = dto.originalAmount.orZero()
    }
    // The fee is remainingAmountWithFees minus the chosen amount, e.g. 105.5 with fees over an
    // amount of 100 gives 5.5; missing fees give 0.0.
    return Payment(
            id = dto.id.toString(),
            insuranceId = insuranceId,
            amount = amount,
            amountTransactionFee = (dto.remainingAmountWithFees?.toDouble()?.minus(amount) ?: 0.0),
            currency = dto.currency ?: "",
            provider = provider,
            status = status,
            startDate = dto.fromDate.orEpoch(),
            endDate = dto.toDate.orEpoch()
    )
}

fun parsePaymentRoot(dto: PolicyDTOs.PolicyPaymentRootDTO, insuranceId: String): List<Payment> {
    val provider = PaymentProvider.lookup.findByCode(dto.provider ?: "") ?: return listOf()
    val unpaid = dto.unpaid?.mapNotNull { parsePaymentItem(it, insuranceId, provider) } ?: emptyList()
    val paid = dto.paid?.mapNotNull { parsePaymentItem(it, insuranceId, provider) } ?: emptyList()
    // Unpaid items come before paid ones in the result.
    return unpaid + paid
}
