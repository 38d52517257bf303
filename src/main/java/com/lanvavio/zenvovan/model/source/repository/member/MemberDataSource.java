package com.lanvavio.zenvovan.model.source.repository.member;

import com.lanvavio.zenvovan.dto.response.Login;
import com.lanvavio.zenvovan.dto.response.Logout;
import com.lanvavio.zenvovan.dto.response.OrderInfo;
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode;
import com.lanvavio.zenvovan.dto.response.SendVerifyCode;
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckMobileStatusForEmailChangeParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckVerifyCodeWhenLoginParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.ResendLoginVerifyCodeEmailParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SendEmailVerifyCodeForChangeParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SendSmsForEmailChangeParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.UnlockTalentContactParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.VerifyEmailCodeAndUpdateEmailParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.VerifySmsForEmailChangeParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckMobileStatusForEmailChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckVerifyCodeWhenLoginResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.GetAutoLoginTokenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.ResendLoginVerifyCodeEmailResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.SendEmailVerifyCodeForChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.SendSmsForEmailChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.UnlockTalentContactResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyAutoLoginTokenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyEmailCodeAndUpdateEmailResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifySmsForEmailChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult;
import com.lanvavio.service_talent_android.dto.response.Register;

import network.ApiResponse;

import app.slack.model.LoginBo;
import request.SystemPushBo;
import request.RegisterBo;
import request.ResendVerifyCodeBo;
import app.slack.model.SendVerifyCodeBo;

import reactive.AsyncResult;

/**
 * Data source for member account calls: registration, login and logout, verification codes, push
 * settings, email change and auto-login tokens. Request types come from several packages, so
 * identical-looking names are not interchangeable.
 */
public interface MemberDataSource {

    /**
     * Register comes from a different dto package than the other response types here.
     */
    AsyncResult<ApiResponse<Register>> register(RegisterBo bo);

    AsyncResult<ApiResponse<Login>> login(LoginBo bo);

    /**
     * Logout takes the token and user id as plain strings rather than a request object, so the
     * caller supplies both directly.
     */
    AsyncResult<ApiResponse<Logout>> logout(String token, String userId);

    /**
     * Send and resend verification codes use separate request and response types and are not
     * interchangeable.
     */
    AsyncResult<ApiResponse<SendVerifyCode>> sendVerifyCode(SendVerifyCodeBo bo);

    AsyncResult<ApiResponse<ResendVerifyCode>> resendVerifyCode(ResendVerifyCodeBo bo);

    /**
     * Takes no arguments, like getAutoLoginTOken.
     */
    AsyncResult<ApiResponse<OrderInfo>> getOrderInfo();

    /**
     * Push status changes take a SystemPushBo and return UpdateSystemPushStatusResult.
     */
    AsyncResult<ApiResponse<UpdateSystemPushStatusResult>> pushChange(SystemPushBo bo);

    /**
     * The email change calls are listed in the order a user steps through them: request an email
     * code, check mobile status, send and verify an SMS, then verify the email code and apply the
     * new address.
     */
    AsyncResult<ApiResponse<SendEmailVerifyCodeForChangeResult>> sendEmailVerifyCodeForChange(SendEmailVerifyCodeForChangeParameter sendEmailVerifyCodeForChangeParameter);

    AsyncResult<ApiResponse<CheckMobileStatusForEmailChangeResult>> checkMobileStatusForEmailChange(CheckMobileStatusForEmailChangeParameter checkMobileStatusForEmailChangeParameter);

    AsyncResult<ApiResponse<SendSmsForEmailChangeResult>> sendSmsForEmailChange(SendSmsForEmailChangeParameter sendSmsForEmailChangeParameter);

    AsyncResult<ApiResponse<VerifySmsForEmailChangeResult>> verifySmsForEmailChange(VerifySmsForEmailChangeParameter verifySmsForEmailChangeParameter);

    /**
     * Both auto-login method names are spelled TOken; implementations and callers must use that
     * spelling to override or call them. This verify call takes a raw string, not a parameter
     * object.
     */
    AsyncResult<ApiResponse<VerifyAutoLoginTokenResult>> verifyAutoLoginTOken(String verifyAutoLoginTokenParameter);

    AsyncResult<ApiResponse<GetAutoLoginTokenResult>> getAutoLoginTOken();

    /**
     * Resends the login verification code by email; the result is checked with
     * checkVerifyCodeWhenLogin.
     */
    AsyncResult<ApiResponse<ResendLoginVerifyCodeEmailResult>> resendLoginVerifyCodeEmail(ResendLoginVerifyCodeEmailParameter resendLoginVerifyCodeEmailParameter);

    AsyncResult<ApiResponse<VerifyEmailCodeAndUpdateEmailResult>> verifyEmailCodeAndUpdateEmail(VerifyEmailCodeAndUpdateEmailParameter verifyEmailCodeAndUpdateEmailParameter);

    /**
     * Unlocks a talent's contact details with an UnlockTalentContactParameter.
     */
    AsyncResult<ApiResponse<UnlockTalentContactResult>> unlockTalentContact(UnlockTalentContactParameter unlockTalentContactParameter);

    AsyncResult<ApiResponse<CheckVerifyCodeWhenLoginResult>> checkVerifyCodeWhenLogin(CheckVerifyCodeWhenLoginParameter checkVerifyCodeWhenLoginParameter);

}
