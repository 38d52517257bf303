/*
 * Wraps AdApi's ad and statistics endpoints, plus one block-talent call, so that each returns an
 * RxJava Observable of a Retrofit Response. The class holds no state besides the service, so its
 * methods do not depend on one another and may be called in any order.
 */
package com.lanvavio.zenvovan.model.old.other

import com.lanvavio.zenvovan.dto.response.AdImpressionCount
import com.lanvavio.zenvovan.dto.response.AppDownloadCountResponse
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult
import com.lanvavio.service_talent_android.dto.response.AdClickCount
import com.lanvavio.service_talent_android.dto.response.BannerAd
import com.lanvavio.service_talent_android.dto.response.textBannerAd
import converter.convert
import network.api.AdApi
import io.reactivex.rxjava3.core.Observable
import network.ApiRequest
import retrofit2.Response
/**
 * Each method forwards its ApiRequest to the AdApi call of the same or close name, and the
 * caller must build the full request first.
 */
class OtherModel(val service: AdApi) {

    fun appDownloadCount(appDownloadCountBo: ApiRequest): Observable<Response<AppDownloadCountResponse>> {
        return service.fetchAppDownloadCount(appDownloadCountBo).convert()
    }

    fun postAdClickCount(adClickCountBo: ApiRequest): Observable<Response<AdClickCount>> {
        return service.fetchAdClickCount(adClickCountBo).convert()
    }

    fun postAdImpressionCount(adImpressionCountBo: ApiRequest): Observable<Response<AdImpressionCount>> {
        return service.fetchAdImpressionCount(adImpressionCountBo).convert()
    }

    fun postBannerAd(bannerAdBo: ApiRequest): Observable<Response<BannerAd>> {
        return service.fetchBannerAd(bannerAdBo).convert()
    }

    /**
     * Block-talent requests go through the ad service here, and their result type comes from the
     * model data package rather than from the ad response DTOs.
     */
    fun postBlockTalent(blockTalentBo: ApiRequest): Observable<Response<BlockTalentResult>> {
        return service.fetchBlockTalent(blockTalentBo).convert()
    }

    fun postTextBannerAd(textBannerAdBo: ApiRequest): Observable<Response<textBannerAd>> {
        return service.fetchTextBannerAd(textBannerAdBo).convert()
    }
}
