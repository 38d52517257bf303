/*
 * A MutableLiveData that marks each new value as pending and wraps every observer in
 * SingleEventObserver together with this event.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, SingleEventObserver(this, observer))
    }

    override fun setValue(t: T?) {
        // Set before dispatch so wrapped observers called from super.setValue already see the
        // flag; LiveData's postValue also ends in this method.
        pending.set(true)
        super.setValue(t)
    }

}
