/*
 * Feeds a RecyclerView with message-group rows and an optional ninety-day tip row. Each item's
 * viewStyle serves as its view type: a value of 90 gets the tip layout, and any other value gets a
 * group row. Group rows receive the callback, the selectable flag and the shared selectedList at
 * bind time. update refills or extends the list. addNinetyDaysTip appends a placeholder item whose
 * only set field is viewStyle 90. Both redraw every row.
 */
package com.lanvavio.zenvovan.view.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemMessageGroupsBinding
import com.lanvavio.zenvovan.dto.response.MessageGroupsData

import messagecallback.MessageGroupsCallback

class MessageGroupsAdapter(
  private val messageGroupsCallback: MessageGroupsCallback,
  private val selectable: Boolean = false,
  private val selectedList: ArrayList<String> = arrayListOf()) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items = ArrayList<MessageGroupsData>()

  enum class ViewHolderType(val value: Int) {
    DEFAULT(MessageGroupsViewHolder.defaultValue),
    NINTY_DAYS(90)
  }

  override fun getItemCount(): Int = items.size

  /**
   * The view type comes straight from the data, so onCreateViewHolder chooses the layout from each
   * item's viewStyle.
   */
  override fun getItemViewType(position: Int): Int = items[position].viewStyle

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is MessageGroupsViewHolder -> holder.bind(items[position], position, messageGroupsCallback, selectable, selectedList)
      is MessageGroupsNintyDaysTipViewHolder -> {}
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return when(viewType) {
      ViewHolderType.NINTY_DAYS.value -> {
        val itemView = inflater.inflate(R.layout.item_message_ninty_days_tip, parent, false)
        MessageGroupsNintyDaysTipViewHolder(itemView)
      }

      else -> {
        MessageGroupsViewHolder(ItemMessageGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
    }
  }

  /**
   * A first page (replace) takes the place of the rows shown; a later page is added after them.
   */
  fun update(list: ArrayList<MessageGroupsData>, replace: Boolean = true) {
    // With replace=false the existing rows stay, including a tip row, so the new groups land after
    // the tip.
    if (replace) items.clear()
    items.addAll(list)
    notifyDataSetChanged()
  }

  // Appends the 90-day tip row once, unless the last row already is that tip
  fun addNinetyDaysTip(position: Int) {
    // The tip is added only when the list is non-empty and holds at least position rows. For
    // example, position 20 with 15 rows adds nothing.
    if (items.size > 0 && items.size >= position) {
      // Only the last row is checked, so rows appended after a tip allow a second tip to be added.
      if ((items.lastOrNull()?.viewStyle ?: 0) != ViewHolderType.NINTY_DAYS.value) {
        items.add(MessageGroupsData(viewStyle = ViewHolderType.NINTY_DAYS.value))
        notifyDataSetChanged()
      }
    }
  }
}
