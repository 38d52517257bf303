/*
 * Backs a RecyclerView menu where each Data item chooses its row type: type 0 shows the adapter's
 * title, and type 1 shows the item text with a check icon and a color set by whether its value is
 * a key of selectedValues. Row clicks go to SelectableItemClickListener with the row position, and
 * callers can swap the map and redraw with refresh.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.databinding.ItemCompanyInfoTipsBinding
import app.ui.binding.ItemTextImageTextBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Data

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: ArrayList<Data> = arrayListOf()
    lateinit var context: Context

    /**
     * Keys are item values; only whether a key is present decides the selected look, and the
     * mapped strings are not read here.
     */
    @JvmField
    var selectedValues: HashMap<String, String> = hashMapOf()
    var title = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailViewHolder -> {
                val item = items[position]
                holder.title.text = item.text
                if (selectedValues.containsKey(item.value)) {
                    holder.icon.visibility = View.VISIBLE
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.primary600))
                } else {
                    holder.icon.visibility = View.INVISIBLE
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.grey600))
                }

                // A new listener is attached on every bind so it carries the position currently
                // bound to this holder.
                holder.container.setOnClickListener(SelectableItemClickListener(this, position))
            }
            is TextViewHolder -> {
                holder.label.text = title
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Captured here because onBindViewHolder needs it for colors and only runs after a holder
        // has been created.
        context = parent.context
        // Any viewType other than 0 or 1 throws, so every Data item must carry one of these two
        // values.
        return when (viewType) {
            0 -> ItemCompanyInfoTipsBinding.inflate(
                LayoutInflater.from(parent.context), parent
            ).let { binding -> TextViewHolder(binding.root).apply { label = binding.tvTipsText } }
            1 -> ItemTextImageTextBinding.inflate(
                LayoutInflater.from(parent.context), parent
            ).let { binding ->
                DetailViewHolder(binding.root).apply {
                    container = binding.contentLayout
                    icon = binding.iconImage
                    title = binding.titleText
                }
            }
            else -> throw Exception("view type not found!")
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun refresh() {
        notifyDataSetChanged()
    }
}
