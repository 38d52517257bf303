/*
 * Holds a registration screen's field values and runs its network calls through RegisterModel,
 * publishing each reply on a LiveData for the view to observe. The view pushes field values in
 * through setSelctValue and checks completeness with two validate methods, one with an account
 * field and one without. Each request method subscribes to a RegisterModel call, posts a non-null
 * response body to its LiveData and keeps the subscription in compositeDisposable. sendVerifyCode
 * also caches the account error message per form, so resetAccountErrorMsg can restore the matching
 * one when the user switches forms.
 */
package com.lanvavio.zenvovan.viewModel.register

import network.ApiRequest
import validation.PasswordValidation
import app.device.DeviceInfo
import app.slack.model.SendVerifyCodeBo
import request.params.RequestParamsBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendAuditMail
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.dto.response.SendVerifyCodeMessages
import com.lanvavio.zenvovan.model.old.register.RegisterModel
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.service_talent_android.dto.response.Register
import java.util.regex.Pattern

class RegisterViewModel(private val registerViewViewModel: RegisterModel) : BaseViewModel() {

    /**
     * Field values written by setSelctValue; industryValue is not set by it.
     */
    var unifiedAccountText = ""
    var passwordText = ""
    var industryText = ""
    var industryValue = ""
    var emailText = ""
    var phoneText = ""
    var recommendCode = ""
    /**
     * Becomes true the first time setSelctValue receives a "recommendCode" value, even an empty
     * one, and is not cleared anywhere in this class.
     */
    var recommendCodeIsEdited = false
    /**
     * Account error from the last sendVerifyCode reply for each form, kept so resetAccountErrorMsg
     * can swap the matching one back in.
     */
    var haveAccountErrorMsg = ""

    var noAccountErrorMsg = ""


    val onSendVerifyCode: MutableLiveData<SendVerifyCode> by lazy { MutableLiveData() }
    val onRegister: MutableLiveData<Register> by lazy { MutableLiveData() }
    val onResendVerifyCode: MutableLiveData<ResendVerifyCode> by lazy { MutableLiveData() }
    val onSendAuditMail: MutableLiveData<SendAuditMail> by lazy { MutableLiveData() }
    val onCompanyAuditing: MutableLiveData<GetCompanyAuditing> by lazy { MutableLiveData() }
    /**
     * Private, so only this class writes it, and it is only ever set to true, by a failed send or
     * resend.
     */
    private var _onSendVerifyCodeFail: MutableLiveData<Boolean> = MutableLiveData()
    val onSendVerifyCodeFail: LiveData<Boolean> get() = _onSendVerifyCodeFail
    val onEmptyData: MutableLiveData<String> by lazy { MutableLiveData() }

    var industryListSelect = Data()


    /**
     * True only when every field is non-empty and the password passes validatePassword; for
     * example, a valid password with an empty phone gives false.
     */
    fun have_Unified_Validate(account: String, password: String, industry: String, email: String, phone: String): Boolean {
        return account.isNotEmpty() && validatePassword(password) && industry.isNotEmpty() && email.isNotEmpty() && phone.isNotEmpty()
    }

    fun no_Unified_Validate(phone: String, password: String, industry: String, email: String): Boolean {
        return phone.isNotEmpty() && validatePassword(password) && industry.isNotEmpty() && email.isNotEmpty()
    }


    /**
     * Unknown type keys fall through to the empty else branch and change nothing.
     */
    fun setSelctValue(type: String, value: String) {
        when (type) {
            "unifiedAccount" -> unifiedAccountText = value
            "password" -> passwordText = value
            "industry" -> industryText = value
            "email" -> emailText = value
            "phone" -> phoneText = value
            "recommendCode" -> {
                recommendCode = value
                recommendCodeIsEdited = true

            }

            else -> {

            }
        }
    }


    init {
        val pattern: Pattern  = Pattern.compile("[ABCDEFGHJKLMNPQRSTUVXYWZIO][12]\\d{8}")
        print("init")
        print("con")
    }


    fun resetAccountErrorMsg(isUnified: Boolean) {

        // Does nothing until a send reply has arrived; a null messages becomes a default
        // SendVerifyCodeMessages rather than a copy. The held object is changed in place without
        // reassigning the LiveData value.
        onSendVerifyCode.value?.apply {
            messages = messages?.copy(
                account = if (isUnified) {
                    haveAccountErrorMsg
                } else {
                    noAccountErrorMsg
                }
            ) ?: SendVerifyCodeMessages()
        }
    }

    fun sendVerifyCode(dto: ApiRequest,isUnified: Boolean) {
        registerViewViewModel.sendVerifyCode(dto).subscribe({
            // A response with a null body is dropped, so neither the LiveData nor the cached
            // messages change.
            it.body()?.let { body ->
                onSendVerifyCode.value = body
                // isUnified decides which cache receives the account message, matching the flag
                // that resetAccountErrorMsg later reads.
                if (isUnified) {
                    haveAccountErrorMsg = body.messages.account
                }else{
                    noAccountErrorMsg = body.messages.account
                }
            }

        }, {
            // Errors raise the fail flag, and onSendVerifyCode keeps its previous value.
            _onSendVerifyCodeFail.value = true
        })
            .let { compositeDisposable.add(it) }
    }

    /**
     * The unified-number form's submit: the verify code goes out with the form's fields, as
     * RequestParamsBuilder sends a SendVerifyCodeBo.
     */
    fun have_Unified_Data(account: String, password: String, email: String, phone: String, industry: String, referralCode: String) {
        // has_unique_number and agree are fixed to "1", and isUnified is true, so the reply's
        // account error is cached in haveAccountErrorMsg.
        sendVerifyCode(RequestParamsBuilder().buildParams(SendVerifyCodeBo(has_unique_number = "1", account = account, password = password,
            industry = industry, email = email, mobile = phone, agree = "1", referralCode = referralCode)), true)
    }

    /**
     * Only a non-null body reaches onRegister.
     */
    fun postRegister(dto: ApiRequest) {
        registerViewViewModel.postRegister(dto).subscribe({
            it.body()?.let { body ->
                onRegister.value = body
            }

        }, {})
            .let { compositeDisposable.add(it) }
    }

    fun sendResendVerifyCode(dto: ApiRequest) {
        registerViewViewModel.sendResendVerifyCode(dto).subscribe({
            it.body()?.let { body ->
                onResendVerifyCode.value = body
            }

        }, {
            // The send and resend calls report failure; errors from the other requests are
            // swallowed by empty handlers.
            _onSendVerifyCodeFail.value = true
        })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Sends the verification code again for [account] to [mobile] (members/resendVerifyCode, with
     * the common fields ResendVerifyCodeBo names); the reply arrives on onResendVerifyCode like
     * sendResendVerifyCode's.
     */
    fun sendMobileAuth(account: String, mobile: String) {
        // DeviceInfo supplies the app version and Android id sent with the form.
        val device = DeviceInfo()
        sendResendVerifyCode(
            ApiRequest.Builder()
                .setType(ApiRequest.FORM)
                .addFormDataPart("module", "members")
                .addFormDataPart("action", "resendVerifyCode")
                .addFormDataPart("ver", "1")
                .addFormDataPart("app_version", device.getAppVersionName())
                .addFormDataPart("os_type", "android")
                .addFormDataPart("device_id", device.getAndroidId())
                .addFormDataPart("app_type", "service")
                .addFormDataPart("account", account)
                .addFormDataPart("mobile", mobile)
                .build()
        )
    }


    fun sendAuditMail(dto: ApiRequest) {
        registerViewViewModel.sendAuditMail(dto).subscribe({
            it.body()?.let { body ->
                onSendAuditMail.value = body
            }

        }, {})
            .let { compositeDisposable.add(it) }
    }

    fun postCompanyAuditing(dto: ApiRequest) {
        registerViewViewModel.postCompanyAuditing(dto).subscribe({
            it.body()?.let { body ->
                onCompanyAuditing.value = body
            }

        }, {})
            .let { compositeDisposable.add(it) }
    }

    private val validation: PasswordValidation = PasswordValidation()


    fun validatePassword(password: String): Boolean {
        // Only a checkPassword result equal to VALIDE (200) passes; every other code, such as
        // LENGTH_ERROR, gives false.
        return when (validation.checkPassword(password)) {
            VALIDE -> true
            else -> false
        }
    }


    companion object {
        /**
         * Codes compared with checkPassword's result; VALIDE is the only one this class reads.
         */
        private val LENGTH_ERROR = 0
        private val UNKNOW = 1
        private val VALIDE = 200
        private val WHOLE_LETTER_ERROR = 2
        private val WHOLE_NUMBER_ERROR = 3
    }
}
