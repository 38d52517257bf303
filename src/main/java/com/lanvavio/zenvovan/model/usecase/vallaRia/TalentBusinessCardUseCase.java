/*
 * One method that takes a TalentsResumeParameter and emits a VallaRiaBaseInfoResult through an
 * RxJava Observable.
 */
package com.lanvavio.zenvovan.model.usecase.vallaRia;

import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.vallaRia.VallaRiaBaseInfoResult;

import io.reactivex.rxjava3.core.Observable;

public interface TalentBusinessCardUseCase {
    Observable<VallaRiaBaseInfoResult> getVallaRiaBaseInfo(TalentsResumeParameter talentsResumeParameter);

}
