/*
 * Timer task that gets the input method manager through the first code field's context and toggles
 * the soft keyboard. It passes 0 as the show flags and HIDE_NOT_ALWAYS as the hide flags.
 */
package app.register

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lanvavio.zenvovan.view.register.VerificationActivity
import java.util.TimerTask

/** TimerTask that toggles the soft keyboard visibility. */
internal class KeyboardToggleTask(private val activity: VerificationActivity) : TimerTask() {
    override fun run() {
        val inputMethodManager =
            activity.binding.etSmsCode1.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputMethodManager.toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
