/*
 * Routes a click to one of four navigation actions picked by kind. These are opening or applying
 * the advanced filter in MessageFragment, leaving the job picker in MessagesJobs, leaving
 * JobActivity after a check for unsaved edits, or passing the click on as a back press to
 * MultiSelectFragment.
 */
package app.dispatch4

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.callback.ActivityCallback
import app.common.ViewUtils
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.model.MultiSelectFragment
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs

// Shared click listener; kind selects which action runs on target.
class NavigationClickListener2(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as MessageFragment
                // A panel that is VISIBLE or INVISIBLE counts as open, so the click applies the
                // search and stops. Only a GONE panel is opened below.
                if (fragment.binding.advancedFilterPanel.visibility != View.GONE) {
                    fragment.applySearch()
                    return
                }
                AnalyticsTracker.trackEvent(fragment.analytics(), "click_filter_advanced", "screen", "message")
                if (fragment.binding.jobFilter.container.visibility == View.VISIBLE) {
                    fragment.applyJobFilter(true)
                }
                ViewUtils.showKeyboard(fragment.binding.filterMask)
                fragment.binding.advancedFilterPanel.visibility = View.VISIBLE
                fragment.binding.filterMask.setOnClickListener(DialogClickListener(0, fragment))
                // The icon is refreshed after the panel is made visible, so it reads the open
                // state.
                fragment.updateFilterIcon()
            }
            1 -> {
                val activity = target as MessagesJobs
                // Any type other than messages or zalmeLin ignores the click.
                when (activity.type) {
                    MessagesJobs.SelectJobList.messages -> {
                        val intent = Intent()
                        intent.setClass(activity, MessagesActivity::class.java)
                        intent.putExtra("resume_id", activity.resumeId)
                        intent.putExtra("talent_id", activity.talentId)
                        intent.putExtra("job_id", activity.adapter.id.toString())
                        // The default text is forwarded only when it is non-empty, so the extra is
                        // absent rather than blank.
                        if (activity.defaultText.isNotEmpty()) {
                            intent.putExtra("DEFAULT_TEXT", activity.defaultText)
                        }
                        activity.startActivity(intent)
                        // Finishing removes the job picker, so going back skips it.
                        activity.finish()
                    }
                    MessagesJobs.SelectJobList.zalmeLin -> {
                        val intent = Intent()
                        intent.setClass(activity, ZalmeLin::class.java)
                        intent.putExtra("resume_id", activity.resumeId)
                        intent.putExtra("talent_id", activity.talentId)
                        intent.putExtra("job_id", activity.adapter.id.toString())
                        // Unlike the messages path, this one keeps the picker open and waits for a
                        // result with request code 1001.
                        activity.startActivityForResult(intent, 1001)
                    }
                    else -> Unit
                }
            }
            2 -> {
                val activity = target as JobActivity
                // Unsaved changes open a DropEdit dialog instead of closing; with no changes, the
                // activity simply finishes.
                if (activity.viewModel.checkHasChange()) {
                    MessageDialog.Launcher.show3(activity, DialogStyle.DropEdit, null, null, false, ActivityCallback(10, activity), null, 102)
                } else {
                    activity.finish()
                }
            }
            else -> (target as MultiSelectFragment).onBackPressed()
        }
    }
}
