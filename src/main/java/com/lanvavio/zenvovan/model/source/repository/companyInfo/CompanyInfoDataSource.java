/*
 * Declares two operations: fetching the data for creating a company, with no argument, and
 * creating one from a CreateCompanyInfoParameter; each emits a Retrofit Response in an RxJava
 * Observable.
 */
package com.lanvavio.zenvovan.model.source.repository.companyInfo;

import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCompanyInfoParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface CompanyInfoDataSource {
    Observable<Response<CompanyInfoResult>> getCompanyCreate();

    Observable<Response<CreateCompanyResult>> createCompany(CreateCompanyInfoParameter parameter);
}
