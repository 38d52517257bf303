package app.talent.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.menu.SubMenuItem
import app.ui.binding.SwitchRowBinding
import com.lanvavio.zenvovan.R

/**
 * Shows a list of months. Each row carries a badge counting how many selections keys fall in that
 * month. The row whose value equals selectedMonth is white and the others are grey. A tap reports
 * the month through listener.onTopAreaSelected, stores it as selectedMonth and rebinds all rows.
 * items, selectedMonth, listener and selections must be set before the list binds. context is
 * captured in onCreateViewHolder, which always runs before a row is bound.
 */
class MonthFilterAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: ArrayList<SubMenuItem>
    lateinit var selectedMonth: String
    lateinit var listener: MonthFilterListener
    private lateinit var context: Context
    lateinit var selections: HashMap<String, String>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MonthViewHolder) {
            val text = items[position].text
            holder.title.text = text
            // The lambda captures this bind's position; rows are rebound after each tap, so the
            // captured index is refreshed.
            holder.root.setOnClickListener {
                listener.onTopAreaSelected(items[position].value, items[position].text)
                selectedMonth = items[position].value
                notifyDataSetChanged()
            }
            if (countMonth(items[position].value) > 0) {
                holder.count.visibility = View.VISIBLE
                holder.count.text = countMonth(items[position].value).toString()
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the title does not shift
                // between rows.
                holder.count.visibility = View.INVISIBLE
            }
            if (selectedMonth == items[position].value) {
                holder.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
            } else {
                holder.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_ea
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = SwitchRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        val viewHolder =
            MonthViewHolder(binding.root).apply {
                title = binding.title
                count = binding.subtitle
                root = binding.toggle as ConstraintLayout
            }
        return viewHolder
    }

    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var root: ConstraintLayout
        lateinit var title: TextView
        lateinit var count: TextView
    }

    /**
     * Counts keys whose first seven characters equal select. With three keys starting with the
     * same seven characters as select, the result is 3. Every key must be at least seven
     * characters long, since substring(0, 7) throws otherwise.
     */
    fun countMonth(select: String): Int {
        var count = 0
        for ((key) in selections) {
            val compareData = key.substring(0, 7)
            if (compareData == select) {
                count++
            }
        }
        return count
    }
}
