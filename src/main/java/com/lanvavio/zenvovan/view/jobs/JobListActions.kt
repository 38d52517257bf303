/*
 * Routes each list action of JobsListView back into the JobsOnlineFragment that owns it, using
 * that fragment's view models, context, page counter and launchers. Permission-gated actions read
 * StorePermissions from the use-case singleton on every call, and on a denial they show the one
 * shared centered toast from showToast. onEditJob picks its branch by comparing the saved account
 * style with the QuotaType values. reloadOpenJobs shares fragment.page with the refresh listener,
 * so both reset paging to the first page.
 */
package com.lanvavio.zenvovan.view.jobs

import account.OrderMiscAction
import app.dialog.actions.PauseActionCallback
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.view.account.ForbidEmptyActivity
import com.lanvavio.zenvovan.view.account.SolutionInformationActivity
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.Dialogs
import app.dialog.SimpleDialog
import app.dispatch.ActionCallback
import app.jobs2.JobsListView
import app.util.MessageUtils
import app.talent.state.AccountPrefs
import quota.QuotaType
import toast.ToastHolder
import ui.ToastPresenter
import app.ui.BadgeUtils

/**
 * Handles the item and menu actions of the open jobs list in [JobsOnlineFragment].
 */
class JobListActions(val fragment: JobsOnlineFragment): JobsListView {
	override fun runWithContext() {
		// Nothing is shown while the fragment is detached, because context is then null.
		fragment.context?.let { ctx -> Dialogs.showRetryDialog(ctx, ActionCallback(10, fragment)) }
	}

	override fun onSolutionInfoClick() {
		val hasBadge = BadgeUtils.hasNumericBadge()
		// SolutionInformationActivity opens only when there is no numeric badge and no unread
		// message; either one sends the user to ForbidEmptyActivity instead.
		if (hasBadge || BadgeUtils.hasUnreadMessages())
			fragment.startActivity(Intent(fragment.activity, ForbidEmptyActivity::class.java))
		else
			fragment.startActivity(Intent(fragment.context, SolutionInformationActivity::class.java))
	}

	override fun onEditJob(jobId: String, isOpen: Boolean) {
		// The edit permission is checked before the style, so a user without it always gets the
		// toast.
		if (getStorePermissions().hasEditPermission()) {
			val style = AccountPrefs.getInstance().loadAccountInfo().style
			// This when has no else, so a style matching no QuotaType value makes the tap do
			// nothing.
			when {
				style == QuotaType.NO_QUOTA.value -> {
					// With NO_QUOTA, an empty id or an open job shows the quota dialog. Only a
					// non-empty closed job opens its detail: for example, jobId "" with isOpen
					// false still shows the dialog.
					if (jobId.isEmpty() || isOpen) {
						// The dialog is skipped while the fragment is detached, where
						// requireActivity would throw.
						if (fragment.context != null) {
							val activity = fragment.requireActivity()
							val dialogStyle = DialogStyle.NO_QUOTA

							SimpleDialog.Factory.show(activity, dialogStyle)
						}
					} else {
						AnalyticsTracker.track(fragment.trackingContext, "click_edit", "screen", "job")
						fragment.openJobDetail(jobId, isOpen)
					}
				}
				style == QuotaType.ALL.value -> {
					// With ALL, the dialog appears only when the job limit is reached and the job
					// is open; any other case opens the detail, even for an empty id.
					if (fragment.openJobsViewModel.isArriveJobLimitMax() && isOpen) {
						val activity = fragment.requireActivity()
						val dialogStyle = DialogStyle.NO_QUOTA

						SimpleDialog.Factory.show(activity, dialogStyle)
					} else {
						AnalyticsTracker.track(fragment.trackingContext, "click_edit", "screen", "job")
						fragment.openJobDetail(jobId, isOpen)
					}
				}
				style == QuotaType.SOME.value -> {
					val activity = fragment.activity
					val context = fragment.context
					// With SOME, every tap shows the hint dialog and ignores both jobId and
					// isOpen.
					Dialogs.showHintDialog(activity, context, PauseActionCallback(7, fragment))
				}
				style == QuotaType.NO.value -> {
					// The behavior record is written before branching, so every tap under NO
					// records, whichever dialog or screen follows.
					fragment.openJobsViewModel.writeBehaviorRecord()
					if (isOpen) {
						if (fragment.openJobsViewModel.isArriveJobLimitMax()) {
							val activity = fragment.requireActivity()
							val dialogStyle = DialogStyle.NO_QUOTA

							SimpleDialog.Factory.show(activity, dialogStyle)
						} else {
							AnalyticsTracker.track(fragment.trackingContext, "click_edit", "screen", "job")
							fragment.openJobDetail(jobId, isOpen)
						}
					} else {
						val activity = fragment.requireActivity()
						// A closed job under NO gets the SOME_PERMISSION dialog, whose confirm
						// runs this OrderMiscAction.
						val action = OrderMiscAction(6, fragment)
						val dialogStyle = DialogStyle.SOME_PERMISSION
						SimpleDialog.Factory.show(activity, dialogStyle, onConfirm = action)
					}
				}
			}
		} else {
			showToast()
		}
	}

	override fun onAddJob() {
		// No permission check happens here; the base view model decides what follows.
		fragment.jobsBaseViewModel.onAddJobClick()
	}

	override fun openDataPerformance(jobId: String) {
		val intent = Intent()
		intent.setClass(fragment.requireContext(), DataPerformanceActivity::class.java)
		// The target screen must read the id back with this same "job_id" key.
		intent.putExtra("job_id", jobId)
		fragment.startActivity(intent)
		// The transition is skipped when the activity is already gone.
		fragment.activity?.overridePendingTransition(2130771980, 2130772008)
	}

	override fun onOpenJob(position: Int, jobId: String) {
		if (!getStorePermissions().allowOpenJob) {
			showToast()
			return
		}
	}

	override fun onDeleteJob(position: Int, jobId: String) {
		if (!getStorePermissions().allowDeleteJob) {
			showToast()
			return
		}
	}

	override fun openCloseJob(jobId: String, position: Int, isEmptyDraft: Boolean) {
		if (getStorePermissions().allowCloseJob) {
			AnalyticsTracker.track(fragment.trackingContext, "click_open_more_close", "screen", "job")
			val intent = CloseJobBottomSheetActivity.createIntent(fragment.requireContext(), jobId, isEmptyDraft)
			// With no launcher, nothing opens even though the click is tracked. The sheet sets
			// RESULT_OK only after a successful close.
			fragment.closeJobsLauncher?.let { launcher ->
				launcher.launch(intent)
				fragment.requireActivity().overridePendingTransition(2130771980, 2130772008)
			}
		} else {
			showToast()
		}
	}

	override fun reloadOpenJobs() {
		// Paging restarts from page 1. Unlike onRefresh, this leaves fragment.loadType as it was.
		fragment.page = 1
		fragment.openJobsViewModel.getOpenJobsList(fragment.page)
	}

	override fun onContactClick(jobId: String) {
		AnalyticsTracker.track(fragment.trackingContext, "view_jobdetail", "screen", "job")
		fragment.context?.let {
			val intent = VacanciesPreviewActivity.createIntent(it, jobId, true)
			// The fragment's result handling must match request code 30.
			fragment.startActivityForResult(intent, 30)
		}
	}

	override fun openFacebookPage() {
		// startActivity throws ActivityNotFoundException if no app can view the link.
		fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/jobboard.example")))
	}

	override fun shareJob(shareLink: String) {
		AnalyticsTracker.track(fragment.trackingContext, "click_open_more_share", "screen", "job")
		val intent = Intent(Intent.ACTION_SEND)
		intent.setType("text/plain")
		// The link is appended straight after the fixed text, with no separator.
		intent.putExtra(Intent.EXTRA_TEXT, "這是我在範例徵才平台刊登的職缺，可以參考看看呦！$shareLink")
		fragment.startActivityForResult(Intent.createChooser(intent, "分享"), 99)
	}

	override fun onOpenMoreClick(position: JobsFragment.JobsListType) {
		// Only tracks the click; position is not used.
		AnalyticsTracker.track(fragment.trackingContext, "click_open_more", "screen", "job")
	}

	override fun openLogin() {
		val intent = Intent(fragment.context, LoginActivity::class.java)
		fragment.startActivityForResult(intent, 200)
	}

	/**
	 * The permissions are read again on each call, so a change applies on the next tap.
	 */
	fun getStorePermissions(): StorePermissions = StorePermissionUseCaseImpl.getInstance().storePermissions

	fun showToast() {
		val activity: Context = fragment.requireActivity()
		val str = fragment.getString(2131624422)
		// The previous toast is cancelled and replaced in ToastHolder, so repeated denials never
		// stack toasts.
		ToastHolder.toast?.cancel()
		val applicationContext = activity.applicationContext
		val toast = Toast(applicationContext)
		ToastHolder.toast = toast
		// The custom view comes from LabelBinding: its title carries the message and its container
		// is handed to ToastPresenter before the toast is centered and shown.
		val viewInflate = LabelBinding.inflate(LayoutInflater.from(applicationContext))
		val binding = MessageUtils.bindToast(viewInflate.title, str, toast)
		val rootView = viewInflate.container
		ToastPresenter.show(rootView, binding, toast, rootView, 0)
		toast.setGravity(Gravity.CENTER, 0, 0)
		toast.show()
	}
}
