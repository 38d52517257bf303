package messaging

import android.view.View

/**
 * A tap on the chat's locked input (its mask or its label): runs the reply action the input's
 * stage set.
 */
class ReplyClickDispatcher(val kind: Int, val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick.invoke()
    }
}
