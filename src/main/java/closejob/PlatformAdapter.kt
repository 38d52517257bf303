/*
 * Shows CloseJobPlatform rows in a RecyclerView, each with a checkbox icon drawn from isSelect and
 * the platform title, and hands the tapped item to the callback given at construction. The adapter
 * never changes isSelect itself, so the callback's owner must update the items and call reset, or
 * a notify method, before a new check state is drawn. Holders are picked by view type code in
 * onCreateViewHolder and filled from items in onBindViewHolder.
 */
package closejob

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherMethodBinding
import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherPlatformBinding
import app.view.setOnDebouncedClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PlatformAdapter(
    private val clickPlatformCallback: (CloseJobPlatform) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; direct edits are not drawn until a notify call is made, which reset does
     * for its callers.
     */
    val items = mutableListOf<CloseJobPlatform>()

    /**
     * Int codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    enum class ViewType(val viewType: Int){
        NORMAL(1),
        HAS_EDIT_TEXT(2)
    }

    /** Shows [list] in place of the rows shown so far. */
    fun reset(list: List<CloseJobPlatform>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return ViewType.NORMAL.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.HAS_EDIT_TEXT.viewType) {
            EditTextViewHolder(
                binding = ItemCloseJobByOtherMethodBinding.inflate(LayoutInflater.from(parent.context), parent),
                clickPlatformCallback = clickPlatformCallback
            )
        } else {
            // attachToRoot is false because RecyclerView adds the row itself; parent is passed so
            // the root gets its layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_close_job_by_other_platform, parent, false)
            PlatformViewHolder(
                binding = ItemCloseJobByOtherPlatformBinding.bind(view),
                clickPlatformCallback = clickPlatformCallback
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items binds nothing, leaving the holder showing whatever it
        // held before.
        items.getOrNull(position)?.let { item ->
            val type = item.platformType
            when (holder) {
                is PlatformViewHolder -> {
                    holder.binding.let { we ->
                        we.iconImage.setImageResource(
                            if (item.isSelect) com.lanvavio.zenvovan.R.drawable.icon_checkbox_on
                            else com.lanvavio.zenvovan.R.drawable.icon_checkbox_off
                        )
                        we.platformText.text = type.title
                        // Each bind replaces the listener, so a recycled holder reports the item
                        // now at its position; the callback gets the item object itself.
                        we.contentLayout.setOnDebouncedClickListener {
                            holder.clickPlatformCallback.invoke(item)
                        }
                    }
                }
                is EditTextViewHolder -> {
                    val isSelected = item.isSelect
                    // The text panel shows the title string as its hint and is open only while
                    // the item is selected.
                    holder.binding.inputLayout.hint.text = holder.itemView.context.getString(com.lanvavio.zenvovan.R.string.title)
                    holder.binding.inputLayout.root.visibility = if (isSelected) android.view.View.VISIBLE else android.view.View.GONE

                    holder.binding.let { we ->
                        we.iconImage.setImageResource(
                            if (item.isSelect) com.lanvavio.zenvovan.R.drawable.icon_checkbox_on
                            else com.lanvavio.zenvovan.R.drawable.icon_checkbox_off
                        )
                        we.reasonText.text = type.title
                        // Same tap rule as the platform row: the bound item object itself goes to
                        // the callback.
                        we.contentLayout.setOnDebouncedClickListener {
                            holder.clickPlatformCallback.invoke(item)
                        }
                    }
                }
            }
        }
    }
}
