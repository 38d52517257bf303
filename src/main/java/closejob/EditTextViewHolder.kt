package closejob

import databinding.EditTextItemBinding
import edittext.EditTextManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for the row with a text panel; its manager is created when the row is bound.
 */
class EditTextViewHolder(
    val binding: EditTextItemBinding,
    val clickPlatformCallback: (CloseJobPlatform) -> Unit
)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until bound, and only set when the view's context is an Activity.
     */
    var editTextManager: EditTextManager? = null
}
