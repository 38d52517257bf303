package com.lanvavio.zenvovan.model.source.repository.applyTalents;

import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyTalentsParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsResult;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Source of talents who applied, filtered by the parameter; the result is asynchronous.
 */
public interface ApplyTalentsDataSource {
    AsyncResult<ApiResponse<ApplyTalentsResult>> getApplyTalents(ApplyTalentsParameter parameter);
}
