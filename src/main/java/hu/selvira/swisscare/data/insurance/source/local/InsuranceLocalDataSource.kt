package hu.selvira.swisscare.data.insurance.source.local

import app.result.a
import app.result.e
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

    override suspend fun save(insurances: List<Insurance>) {
        // DAO calls run on ioContext, so callers may suspend here from any dispatcher.
        withContext(appExecutors.ioContext) {
            insuranceDao.insertInsurances(insurances)
        }
    }

    override suspend fun updateInsurance(id: String, policyHolder: Customer, correspondence: Customer) {
        withContext(appExecutors.ioContext) {
            val insurance = insuranceDao.getInsuranceById(id)
            // Only an existing row is updated; an unknown id writes nothing and reports nothing.
            return@withContext insurance?.let {
                insurance.policyHolder = policyHolder
                insurance.correspondence = correspondence
                return@let insuranceDao.updateInsurance(it)
            }
        }
    }

    override suspend fun cancelInsurance(id: String): a<Unit, NetworkException> {
        return withContext(appExecutors.ioContext) {
            insuranceDao.getInsuranceById(id)?.let {
                it.status = InsuranceStatus.CANCELLED
                insuranceDao.updateInsurance(it)
            }
            // This is returned whether or not the id was stored; an unknown id changes nothing.
            return@withContext a.b(Unit)
        }
    }

    /**
     * forceRefresh is ignored; answers always come from the DAO.
     */
    override suspend fun loadInsurance(id: String, forceRefresh: Boolean): a<Insurance, NetworkException> {
        return withContext(appExecutors.ioContext) {
            return@withContext insuranceDao.getInsuranceById(id)?.let { a.b(it) }
                    ?: a.a(DefaultFailure())
        }
    }

    override suspend fun loadInsurances(forceRefresh: Boolean): a<List<Insurance>, NetworkException> {
        return withContext(appExecutors.ioContext) {
            val result = insuranceDao.getAllInsurances()
            // An empty table gives DefaultFailure rather than an empty list, so callers see no
            // stored insurances the same way as a missing row.
            return@withContext if (result.isEmpty()) a.a(DefaultFailure())
            else a.b(result)
        }
    }

    override suspend fun loadInsurancePDFUrl(id: String, forceRefresh: Boolean): a<String, CodedException> {
        return withContext(appExecutors.ioContext) {
            // The URL comes from the stored row; an unknown id yields the DefaultFailure from
            // loadInsurance.
            return@withContext loadInsurance(id, false).e { it.downloadUrl }
        }
    }

    override suspend fun save(insurance: Insurance) {
        withContext(appExecutors.ioContext) {
            insuranceDao.insertInsurance(insurance)
        }
    }
}
