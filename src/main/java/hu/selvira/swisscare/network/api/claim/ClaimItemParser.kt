package hu.selvira.swisscare.network.api.claim

import hu.selvira.swisscare.claims.ClaimType

/**
 * The numeric id becomes the id string, and a null name becomes "".
 */
fun ClaimTypeDTO.toClaimItem(index: Int): ClaimType {
    return ClaimType(
        id = id.toString(),
        name = name ?: "",
        sort = index
    )
}
