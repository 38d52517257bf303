/*
 * Forwards each OTP field change, with its box index and typed text, to the activity's e-mail view
 * model.
 */
package app.account.email

import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity

class EmailOtpValueHandler(val activity: EditAccountEmailActivity) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) {
        activity.emailViewModel.onEmailOtpValueChange(index, value)
    }
}
