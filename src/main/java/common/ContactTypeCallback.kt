package common

import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's contact type: app/dispatch/LambdaDispatcher kind 6 (not in the build). The type goes
 * to the message adapter with a redraw (the branch's getMessageFragment().selectType(type!!, true)).
 * Dropped: its show/hide of talvoVanSwitch by isIncludeCloseJob for types "2" and "3" (neither the
 * view nor the flag exists anywhere).
 */
class ContactTypeCallback(val kind: Int, val target: Any) : Observer<String?> {
    override fun onChanged(value: String?) {
        val activity = target as MessagesActivity
        // value must not be null here, because the non-null assertion throws before any change.
        activity.getMessageAdapter().setContactTalentType(value!!, true)
    }
}
