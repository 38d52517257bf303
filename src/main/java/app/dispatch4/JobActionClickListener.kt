/*
 * Dispatches job and message actions by kind, casting target to the type each branch expects.
 * Kinds 0 to 3 each make one call: clearing selected jobs, reloading messages, toggling a
 * recommend panel, or handling back. Any other kind runs the edit flow of a job preview screen.
 * That flow checks quick-recruit mode, then the cacheToken role, then the cacheKey quota value,
 * and ends in a toast, a quota or permission dialog, or opening the job screen. A mismatched
 * target throws ClassCastException.
 */
package app.dispatch4

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.SimpleDialog
import app.messages.actions.MessageActions
import app.quota.QuotaType
import app.talent.RecommendTalentFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity

class JobActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                MessageFragment.Companion
                val a = target as MessageFragment
                a.clearSelectedJobs()
            }
            1 -> {
                val a = target as MessageActions
                a.reloadMessages()
            }
            2 -> {
                val a = target as RecommendTalentFragment
                // Opening the panel logs an analytics event and updates related views; a click
                // while it is shown only hides the keyboard and leaves the panel visible.
                if (a.binding.emptyBinding.recommendPanel.visibility == View.GONE) {
                    AnalyticsTracker.trackEvent(a.requireContext(), "click_filter_joblist", "screen", "recommend")
                    a.binding.emptyBinding.recommendPanel.visibility = View.VISIBLE
                    a.updateRelatedVisibility()
                } else {
                    a.hideKeyboard()
                }
            }
            3 -> {
                JobActivity.DEFAULT_INT
                val a = target as JobActivity
                a.handleBack()
            }
            else -> {
                VacanciesPreviewActivity.DEFAULT_INDEX
                val a = target as VacanciesPreviewActivity
                when {
                    // Quick-recruit mode is checked before the role, so it shows its toast for
                    // every role.
                    a.vacanciesPreviewViewModel.isQuickRecruit() -> {
                        a.showToast(a.getString(R.string.toast_QuickMessage))
                    }
                    else -> when (a.cacheToken) {
                        "viewer" -> {
                            // The viewer role only gets the default toast; a role other than
                            // viewer, editor or admin falls to the empty branch and the click has
                            // no effect.
                            a.showDefaultToast()
                        }
                        "editor", "admin" -> {
                            // A jobId that is empty or not a number counts as 0. Only positive
                            // ids and empty ids go further.
                            val jobId = a.vacanciesPreviewViewModel.jobId.toIntOrNull() ?: 0
                            // For example, jobId "12" passes, "0", "-3" or "abc" stop here, and ""
                            // passes.
                            if (jobId > 0 || a.vacanciesPreviewViewModel.jobId.isEmpty()) {
                                AnalyticsTracker.trackEvent(a.appContext(), "click_edit", "screen", "job_preview")
                                val intent = Intent()
                                // cacheKey is compared with the QuotaType values in turn; a value
                                // matching none of the four opens nothing, although the analytics
                                // event above has already been logged.
                                val permission = a.cacheKey
                                val jobIdString = a.vacanciesPreviewViewModel.jobId
                                when {
                                    permission == QuotaType.NO_QUOTA.value -> {
                                        // With no quota, an empty jobId shows the no-quota dialog,
                                        // while a non-empty one still opens the job screen.
                                        if (jobIdString.isEmpty()) {
                                            SimpleDialog.Factory.show(a, DialogStyle.NO_QUOTA)
                                        } else {
                                            a.openJobActivity()
                                        }
                                    }
                                    permission == QuotaType.ALL.value -> {
                                        a.openJobActivity()
                                    }
                                    permission == QuotaType.SOME.value -> {
                                        when {
                                            // Under partial quota the job-limit flag is checked
                                            // before isOpen, so at the limit the no-quota dialog
                                            // shows whatever isOpen is.
                                            a.openJobsViewModel.isArriveJobLimitMax -> {
                                                SimpleDialog.Factory.show(a, DialogStyle.NO_QUOTA)
                                            }
                                            a.isOpen -> {
                                                val cb = app.permission.SomePermissionCallback(7, a)
                                                SimpleDialog.Factory.show(a, DialogStyle.SOME_PERMISSION, listener = cb)
                                            }
                                            else -> {
                                                a.openJobActivity()
                                            }
                                        }
                                    }
                                    permission == QuotaType.NO.value -> {
                                        // The behavior record is written before the isOpen branch,
                                        // so it happens whether the dialog or the job screen
                                        // follows.
                                        a.vacanciesPreviewViewModel.writeBehaviorRecord()
                                        if (a.isOpen) {
                                            val cb = app.callback.NoPermissionCallback(6, a)
                                            SimpleDialog.Factory.show(a, DialogStyle.SOME_PERMISSION, listener = cb)
                                        } else {
                                            a.openJobActivity()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }
}
