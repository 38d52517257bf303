/*
 * Shows ZalmeLinSample titles as radio rows, marking the row whose index equals selectedPosition
 * with a filled icon and a highlight color. Selection is kept by position, not by content, so
 * replacing items without resetting selectedPosition leaves the same index highlighted. Each row's
 * root gets a PositionClickListener built with this adapter and the row's position. context is
 * captured in onCreateViewHolder, before any row is bound.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemZalmeLinBinding
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ZalmeLinSample
import jobsearch.PositionClickListener

class ZalmeLinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items: ArrayList<ZalmeLinSample> = arrayListOf()
  /**
   * Starts at 0, so the first row shows as selected until it changes; an index past the end marks
   * no row.
   */
  var selectedPosition = 0
  lateinit var context: Context

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ZalmeLinViewHolder) {
      val data = items[position]
      val title = data.title
      val titleView = holder.titleView
      titleView.text = title
      val clickListener = PositionClickListener(this,position)
      holder.root.setOnClickListener(clickListener)
      if (selectedPosition == position) {
        holder.icon.setImageResource(R.drawable.rdbtn_fill)
        titleView.setTextColor(ContextCompat.getColor(context,R.color.top_tab_font))
      } else {
        holder.icon.setImageResource(R.drawable.rdbtn_notfill)
        titleView.setTextColor(ContextCompat.getColor(context,R.color.black_title))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    context = parent.context
    val binding = ItemZalmeLinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ZalmeLinViewHolder(binding)
  }
}
