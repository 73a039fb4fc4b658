package hu.selvira.swisscare.network.api.claim

import hu.selvira.swisscare.claims.ClaimType

/**
 * The numeric id becomes the type string, and a null name becomes "".
 */
fun ClaimTypeDTO.toClaimItem(index: Int): ClaimType {
    return ClaimType(
        type = id.toString(),
        name = name ?: "",
        index = index
    )
}
