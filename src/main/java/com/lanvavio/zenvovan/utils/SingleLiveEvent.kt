/*
 * Extends MutableLiveData so that observe subscribes a ButtonClickListener wrapping the caller's
 * observer, and k sets the pending flag before passing the value to the superclass.
 */
package com.lanvavio.zenvovan.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Every wrapper created in observe receives this instance, so the flag is shared among them.
     */
    val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // 以包裝後的 observer 訂閱
        super.observe(owner, ButtonClickListener<T>(this, observer))
    }

    override fun k(value: T?) {
        // 標記有新值待分發
        pending.set(true)

        super.k(value)
    }
}
