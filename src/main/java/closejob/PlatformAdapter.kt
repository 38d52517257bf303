package closejob

import com.lanvavio.zenvovan.R
import databinding.EditTextItemBinding
import app.ui.binding.ImageTextBinding
import app.view.setOnDebouncedClickListener
import edittext.EditTextConfig
import edittext.EditTextManager
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PlatformAdapter(
    private val clickPlatformCallback: (CloseJobPlatform) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<CloseJobPlatform>()

    /**
     * Row kinds; the Int values are what getItemViewType returns and onCreateViewHolder compares.
     */
    enum class ViewType(val viewType: Int){
        NORMAL(1),
        HAS_EDIT_TEXT(2)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position reports NORMAL, so onCreateViewHolder always builds a PlatformViewHolder and
     * the text-panel branch is not reached.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewType.NORMAL.viewType
    }

    /**
     * Any value other than HAS_EDIT_TEXT, including unknown ones, falls through to a checkbox row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.HAS_EDIT_TEXT.viewType) {
            EditTextViewHolder(
                binding = EditTextItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.edit_text_item, parent, false)
                ),
                clickPlatformCallback = clickPlatformCallback
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.image_text_item, parent, false)
            PlatformViewHolder(
                binding = ImageTextBinding.bind(view),
                clickPlatformCallback = clickPlatformCallback
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items binds nothing, leaving whatever the recycled view last
        // showed.
        items.getOrNull(position)?.let { item ->
            val type = item.platformType
            when (holder) {
                is PlatformViewHolder -> {
                    // The icon comes only from isSelect, so toggling an item needs a rebind to
                    // show the change.
                    holder.binding.let { we ->
                        we.iconImage.setImageResource(
                            if (item.isSelect) com.lanvavio.zenvovan.R.drawable.icon_checkbox_on
                            else com.lanvavio.zenvovan.R.drawable.icon_checkbox_off
                        )
                        we.labelText.text = type.title
                        // The listener passes this item; the callback may change isSelect in
                        // place, since the field is a var.
                        we.contentLayout.setOnDebouncedClickListener {
                            holder.clickPlatformCallback.invoke(item)
                        }
                    }
                }
                is EditTextViewHolder -> {
                    // Read once here so the panel and the checkbox icon agree for this bind.
                    val isSelected = item.isSelect
                    // A new manager replaces any previous one on every bind; if the context is not
                    // an Activity, the manager keeps its old value.
                    holder.apply {
                        (itemView.context as? Activity)?.let { activity ->
                            editTextManager = EditTextManager(
                                activity = activity,
                                contentLayout = binding.editPanel.contentLayout,
                                inputField = binding.editPanel.inputField,
                                titleView = binding.editPanel.titleText,
                                descriptionView = binding.editPanel.descriptionText
                            ).also {
                                // Shows the panel with the title string, no description, and
                                // opened to match the item's selection.
                                it.show(EditTextConfig(61,
                                    itemView.context.getString(com.lanvavio.zenvovan.R.string.title),
                                    null,
                                    isSelected
                                ))
                            }
                        }
                    }

                    // Same checkbox icon and click handling as the plain row.
                    holder.binding.let { we ->
                        we.iconImage.setImageResource(
                            if (item.isSelect) com.lanvavio.zenvovan.R.drawable.icon_checkbox_on
                            else com.lanvavio.zenvovan.R.drawable.icon_checkbox_off
                        )
                        we.titleText.text = type.title
                        we.contentLayout.setOnDebouncedClickListener {
                            holder.clickPlatformCallback.invoke(item)
                        }
                    }
                }
            }
        }
    }
}
