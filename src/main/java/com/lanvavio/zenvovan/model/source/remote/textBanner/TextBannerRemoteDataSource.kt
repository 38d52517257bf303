/*
 * Builds the two text-banner requests, one that fetches the index modal ad and one that reports an
 * ad impression, and sends them through the TextBannerService passed to the constructor, returning
 * the responses as Observables. Both methods build the same base: defaults, addCommonParams with
 * module "textBanner" and version "1", the stored push token, the build summary as device model,
 * the Android release string and the app version code. Only the action differs, and the impression
 * call adds a_id.
 */
package com.lanvavio.zenvovan.model.source.remote.textBanner

import network.ApiRequest
import android.os.Build
import app.device.DeviceInfo
import banner.TextBannerService
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult
import com.lanvavio.zenvovan.model.source.repository.textBanner.TextBannerDataSource
import retrofit2.Response
import app.common.addCommonParams
import io.reactivex.rxjava3.core.Observable
class TextBannerRemoteDataSource(private val textBannerService: TextBannerService)
    :TextBannerDataSource{
    override fun getIndexModalAD(): Observable<Response<GetIndexModalADResult>> {

        // A new DeviceInfo is made on each call and is used here only for the app version code.
        val deviceManager = DeviceInfo()
        // The account is read on each call, so push_token reflects the token stored at request
        // time.
        val userData = AccountPrefs.getInstance().loadAccountInfo()

        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addCommonParams(
                        "textBanner",
                        "getIndexModalAD",
                        "1"
                    )
                    addParam("push_token", userData.pushToken)
                    addParam("device_model", DeviceInfo.getBuildSummary())
                    // Nothing uses the result of checkReleaseVersion; device_version is read
                    // straight from Build.VERSION.RELEASE, which is the Android version string.
                    DeviceInfo.checkReleaseVersion()
                    addParam("device_version", Build.VERSION.RELEASE)
                    addParam("app_vercode", deviceManager.getAppVersionCode())
                }
                .build()

        return textBannerService.getIndexModalAd(apiRequest)
    }

    /**
     * Reports one impression for the ad aId, using the same base parameters as getIndexModalAD
     * with action "adImpressionCount". a_id is added last and is passed as given.
     */
    override fun adImpressionCount(aId: String): Observable<Response<AdImpressionCountResult>> {

        val deviceManager = DeviceInfo()
        val userData = AccountPrefs.getInstance().loadAccountInfo()

        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addCommonParams(
                        "textBanner",
                        "adImpressionCount",
                        "1"
                    )
                    addParam("push_token", userData.pushToken)
                    addParam("device_model", DeviceInfo.getBuildSummary())
                    DeviceInfo.checkReleaseVersion()
                    addParam("device_version", Build.VERSION.RELEASE)
                    addParam("app_vercode", deviceManager.getAppVersionCode())
                    addParam("a_id", aId)
                }
                .build()

        return textBannerService.adImpressionCount(apiRequest)
    }
}
