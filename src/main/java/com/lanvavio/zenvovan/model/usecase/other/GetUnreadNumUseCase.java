/*
 * Single parameterless invoke that emits an UnreadNumResult through an RxJava Observable.
 */
package com.lanvavio.zenvovan.model.usecase.other;

import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult;

import io.reactivex.rxjava3.core.Observable;

public interface GetUnreadNumUseCase {

    Observable<UnreadNumResult> invoke();
}
