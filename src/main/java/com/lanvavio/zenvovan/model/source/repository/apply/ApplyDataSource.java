/*
 * Declares one operation that takes an ApplyRecordParameter and emits a Retrofit Response carrying
 * an ApplyRecordResult through an RxJava Observable.
 */
package com.lanvavio.zenvovan.model.source.repository.apply;

import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyRecordParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface ApplyDataSource {
    Observable<Response<ApplyRecordResult>> getApplyRecord(ApplyRecordParameter parameter);
}
