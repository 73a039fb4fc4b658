/*
 * Declares the claim-request calls as suspend functions, each returning either its value or a
 * FailureException inside Result.
 */
package hu.selvira.swisscare.claim.request

import app.result.Result
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.insurance.Insurance

/**
 * submitDocument resumes with a Boolean, the two fetch calls with lists of Insurance and
 * ClaimType.
 */
interface DocumentApi {

    suspend fun fetchDocuments(): Result<List<Insurance>, FailureException>

    suspend fun fetchSummaries(): Result<List<ClaimType>, FailureException>

    suspend fun submitDocument(claimRequest: ClaimRequest): Result<Boolean, FailureException>
}
