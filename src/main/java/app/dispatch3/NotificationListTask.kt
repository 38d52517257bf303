/*
 * Runs one of three actions by kind. Kind 0 selects MainActivity's fourth menu tab and opens
 * NotificationCenterListActivity, 1 refreshes a MessageFragment, and any other value calls
 * onLoadComplete on a CydeVexFragment.
 */
package app.dispatch3

import E5.MessageFragment
import J4.CydeVexFragment
import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity

internal class NotificationListTask(private val kind: Int, private val fragment: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val activity = fragment as MainActivity
        activity.onPageChange(activity.binding.fourthMenu.root)
        val intent = Intent()
        intent.setClass(activity, NotificationCenterListActivity::class.java)
        activity.startActivity(intent)
      }
      1 -> (fragment as MessageFragment).onRefresh()
      else -> (fragment as CydeVexFragment).onLoadComplete()
    }
  }
}
