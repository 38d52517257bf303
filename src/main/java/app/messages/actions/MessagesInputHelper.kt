/*
 * Hides the soft keyboard tied to the chat screen's message field whenever the interview callback
 * asks for it.
 */
package app.messages.actions

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.chat.InterviewCallBack
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/** The chat list's interviewCallBack (MessagesActivity.onCreate). */
class MessagesInputHelper(val activity: MessagesActivity) : InterviewCallBack {
    override fun hideKeyboard() {
        // A null InputMethodManager skips the call; flag 0 sets no hide conditions.
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
    }
}
