/*
 * Handles backspace on the first SMS code field: on a key-down delete, if that field is already
 * empty, it refocuses the field and sets its text to empty, and it never consumes the event.
 */
package app.register

import android.view.KeyEvent
import android.view.View
import com.lanvavio.zenvovan.view.register.VerificationActivity

/** Alternative backspace handling that clears and focuses the first code field. */
internal class FirstCodeBackspaceAltKeyListener(private val activity: VerificationActivity) :
    View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down acts, so each press is handled once and not again on key-up.
        if (event!!.action != KeyEvent.ACTION_DOWN) return false
        if (keyCode == KeyEvent.KEYCODE_DEL) if (activity.binding.etSmsCode1.text.toString() == ""
        ) {
            activity.binding.etSmsCode1.requestFocus()
            activity.binding.etSmsCode1.setText("")
        }
        // Returning false lets the field's own delete handling still run.
        return false
    }
}
