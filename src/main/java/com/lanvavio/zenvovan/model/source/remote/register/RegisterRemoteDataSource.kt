/*
 * Builds the parameters for the company auditing, registration, verify-code and audit-mail calls,
 * hands each set to the shared bearApi, and returns its result unchanged. Every method loads the
 * stored account from AccountPrefs at call time, so values saved after an earlier call are used.
 * It then passes the same leading keys, in the same order, to a on the receiver from w_2.a_2(0):
 * ver, module, action, app_version, m_id, sub_id, os_type, login_key, the device keys and careers.
 * What b() yields goes to one ApiService method. The methods differ only in their trailing keys
 * and in the ApiService method they call.
 */
package com.lanvavio.zenvovan.model.source.remote.register

import Ab.w_2
import app.api2.ApiService
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendAuditMail
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.model.data.callApiParameter.RegisterParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ResendVerifyCodeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SendVerifyCodeParameter
import com.lanvavio.zenvovan.model.source.repository.register.RegisterDataSource
import com.lanvavio.service_talent_android.dto.response.Register
import app.device.DeviceInfo
import helper.DeviceParamsHelper
import ic.z_2
import app.talent.state.AccountPrefs
import va.j

class RegisterRemoteDataSource : RegisterDataSource
{
    // Every method reads appVersionName from it and gives it to DeviceParamsHelper; because it is
    // a per-instance var, a replacement applies from the next call on.
    var deviceManager: DeviceInfo = DeviceInfo()

    companion object
    {
        // Created once with the companion and shared by every RegisterRemoteDataSource, including
        // any built with the public constructor rather than through instance.
        val bearApi: ApiService = TalentServiceProvider.createTalentApi()
        val instance: RegisterRemoteDataSource
            get() = InstanceHolder.instance
    }

    // Holder for the singleton: JVM class initialisation creates instance once, when
    // InstanceHolder is first touched through the companion getter.
    object InstanceHolder
    {
        val instance = RegisterRemoteDataSource()
    }

    // Needs no caller input: the request holds only the common keys, with industry taken from the
    // stored account.
    override fun postCompanyAuditing(): j<z_2<GetCompanyAuditing>>
    {
        // Loaded on each call rather than cached, so an account change between calls shows up in
        // m_id, sub_id, login_key, careers and industry.
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "1")//api 版本
            a("module", "")//模塊名
            a("action", "")//功能名
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            // DeviceParamsHelper gets the same receiver as the a calls plus the three key names,
            // at the point between login_key and careers.
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            a("industry", accountInfo.industry)
        }.b()

        // The j from bearApi is returned as is; no request is observed or handled here.
        return bearApi.fetchCompanyAuditing(commonParams)
    }

    // The registration fields of registerParameter follow the common account and device fields;
    // industry is taken from registerParameter, not from the stored account.
    override fun postRegister(registerParameter: RegisterParameter): j<z_2<Register>>
    {

        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "1")//api 版本
            a("module", "")//模塊名
            a("action", "")//功能名
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            // Apart from verify_code, postRegister adds the same keys in the same order as
            // sendVerifyCode, so a change to one list should be checked against the other.
            a("has_unique_number", registerParameter.has_unique_number)
            a("account", registerParameter.account)
            a("password", registerParameter.password)
            a("industry", registerParameter.industry)
            a("email", registerParameter.email)
            a("mobile", registerParameter.mobile)
            a("agree", registerParameter.agree)
            a("verify_code", registerParameter.verify_code)
        }.b()

        return bearApi.register(commonParams)
    }

    // Sends exactly the same keys and values as postCompanyAuditing; only the bearApi method
    // differs.
    override fun sendAuditMail(): j<z_2<SendAuditMail>>
    {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "1")//api 版本
            a("module", "")//模塊名
            a("action", "")//功能名
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            a("industry", accountInfo.industry)
        }.b()

        return bearApi.sendAuditMail(commonParams)
    }

    // The common set of the other calls, followed by the mobile of resendVerifyCodeParameter.
    override fun sendResendVerifyCode(resendVerifyCodeParameter: ResendVerifyCodeParameter): j<z_2<ResendVerifyCode>>
    {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "1")//api 版本
            a("module", "")//模塊名
            a("action", "")//功能名
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            a("industry", accountInfo.industry)
            a("mobile", resendVerifyCodeParameter.mobile)
        }.b()

        return bearApi.resendVerifyCode(commonParams)
    }

    // The fields of parameter follow the common account and device fields; industry is taken from
    // parameter, not from the stored account.
    override fun sendVerifyCode(parameter: SendVerifyCodeParameter): j<z_2<SendVerifyCode>>
    {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val commonParams = w_2.a_2(0).apply {
            c(w_2.f)
            a("ver", "1")//api 版本
            a("module", "")//模塊名
            a("action", "")//功能名
            a("app_version", deviceManager.appVersionName)
            a("m_id", accountInfo.memberId)
            a("sub_id", accountInfo.subId)
            a("os_type", "android")
            a("login_key", accountInfo.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            a("careers", accountInfo.careers)
            a("has_unique_number", parameter.has_unique_number)
            a("account", parameter.account)
            a("password", parameter.password)
            a("industry", parameter.industry)
            a("email", parameter.email)
            a("mobile", parameter.mobile)
            a("agree", parameter.agree)
        }.b()

        return bearApi.sendVerifyCode(commonParams)
    }
}
