package com.lanvavio.zenvovan.model.old.register

import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendAuditMail
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.service_talent_android.dto.response.Register
import converter.convert
import io.reactivex.rxjava3.core.Observable as AsyncResult
import app.api2.ApiService
import network.ApiRequest
import retrofit2.Response as ApiResponse

/**
 * Each method wraps an ApiService call and converts it; none of them changes the request it is
 * given.
 */
class RegisterModel(val service: ApiService) {

    fun postCompanyAuditing(getCompanyAuditingBo: ApiRequest): AsyncResult<ApiResponse<GetCompanyAuditing>> {
        return service.fetchCompanyAuditing(getCompanyAuditingBo).convert()
    }

    fun postRegister(registerBo: ApiRequest): AsyncResult<ApiResponse<Register>> {
        return service.register(registerBo).convert()
    }

    /**
     * The parameter is named for resending a verify code but is sent to sendAuditMail unchanged.
     */
    fun sendAuditMail(resendVerifyCodeBo: ApiRequest): AsyncResult<ApiResponse<SendAuditMail>> {
        return service.sendAuditMail(resendVerifyCodeBo).convert()
    }

    fun sendResendVerifyCode(resendVerifyCodeBo: ApiRequest): AsyncResult<ApiResponse<ResendVerifyCode>> {
        return service.resendVerifyCode(resendVerifyCodeBo).convert()
    }

    fun sendVerifyCode(sendVerifyCodeBo: ApiRequest): AsyncResult<ApiResponse<SendVerifyCode>> {
        return service.sendVerifyCode(sendVerifyCodeBo).convert()
    }
}
