package app.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.ui.binding.SingleTextBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.customView.CustomSelection

/**
 * Draws the option chips of a CustomSelection; it holds no selection logic of its own, which lives
 * in SelectionClickListener.
 */
class CustomSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Data> = ArrayList()
    /**
     * Keyed by Data.value; only key presence decides how a row is drawn, so the stored text is not
     * read here.
     */
    var selectedValues: HashMap<String, String> = HashMap()
    /**
     * Must be set before the first bind, or binding any row throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customSelectionInterface: CustomSelection.SelectionInterface

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions and holders of another type are skipped and leave the row as it
        // was.
        items.getOrNull(position)?.let { data ->
            (holder as? TalvoVanMenuViewHolder)?.let { viewHolder ->
                val isSelected = selectedValues.containsKey(data.value)
                val listener = customSelectionInterface
                val binding = viewHolder.binding
                binding.textView.text = data.text
                val textView = binding.textView
                // Both branches set background and text color, so a recycled view never keeps the
                // other state.
                if (isSelected) {
                    textView.setBackgroundResource(2131165307)
                    ViewUtils.setTextColorRes(textView, 2131034167)
                } else {
                    textView.setBackgroundResource(2131165376)
                    ViewUtils.setTextColorRes(textView, 2131034261)
                }
                // A new listener per bind ties the click to the Data shown now, not to the data of
                // an earlier position.
                textView.setOnClickListener(SelectionClickListener(listener, data))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131427522, parent, false)
        val layout = view as ConstraintLayout
        // Fails at once with the resource name when the layout lacks the text view, instead of a
        // later null dereference.
        val textView = Db.b_2.f(view, 2131233054) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131233054)
            )
        return TalvoVanMenuViewHolder(SingleTextBinding(layout, textView))
    }
}
