package com.lanvavio.zenvovan.model.source.remote.report

import Ab.w_2
import app.api2.ApiService
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportKindsResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult
import com.lanvavio.zenvovan.model.source.repository.reportTalent.ReportTalentDataSource
import app.device.DeviceInfo
import helper.DeviceParamsHelper
import ic.z_2
import app.talent.state.AccountPrefs
import va.j

/**
 * Unlike the register source, deviceManager lives in the companion, so it is shared by all
 * instances and reassigning it affects every call.
 */
class ReportRemoteDataSource: ReportTalentDataSource {

    companion object {
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        var deviceManager: DeviceInfo = DeviceInfo()
        val instance: ReportRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = ReportRemoteDataSource()
    }

    override fun getReportTalentKinds(): j<z_2<ReportKindsResponse>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        // Report calls use api ver "2" with module "other"; the action name selects the endpoint
        // behaviour.
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "2")//api 版本
            a("module", "other")//模塊名
            a("action", "getReportTalentKinds")//功能名
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            a("industry", accountInfo.industry)
        }.b()
        return serviceApi.fetchReportKinds(commonParams)
    }

    /**
     * Report fields are added before the common fields; listData values are passed through as
     * given.
     */
    override fun setReport(listData: ReportTalentParameter): j<z_2<ReportTalentResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "2")//api 版本
            a("module", "other")//模塊名
            a("action", "reportTalent")//功能名
            // resume_id and talent_id both identify the reported target, so both are sent.
            a("resume_id",listData.resumeId)
            a("talent_id",listData.talentId)
            a("content",listData.content)
            a("kind",listData.kind)
            // agreed_time is forwarded from the parameter as is; this code adds no time of its
            // own.
            a("agreed_time",listData.agreedTime)
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            a("industry", accountInfo.industry)
        }.b()
        return serviceApi.reportTalent(commonParams)
    }
}
