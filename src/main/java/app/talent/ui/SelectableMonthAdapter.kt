package app.talent.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.menu.SubMenuItem
import app.ui.binding.ItemTextImageTextBinding
import android.view.View

/**
 * Shows a checklist of selectable items. An item is ticked if its value is a key in selections, or
 * if the first item's value is, in which case every row shows a tick. Taps go to
 * SelectionClickListener with type 0, this adapter and the tapped item; that listener edits
 * selections within limit and asks the listener to refresh.
 */
class SelectableMonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: ArrayList<SubMenuItem>
    lateinit var listener: MonthFilterListener
    lateinit var selections: HashMap<String, String>
    var limit = 0
    private var hasFirst = false


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CheckViewHolder) {
            val item = items[position]

            val text = items[position].text
            holder.title.text = text
            // The flag is recomputed on every bind from items[0], so items must not be empty when
            // any row binds.
            hasFirst = selections.containsKey(items[0].value)
            val isSelect = selections.containsKey(item.value) || hasFirst
            when (isSelect) {
                true -> holder.check.visibility = View.VISIBLE
                false -> holder.check.visibility = View.INVISIBLE
            }

            holder.root.setOnClickListener(SelectionClickListener(0, this, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTextImageTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        val viewHolder = CheckViewHolder(binding.rootView).apply {
            root = binding.contentLayout
            title = binding.titleText
            check = binding.iconImage
        }
        return viewHolder
    }

    class CheckViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var root: ConstraintLayout
        lateinit var title: TextView
        lateinit var check: ImageView
    }

    /**
     * Iterates over a copy so that removing from selections during the loop cannot throw
     * ConcurrentModificationException. Keys whose first seven characters equal selectItem are
     * dropped, including selectItem itself when it is seven characters long. Every key must be at
     * least seven characters long.
     */
    fun removeMonth(selectItem: String) {
        for ((key) in HashMap(selections)) {
            val compareData = key.substring(0, 7)
            if (compareData == selectItem) {
                selections.remove(key)
            }
        }
    }

}
