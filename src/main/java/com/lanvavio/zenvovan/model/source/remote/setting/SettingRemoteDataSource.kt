/*
 * Wraps a JobsApi to send the app-menu check and the version check as FORM ApiRequests, whose
 * common keys come from RequestParamsBuilder.addCommonParams given a module, action and version.
 * The shared instance is built lazily from TalentServiceProvider.retrofit, while the constructor
 * accepts any JobsApi. Each method returns JobsApi's Observable without subscribing to it.
 */
package com.lanvavio.zenvovan.model.source.remote.setting

import network.ApiRequest
import android.os.Build
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.model.source.repository.setting.SettingDataSource
import app.device.DeviceInfo
import retrofit2.Retrofit
import retrofit2.Response
import app.common.RequestParamsBuilder
import network.api.JobsApi
import app.talent.state.AccountPrefs
import io.reactivex.rxjava3.core.Observable
class SettingRemoteDataSource(private val settingService: JobsApi) : SettingDataSource {

    companion object {
        /**
         * Built lazily on first access; the JobsApi is created from the shared retrofit with create,
         * then wrapped.
         */
        val instance: SettingRemoteDataSource by lazy {
            val retrofit: Retrofit =
                TalentServiceProvider.retrofit
            val jobServiceApi =
                retrofit.create(JobsApi::class.java)
            SettingRemoteDataSource(jobServiceApi)
        }
    }

    /**
     * Only the common keys for module menu, action checkMenu and version 2 are sent; no account is
     * loaded.
     */
    override fun checkSerachMenu(): Observable<Response<CheckAppMenu>> {
        val newRequest = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            RequestParamsBuilder.addCommonParams(this, "menu","checkMenu", "2")
        }.build()

        return settingService.checkAppMenu(newRequest)
    }

    override fun versionCheck(): Observable<Response<CheckVersionResult>> {
        // A fresh DeviceInfo is made on each call and used only for getAppVersionCode;
        // device_model comes from a DeviceInfo static member.
        val deviceUtil =
            DeviceInfo()
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            RequestParamsBuilder.addCommonParams(this, "other", "checkVersion", "2")
            // push_token is the one key here taken from the stored account.
            addFormDataPart("push_token", accountInfo.pushToken)
            addFormDataPart("device_model", DeviceInfo.getBuildSummary())
            DeviceInfo.checkReleaseVersion()
            addFormDataPart("device_version", Build.VERSION.RELEASE)
            addFormDataPart("app_vercode", deviceUtil.getAppVersionCode())
        }.build()
        return settingService.checkVersion(request)
    }
}
