/*
 * Gives the app one entry point for account actions such as login, logout, registration,
 * verification codes, email change, push settings, order info, auto-login tokens and unlocking
 * talent contacts. Each of these is one remote call that returns an Observable of a Retrofit
 * Response. Each override hands its argument on unchanged and returns the remote Observable
 * untouched, so subscribers must check the HTTP status and body. A single shared instance is
 * created lazily in a nested holder and read through the companion's instance property.
 */
package com.lanvavio.zenvovan.model.source.repository.member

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
import com.lanvavio.zenvovan.model.source.remote.member.MemberRemoteDataSource
import com.lanvavio.service_talent_android.dto.response.Register

import retrofit2.Response
import app.slack.model.LoginBo
import com.lanvavio.zenvovan.dto.request.PushChangeBo
import com.lanvavio.zenvovan.dto.request.RegisterBo
import com.lanvavio.zenvovan.dto.request.ResendVerifyCodeBo
import app.slack.model.SendVerifyCodeBo

import io.reactivex.rxjava3.core.Observable
/**
 * Member repository that passes every call straight to MemberRemoteDataSource with no local state,
 * caching or checking of arguments; any error comes back through the Observable from the remote
 * side. The data source is private, so callers reach the remote calls only through this
 * MemberDataSource interface.
 */
class MemberRepository1(
    private val memberRemoteDataSource: MemberRemoteDataSource
) : MemberDataSource {

    /**
     * The getter reads InstanceHolder.instance on every access, which is the same object each
     * time. Because the constructor is public, code that builds its own MemberRepository1 gets a
     * separate instance not shared with this one.
     */
    companion object {
        val instance: MemberRepository1
            get() = InstanceHolder.instance
    }

    /**
     * The email-change calls, from the mobile status check through SMS and email code
     * verification, are independent forwards. The repository neither enforces an order between
     * them nor carries data such as codes from one step to the next, so callers must pass each
     * step what it needs.
     */
    override fun checkMobileStatusForEmailChange(checkMobileStatusForEmailChangeParameter: CheckMobileStatusForEmailChangeParameter): Observable<Response<CheckMobileStatusForEmailChangeResult>> {
        return memberRemoteDataSource.checkMobileStatusForEmailChange(checkMobileStatusForEmailChangeParameter);
    }

    override fun checkVerifyCodeWhenLogin(checkVerifyCodeWhenLoginParameter: CheckVerifyCodeWhenLoginParameter): Observable<Response<CheckVerifyCodeWhenLoginResult>> {
        return memberRemoteDataSource.checkVerifyCodeWhenLogin(checkVerifyCodeWhenLoginParameter);
    }

    /**
     * Takes no argument, so nothing in this call selects an account; any identification happens
     * below this layer.
     */
    override fun getAutoLoginTOken(): Observable<Response<GetAutoLoginTokenResult>> {
        return memberRemoteDataSource.getAutoLoginTOken();
    }

    override fun getOrderInfo(): Observable<Response<OrderInfo>> {
        return memberRemoteDataSource.getOrderInfo();
    }

    /**
     * Login and the other Bo-typed requests pass their request objects through the same way as the
     * Parameter-typed calls, and no field is read or validated here.
     */
    override fun login(loginBo: LoginBo): Observable<Response<Login>> {
        return memberRemoteDataSource.login(loginBo);
    }

    /**
     * Both arguments are plain Strings forwarded in the same order, so swapping them at a call
     * site would compile and reach the remote source unnoticed.
     */
    override fun logout(mockLoginAdminId: String, mockLoginAdminName: String): Observable<Response<Logout>> {
        return memberRemoteDataSource.logout(mockLoginAdminId, mockLoginAdminName);
    }

    override fun pushChange(pushChangeBo: PushChangeBo): Observable<Response<UpdateSystemPushStatusResult>> {
        return memberRemoteDataSource.pushChange(pushChangeBo);
    }

    override fun register(registerBo: RegisterBo): Observable<Response<Register>> {
        return memberRemoteDataSource.register(registerBo);
    }

    override fun resendLoginVerifyCodeEmail(resendLoginVerifyCodeEmailParameter: ResendLoginVerifyCodeEmailParameter): Observable<Response<ResendLoginVerifyCodeEmailResult>> {
        return memberRemoteDataSource.resendLoginVerifyCodeEmail(resendLoginVerifyCodeEmailParameter);
    }

    override fun resendVerifyCode(resendVerifyCodeBo: ResendVerifyCodeBo): Observable<Response<ResendVerifyCode>> {
        return memberRemoteDataSource.resendVerifyCode(resendVerifyCodeBo);
    }

    override fun sendEmailVerifyCodeForChange(sendEmailVerifyCodeForChangeParameter: SendEmailVerifyCodeForChangeParameter): Observable<Response<SendEmailVerifyCodeForChangeResult>> {
        return memberRemoteDataSource.sendEmailVerifyCodeForChange(sendEmailVerifyCodeForChangeParameter);
    }

    override fun sendSmsForEmailChange(sendSmsForEmailChangeParameter: SendSmsForEmailChangeParameter): Observable<Response<SendSmsForEmailChangeResult>> {
        return memberRemoteDataSource.sendSmsForEmailChange(sendSmsForEmailChangeParameter);
    }

    override fun sendVerifyCode(sendVerifyCodeBo: SendVerifyCodeBo): Observable<Response<SendVerifyCode>> {
        return memberRemoteDataSource.sendVerifyCode(sendVerifyCodeBo);
    }

    /**
     * This class keeps no local record of the unlock; the result reaches callers only through the
     * returned Response.
     */
    override fun unlockTalentContact(listData: UnlockTalentContactParameter): Observable<Response<UnlockTalentContactResult>> {
        return memberRemoteDataSource.unlockTalentContact(listData);
    }

    /**
     * The token String goes on as given. An empty or blank token is not rejected here and reaches
     * the remote source like any other.
     */
    override fun verifyAutoLoginTOken(token: String): Observable<Response<VerifyAutoLoginTokenResult>> {
        return memberRemoteDataSource.verifyAutoLoginTOken(token);
    }

    override fun verifyEmailCodeAndUpdateEmail(verifyEmailCodeAndUpdateEmailParameter: VerifyEmailCodeAndUpdateEmailParameter): Observable<Response<VerifyEmailCodeAndUpdateEmailResult>> {
        return memberRemoteDataSource.verifyEmailCodeAndUpdateEmail(verifyEmailCodeAndUpdateEmailParameter);
    }

    override fun verifySmsForEmailChange(verifySmsForEmailChangeParameter: VerifySmsForEmailChangeParameter): Observable<Response<VerifySmsForEmailChangeResult>> {
        return memberRemoteDataSource.verifySmsForEmailChange(verifySmsForEmailChangeParameter);
    }

    object InstanceHolder {
        /**
         * Created with MemberRemoteDataSource.instance when InstanceHolder is first touched, which
         * in practice is the first read of the companion's instance. JVM class initialisation
         * makes that creation happen once.
         */
        val instance = MemberRepository1(MemberRemoteDataSource.instance)
    }
}
