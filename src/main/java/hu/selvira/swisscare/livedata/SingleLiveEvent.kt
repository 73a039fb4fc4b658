/*
 * A MutableLiveData that delivers each set value at most once. setValue raises a pending flag, and
 * every observer is wrapped so that it consumes the flag before it reacts. A value is not replayed
 * to observers that subscribe later, and if several observers are registered only the first to run
 * receives it.
 */
package hu.selvira.swisscare.livedata

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    private fun dispatchPending(observer: Observer<in T>, t: T) {
        // compareAndSet clears the flag atomically, so each set value reaches only one wrapped
        // observer.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { t ->
            dispatchPending(observer, t)
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because that call dispatches straight to
        // the wrappers.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
