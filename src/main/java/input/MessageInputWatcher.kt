package input

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat input's watcher. Every edit makes the input active (the bottom buttons fold, as a tap
 * on the input does); the send label takes one colour for an empty input and another once there
 * is text.
 */
class MessageInputWatcher(val target: MessagesActivity, val kind: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            target.hideInviteViews()
            target.binding.tvSend.setTextColor(ContextCompat.getColor(target, if (editable.length == 0) R.color.sms_code_line else R.color.green_09A58A_color))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
