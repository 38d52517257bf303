package rx

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * An observer of a request that hands each result to [onNext] and a failure to [onError]; being a
 * Disposable too, the view models add it to their CompositeDisposable. RxJava's LambdaObserver
 * does the work.
 */
class CallbackObserver<T : Any> private constructor(private val inner: LambdaObserver<T>) :
    Observer<T> by inner, Disposable by inner {

    constructor(onNext: (T) -> Unit, onError: (Throwable) -> Unit) : this(
        LambdaObserver<T>(Consumer { onNext(it) }, Consumer { onError(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    )
}
