/*
 * Reacts to a group's checkbox changing: swaps the checkbox background to the checked or unchecked
 * image, then reports the group's id as a string and the new state to the callback.
 */
package app.messages.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import groups.MessageGroupCallback

class SelectionCheckListener(
    private val checkBox: CheckBox,
    private val callback: MessageGroupCallback,
    private val group: MessageGroupsData
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            checkBox.setBackgroundResource(R.drawable.image_checkbox_yes)
        } else {
            checkBox.setBackgroundResource(R.drawable.image_checkbox_no)
        }
        callback.onChatUpdated(
            group.id.toString(),
            isChecked
        )
    }
}
