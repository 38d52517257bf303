/*
 * Each invoke builds a new vertical LinearLayoutManager on the activity. None is cached or shared
 * between calls.
 */
package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/** The chat list's layout manager (MessagesActivity.layoutManager). */
class LayoutManagerProvider(val activity: MessagesActivity) : () -> LinearLayoutManager {
    override fun invoke(): LinearLayoutManager = LinearLayoutManager(activity)
}
