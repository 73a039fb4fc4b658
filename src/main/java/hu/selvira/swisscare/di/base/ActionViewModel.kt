/*
 * Holds a step's enabled state and a one-shot request to move on, and the screen can observe both.
 */
package hu.selvira.swisscare.di.base

import androidx.lifecycle.MutableLiveData
import hu.selvira.swisscare.livedata.SingleLiveEvent
import hu.selvira.swisscare.viewmodel.BaseViewModel

/**
 * Base of the claim steps: the step's "next" button follows [enabled] and calls [advanceToNextStep],
 * which by default asks the screen to open the next step through [navigationTrigger].
 */
abstract class ActionViewModel : BaseViewModel() {

    val enabled = MutableLiveData<Boolean>()

    val navigationTrigger = SingleLiveEvent<Boolean>()

    /**
     * postValue allows calls from any thread, and observers receive true later on the main thread.
     */
    open fun advanceToNextStep() = navigationTrigger.postValue(true)
}
