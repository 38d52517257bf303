package converter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The old models' calls run on the IO scheduler and hand their answer to the main thread, where
 * the view models that subscribe to them set their LiveData values.
 */
fun <T : Any> Observable<T>.convert(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
