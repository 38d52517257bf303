/*
 * Builds form-encoded requests for job actions and hands each one to the shared talent API
 * service, returning that call's Observable of a Retrofit Response. Every method except CloseJobs
 * follows the same steps: it loads the saved account info, adds a block of common fields, adds the
 * fields for its own action, then builds the request. CloseJobs gets its common fields from
 * RequestParamsBuilder and adds its optional fields only when they are non-empty. All methods
 * share the companion's serviceApi and deviceManager and read both when they are called.
 */
package com.lanvavio.zenvovan.model.source.remote.jobs

import app.talent.state.AccountPrefs
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.BehaviorRecordParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobRecruitmentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobInfoParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.PauseProcessParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.BehaviorRecordResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsDataSource
import app.device.DeviceInfo
import retrofit2.Response
import network.ApiRequest
import helper.DeviceParamsHelper
import io.reactivex.rxjava3.core.Observable
import app.common.RequestParamsBuilder

/**
 * Callers reach the shared object through instance. The constructor is public, so other instances
 * can also be made, and they all use the same companion state.
 */
class JobsRemoteDataSource : JobsDataSource {

    companion object {
        /**
         * Created once, when the companion is first initialised, and reused by every request
         * method.
         */
        val serviceApi = TalentServiceProvider.createTalentApi()

        /**
         * This is a var, and each method reads it when it is called. Replacing it changes the
         * app_version and device fields of every later request.
         */
        var deviceManager = DeviceInfo()

        /**
         * Delegates to InstanceHolder, so every read returns the same object. That object is
         * created the first time the holder is accessed.
         */
        val instance: JobsRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance: JobsRemoteDataSource = JobsRemoteDataSource()
    }

    // region 輔助方法
    private fun ApiRequest.Builder.addValueIfValid(key: String, value: String): ApiRequest.Builder {
        // Skips empty strings, so the key is left out of the form instead of being sent blank. It
        // returns the builder so calls can be chained. For example, a dayCount of "" adds nothing,
        // while "3" adds day_count=3.
        if (value.isNotEmpty()) {
            this.add(key, value)
        }
        return this
    }

    // endregion

    override fun CloseJobs(parameter: CloseJobsParameter): Observable<Response<JobActionResult>> {
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        // This helper replaces the inline block of common fields that the other methods write out
        // by hand. Those fields are therefore set in RequestParamsBuilder, not in this file.
        RequestParamsBuilder.addCommonParams(builder, "job", "closeJobs", "5")
        // job_id and reason are added even when they are empty, unlike the four optional fields
        // chained below.
        builder.add("job_id", parameter.jobId)
        builder.add("reason", parameter.reason)
        val request = builder
            .addValueIfValid("other_method", parameter.otherPlatform)
            .addValueIfValid("other_method_description", parameter.otherMethodDescription)
            .addValueIfValid("day_count", parameter.dayCount)
            .addValueIfValid("message", parameter.message)
            .build()
        // Each job action in this class calls its own service method. Calling the wrong one would
        // send the form to another endpoint.
        return serviceApi.performJobActionSecond(request)

    }

    override fun CloseJobsList(listData: JobsParameter): Observable<Response<JobsListResult>> {
        // The account info is loaded again on every call, so a login or account switch between
        // calls shows up in the next request without any cached state.
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        // Each action sends its own ver value, which varies across this class (1, 2, 6, 7). Keep
        // it matched to the action when editing.
        builder.add("ver", "1")
        builder.add("module", "job")
        builder.add("action", "getCloseJobs")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        // Adds the device fields under the three key names passed in. Other methods pass the same
        // names, so the device fields stay consistent across requests.
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        // Paging comes only from the caller's parameter. The rest of the form is the same for
        // every page.
        builder.add("page", listData.page)
        builder.add("per_page", listData.perPage)
        builder.add("industry", accountInfo.industry)
        val request = builder.build()
        // Returns the same result type as OpenJobsList. Only the action name and the service
        // method differ between the two.
        return serviceApi.fetchJobsList(request)

    }

    override fun DeleteJobs(listData: DeleteJobsParameter): Observable<Response<JobActionResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "1")
        builder.add("module", "job")
        builder.add("action", "deleteJobs")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        // The only field this action adds on top of the common block is the job id.
        builder.add("job_id", listData.job_id)
        builder.add("industry", accountInfo.industry)
        val request = builder.build()
        return serviceApi.performJobActionFourth(request)
    }

    override fun JobInfo(listData: JobInfoParameter): Observable<Response<JobInfoResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        // Unlike the other common blocks, this one adds industry before job_id. Form field order
        // has no effect here unless the server depends on it.
        builder.add("ver", "7")
        builder.add("module", "job")
        builder.add("action", "getJobInfo")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        builder.add("industry", accountInfo.industry)
        builder.add("job_id", listData.job_id)
        val request = builder.build()
        // Unlike the action methods, which return JobActionResult, this call returns
        // JobInfoResult.
        return serviceApi.fetchJobInfo(request)
    }

    override fun OpenJobs(listData: OpenJobsParameter): Observable<Response<JobActionResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "2")
        builder.add("module", "job")
        builder.add("action", "openJobs")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        builder.add("job_id", listData.job_id)
        // The two confirmation flags are passed through unchanged from the parameter. No check
        // here stops both from being set at once.
        builder.add("double_check", listData.double_check)
        builder.add("forbid_double_check", listData.forbidDoubleCheck)
        builder.add("industry", accountInfo.industry)
        val request = builder.build()
        // Open and close actions go to different service methods, even though both return
        // JobActionResult.
        return serviceApi.performJobActionThird(request)
    }

    override fun OpenJobsList(listData: JobsParameter): Observable<Response<JobsListResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "1")
        builder.add("module", "job")
        builder.add("action", "getOpenJobs")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        builder.add("page", listData.page)
        builder.add("per_page", listData.perPage)
        builder.add("industry", accountInfo.industry)
        val request = builder.build()
        // OpenJobsList has the same fields as CloseJobsList; only the action name and the endpoint
        // method differ.
        return serviceApi.fetchJobsListSecond(request)

    }

    override fun PauseProcess(listData: PauseProcessParameter): Observable<Response<PauseProcessResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "1")
        builder.add("module", "job")
        builder.add("action", "pauseProcess")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        // The mode value is the only field specific to this request, and it is sent as given.
        builder.add("mode", listData.mode)
        builder.add("industry", accountInfo.industry)
        val request = builder.build()
        return serviceApi.pauseProcess(request)
    }

    /**
     * Takes no argument, so the request carries only the common fields under the updateAllOpenJobs
     * action.
     */
    override fun UpdateAllOpenJobs(): Observable<Response<JobActionResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "1")
        builder.add("module", "job")
        builder.add("action", "updateAllOpenJobs")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        builder.add("industry", accountInfo.industry)
        val request = builder.build()
        // Uses the base performJobAction method, not one of the numbered variants used by the
        // other job actions.
        return serviceApi.performJobAction(request)
    }

    override fun getJobRecruitment(listData: GetJobRecruitmentParameter): Observable<Response<GetJobRecruitmentResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "6")
        builder.add("module", "job")
        builder.add("action", "getJobRecruitmentResult")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        builder.add("industry", accountInfo.industry)
        builder.add("job_id", listData.jobId)
        // The time range is passed through as given. No check here confirms that start_time comes
        // before end_time or that either is non-empty.
        builder.add("start_time", listData.startTime)
        builder.add("end_time", listData.endTime)
        val request = builder.build()
        return serviceApi.fetchJobRecruitment(request)
    }

    override fun writeBehaviorRecord(listData: BehaviorRecordParameter): Observable<Response<BehaviorRecordResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val builder = ApiRequest.Builder()
        builder.setRequestType(ApiRequest.FORM)
        builder.add("ver", "1")
        // This is the only method here that sends module "company" in its own fields, while still
        // filling the same common block.
        builder.add("module", "company")
        builder.add("action", "writeBehaviorRecord")
        builder.add("app_version", deviceManager.getAppVersionName())
        builder.add("m_id", accountInfo.mId)
        builder.add("sub_id", accountInfo.subId)
        builder.add("os_type", "android")
        builder.add("login_key", accountInfo.loginKey)
        DeviceParamsHelper.addDeviceParams(deviceManager, builder, "device_id", "app_type", "service")
        builder.add("careers", accountInfo.careers)
        builder.add("industry", accountInfo.industry)
        builder.add("type", listData.type)
        val request = builder.build()
        // Returns whatever Observable the service method gives, with no scheduler or error
        // handling added. Threading and failures are left to the caller.
        return serviceApi.fetchBehaviorRecord(request)
    }
}
