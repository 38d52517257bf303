/*
 * Handles navigation and reset clicks by kind, casting target to each branch's type. The branches
 * toggle a status filter, refresh notifications, go to login, clear a live-area search, open
 * ZalmeLin with request code 101, or clear a multi-select list. A mismatched target throws
 * ClassCastException.
 */
package app.dispatch4

import android.content.Intent
import android.view.View
import app.model.MultiSelectFragment
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity

class NavigationClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as MessageFragment
                // This is the same toggle as the other status buttons, using value 1: 1 becomes 0,
                // and anything else becomes 1.
                f.statusFilter = if (f.statusFilter == 1) 0 else 1
                f.updateStatusFilterButtons()
            }
            1 -> {
                NotificationCenterListActivity.DEFAULT_VALUE
                val a = target as NotificationCenterListActivity
                a.viewModel.updataNotifications()
            }
            2 -> {
                RegisterActivity.initialStep
                val a = target as RegisterActivity
                a.goToLogin()
            }
            3 -> {
                val a = target as SearchLiveAreaActivity
                a.keyword = ""
                // A new map replaces the old one and is handed to both adapters, so all three
                // share one empty selection before they refresh.
                a.selectedMap = HashMap()
                a.firstAdapter.selections = a.selectedMap
                a.firstAdapter.refresh()
                a.secondAdapter.selections = a.selectedMap
                a.secondAdapter.refresh()
                a.refreshSearchHistory()
                a.updateSearchState()
            }
            4 -> {
                ZalmeLinDetail.DEFAULT_CODE
                target as ZalmeLinDetail
                val intent = Intent()
                intent.setClass(target, ZalmeLin::class.java)
                intent.putExtra("talent_id", target.talentId)
                intent.putExtra("job_id", target.jobId)
                intent.putExtra("resume_id", target.resumeId)
                intent.putExtra("old_interview_id", target.interviewId)
                // The ids go as extras, and the result comes back to the activity's
                // onActivityResult under request code 101.
                target.startActivityForResult(intent, 101)
            }
            else -> {
                val a = target as MultiSelectFragment
                // The list is cleared in place, then the button and adapters are refreshed to show
                // the empty selection.
                a.selectedItems.clear()
                a.updateConfirmButton()
                a.refreshAdapters()
            }
        }
    }
}
