/*
 * Each operator wraps a LiveData in a MediatorLiveData that drops null values, then runs a side
 * effect on each value, filters it or maps it before emitting it. The source is observed only
 * while the returned LiveData has an active observer.
 */
package hu.selvira.swisscare.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.observeWithAction(block: (T) -> Unit): LiveData<T> {
    val actionLiveData = MediatorLiveData<T>()
    actionLiveData.addSource(this) {
        it?.let { value ->
            block(value)
            // block runs before the value is forwarded, so observers receive the value after the
            // side effect has run.
            actionLiveData.value = value
        }
    }
    return actionLiveData
}

fun <T> LiveData<T>.filterLiveData(block: (T) -> Boolean): LiveData<T> {
    val filteredLiveData = MediatorLiveData<T>()
    filteredLiveData.addSource(this) {
        applyFilter(block, filteredLiveData, it)
    }
    return filteredLiveData
}

private fun <T> applyFilter(block: (T) -> Boolean, actionLiveData: MediatorLiveData<T>, it: T?) {
    it?.let {
        // Rejected values are not emitted, so observers keep the last value that passed.
        if (block(it)) {
            actionLiveData.value = it
        }
    }
}

fun <T, Y> LiveData<T>.mapLiveData(block: (T) -> Y): LiveData<Y> {
    val mappedLiveData = MediatorLiveData<Y>()
    mappedLiveData.addSource(this) {
        applyMap(mappedLiveData, block, it)
    }
    return mappedLiveData
}

private fun <T, Y> applyMap(
    mapLiveData: MediatorLiveData<Y>,
    block: (T) -> Y,
    it: T?
) {
    it?.let {
        mapLiveData.value = block(it)
    }
}
