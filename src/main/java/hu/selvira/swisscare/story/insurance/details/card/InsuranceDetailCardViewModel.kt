/*
 * Loads an insurance, together with the customers that belong with it, for a detail card, and
 * downloads the insurance's file on request. initialize must run first: it stores the loaded
 * insurance, and startDownload later reads it to fetch a download URL and then the file. Download
 * state travels as Result values through downloadResultLiveData. fileLiveData updates loading for
 * each value, passes on only settled results, and maps them to a file or an error notification.
 * Calling startDownload with false emits closeEvent instead.
 */
package hu.selvira.swisscare.story.insurance.details.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.core.resource.FileDownloader
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.customer.repository.CustomerRepository2 as CustomerRepository
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.viewmodel.BaseViewModel
import app.result.flatMapSuspend
import app.result.mapSuspend
import java.io.File
import kotlinx.coroutines.Dispatchers

class InsuranceDetailCardViewModel(
    private val insuranceDataSource: InsuranceRepository,
    private val customerDataSource: CustomerRepository,
    private val fileDownloader: FileDownloader,
    private val resourceHelper: ResourceHelper
) : BaseViewModel() {

    /**
     * Set by initialize as soon as the insurance loads, even if the customer lookup then fails;
     * while it is null, startDownload posts an error instead of downloading.
     */
    private var insurance: Insurance? = null

    /**
     * Posted only when both the insurance and the customer lookup succeed; first holds the
     * insurance, second the customers.
     */
    val insuranceDetailsLiveData: MutableLiveData<Pair<Insurance, List<Customer>>> = MutableLiveData()

    val closeEvent: MutableLiveData<Unit> = MutableLiveData()

    private val downloadResultLiveData: MutableLiveData<Result<File>> = MutableLiveData()
    /**
     * Order matters here: loading is updated from every result, including Loading, before the
     * filter drops unsettled ones, so FileResultMapper only receives results that the filter
     * accepts.
     */
    val fileLiveData: LiveData<ValueWithAction<File>> = downloadResultLiveData
        .observeWithAction {
            loading.postValue(it.isLoading())
        }
        .filterLiveData(InsuranceSuccessSelector)
        .mapLiveData(FileResultMapper)

    fun initialize(insuranceId: String, customerId: String? = null) {
        launch {
            // The customer step runs only if the insurance loads; a failure at either step leaves
            // insuranceDetailsLiveData unchanged.
            insuranceDataSource.loadInsurance(insuranceId, false).flatMapSuspend {
                insurance = it
                if (customerId == null) {
                    // Without a customerId, customers are searched using the loaded insurance.
                    customerDataSource.searchCustomers(it).mapSuspend { customerList ->
                        Pair(it, customerList)
                    }
                } else {
                    // With a customerId, the list holds just that customer; for example, a
                    // successful getCustomer("c1") gives Pair(insurance, [c1]).
                    customerDataSource.getCustomer(customerId).mapSuspend { customer ->
                        Pair(it, arrayListOf(customer))
                    }
                }
            }.fold(
                onSuccess = {
                    insuranceDetailsLiveData.postValue(it)
                }, onFailure = {
                    // Failures are ignored here
                }
            )
        }
    }

    fun startDownload(download: Boolean) {
        // Runs on the IO dispatcher because the URL lookup and the download are called here, so
        // every result is posted with postValue.
        launch(Dispatchers.IO) {
            if (download) {
                val loadedInsurance = insurance
                if (loadedInsurance == null) {
                    downloadResultLiveData.postValue(
                        Result.Error(
                            CodedException("Insurance is not initialized")
                        )
                    )
                } else {
                    // Loading is posted before the network calls so observers can show progress
                    // while they run.
                    downloadResultLiveData.postValue(Result.Loading)
                    // The file is fetched only if the URL lookup succeeds; a failure at either
                    // step ends as Result.Error.
                    insuranceDataSource.loadDownloadUrl(loadedInsurance.id)
                        .flatMapSuspend { url ->
                            fileDownloader.downloadFileInternally(url)
                        }
                        .fold(
                            onSuccess = {
                                downloadResultLiveData.postValue(Result.Success(it))
                            },
                            onFailure = {
                                downloadResultLiveData.postValue(Result.Error(it))
                            }
                        )
                }
            } else {
                // Nothing is posted to downloadResultLiveData in this branch.
                closeEvent.postValue(Unit)
            }
        }
    }

    private object InsuranceSuccessSelector : Function1<Result<File>, Boolean> {
        override fun invoke(p1: Result<File>): Boolean {
            // Settled results pass; the others, such as Loading, are dropped here.
            return p1.isSettled()
        }
    }

    private object FileResultMapper : Function1<Result<File>, ValueWithAction<File>> {
        override fun invoke(p1: Result<File>): ValueWithAction<File> {
            return when (p1) {
                is Result.Error -> {
                    // An error yields no file, only an error notification that carries the
                    // exception.
                    ValueWithAction(value = null, action = NotificationAction(p1.exception, ActionType.Error))
                }
                is Result.Success -> {
                    ValueWithAction(value = p1.data as File)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
