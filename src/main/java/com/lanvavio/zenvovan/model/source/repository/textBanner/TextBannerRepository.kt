/*
 * Forwards the two text-banner calls to TextBannerRemoteDataSource without touching the result:
 * loading the home modal ad and counting an impression for adId. The Retrofit Response comes back
 * as it is, so status checks and null bodies are the caller's to handle.
 */
package com.lanvavio.zenvovan.model.source.repository.textBanner

import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult
import com.lanvavio.zenvovan.model.source.remote.textBanner.TextBannerRemoteDataSource
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

/**
 * The text-banner ads (textBanner module): forwards each call to TextBannerRemoteDataSource as it
 * is.
 */
class TextBannerRepository(private val textBannerRemoteDataSource: TextBannerRemoteDataSource) :
    TextBannerDataSource {

    override fun getIndexModalAD(): Observable<Response<GetIndexModalADResult>> =
        textBannerRemoteDataSource.getIndexModalAD()

    override fun adImpressionCount(adId: String): Observable<Response<AdImpressionCountResult>> =
        textBannerRemoteDataSource.adImpressionCount(adId)
}
