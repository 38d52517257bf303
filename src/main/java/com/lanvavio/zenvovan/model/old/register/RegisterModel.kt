/*
 * Gives the registration flow one place to reach ApiService for company auditing, account
 * registration and the mail and verification-code sends, each exposed as an Observable of a
 * Retrofit Response. The class holds only the service and keeps no state between calls, so the
 * order of a send and a later resend is left to the caller.
 */
package com.lanvavio.zenvovan.model.old.register

import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendAuditMail
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.service_talent_android.dto.response.Register
import converter.convert
import io.reactivex.rxjava3.core.Observable
import app.api2.ApiService
import network.ApiRequest
import retrofit2.Response
/**
 * Each method wraps an ApiService call and converts it; none of them changes the request it is
 * given.
 */
class RegisterModel(val service: ApiService) {

    fun postCompanyAuditing(getCompanyAuditingBo: ApiRequest): Observable<Response<GetCompanyAuditing>> {
        return service.fetchCompanyAuditing(getCompanyAuditingBo).convert()
    }

    fun postRegister(registerBo: ApiRequest): Observable<Response<Register>> {
        return service.register(registerBo).convert()
    }

    fun sendAuditMail(resendVerifyCodeBo: ApiRequest): Observable<Response<SendAuditMail>> {
        return service.sendAuditMail(resendVerifyCodeBo).convert()
    }

    /**
     * Resending uses its own endpoint, resendVerifyCode, rather than calling sendVerifyCode again.
     */
    fun sendResendVerifyCode(resendVerifyCodeBo: ApiRequest): Observable<Response<ResendVerifyCode>> {
        return service.resendVerifyCode(resendVerifyCodeBo).convert()
    }

    fun sendVerifyCode(sendVerifyCodeBo: ApiRequest): Observable<Response<SendVerifyCode>> {
        return service.sendVerifyCode(sendVerifyCodeBo).convert()
    }
}
