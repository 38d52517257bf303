/*
 * Builds the requests for the other module and sends each through a talent API object: download,
 * push receive and push click counts, talent block, unblock and report, contact messages, socket
 * tokens, store permission, unread counts and company verification. Most methods assemble the
 * shared fields by hand from the stored account info and the DeviceInfo helper.
 * countContactMethod, getCompanyVerifyStatus and getUnreadNum use the common parameter helper
 * instead. Account info is reloaded on every call, so each request reflects the account stored at
 * the moment it is built. Callers reach the class through the instance accessor.
 */
package com.lanvavio.zenvovan.model.source.remote.other

import network.ApiRequest
import android.os.Build
import app.api2.ApiService
import app.api2.TalentServiceProvider
import app.common.RequestParamsBuilder
import app.device.DeviceInfo
import com.lanvavio.zenvovan.model.data.callApiParameter.AppDownloadCountParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.PushClickCountParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.PushShowCountParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnblockTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UpdateSystemPushStatusParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.AppDownloadCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CreateSocketTokenResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushClickCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushReceiveCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissionResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import com.lanvavio.zenvovan.model.source.repository.other.OtherDataSource
import retrofit2.Response
import helper.DeviceParamsHelper
import io.reactivex.rxjava3.core.Observable
import app.talent.state.AccountPrefs

class OtherRemoteDataSource : OtherDataSource {
    /**
     * One DeviceInfo per data source instance. It supplies the app version name, Android id and
     * version code, and is handed to DeviceParamsHelper for the device fields.
     */
    private val deviceManager = DeviceInfo()

    /**
     * Reads the stored account, creates a new API object for this call and builds the request
     * field by field. The order is: version, module and action; then app version and account
     * identity with login_key; then device fields; then the a_id pair from the parameter; then
     * industry. All values are read when this method runs, not when the returned Observable is
     * subscribed, so a later account change is not seen by an Observable already handed out.
     */
    override fun appDownloadCount(appDownloadCountParameter: AppDownloadCountParameter): Observable<Response<AppDownloadCountResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "appDownloadCount")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            // The helper is given this builder and three field names, so whatever device fields it
            // adds land in the same request before the parameter fields that follow.
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("a_id", appDownloadCountParameter.aId)
            addParam("a_id_time", appDownloadCountParameter.aIdTime)
            addParam("industry", userProfile.industry)
        }.build()

        return api.fetchAppDownloadCount(request)
    }

    /**
     * Sends the talent_id and job_id pair from the parameter. unblockTalent sends the same pair
     * under a different action and endpoint, and both methods return BlockTalentResult.
     */
    override fun blockTalent(blockTalentParameter: BlockTalentParameter): Observable<Response<BlockTalentResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "blockTalent")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("talent_id", blockTalentParameter.talentId)
            addParam("job_id", blockTalentParameter.jobId)
            addParam("industry", userProfile.industry)
        }.build()

        return api.blockTalentSecond(request)
    }

    /**
     * Unlike the other hand-built requests, this one adds device fields one by one instead of
     * through DeviceParamsHelper. It sends the Android id as device_id, the build summary as
     * device_model, the OS release string as device_version and the app version code. It then adds
     * the contact name, email and message text, taken unchanged from the parameter.
     */
    override fun contactUs(contactUsParameter: ContactUsParameter): Observable<Response<ContactUsResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "contactUs")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            addParam("device_id", deviceManager.getAndroidId())
            addParam("device_model", DeviceInfo.getBuildSummary())
            // The returned value is not used; the version is read from Build directly
            DeviceInfo.checkReleaseVersion()
            addParam("device_version", Build.VERSION.RELEASE)
            addParam("app_vercode", deviceManager.getAppVersionCode())
            addParam("content", contactUsParameter.content)
            addParam("contact_name", contactUsParameter.contactName)
            addParam("contact_email", contactUsParameter.contactEmail)
            addParam("industry", userProfile.industry)
        }.build()

        return api.contactUsSecond(request)
    }

    /**
     * Uses the shared serviceApi and the common helper. contact_type is sent as the value of the
     * parameter's contactType, not the object itself.
     */
    override fun countContactMethod(countContactMethodParameter: CountContactMethodParameter): Observable<Response<CountContactMethodResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, OTHER_MODULE, "countContactMethod", "2")
            addParam("talent_id", countContactMethodParameter.talentId)
            addParam("contact_type", countContactMethodParameter.contactType.value)
        }.build()
        return serviceApi.countContactMethod(request)
    }

    /**
     * Takes no input. The request holds only module, action, app version, account identity, device
     * fields and industry, and the reply is parsed as CreateSocketTokenResult.
     */
    override fun createSocketToken(): Observable<Response<CreateSocketTokenResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("module", OTHER_MODULE)
            addParam("action", "createSocketToken")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("industry", userProfile.industry)
        }.build()
        return api.createSocketToken(request)
    }

    /**
     * Has no per-call fields, so the common parameters and action name are the whole request. It
     * is sent through the shared serviceApi rather than a new API object.
     */
    override fun getCompanyVerifyStatus(): Observable<Response<CompanyVerifyStatusResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, OTHER_MODULE, "getCompanyVerifyStatus", "2")
        }.build()
        return serviceApi.fetchCompanyVerifyStatus(request)
    }

    /**
     * Adds careers from the stored account alongside industry. Only this method and reportTalent
     * send careers.
     */
    override fun getStorePermission(): Observable<Response<StorePermissionResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "getStorePermission")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("careers", userProfile.careers)
            addParam("industry", userProfile.industry)
        }.build()
        return api.fetchStorePermission(request)
    }

    /**
     * Creates its own API object like the hand-built methods but fills the request through the
     * common helper. It therefore carries whatever fields that helper adds for the other module
     * and action.
     */
    override fun getUnreadNum(): Observable<Response<UnreadNumResult>> {
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, OTHER_MODULE, "getUnreadNum", "2")
        }.build()
        return api.fetchUnreadNum(request)
    }

    /**
     * Builds the request by hand but sends it through the companion's serviceApi, not a new API
     * object. Besides the push list id and type, it carries the a_id, a_id_time and a_id_click
     * values from the parameter.
     */
    override fun pushClickCount(pushClickCountParameter: PushClickCountParameter): Observable<Response<PushClickCountResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "pushClickCount")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("push_list_id", pushClickCountParameter.pushListId)
            addParam("push_type", pushClickCountParameter.pushType)
            // Names the push service as fcm on every click count.
            addParam("service", "fcm")
            addParam("a_id", pushClickCountParameter.aId)
            addParam("a_id_time", pushClickCountParameter.aIdTime)
            addParam("a_id_click", pushClickCountParameter.aIdClick)
            addParam("industry", userProfile.industry)
        }.build()
        return serviceApi.countPushClick(request)
    }

    /**
     * Carries the same fields as pushClickCount without the three a_id values, but is sent through
     * a new API object. The parameter type is PushShowCountParameter while the result type is
     * PushReceiveCountResult.
     */
    override fun pushReceiveCount(pushShowCountParameter: PushShowCountParameter): Observable<Response<PushReceiveCountResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "pushReceiveCount")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("push_list_id", pushShowCountParameter.pushListId)
            addParam("push_type", pushShowCountParameter.pushType)
            addParam("service", "fcm")
            addParam("industry", userProfile.industry)
        }.build()
        return api.countPushReceive(request)
    }

    /**
     * Sends the talent and resume ids with the report kind and free-text content, plus careers
     * from the stored account. content is passed as given, with no length or empty check in this
     * method.
     */
    override fun reportTalent(reportTalentParameter: ReportTalentParameter): Observable<Response<ReportTalentResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "reportTalent")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("careers", userProfile.careers)
            addParam("talent_id", reportTalentParameter.talentId)
            addParam("resume_id", reportTalentParameter.resumeId)
            addParam("kind", reportTalentParameter.kind)
            addParam("content", reportTalentParameter.content)
            addParam("industry", userProfile.industry)
        }.build()
        return api.reportTalent(request)
    }

    /**
     * Mirrors blockTalent: it sends the same talent_id and job_id fields under the action
     * unblockTalent. It goes to the blockTalentThird endpoint instead of blockTalentSecond and is
     * parsed into the same BlockTalentResult.
     */
    override fun unblockTalent(unblockTalentParameter: UnblockTalentParameter): Observable<Response<BlockTalentResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "unblockTalent")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("talent_id", unblockTalentParameter.talentId)
            addParam("job_id", unblockTalentParameter.jobId)
            addParam("industry", userProfile.industry)
        }.build()
        return api.blockTalentThird(request)
    }

    /**
     * Sends the status value from the parameter unchanged. This method puts no limit on which
     * values may be sent.
     */
    override fun updateSystemPushStatus(updateSystemPushStatusParameter: UpdateSystemPushStatusParameter): Observable<Response<UpdateSystemPushStatusResult>> {
        val userProfile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val api = TalentServiceProvider.createTalentApi()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            addParam("ver", "2")
            addParam("module", OTHER_MODULE)
            addParam("action", "updateSystemPushStatus")
            addParam("app_version", deviceManager.getAppVersionName())
            addParam("m_id", userProfile.memberId)
            addParam("sub_id", userProfile.subId)
            addParam("os_type", "android")
            addParam("login_key", userProfile.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            addParam("status", updateSystemPushStatusParameter.status)
            addParam("industry", userProfile.industry)
        }.build()
        return api.updateSystemPushStatusSecond(request)
    }

    companion object {
        private const val OTHER_MODULE = "other"
        /**
         * Created once with the companion and public. It is used by countContactMethod,
         * getCompanyVerifyStatus and pushClickCount, while the other methods each create a fresh
         * API object per call.
         */
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()

        /**
         * Returns the object held by InstanceHolder, which is created on first access to that
         * holder. The constructor is public, so separate instances, each with its own DeviceInfo,
         * can also be made.
         */
        val instance: OtherRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = OtherRemoteDataSource()
    }
}
