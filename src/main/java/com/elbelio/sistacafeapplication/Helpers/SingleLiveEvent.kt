/*
 * Makes a LiveData whose values reach an observer's action at most once. setValue raises mPending,
 * and the wrapping observer runs the action only if it wins the compareAndSet that clears it.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    fun observe(owner: LifecycleOwner, action: (T) -> Unit) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                action(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        value = null
    }

    operator fun invoke() {
        call()
    }

    operator fun invoke(data: T) {
        value = data
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
