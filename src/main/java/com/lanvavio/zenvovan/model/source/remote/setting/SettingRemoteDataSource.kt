package com.lanvavio.zenvovan.model.source.remote.setting

import Ab.w_2
import android.os.Build
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.model.source.repository.setting.SettingDataSource
import app.device.DeviceInfo
import ic.A_2
import ic.z_2
import app.common.RequestParamsBuilder
import service.JobsApi
import app.talent.state.AccountPrefs
import va.j

class SettingRemoteDataSource(private val settingService: JobsApi) : SettingDataSource {

    companion object {
        /**
         * Built lazily on first access; the JobsApi is created from the shared retrofit with b,
         * then wrapped.
         */
        val instance: SettingRemoteDataSource by lazy {
            val retrofit: A_2 =
                TalentServiceProvider.retrofit
            val jobServiceApi =
                retrofit.b(JobsApi::class.java)
            SettingRemoteDataSource(jobServiceApi)
        }
    }

    override fun checkSerachMenu(): j<z_2<CheckAppMenu>> {
        val newRequest = w_2.a_2(0).apply {
            c(w_2.f)
            // Common params come from RequestParamsBuilder with module "menu", action "checkMenu",
            // version "2"; no account fields are added here.
            RequestParamsBuilder.addCommonParams(this, "menu","checkMenu", "2")
        }.b()

        return settingService.checkSearchMenu(newRequest)
    }

    override fun versionCheck(): j<z_2<CheckVersionResult>> {
        val deviceUtil =
            DeviceInfo()
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val request = w_2.a_2(0).apply {
            c(w_2.f)
            // Account info is loaded only for push_token; the other common fields come from the
            // builder.
            RequestParamsBuilder.addCommonParams(this, "other", "checkVersion", "2")
            a("push_token", accountInfo.pushToken)
            // device_model uses the static build summary, while app_vercode comes from a new
            // DeviceInfo instance.
            a("device_model", DeviceInfo.buildSummary)
            // Called for its effect only; its result is not used, and device_version is always
            // taken from Build.VERSION.RELEASE.
            DeviceInfo.checkReleaseVersion()
            a("device_version", Build.VERSION.RELEASE)
            a("app_vercode", deviceUtil.appVersionCode)
        }.b()
        return settingService.checkVersion(request)
    }
}
