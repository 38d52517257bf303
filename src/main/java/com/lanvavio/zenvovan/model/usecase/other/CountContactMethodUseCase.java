/*
 * Contract with a single invoke that takes a CountContactMethodParameter and emits a
 * CountContactMethodResult through an RxJava Observable.
 */
package com.lanvavio.zenvovan.model.usecase.other;

import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult;

import io.reactivex.rxjava3.core.Observable;

public interface CountContactMethodUseCase {

    Observable<CountContactMethodResult> invoke(CountContactMethodParameter countContactMethodParameter);
}
