package app.talent.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.menu.SubMenuItem
import app.ui.binding.SwitchRowBinding
import com.lanvavio.zenvovan.R

/**
 * Shows a list of periods, each with a badge counting the selections keys that begin with the
 * item's value. The row whose value equals selectedKey gets the pink shape and the others get the
 * grey one. A tap is handed to PeriodClickListener with this adapter and the row's position.
 * items, selectedKey, listener and selections must be set before binding.
 */
class PeriodAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: ArrayList<SubMenuItem>
    lateinit var selectedKey: String
    lateinit var listener: MenuCallback
    lateinit var selections: HashMap<String, String>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PeriodViewHolder) {
            val text = items[position].text
            holder.title.text = text
            // A new listener is attached on every bind, so it always carries the row's current
            // position.
            holder.root.setOnClickListener(
                PeriodClickListener(
                    this,
                    position,
                )
            )

            // The count is computed once for the check and again for the text; each call walks the
            // whole selections map.
            if (countPrefix(items[position].value) > 0) {
                holder.count.visibility = View.VISIBLE
                holder.count.text = countPrefix(items[position].value).toString()
            } else {
                holder.count.visibility = View.INVISIBLE
            }
            if (selectedKey == items[position].value) {
                holder.root.setBackgroundResource(R.drawable.option_month_pink_shape)
            } else {
                holder.root.setBackgroundResource(R.drawable.option_month_grey_shape)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SwitchRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        val viewHolder = PeriodViewHolder(binding.root).apply {
            title = binding.title
            count = binding.subtitle
            root = binding.toggle as ConstraintLayout
        }
        return viewHolder
    }

    class PeriodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var root: ConstraintLayout
        lateinit var title: TextView
        lateinit var count: TextView
    }

    /**
     * Unlike the fixed seven-character month match, the prefix here has the item's own length.
     * Shorter keys are skipped so that substring cannot throw. For item "AB" and keys "ABC", "AX"
     * and "A": "ABC" counts, "AX" does not match and "A" is skipped, giving 1.
     */
    fun countPrefix(item: String): Int {
        var count = 0
        for ((key) in selections) {
            if (key.length < item.length) {
                continue
            }
            val compareData = key.substring(0, item.length)
            if (compareData == item) {
                count++
            }
        }
        return count
    }

}
