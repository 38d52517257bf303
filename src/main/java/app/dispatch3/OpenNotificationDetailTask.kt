/*
 * Selects the fourth menu tab, then opens NotificationCenterDetailActivity with notificationId as
 * its notification_id extra. The tab switches before the activity starts, and the id is passed
 * even if empty.
 */
package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity

internal class OpenNotificationDetailTask(
  private val activity: MainActivity,
  private val notificationId: String
) : Runnable {
  override fun run() {
    activity.onPageChange(activity.binding.fourthMenu.root)
    val intent = Intent()
    intent.setClass(activity, NotificationCenterDetailActivity::class.java)
    intent.putExtra("notification_id", notificationId)
    activity.startActivity(intent)
  }
}
