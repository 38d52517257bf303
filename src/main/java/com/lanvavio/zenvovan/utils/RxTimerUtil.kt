/*
 * Declares the constant initialValue, which is 0 and is exposed to Java as a static field,
 * together with Interval1, an RxJava Observer of any item type.
 */
package com.lanvavio.zenvovan.utils

import com.lanvavio.zenvovan.roomsql.dao.TalentReadedDao
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RxTimerUtil {

    companion object {
        @JvmField
        val initialValue = 0
    }

    class Interval1(talentReadedDao: TalentReadedDao) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            RxTimerUtil.initialValue
        }

        /**
         * Each item must be a Number, otherwise this cast throws ClassCastException.
         */
        override fun onNext(t: Any) {
            (t as Number).toLong()
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {

        }

    }
}
