/*
 * Binds notification rows for a RecyclerView. onCreateViewHolder inflates one row layout into a
 * NotificationCenterViewHolder, and onBindViewHolder fills that holder from the NotificationsData
 * at its position. Callers fill items directly. Because the list holds Any, every entry must be a
 * NotificationsData, or binding throws ClassCastException.
 */
package com.lanvavio.zenvovan.view.notificationCenterList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemNotificationCenterListBinding
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsData
import listeners.GridItemClickListener

class NotificationCenterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter does not watch this list, so after changing it the caller has to notify the
     * adapter before rows refresh.
     */
    var items = arrayListOf<Any>()
    lateinit var activity: NotificationCenterListActivity

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so the check lets the smart cast
        // reach the holder's views.
        if (holder is NotificationCenterViewHolder) {
            val item = items[position] as NotificationsData

            val title = item.title
            holder.titleView.text = title
            // Both branches set visibility, so a recycled row never keeps the previous item's
            // description state.
            if (item.content.isNotEmpty()){
                holder.descriptionView.text= item.content
                holder.descriptionView.visibility = View.VISIBLE
            } else {
                holder.descriptionView.visibility = View.GONE
            }

            val date = item.date
            holder.timeView.text = date
            val isRead = item.isRead
            // Background and unread dot are set in both branches, so a recycled row never shows
            // the old item's read state.
            if (isRead) {
                holder.container.setBackgroundResource(R.color.notificationCenter_read_bg)
                holder.notReadIcon.visibility = View.GONE
            } else {
                holder.container.setBackgroundResource(R.color.notificationCenter_not_read_bg)
                holder.notReadIcon.visibility = View.VISIBLE
            }

            // A type outside "1" to "4" clears tagIcon, so a recycled row does not show the
            // previous item's tag.
            when (item.type) {
                "1" -> holder.tagIcon.setImageResource(R.drawable.icon_notificationcenter_registertion)
                "2" -> holder.tagIcon.setImageResource(R.drawable.icon_notificationcenter_transaction)
                "3" -> holder.tagIcon.setImageResource(R.drawable.icon_notificationcenter_issue)
                "4" -> holder.tagIcon.setImageResource(R.drawable.icon_notificationcenter_propertyanalysis)
                else -> holder.tagIcon.setImageDrawable(null)
            }

            // A new listener is made on each bind, so a click reports the item the row shows now,
            // not an earlier one.
            holder.container.setOnClickListener(GridItemClickListener(13, item,this))

        }
    }

    /**
     * viewType is ignored because the adapter has a single row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationCenterViewHolder(
            ItemNotificationCenterListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

}
