/*
 * Picks between insuranceRemoteDataSource and insuranceLocalDataSource on each call, based on the
 * remote flag. Failed local loads fall back to the remote source. Successful remote list loads
 * clear the needsRefresh state held by this instance.
 */
package hu.selvira.swisscare.f.insurance.repository

import app.result.Result
import app.result.onSuccessSuspend
import app.result.recoverSuspend
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance

class InsuranceRepositoryImpl (
    private val insuranceRemoteDataSource: InsuranceCachedRepository,
    private val insuranceLocalDataSource: InsuranceSyncRepository
) : InsuranceRepository {

    /**
     * Starts true and is set to false only after a list load from insuranceRemoteDataSource
     * succeeds.
     */
    private var needsRefresh = true

    override suspend fun refreshInsurance(id: String): Result<Unit, CodedException> {
        return insuranceRemoteDataSource.refreshInsurance(id)
    }

    override suspend fun loadInsurance(id: String, remote: Boolean): Result<Insurance, CodedException> {
        if (remote) {
            return insuranceRemoteDataSource.loadInsurance(id)
        } else {
            // Falls back to the remote source when the local lookup fails
            val localInsurance = insuranceLocalDataSource.loadInsurance(id)
            // A local success is returned unchanged. Only a local failure triggers the remote
            // call, and that call's result, success or failure, is returned instead.
            return localInsurance.recoverSuspend {
                insuranceRemoteDataSource.loadInsurance(id)
            }
        }
    }

    override suspend fun loadInsurances(remote: Boolean): Result<List<Insurance>, CodedException> {
        if (!remote) {
            val firstLocalInsurance = insuranceLocalDataSource.loadInsurances(remote)
            return firstLocalInsurance.recoverSuspend {
                // The flag is cleared only when this fallback succeeds, not when local data is
                // returned.
                insuranceRemoteDataSource.loadInsurances(remote).onSuccessSuspend { needsRefresh = false}
            }
        }

        return insuranceRemoteDataSource.loadInsurances(remote).onSuccessSuspend{ needsRefresh = false }
    }

    override suspend fun loadDownloadUrl(id: String, remote: Boolean): Result<String, CodedException> {
        // The remote flag both picks the source and is passed on to it.
        return if (remote) insuranceRemoteDataSource.fetchInsuranceNumber(id, remote)
        else insuranceLocalDataSource.fetchInsuranceNumber(id, remote)
    }
}
