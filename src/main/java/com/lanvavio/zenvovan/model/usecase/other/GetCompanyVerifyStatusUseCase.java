/*
 * Single parameterless invoke that emits a CompanyVerifyStatusResult as an RxJava Observable.
 */
package com.lanvavio.zenvovan.model.usecase.other;

import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult;

import io.reactivex.rxjava3.core.Observable;

public interface GetCompanyVerifyStatusUseCase {

    Observable<CompanyVerifyStatusResult> invoke();
}
