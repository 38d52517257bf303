/*
 * Builds form requests for the report-talent calls and hands them to the shared serviceApi. Both
 * methods load the stored account and start an ApiRequest.Builder of type FORM. They send ver 2
 * with module other and their own action, then the account and device fields, and return the
 * resulting Observable without subscribing to it. serviceApi and deviceManager sit in the
 * companion, so every instance, singleton or not, shares them.
 */
package com.lanvavio.zenvovan.model.source.remote.report

import network.ApiRequest
import app.api2.ApiService
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportKindsResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult
import com.lanvavio.zenvovan.model.source.repository.reportTalent.ReportTalentDataSource
import app.device.DeviceInfo
import helper.DeviceParamsHelper
import retrofit2.Response
import app.talent.state.AccountPrefs
import io.reactivex.rxjava3.core.Observable
class ReportRemoteDataSource: ReportTalentDataSource {

    companion object {
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        /**
         * A companion var, so reassigning it changes app_version and the device-helper input for
         * every instance at once.
         */
        var deviceManager: DeviceInfo = DeviceInfo()
        val instance: ReportRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = ReportRemoteDataSource()
    }

    /**
     * Sends only the common keys under action getReportTalentKinds, with industry from the stored
     * account.
     */
    override fun getReportTalentKinds(): Observable<Response<ReportKindsResponse>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            addFormDataPart("ver", "2")//api 版本
            addFormDataPart("module", "other")//模塊名
            addFormDataPart("action", "getReportTalentKinds")//功能名
            addFormDataPart("app_version", deviceManager.getAppVersionName())
            addFormDataPart("m_id", accountInfo.memberId)
            addFormDataPart("sub_id", accountInfo.subId)
            addFormDataPart("os_type", "android")
            addFormDataPart("login_key", accountInfo.loginKey)
            // DeviceParamsHelper receives this builder and the three key names at the point
            // between login_key and careers.
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addFormDataPart("careers", accountInfo.careers)
            addFormDataPart("industry", accountInfo.industry)
        }.build()
        return serviceApi.fetchReportKinds(commonParams)
    }

    override fun setReport(listData: ReportTalentParameter): Observable<Response<ReportTalentResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = ApiRequest.Builder(0).apply {
            setType(ApiRequest.FORM)
            addFormDataPart("ver", "2")//api 版本
            addFormDataPart("module", "other")//模塊名
            addFormDataPart("action", "reportTalent")//功能名
            // The five report fields from listData go right after action and before the account
            // and device keys, so their position differs from getReportTalentKinds.
            addFormDataPart("resume_id",listData.resumeId)
            addFormDataPart("talent_id",listData.talentId)
            addFormDataPart("content",listData.content)
            addFormDataPart("kind",listData.kind)
            addFormDataPart("agreed_time",listData.agreedTime)
            addFormDataPart("app_version", deviceManager.getAppVersionName())
            addFormDataPart("m_id", accountInfo.memberId)
            addFormDataPart("sub_id", accountInfo.subId)
            addFormDataPart("os_type", "android")
            addFormDataPart("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addFormDataPart("careers", accountInfo.careers)
            addFormDataPart("industry", accountInfo.industry)
        }.build()
        // Subscription and threading are left to the caller of setReport.
        return serviceApi.reportTalent(commonParams)
    }
}
