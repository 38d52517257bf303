package converter

import io.reactivex.rxjava3.core.Observable
import rx.applySchedulers

/**
 * The old models' calls run on the IO scheduler and hand their answer to the main thread, where
 * the view models that subscribe to them set their LiveData values.
 */
fun <T : Any> Observable<T>.convert(): Observable<T> = applySchedulers()
