package common

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/** The chat's contact type: the type goes to the message adapter with a redraw. */
class ContactTypeCallback(val kind: Int, val target: Any) : Observer<String?> {
    override fun onChanged(value: String?) {
        val activity = target as MessagesActivity
        // value must not be null here, because the non-null assertion throws before any change.
        activity.getMessageAdapter().setContactTalentType(value!!, true)
    }
}
