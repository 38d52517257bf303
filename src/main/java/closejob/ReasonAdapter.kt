/*
 * Lists CloseJobReason rows: each shows the reason's string resource, an arrow only when the type
 * has a next page, a check icon whose selected state follows isSelect, and a divider on every row
 * but the last. Taps pass the reasonType to the callback; reset swaps in a new list and redraws
 * all rows.
 */
package closejob

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCloseJobReasonBinding
import app.view.setOnDebouncedClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2

class ReasonAdapter(
    private val clickReasonCallBack: (CloseJobReasonFragment2.ReasonType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<CloseJobReason>()

    /** Shows [list] in place of the rows shown so far. */
    fun reset(list: List<CloseJobReason>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReasonViewHolder(
            binding = ItemCloseJobReasonBinding.inflate(LayoutInflater.from(parent.context), parent),
            callBack = clickReasonCallBack
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReasonViewHolder).apply {
            items.getOrNull(position)?.let { item ->
                val isFinalItem = position == items.lastIndex
                binding.let { we ->
                    val context = itemView.context
                    val type = item.reasonType

                    we.reasonText.text = context.getString(type.reasonStrRes)
                    we.arrowIcon.visibility =
                        if (type.hasNextPage) View.VISIBLE
                        else View.GONE

                    val isSelect = item.isSelect
                    we.checkIcon.isSelected = isSelect

                    we.reasonLayout.setOnDebouncedClickListener {
                        // The callback gets only the type, so two rows with the same type cannot
                        // be told apart by the caller.
                        callBack.invoke(item.reasonType)
                    }
                    we.divider.visibility =
                        if (isFinalItem) View.GONE
                        else View.VISIBLE
                }
            }
        }
    }
}
