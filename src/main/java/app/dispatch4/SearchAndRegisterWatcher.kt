/*
 * Runs on each edit of the fourth code box. An edit that leaves more than one character is cut
 * back to the character just typed, and that setText re-enters this watcher with one character, so
 * only the second pass reaches the code check. There the four boxes are joined and, once the
 * result has at least four characters, the request is built and passed to the activity's register
 * view model.
 */
package app.dispatch4

import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.view.register.VerificationActivity
import network.ApiRequest

/**
 * The verification screen's fourth code box: keeps one character and, once all four boxes hold
 * a digit, sends the register call with the form's fields and the code, the fields
 * MemberRemoteDataSource.register sends.
 */
class SearchAndRegisterWatcher(val kind: Int, val activity: VerificationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        if (s.length > 1) {
            // Example: the box holds 5 and the user types 7 after it, so s is 57 and start is 1;
            // the box becomes 7.
            activity.binding.etSmsCode4.setText(s[start].toString())
            return
        }
        val b = activity.binding
        val code = listOf(b.etSmsCode1, b.etSmsCode2, b.etSmsCode3, b.etSmsCode4).joinToString("") { it.text.toString() }
        // A cleared or still-empty box makes the joined code shorter than four, so nothing is
        // sent.
        if (code.length < 4) return
        activity.registerViewModel.postRegister(
            ApiRequest.Builder(0).apply {
                setBaseUrl(ApiRequest.baseUrl)
                addParam("ver", "1")
                addParam("module", "members")
                addParam("action", "register")
                addParam("app_version", activity.deviceInfo.getAppVersionName())
                addParam("os_type", "android")
                addParam("device_id", activity.deviceInfo.getAndroidId())
                addParam("app_type", "service")
                addParam("has_unique_number", activity.unifiedNumber)
                addParam("account", activity.account)
                addParam("password", activity.password)
                addParam("industry", activity.industry)
                addParam("email", activity.email)
                addParam("mobile", activity.mobile)
                addParam("agree", activity.agree)
                addParam("verify_code", code)
                addParam("referral_code", activity.referralCode)
            }.build()
        )
    }
}
