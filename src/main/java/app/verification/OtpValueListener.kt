/*
 * Forwards each (Int, String) OTP change to onOtpValueChange on the view model that
 * DoubleVerificationActivity.getViewModel returns for the held activity.
 */
package app.verification

import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity

class OtpValueListener(private val activity: DoubleVerificationActivity) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        DoubleVerificationActivity.getViewModel(activity).onOtpValueChange(p1, p2)
    }


}
