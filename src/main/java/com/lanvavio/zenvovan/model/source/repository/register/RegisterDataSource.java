package com.lanvavio.zenvovan.model.source.repository.register;

import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing;
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode;
import com.lanvavio.zenvovan.dto.response.SendAuditMail;
import com.lanvavio.zenvovan.dto.response.SendVerifyCode;
import com.lanvavio.zenvovan.model.data.callApiParameter.RegisterParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.ResendVerifyCodeParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SendVerifyCodeParameter;
import com.lanvavio.service_talent_android.dto.response.Register;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Data source for registration: sending and resending verification codes, registering, checking
 * company audit status and resending the audit mail. The Register response comes from the
 * service_talent_android package, not the zenvovan dto package.
 */
public interface RegisterDataSource {

    /**
     * 發送驗證碼
     *
     * @param parameter 參數
     * @return 驗證結果
     */
    AsyncResult<ApiResponse<SendVerifyCode>> sendVerifyCode(SendVerifyCodeParameter parameter);

    /**
     * 重發驗證碼
     *
     * @param parameter 參數
     * @return 重發驗證碼結果
     */
    AsyncResult<ApiResponse<ResendVerifyCode>> sendResendVerifyCode(ResendVerifyCodeParameter parameter);

    /**
     * 註冊
     *
     * @param parameter 參數
     * @return 註冊結果
     */
    AsyncResult<ApiResponse<Register>> postRegister(RegisterParameter parameter);

    /**
     * 查詢註冊企業審核狀態
     *
     * @return 註冊企業審核結果
     */
    AsyncResult<ApiResponse<GetCompanyAuditing>> postCompanyAuditing();

    /**
     * 重發審核信件
     *
     * @return 重發審核信件的結果
     */
    AsyncResult<ApiResponse<SendAuditMail>> sendAuditMail();
}
