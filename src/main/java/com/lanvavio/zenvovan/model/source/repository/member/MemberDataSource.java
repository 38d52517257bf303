/*
 * Declares the account calls: registration, login and logout, sending and resending verification
 * codes, order info, push-status changes, the steps of an email change, auto-login tokens, login
 * code checks and unlocking talent contact. Each returns an Observable of a Retrofit Response,
 * leaving status and body handling to callers. Request types mix Bo objects from several packages
 * with Parameter objects, and a few calls take plain strings or nothing, so there is no single
 * request base type here.
 */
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

import retrofit2.Response;

import app.slack.model.LoginBo;
import com.lanvavio.zenvovan.dto.request.PushChangeBo;
import com.lanvavio.zenvovan.dto.request.RegisterBo;
import com.lanvavio.zenvovan.dto.request.ResendVerifyCodeBo;
import app.slack.model.SendVerifyCodeBo;

import io.reactivex.rxjava3.core.Observable;

public interface MemberDataSource {

    /**
     * The Register result comes from a different dto package than Login and Logout, so the
     * register and login result types do not share a package.
     */
    Observable<Response<Register>> register(RegisterBo bo);

    Observable<Response<Login>> login(LoginBo bo);

    /**
     * Logout takes the token and user id as two plain strings rather than a request object, so
     * callers must pass them in that order; swapping them still compiles.
     */
    Observable<Response<Logout>> logout(String token, String userId);

    Observable<Response<SendVerifyCode>> sendVerifyCode(SendVerifyCodeBo bo);

    Observable<Response<ResendVerifyCode>> resendVerifyCode(ResendVerifyCodeBo bo);

    /**
     * getOrderInfo and getAutoLoginTOken take no arguments; whatever account they refer to is not
     * passed in through this interface.
     */
    Observable<Response<OrderInfo>> getOrderInfo();

    /**
     * Push status changes take a PushChangeBo and return UpdateSystemPushStatusResult.
     */
    Observable<Response<UpdateSystemPushStatusResult>> pushChange(PushChangeBo bo);

    /**
     * Each email-change call below has its own parameter and result types; the interface does not
     * enforce the order in which they are made, so any sequencing of code sending, mobile checks
     * and SMS verification rests with callers.
     */
    Observable<Response<SendEmailVerifyCodeForChangeResult>> sendEmailVerifyCodeForChange(SendEmailVerifyCodeForChangeParameter sendEmailVerifyCodeForChangeParameter);

    Observable<Response<CheckMobileStatusForEmailChangeResult>> checkMobileStatusForEmailChange(CheckMobileStatusForEmailChangeParameter checkMobileStatusForEmailChangeParameter);

    Observable<Response<SendSmsForEmailChangeResult>> sendSmsForEmailChange(SendSmsForEmailChangeParameter sendSmsForEmailChangeParameter);

    Observable<Response<VerifySmsForEmailChangeResult>> verifySmsForEmailChange(VerifySmsForEmailChangeParameter verifySmsForEmailChangeParameter);

    /**
     * Takes the token as a bare String, unlike the neighbouring calls that wrap their input in a
     * Parameter object.
     */
    Observable<Response<VerifyAutoLoginTokenResult>> verifyAutoLoginTOken(String verifyAutoLoginTokenParameter);

    Observable<Response<GetAutoLoginTokenResult>> getAutoLoginTOken();

    Observable<Response<ResendLoginVerifyCodeEmailResult>> resendLoginVerifyCodeEmail(ResendLoginVerifyCodeEmailParameter resendLoginVerifyCodeEmailParameter);

    Observable<Response<VerifyEmailCodeAndUpdateEmailResult>> verifyEmailCodeAndUpdateEmail(VerifyEmailCodeAndUpdateEmailParameter verifyEmailCodeAndUpdateEmailParameter);

    Observable<Response<UnlockTalentContactResult>> unlockTalentContact(UnlockTalentContactParameter unlockTalentContactParameter);

    Observable<Response<CheckVerifyCodeWhenLoginResult>> checkVerifyCodeWhenLogin(CheckVerifyCodeWhenLoginParameter checkVerifyCodeWhenLoginParameter);

}
