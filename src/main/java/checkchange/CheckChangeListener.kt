package checkchange

import android.widget.CheckBox
import android.widget.CompoundButton
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import messagecallback.MessageGroupsCallback

/**
 * The selection box of a message group row (kind 1): passes the group's id as a string and the
 * box's new state to the callback.
 */
class CheckChangeListener(
    private val checkBox: CheckBox,
    private val callback: MessageGroupsCallback,
    private val data: MessageGroupsData,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> callback.onSelectionChanged(data.id.toString(), checkBox.isChecked)
        }
    }
}
