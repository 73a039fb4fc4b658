/*
 * Serves insurance records from a local DAO as an InsuranceSyncRepository, running each DAO call
 * on the ioContext of the injected CoroutineContexts. Writes pass straight to the DAO. Reads wrap
 * DAO results in Result and turn a missing record or an empty table into a DefaultFailure.
 * fetchInsuranceNumber is built on loadInsurance, so it follows the same failure rule.
 */
package hu.selvira.swisscare.data.insurance.source.local

import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.DefaultFailure
import hu.selvira.swisscare.error.NetworkException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.f.insurance.repository.InsuranceSyncRepository
import kotlinx.coroutines.withContext

class InsuranceLocalDataSource(
        private val appExecutors: CoroutineContexts,
        private val insuranceDao: InsuranceDao
) : InsuranceSyncRepository {

    override suspend fun saveInsurances(insurances: List<Insurance>) {
        withContext(appExecutors.ioContext) {
            insuranceDao.insertInsurances(insurances)
        }
    }

    /**
     * Loads the record, sets both addresses on it and writes the whole record back; if no record
     * has this id, nothing is written and no error is returned.
     */
    override suspend fun saveCustomerAddresses(id: String, policyHolder: Customer, correspondence: Customer) {
        withContext(appExecutors.ioContext) {
            val insurance = insuranceDao.getInsuranceById(id)
            return@withContext insurance?.let {
                insurance.policyHolder = policyHolder
                insurance.correspondence = correspondence
                return@let insuranceDao.updateInsurance(it)
            }
        }
    }

    /**
     * Returns success whether or not a record with this id exists; a found record gets status
     * CANCELLED and is written back.
     */
    override suspend fun cancelInsurance(id: String): Result<Unit, NetworkException> {
        return withContext(appExecutors.ioContext) {
            insuranceDao.getInsuranceById(id)?.let {
                it.status = InsuranceStatus.CANCELLED
                insuranceDao.updateInsurance(it)
            }
            return@withContext Result.success(Unit)
        }
    }

    override suspend fun loadInsurance(id: String, forceRefresh: Boolean): Result<Insurance, NetworkException> {
        return withContext(appExecutors.ioContext) {
            return@withContext insuranceDao.getInsuranceById(id)?.let { Result.success(it) }
                    ?: Result.failure(DefaultFailure())
        }
    }

    override suspend fun loadInsurances(forceRefresh: Boolean): Result<List<Insurance>, NetworkException> {
        return withContext(appExecutors.ioContext) {
            val result = insuranceDao.getAllInsurances()
            // An empty table gives DefaultFailure rather than an empty success list.
            return@withContext if (result.isEmpty()) Result.failure(DefaultFailure())
            else Result.success(result)
        }
    }

    override suspend fun fetchInsuranceNumber(id: String, forceRefresh: Boolean): Result<String, CodedException> {
        return withContext(appExecutors.ioContext) {
            // Maps the loaded insurance to its downloadUrl; a missing id passes through as
            // loadInsurance's DefaultFailure.
            return@withContext loadInsurance(id, false).mapSuspend { it.downloadUrl }
        }
    }

    override suspend fun saveInsurance(insurance: Insurance) {
        withContext(appExecutors.ioContext) {
            insuranceDao.insertInsurance(insurance)
        }
    }
}
