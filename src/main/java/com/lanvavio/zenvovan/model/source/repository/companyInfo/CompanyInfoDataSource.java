package com.lanvavio.zenvovan.model.source.repository.companyInfo;

import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCompanyInfoParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Company creation: getCompanyCreate loads the data for the create form, createCompany submits it.
 */
public interface CompanyInfoDataSource {
    AsyncResult<ApiResponse<CompanyInfoResult>> getCompanyCreate();

    AsyncResult<ApiResponse<CreateCompanyResult>> createCompany(CreateCompanyInfoParameter parameter);
}
