/*
 * Builds the members-module requests: login and logout, auto-login tokens, registration and
 * verification codes, push settings, order info, contact unlocks and a pending-token email change.
 * Each method creates an ApiRequest with the shared base URL, adds its params, and returns the
 * Observable from the matching ApiService method. Signed-in requests read the stored account from
 * AccountPrefs again on every call and add its identity fields, along with device fields from the
 * shared deviceManager. Registration and verification-code requests use only device fields and
 * caller data. Pending-token requests get their shared params from addCommonParams and add only
 * their own fields.
 */
package com.lanvavio.zenvovan.model.source.remote.member

import android.os.Build
import app.api2.ApiService
import app.api2.TalentServiceProvider
import base.BaseRemoteDataSource
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckMobileStatusForEmailChangeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckVerifyCodeWhenLoginParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ResendLoginVerifyCodeEmailParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SendEmailVerifyCodeForChangeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SendSmsForEmailChangeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnlockTalentContactParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.VerifyEmailCodeAndUpdateEmailParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.VerifySmsForEmailChangeParameter
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckMobileStatusForEmailChangeResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckVerifyCodeWhenLoginResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.GetAutoLoginTokenResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.ResendLoginVerifyCodeEmailResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.SendEmailVerifyCodeForChangeResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.SendSmsForEmailChangeResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.UnlockTalentContactResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyAutoLoginTokenResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyEmailCodeAndUpdateEmailResult
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifySmsForEmailChangeResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import com.lanvavio.zenvovan.model.source.repository.member.MemberDataSource
import com.lanvavio.service_talent_android.dto.response.Register
import app.common.addCommonParams
import app.device.DeviceInfo
import app.slack.model.LoginBo
import com.lanvavio.zenvovan.dto.request.PushChangeBo
import com.lanvavio.zenvovan.dto.request.RegisterBo
import com.lanvavio.zenvovan.dto.request.ResendVerifyCodeBo
import app.slack.model.SendVerifyCodeBo
import network.ApiRequest
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import app.talent.state.AccountPrefs

/**
 * Remote data source for the "members" module. Each method builds one ApiRequest, naming the
 * server operation through its "module", "action" and "ver" params, and hands it to the matching
 * ApiService call. The caller receives the Observable without inspecting it here.
 */
class MemberRemoteDataSource : BaseRemoteDataSource(), MemberDataSource {
    /**
     * Holds the state that every call shares: one ApiService built by TalentServiceProvider, and
     * the DeviceInfo object taken by reading its lazy holder's value. Both are set up once, so
     * each request after that reuses them instead of creating a new client or device reader.
     */
    companion object {
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        val deviceManager = DeviceInfo.LazyHolder.lazyInstance.value

        /**
         * Callers reach the shared data source through this getter. It always returns the same
         * object, held by InstanceHolder.
         */
        val instance: MemberRemoteDataSource
            get() = InstanceHolder.instance
    }

    /**
     * Kotlin creates this object on first access, so the data source is only built the first time
     * instance is read. Every later read returns that same object.
     */
    object InstanceHolder {
        val instance = MemberRemoteDataSource()
    }

    /**
     * No AccountPrefs read happens here, so the pending token supplied by the caller is the only
     * per-user value this request carries. Module, action and version go to addCommonParams as
     * arguments instead of the explicit addParam list that the older methods use.
     */
    override fun checkMobileStatusForEmailChange(checkMobileStatusForEmailChangeParameter: CheckMobileStatusForEmailChangeParameter): Observable<Response<CheckMobileStatusForEmailChangeResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "checkMobileStatusForEmailChange", "2")
                addParam("pending_token", checkMobileStatusForEmailChangeParameter.pendingToken)
            }.build()
        return serviceApi.checkMobileStatusForEmailChange(apiRequest)
    }

    /**
     * For example, pendingToken "p" and verifyCode "123456" give a request with pending_token p,
     * verify_code 123456 and from signup, on top of what addCommonParams adds for members /
     * checkVerifyCodeWhenLogin / 2.
     */
    override fun checkVerifyCodeWhenLogin(checkVerifyCodeWhenLoginParameter: CheckVerifyCodeWhenLoginParameter): Observable<Response<CheckVerifyCodeWhenLoginResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "checkVerifyCodeWhenLogin", "2")
                addParam("pending_token", checkVerifyCodeWhenLoginParameter.pendingToken)
                addParam("verify_code", checkVerifyCodeWhenLoginParameter.verifyCode)
                // This value is fixed for every caller, whatever screen started the call. Changing
                // it changes what the server receives on every path that uses this method.
                addParam("from", "signup")
            }.build()
        return serviceApi.checkVerifyCodeWhenLogin(apiRequest)
    }

    /**
     * Identity comes entirely from the stored account: m_id, sub_id, login_key, industry and
     * careers are read at call time. A call made before an account is saved therefore sends
     * whatever loadAccountInfo returns at that moment.
     */
    override fun getAutoLoginTOken(): Observable<Response<GetAutoLoginTokenResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "2")
                addParam("module", "members")
                addParam("action", "getAutoLoginToken")
                // app_version and device_id come from the shared deviceManager rather than the
                // stored account, so they describe this install, not the member.
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("industry", accountInfo.industry)
                addParam("careers", accountInfo.careers)
            }.build()

        return serviceApi.fetchAutoLoginToken(apiRequest)
    }

    /**
     * Carries the same stored identity and device fields as getAutoLoginTOken, except careers,
     * which this request leaves out.
     */
    override fun getOrderInfo(): Observable<Response<OrderInfo>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "2")
                addParam("module", "members")
                addParam("action", "getOrderInfo")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("industry", accountInfo.industry)
            }.build()
        return serviceApi.fetchOrderInfo(apiRequest)
    }

    /**
     * Merges three sources: the credentials and mock-login admin fields from listData, identity
     * and tokens from the stored account, and device details. Because the account is read before
     * the server replies, m_id, login_key and trust_token are whatever was saved before this
     * login.
     */
    override fun login(listData: LoginBo): Observable<Response<Login>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "2")
                addParam("module", "members")
                addParam("action", "login")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("careers", accountInfo.careers)
                addParam("push_token", accountInfo.pushToken)
                addParam("device_model", DeviceInfo.getBuildSummary())
                DeviceInfo.checkReleaseVersion()
                // Build.VERSION.RELEASE is Android's user-visible OS version string, such as "13".
                // It is read directly from the platform, not through deviceManager.
                addParam("device_version", Build.VERSION.RELEASE)
                addParam("app_vercode", deviceManager.getAppVersionCode())
                addParam("account", listData.account)
                addParam("password", listData.password)
                addParam("from", listData.from)
                // The three admin params copy listData's mockLogin fields unchanged. An ordinary
                // login sends whatever those fields hold.
                addParam("admin_id", listData.mockLoginAdminId)
                addParam("admin_name", listData.mockLoginAdminName)
                addParam("admin_password", listData.mockLoginAdminPassword)
                addParam("industry", accountInfo.industry)
                // trust_token is read from the stored account, not from listData. The caller
                // cannot override it through LoginBo.
                addParam("trust_token", accountInfo.trustToken)
            }.build()
        return serviceApi.login(apiRequest)
    }

    /**
     * Uses ver "1". It sends login's device fields and the stored push_token, but no password or
     * trust_token. The admin id and name arrive as plain arguments instead of through a parameter
     * object.
     */
    override fun logout(
        mockLoginAdminId: String,
        mockLoginAdminName: String
    ): Observable<Response<Logout>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "1")
                addParam("module", "members")
                addParam("action", "logout")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("careers", accountInfo.careers)
                addParam("push_token", accountInfo.pushToken)
                addParam("device_model", DeviceInfo.getBuildSummary())
                DeviceInfo.checkReleaseVersion()
                addParam("device_version", Build.VERSION.RELEASE)
                addParam("app_vercode", deviceManager.getAppVersionCode())
                addParam("admin_id", mockLoginAdminId)
                addParam("admin_name", mockLoginAdminName)
                addParam("industry", accountInfo.industry)
            }.build()
        return serviceApi.logout(apiRequest)
    }

    /**
     * Uses ver "1". The stored account supplies identity; listData the push token, type and status.
     */
    override fun pushChange(listData: PushChangeBo): Observable<Response<UpdateSystemPushStatusResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "1")
                addParam("module", "members")
                addParam("action", "pushChange")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("careers", accountInfo.careers)
                // Login and logout take push_token from the stored account, but this request takes
                // it from the caller. The server therefore receives the passed token even if it
                // differs from the saved one.
                addParam("push_token", listData.push_token)
                addParam("push_type", listData.push_type)
                addParam("push_status", listData.push_status)
                addParam("industry", accountInfo.industry)
            }.build()
        // The action param stays pushChange, while the ApiService method and result type are named
        // for updating system push status.
        return serviceApi.updateSystemPushStatus(apiRequest)
    }

    /**
     * Reads nothing from AccountPrefs, so no m_id, sub_id or login_key is sent, and industry comes
     * from listData rather than from a stored account.
     */
    override fun register(listData: RegisterBo): Observable<Response<Register>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "1")
                addParam("module", "members")
                addParam("action", "register")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("os_type", "android")
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("has_unique_number", listData.has_unique_number)
                addParam("account", listData.account)
                addParam("password", listData.password)
                addParam("industry", listData.industry)
                addParam("email", listData.email)
                addParam("mobile", listData.mobile)
                addParam("agree", listData.agree)
                // Compared with sendVerifyCode, this request adds verify_code and app_vercode; the
                // remaining listData fields are the same set.
                addParam("verify_code", listData.verify_code)
                addParam("referral_code", listData.referralCode)
                addParam("app_vercode", deviceManager.getAppVersionCode())
            }.build()
        return serviceApi.register(apiRequest)
    }

    /**
     * Like the other pending-token calls, this takes module, action and version "2" through
     * addCommonParams. The pending token is the only extra field.
     */
    override fun resendLoginVerifyCodeEmail(resendLoginVerifyCodeEmailParameter: ResendLoginVerifyCodeEmailParameter): Observable<Response<ResendLoginVerifyCodeEmailResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "resendLoginVerifyCodeEmail", "2")
                addParam("pending_token", resendLoginVerifyCodeEmailParameter.pendingToken)
            }.build()
        return serviceApi.resendLoginVerifyCodeEmail(apiRequest)
    }

    /**
     * Sends only device fields and the mobile number, so it needs no stored account and no pending
     * token.
     */
    override fun resendVerifyCode(resendVerifyCodeBo: ResendVerifyCodeBo): Observable<Response<ResendVerifyCode>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "1")
                addParam("module", "members")
                addParam("action", "resendVerifyCode")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("os_type", "android")
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("mobile", resendVerifyCodeBo.mobile)
            }.build()
        return serviceApi.resendVerifyCode(apiRequest)
    }

    /**
     * The pending token identifies the change in progress, and new_email carries the address the
     * code is sent for. Both come from the parameter unchanged.
     */
    override fun sendEmailVerifyCodeForChange(sendEmailVerifyCodeForChangeParameter: SendEmailVerifyCodeForChangeParameter): Observable<Response<SendEmailVerifyCodeForChangeResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "sendEmailVerifyCodeForChange", "2")
                addParam("pending_token", sendEmailVerifyCodeForChangeParameter.pendingToken)
                // newEmail is passed as given; no format check happens before the request is
                // built.
                addParam("new_email", sendEmailVerifyCodeForChangeParameter.newEmail)
            }.build()
        return serviceApi.sendEmailVerifyCodeForChange(apiRequest)
    }

    /**
     * Carries only the pending token beyond the common params. The SMS target is not chosen here,
     * because no mobile number is sent.
     */
    override fun sendSmsForEmailChange(sendSmsForEmailChangeParameter: SendSmsForEmailChangeParameter): Observable<Response<SendSmsForEmailChangeResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "sendSmsForEmailChange", "2")
                addParam("pending_token", sendSmsForEmailChangeParameter.pendingToken)
            }.build()
        return serviceApi.sendSmsForEmailChange(apiRequest)
    }

    /**
     * Uses ver "1" and no stored account. It sends the same account, password, industry, email,
     * mobile, agree and referral fields as register, but without verify_code or app_vercode.
     */
    override fun sendVerifyCode(listData: SendVerifyCodeBo): Observable<Response<SendVerifyCode>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "1")
                addParam("module", "members")
                addParam("action", "sendVerifyCode")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("os_type", "android")
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("has_unique_number", listData.has_unique_number)
                addParam("account", listData.account)
                // The password is added as a plain param, like account and email. How it is
                // encoded on the wire depends on ApiRequest and ApiService.
                addParam("password", listData.password)
                addParam("industry", listData.industry)
                addParam("email", listData.email)
                addParam("mobile", listData.mobile)
                addParam("agree", listData.agree)
                addParam("referral_code", listData.referralCode)
            }.build()
        return serviceApi.sendVerifyCode(apiRequest)
    }

    /**
     * Stored identity and device fields mark who is asking; talent_id and job_id come from the
     * caller and pick the contact to unlock.
     */
    override fun unlockTalentContact(listData: UnlockTalentContactParameter): Observable<Response<UnlockTalentContactResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "2")
                addParam("module", "members")
                addParam("action", "unlockTalentContact")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("talent_id", listData.talentId)
                addParam("job_id", listData.jobId)
                addParam("industry", accountInfo.industry)
            }.build()
        return serviceApi.unlockTalentContact(apiRequest)
    }

    /**
     * The token argument is passed through unchanged. The stored identity fields match those sent
     * by getAutoLoginTOken, plus careers, so both requests describe the same account unless
     * AccountPrefs changes between the two calls.
     */
    override fun verifyAutoLoginTOken(token: String): Observable<Response<VerifyAutoLoginTokenResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "2")
                addParam("module", "members")
                addParam("action", "verifyAutoLoginToken")
                addParam("app_version", deviceManager.getAppVersionName())
                addParam("m_id", accountInfo.memberId)
                addParam("sub_id", accountInfo.subId)
                addParam("os_type", "android")
                addParam("login_key", accountInfo.loginKey)
                addParam("device_id", deviceManager.getAndroidId())
                addParam("app_type", "service")
                addParam("industry", accountInfo.industry)
                addParam("token", token)
                // careers is sent here and by getAutoLoginTOken, but not by getOrderInfo or
                // unlockTalentContact.
                addParam("careers", accountInfo.careers)
            }.build()
        return serviceApi.verifyAutoLoginToken(apiRequest)
    }

    /**
     * Sends the pending token together with the emailed code from the parameter. This call pairs
     * with sendEmailVerifyCodeForChange, which carried the new address under the same token.
     */
    override fun verifyEmailCodeAndUpdateEmail(verifyEmailCodeAndUpdateEmailParameter: VerifyEmailCodeAndUpdateEmailParameter): Observable<Response<VerifyEmailCodeAndUpdateEmailResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "verifyEmailCodeAndUpdateEmail", "2")
                addParam("pending_token", verifyEmailCodeAndUpdateEmailParameter.pendingToken)
                addParam("email_code", verifyEmailCodeAndUpdateEmailParameter.emailCode)
            }.build()
        return serviceApi.verifyEmailCodeAndUpdateEmail(apiRequest)
    }

    /**
     * Sends the pending token with the SMS code from the parameter. It is the counterpart of
     * sendSmsForEmailChange, which sent only the token.
     */
    override fun verifySmsForEmailChange(verifySmsForEmailChangeParameter: VerifySmsForEmailChangeParameter): Observable<Response<VerifySmsForEmailChangeResult>> {
        val apiRequest =
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addCommonParams("members", "verifySmsForEmailChange", "2")
                addParam("pending_token", verifySmsForEmailChangeParameter.pendingToken)
                addParam("sms_code", verifySmsForEmailChangeParameter.smsCode)
            }.build()
        return serviceApi.verifySmsForEmailChange(apiRequest)
    }

}
