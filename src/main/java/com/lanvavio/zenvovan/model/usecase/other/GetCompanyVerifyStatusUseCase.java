package com.lanvavio.zenvovan.model.usecase.other;

import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult;

import app.async.AsyncResult;

/**
 * Fetches the company verification status asynchronously; takes no input.
 */
public interface GetCompanyVerifyStatusUseCase {

    AsyncResult<CompanyVerifyStatusResult> invoke();
}
