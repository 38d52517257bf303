package clicks

import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * A tap on the chat's input. The bottom buttons fold behind the show-options button and the
 * input grows.
 */
class InputClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as MessagesActivity).hideInviteViews()
    }
}
