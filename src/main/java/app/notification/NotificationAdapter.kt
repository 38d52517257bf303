/*
 * Shows the notification center list, one row per entry in notifications. onCreateViewHolder
 * inflates a row and resolves its child views into a NotificationViewHolder. onBindViewHolder
 * fills those views from the item at the position and attaches a MultiClickListener with action 0.
 * That listener marks the item read, redraws through this adapter and starts the detail screen
 * through notificationCallBack. notifications is a public mutable list, so whoever replaces or
 * changes it must notify the adapter.
 */
package app.notification

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.color.ViewInflater
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsData
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import java.util.ArrayList

/**
 * RecyclerView adapter for the notification center list.
 */
class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The click handler reads this to start the detail screen. If it is read before being
     * assigned, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var notificationCallBack: NotificationCenterListActivity
    var notifications = ArrayList<NotificationsData>()

    override fun getItemCount() = notifications.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only NotificationViewHolder is bound, and it is also the only type onCreateViewHolder
        // returns.
        when (holder) {
            is NotificationViewHolder -> {
                val notification = notifications[position]
                holder.titleView.text = notification.title

                // Each branch sets visibility explicitly because a recycled holder may have been
                // hidden by an earlier item with empty content.
                if (notification.content.isNotEmpty()) {
                    holder.contentView.apply {
                        text = notification.content
                        visibility = View.VISIBLE
                    }
                } else {
                    holder.contentView.visibility = View.GONE
                }

                holder.dateView.text = notification.date

                val isRead = notification.isRead
                // Both branches set the background and the icon, so a recycled row never keeps the
                // read state of its previous item.
                if (isRead) {
                    holder.rootView.setBackgroundResource(R.color.actionColor)
                    holder.readIcon.visibility = View.GONE
                } else {
                    holder.rootView.setBackgroundResource(R.color.PrimaryColor)
                    holder.readIcon.visibility = View.VISIBLE
                }

                // Only types "1" to "4" set an icon. Any other type keeps whatever icon the
                // recycled view already showed.
                when (notification.type) {
                    "1" -> holder.typeIcon.setImageResource(R.drawable.ic_suggest)
                    "2" -> holder.typeIcon.setImageResource(R.drawable.ic_community)
                    "3" -> holder.typeIcon.setImageResource(R.drawable.ic_news)
                    "4" -> holder.typeIcon.setImageResource(R.drawable.ic_system)
                }

                // A new listener is made on every bind so that it carries this exact item and this
                // adapter.
                holder.rootView.setOnClickListener(MultiClickListener(0, notification, this))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = ViewInflater.inflate(parent, R.layout.view_notification_list_item, parent, false)
        // The row's root must be a ConstraintLayout; any other root throws ClassCastException
        // here.
        val layout = itemView as ConstraintLayout
        // Look up the item's child views; the first missing one is reported by its resource name
        var missingId = 2131232070
        // The lookups nest, so each id is checked only after the one before it is found. Just
        // before each lookup, missingId is set to the id being checked, so it always names the
        // lookup that failed.
        val readIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131232070)
        if (readIcon != null) {
            missingId = 2131232073
            val typeIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131232073)
            if (typeIcon != null) {
                missingId = 2131233215
                val contentView = ViewBindings.findChildViewById<TextView>(itemView, 2131233215)
                if (contentView != null) {
                    missingId = 2131233220
                    val dateView = ViewBindings.findChildViewById<TextView>(itemView, 2131233220)
                    if (dateView != null) {
                        missingId = 2131233221
                        val titleView = ViewBindings.findChildViewById<TextView>(itemView, 2131233221)
                        if (titleView != null) {
                            // The root layout goes both to the constructor and into rootView,
                            // which onBindViewHolder uses for the background and the click
                            // listener.
                            val holder = NotificationViewHolder(layout)
                            holder.rootView = layout
                            holder.readIcon = readIcon
                            holder.typeIcon = typeIcon
                            holder.titleView = titleView
                            holder.contentView = contentView
                            holder.dateView = dateView
                            return holder
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message turns missingId into a resource
        // name with getResourceName.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
