/*
 * Declares suspending insurance operations keyed by id, each returning a Result with either the
 * value or a CodedException.
 */
package hu.selvira.swisscare.f.insurance.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance

/**
 * The remote insurance source.
 */
interface InsuranceCachedRepository {
    suspend fun refreshInsurance(id: String): Result<Unit, CodedException>

    /**
     * forceRefresh defaults to false, so callers may omit it.
     */
    suspend fun loadInsurance(id: String, forceRefresh: Boolean = false): Result<Insurance, CodedException>

    suspend fun loadInsurances(forceRefresh: Boolean): Result<List<Insurance>, CodedException>

    suspend fun fetchInsuranceNumber(id: String, forceRefresh: Boolean): Result<String, CodedException>
}
