/*
 * Builds the interview-module requests and returns each ApiService Observable unchanged. Five
 * methods follow one pattern. They read the stored account and fill an ApiRequest builder with
 * version, module, action, app version, account ids, login key, device fields, careers and
 * industry, then add the call's own fields. The last two methods instead pass the builder to
 * RequestParamsBuilder.addCommonParams with the module and action names and "2", and add only
 * their own fields, so they read no account here. All methods share the companion's ApiService and
 * DeviceInfo, and callers reach the one shared object through instance.
 */
package com.lanvavio.zenvovan.model.source.remote.zalmeLin

import network.ApiRequest
import helper.DeviceParamsHelper
import app.api2.ApiService
import app.api2.TalentServiceProvider
import app.common.RequestParamsBuilder
import app.device.DeviceInfo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GetNotReportedInterviewsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewCancelEdit
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewEdit
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewRecord
import com.lanvavio.zenvovan.model.data.callApiParameter.ZalmeLinParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MidaRenParameter
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.GetNotReportedInterviewsResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewCancelEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * Holds no state; each method builds a fresh request from its argument, AccountPrefs and the
 * companion fields.
 */
class ZalmeLinRemoteDataSource : ZalmeLinDataSource {

    companion object {
        /**
         * Created once with the companion and shared by all seven methods.
         */
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        /**
         * A var read at call time by the five methods that pass it to DeviceParamsHelper, so
         * replacing it changes all their later requests.
         */
        var deviceManager: DeviceInfo = DeviceInfo()

        val instance: ZalmeLinRemoteDataSource
            get() = InstanceHolder.instance
    }

    /**
     * Created on first access to InstanceHolder and returned by instance every time after.
     */
    object InstanceHolder {
        val instance = ZalmeLinRemoteDataSource()
    }

    /**
     * Sends only the record id besides the common fields; the reply comes back through
     * fetchInterviewRecord.
     */
    override fun getInterviewRecord(listData: InterviewRecord): Observable<Response<InterviewRecordResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            add("ver", "2")
            add("module", "interview")
            add("action", "getInterviewRecord")
            add("id", listData.id)
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            add("industry", account.industry)
        }.build()

        return serviceApi.fetchInterviewRecord(request)
    }

    override fun getInterviewEdit(listData: InterviewEdit): Observable<Response<InterviewEditResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            // This is the only call in the file with version "3"; every other call sends "2".
            add("ver", "3")
            add("module", "interview")
            add("action", "getInterviewEdit")
            // Sends the job, talent and interview ids together, each passed as given with no check
            // here.
            add("job_id", listData.job_id)
            add("talent_id", listData.talent_id)
            add("id", listData.id)
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            add("industry", account.industry)
        }.build()

        return serviceApi.editInterview(request)
    }

    /**
     * Sends the full set of interview fields in one request; all thirteen values come from the
     * parameter unchanged, ahead of the account fields.
     */
    override fun sendZalmeLin(listData: ZalmeLinParameter): Observable<Response<SendZalmeLinResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            add("ver", "2")
            add("module", "interview")
            add("action", "zalmeLin")
            add("job_id", listData.jobId)
            add("talent_id", listData.talentId)
            add("resume_id", listData.resumeId)
            // old_interview_id is sent together with the new time and place; its value is passed
            // through without any check here.
            add("old_interview_id", listData.oldInterviewId)
            add("interview_time", listData.interviewTime)
            add("interview_area", listData.interviewArea)
            add("interview_address", listData.interviewAddress)
            add("contact_name", listData.contactName)
            add("contact_tel_area", listData.contactTelArea)
            add("contact_tel_num", listData.contactTelNum)
            add("contact_tel_ext", listData.contactTelExt)
            add("contact_phone", listData.contactPhone)
            add("interview_remark", listData.interviewRemark)
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            add("industry", account.industry)
        }.build()

        return serviceApi.sendZalmeLin(request)
    }

    /**
     * Like getInterviewRecord, it sends only id, but it uses action getInterviewCancelEdit and the
     * reply is typed as InterviewCancelEditResult.
     */
    override fun getInterviewCancelEdit(listData: InterviewCancelEdit): Observable<Response<InterviewCancelEditResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            add("ver", "2")
            add("module", "interview")
            add("action", "getInterviewCancelEdit")
            add("id", listData.id)
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            add("industry", account.industry)
        }.build()

        return serviceApi.cancelInterviewEdit(request)
    }

    override fun changeInterviewStatus(listData: ChangeInterviewStatusParameter): Observable<Response<ChangeInterviewStatusResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            add("ver", "2")
            add("module", "interview")
            add("action", "changeInterviewStatus")
            add("id", listData.id)
            // status goes out exactly as the parameter holds it; no value is checked or mapped
            // here.
            add("status", listData.status)
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            add("industry", account.industry)
        }.build()

        return serviceApi.changeInterviewStatus(request)
    }

    /**
     * Unlike the methods above, it loads no account itself and leaves every shared field to
     * RequestParamsBuilder; only page and per_page are added here.
     */
    override fun getNotReportedInterviews(getNotReportedInterviewsParameter: GetNotReportedInterviewsParameter): Observable<Response<GetNotReportedInterviewsResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            // Receives this builder, so the fields it adds go into the same request as page and
            // per_page below.
            RequestParamsBuilder.addCommonParams(this, "interview", "getNotReportedInterviews", "2")
            add("page", getNotReportedInterviewsParameter.page)
            add("per_page", getNotReportedInterviewsParameter.perPage)
        }.build()

        return serviceApi.fetchNotReportedInterviews(request)
    }


    /**
     * Adds only interview_id and report_status from the parameter, and again leaves the shared
     * fields to RequestParamsBuilder.
     */
    override fun midaRen(midaRenParameter: MidaRenParameter): Observable<Response<MidaRenResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            RequestParamsBuilder.addCommonParams(this, "interview", "midaRen", "2")
            add("interview_id", midaRenParameter.interviewId)
            add("report_status", midaRenParameter.reportStatus)
        }.build()

        // Returns the service call's Observable as is; as with every method here, nothing in this
        // class subscribes to it.
        return serviceApi.midaRen(request)
    }

}
