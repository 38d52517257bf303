/*
 * Declares two calls for text banner ads that each return an RxJava Observable of a Retrofit
 * Response: fetching the index modal ad and reporting an impression for an ad id.
 */
package com.lanvavio.zenvovan.model.source.repository.textBanner;

import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface TextBannerDataSource {
    Observable<Response<GetIndexModalADResult>> getIndexModalAD();

    Observable<Response<AdImpressionCountResult>> adImpressionCount(String adId);
}
