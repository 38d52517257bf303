package jobsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shared click handler: kind 0 expects a MessagesJobsAdapter (another adapter throws
 * ClassCastException on click); any other kind does nothing.
 */
class PositionClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) = when (kind) {
        0 -> {
            (target as MessagesJobsAdapter).run {
                // Selection is stored by item value, not by row, so it survives reordering of
                // items.
                selectedValue = items[position].value

                notifyDataSetChanged()
                messagesJobs.run {
                    // A selectedValue of 0 means nothing is selected, so the confirm button stays
                    // disabled.
                    binding.actionButton.isEnabled = adapter.selectedValue != 0
                }
            }
        }
        // Any other kind does nothing.
        else -> Unit
    }
}
