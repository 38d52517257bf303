/*
 * Shows a list of Data items as radio rows, drawing the row whose value equals selectedValue with
 * a filled icon and the selected text color. Callers fill items and set dialogInterdace before any
 * row is tapped, since the click path reads both. context is captured from the parent in
 * onCreateViewHolder, so binding relies on that having run first. Each bound row gets a
 * RadioItemClickListener holding its position, which updates selectedValue and triggers a full
 * rebind.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemRadioSelectBinding
import com.lanvavio.zenvovan.dto.response.Data
import listener.KeywordSearchListener

class RadioSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items: ArrayList<Data> = arrayListOf()
  lateinit var context: Context
  lateinit var dialogInterdace: KeywordSearchListener
  /**
   * Matched by value, so several items sharing one value all show as selected, and an empty string
   * matches items whose value is empty.
   */
  var selectedValue: String = ""

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is RadioSelectViewHolder) {
      if (items[position].value == selectedValue) {
        holder.icon.setImageResource(R.drawable.rdbtn_fill)
        val color = ContextCompat.getColor(context, R.color.radio_selected_font)
        holder.titleView.setTextColor(color)
      } else {
        holder.icon.setImageResource(R.drawable.rdbtn_notfill)
        val color = ContextCompat.getColor(context, R.color.black_title)
        holder.titleView.setTextColor(color)
      }
      val title = items[position].text
      holder.titleView.text = title
      val clickListener = RadioItemClickListener(this, position)
      holder.root.setOnClickListener(clickListener)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    context = parent.context
    val binding = ItemRadioSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return RadioSelectViewHolder(binding)
  }
}
