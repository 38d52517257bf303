/*
 * Declares one operation that takes an ApplyTalentsParameter and emits a Retrofit Response
 * carrying an ApplyTalentsResult through an RxJava Observable.
 */
package com.lanvavio.zenvovan.model.source.repository.applyTalents;

import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyTalentsParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface ApplyTalentsDataSource {
    Observable<Response<ApplyTalentsResult>> getApplyTalents(ApplyTalentsParameter parameter);
}
