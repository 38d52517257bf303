package menuclick

import android.view.View
import com.lanvavio.zenvovan.view.message.adapter.MessageOpeningMenuAdapter
import grouplist.GroupClickListener

/**
 * Taps on list rows by position. Kind 3: a message group row, which the target (a
 * GroupClickListener) opens. Kind 4: a job of the message list's job menu (the target is its
 * adapter), which is ticked or unticked and reported to the adapter's listener.
 */
class SubMenuClickListener(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (target as GroupClickListener).onGroupClick(position)
            4 -> {
                val adapter = target as MessageOpeningMenuAdapter
                val job = adapter.jobs[position]
                job.onoff = !job.onoff
                adapter.notifyItemChanged(position)
                adapter.listener?.onChatSelected(job.value.toString(), job.onoff)
            }
        }
    }
}
