package app.dispatch4

import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.view.register.VerificationActivity

/**
 * The verification screen's third code box (as CodeSecondDigitWatcher does for the second box):
 * keeps one character and moves focus to the fourth box.
 */
class FieldTextWatcher(val kind: Int, val activity: VerificationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        if (s.length > 1) {
            activity.binding.etSmsCode3.setText(s[start].toString())
            return
        }
        if (s.isNotEmpty()) activity.binding.etSmsCode4.requestFocus()
    }
}
