/*
 * Suspends for 300 ms, then asks the input method to show the keyboard for the message field;
 * without that service, nothing happens.
 */
package app.messages.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import kotlinx.coroutines.delay

internal suspend fun showKeyboardCoroutine(activity: MessagesActivity) {
    delay(300)
    val inputText = activity.binding.etMessage
    val inputMethodManager = activity.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as? InputMethodManager
    inputMethodManager?.showSoftInput(inputText, 0)
}
