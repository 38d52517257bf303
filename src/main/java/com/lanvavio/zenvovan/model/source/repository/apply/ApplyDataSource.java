package com.lanvavio.zenvovan.model.source.repository.apply;

import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyRecordParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Source of a user's apply records; the result arrives asynchronously wrapped in ApiResponse.
 */
public interface ApplyDataSource {
    AsyncResult<ApiResponse<ApplyRecordResult>> getApplyRecord(ApplyRecordParameter parameter);
}
