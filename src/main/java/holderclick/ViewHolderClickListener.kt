package holderclick

import android.view.View
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsViewHolder

/**
 * Taps on a row's body. Kind 4: a message group row in selection mode, where the tap flips the
 * row's selection box.
 */
class ViewHolderClickListener(
    private val holder: MessageGroupsViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            4 -> holder.binding.cbSelectItem.isChecked = !holder.binding.cbSelectItem.isChecked
        }
    }
}
