package listeners

import android.content.Intent
import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsData
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListAdapter

/**
 * Click listener of list rows; [action] selects the handler and [child] / [self] carry what it
 * works on. Case 13: a notification-center row — the row turns read and its detail screen opens
 * with the notification's id.
 */
class GridItemClickListener(
    private val action: Int,
    private val child: Any,
    private val self: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            13 -> {
                val item = child as NotificationsData
                item.isRead = true
                val adapter = self as NotificationCenterListAdapter
                adapter.notifyDataSetChanged()
                val activity = adapter.activity
                val intent = Intent()
                intent.setClass(activity, NotificationCenterDetailActivity::class.java)
                intent.putExtra("notification_id", item.id)
                activity.startActivity(intent)
            }
        }
    }
}
