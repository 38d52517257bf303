package listeners

import android.view.View
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's show-options button. The follow, invite-resume and interview buttons come back and
 * the input shrinks to one line.
 */
class ShowOptionsClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as MessagesActivity).showDefaultBottom()
    }
}
