/*
 * Declares the suspending insurance operations for callers, each returning a Result with either
 * the value or a CodedException.
 */
package hu.selvira.swisscare.f.insurance.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance

interface InsuranceRepository {
    suspend fun refreshInsurance(id: String): Result<Unit, CodedException>

    suspend fun loadInsurance(id: String, forceFetch: Boolean = false): Result<Insurance, CodedException>

    suspend fun loadInsurances(remote: Boolean): Result<List<Insurance>, CodedException>

    /**
     * remote defaults to true, unlike forceFetch above, which defaults to false.
     */
    suspend fun loadDownloadUrl(id: String, remote: Boolean = true): Result<String, CodedException>
}
