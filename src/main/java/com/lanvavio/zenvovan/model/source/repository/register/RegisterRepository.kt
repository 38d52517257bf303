/*
 * Passes registration calls straight to a RegisterRemoteDataSource and returns the j value it
 * produces without transformation. These cover sending and resending verify codes, the audit mail,
 * company auditing and the final register post. The shared instance is built through a holder
 * object on the first getInstance call.
 */
package com.lanvavio.zenvovan.model.source.repository.register

import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendAuditMail
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.model.data.callApiParameter.RegisterParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ResendVerifyCodeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SendVerifyCodeParameter
import com.lanvavio.zenvovan.model.source.remote.register.RegisterRemoteDataSource
import com.lanvavio.service_talent_android.dto.response.Register
import ic.z_2
import va.j

class RegisterRepository
/**
 * The remote source is a public val, so code holding the repository can also reach it directly and
 * bypass this class.
 */
constructor(val registerRemoteDataSource: RegisterRemoteDataSource) :
    RegisterDataSource {

    companion object {

        fun getInstance() = InstanceHolder.instance
    }

    object InstanceHolder {
        /**
         * The remote source comes from RegisterRemoteDataSource.getInstance() rather than an
         * instance property; the holder is initialised once, on first access.
         */
        val instance = RegisterRepository(RegisterRemoteDataSource.getInstance())
    }

    override fun sendResendVerifyCode(resendVerifyCodeParameter: ResendVerifyCodeParameter): j<z_2<ResendVerifyCode>> =
        registerRemoteDataSource.sendResendVerifyCode(resendVerifyCodeParameter)

    override fun sendAuditMail(): j<z_2<SendAuditMail>> =
        registerRemoteDataSource.sendAuditMail()

    override fun postCompanyAuditing(): j<z_2<GetCompanyAuditing>> =
        registerRemoteDataSource.postCompanyAuditing()

    override fun sendVerifyCode(sendVerifyCodeParameter: SendVerifyCodeParameter): j<z_2<SendVerifyCode>> =
        registerRemoteDataSource.sendVerifyCode(sendVerifyCodeParameter)

    override fun postRegister(registerParameter: RegisterParameter): j<z_2<Register>> =
        registerRemoteDataSource.postRegister(registerParameter)
}
