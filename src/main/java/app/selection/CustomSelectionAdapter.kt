/*
 * Binds Data options into a RecyclerView as tappable chips, styled on or off by whether their
 * value is a key of selectedValues. The adapter never changes selectedValues itself. A tap only
 * reports the option and its toggled state to selectionListener, and the owner must update the map
 * and refresh the adapter. selectionListener must be set before any row binds, or reading the
 * lateinit property throws.
 */
package app.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCustomSelectionBinding
import com.lanvavio.zenvovan.dto.response.Data

class CustomSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Data> = ArrayList()
    /**
     * Keyed by option value; only the keys are read here, to pick each chip's styling.
     */
    var selectedValues: HashMap<String, String> = HashMap()
    lateinit var selectionListener: SelectionListener

    /** Told of one tap on an option: its text, value and whether it is now chosen. */
    interface SelectionListener {
        fun onItemSelected(text: String, value: String, selected: Boolean)
    }

    class SelectionViewHolder(val binding: ItemCustomSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside items, or a holder of another type, is skipped without binding.
        items.getOrNull(position)?.let { data ->
            (holder as? SelectionViewHolder)?.let { viewHolder ->
                val isSelected = selectedValues.containsKey(data.value)
                // The listener is captured at bind time, so replacing selectionListener later only
                // reaches rows bound after that.
                val listener = selectionListener
                val binding = viewHolder.binding
                binding.customSelectionText.text = data.text
                val textView = binding.customSelectionText
                if (isSelected) {
                    textView.setBackgroundResource(R.drawable.bg_selection_on)
                    ViewUtils.setTextColorRes(textView, R.color.text_filter_on)
                } else {
                    textView.setBackgroundResource(R.drawable.bg_selection_off)
                    ViewUtils.setTextColorRes(textView, R.color.text_filter_off)
                }
                // !isSelected is fixed when the row binds. A chip drawn as on keeps reporting
                // false until it is rebound, even if selectedValues has changed meanwhile.
                textView.setOnClickListener { listener.onItemSelected(data.text, data.value, !isSelected) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectionViewHolder(ItemCustomSelectionBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
