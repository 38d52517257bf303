package com.lanvavio.zenvovan.model.source.repository.textBanner;

import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult;

import app.network.ApiResponse;

import app.async.AsyncResult;

/**
 * Data source for the text-banner ads: fetching the index modal ad and reporting an ad impression
 * by its id.
 */
public interface TextBannerDataSource {
    AsyncResult<ApiResponse<GetIndexModalADResult>> getIndexModalAD();

    AsyncResult<ApiResponse<AdImpressionCountResult>> adImpressionCount(String adId);
}
