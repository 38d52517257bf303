package tips

import android.app.Activity
import android.view.View

/** The chat header's back arrow (MessagesActivity.onCreate): it closes the chat, as the back key does. */
class BackClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as Activity).finish()
    }
}
