package hu.selvira.swisscare.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.model.Result

abstract class BaseViewModel: ViewModel() {

    val loading = MutableLiveData<Boolean>()

    /**
     * postValue may be called off the main thread. Posts made in quick succession deliver only the
     * latest value to observers.
     */
    protected fun setLoading(value: Boolean) = loading.postValue(value)

    /**
     * Wraps the error in Result.Error and posts it, so callers on background threads can report
     * errors too.
     */
    protected fun postError(resource: MutableLiveData<in Result<Nothing>>, error: CodedException) {
        resource.postValue(Result.Error(error))
    }

}
