package rx

import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * An observer that hands each value to onSuccess and an error to onFailure; as a Disposable it
 * can be added to the view model's CompositeDisposable.
 */
class CallbackObserver<T : Any>(
    private val onSuccess: (T) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : DisposableObserver<T>() {
    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }

    override fun onComplete() {
    }
}
