package longclick

import android.view.View
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import messagegroup.MessageActionListener

/** A long press on a message group row shows that group's actions; the press is consumed. */
class ItemLongClickListener(
    private val listener: MessageActionListener,
    private val data: MessageGroupsData
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        listener.showMessageActions(data)
        return true
    }
}
