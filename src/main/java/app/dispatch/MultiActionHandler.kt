/*
 * Routes single-argument callbacks from many screens and view models through one Function1 whose
 * integer kind picks the branch to run. Each instance pairs a kind with one captured object.
 * invoke casts the argument and that object to the types the branch expects. It then either
 * forwards to a static handler on the captured type or updates views, state and navigation
 * directly. Kind 0 returns a scroll amount, kind 9 returns a Boolean, and the forwarding kinds
 * return their handler's result. All other kinds return Unit. No state is shared between
 * instances; each branch reads and changes only the captured object and the argument.
 */
package app.dispatch

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import app.analytics.EventTracker
import app.callbacks.IndexedCallback
import app.common.BrowserLauncher
import app.common.ViewUtils
import app.jobs.ui.ApplyTalentVipDialog
import app.jobs.ui.CydeVexFragment
import app.listeners.ClickListenerAdapter
import app.messages.EmptyMessageClickListener
import app.messages.JobFilterClickListener
import app.messages.MessageEditDraftDialogFragment
import app.dispatch4.MessageFragment
import app.messages.MessageFragmentAction
import app.messages.OpenMenuClickListener
import app.messages.RetryClickListener
import app.messages.detail.ShortcutBarHolder
import app.messages.ui.JobsAdapter
import app.network.ServerResult
import app.rating.AskScoreManager
import app.reactive.SubscriptionHandle
import app.state.MessageListState
import app.talent.RecommendTalentFragment
import app.cydevex.list.AdBannerViewHolder
import app.toast.ToastAttacher
import app.ui.BadgeUtils
import app.ui.EmptyStateHelper
import app.ui.ToastPresenter
import app.ui.binding.ToastLayoutBinding
import app.util.DialogUtils
import toast.ToastHolder
import empty.page.EmptyPageType
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult
import com.lanvavio.zenvovan.view.account.ForbidEmptyActivity
import com.lanvavio.zenvovan.view.account.SolutionInformationActivity
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView

// Single-argument callbacks; [kind] selects the body, [captured] is the object it acts on.
class MultiActionHandler(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked, so an argument or captured object of the wrong type for the kind throws
     * ClassCastException. Any kind outside 0 to 16 falls to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        // Applies a drag delta to an integer position held in the state. The sub-unit remainder is
        // kept in accumulator, so small deltas still add up over several calls.
        0 -> {
            val delta = p as Float
            val state = captured as ScrollPositionState
            // Example: value 10, accumulator 0.3, delta 2.4 and max 100 give absolute 12.7 and
            // consumed 2.7. That rounds to 3, so value becomes 13, accumulator becomes -0.3, and
            // 2.4 is returned.
            val absolute = state.valueState.intValue + delta + state.accumulator
            val newValue = absolute.coerceIn(0.0f, state.maxValueState.intValue.toFloat())
            // True when the target lies inside 0 to max. Then the whole delta is reported;
            // otherwise only the part that moved the value up to the bound is reported.
            val unclamped = absolute == newValue
            val valueState = state.valueState
            val consumed = newValue - valueState.intValue
            val rounded = Math.round(consumed)
            valueState.intValue = valueState.intValue + rounded
            // The fractional remainder is carried over to the next delta
            state.accumulator = consumed - rounded
            // Example: value 95, accumulator 0, delta 10 and max 100 give absolute 105, which is
            // clamped to 100. consumed is 5, value becomes 100, and 5.0 is returned instead of 10.
            if (!unclamped) consumed else delta
        }
        // Kinds 1, 2 and 12 to 15 pass the argument to a static handler on the captured type and
        // return that handler's result.
        1 -> VersionCheckManager.onCheckResult(captured as VersionCheckManager, p as ServerResult)
        2 -> MemberViewModel.onRequestError(captured as MemberViewModel, p as Throwable)
        // Renders the message list screen for each MessageListState subclass; a state matching
        // none of these branches changes nothing.
        3 -> {
            val state = p as MessageListState
            val self = captured as MessageFragment
            if (state is MessageListState.JobsLoaded) {
                self.setListVisible(true)
                val jobs = state.jobs
                self.jobs = jobs
                // The selection is compared as strings, so a job is pre-checked when the toString
                // of its value appears among the selected values.
                val selected = self.selectedJobValues.toList()
                val size = jobs.size
                for (i in 0 until size) {
                    if (selected.contains(jobs[i].value.toString())) {
                        jobs[i].onoff = true
                    }
                }
                // Each JobsLoaded builds a fresh adapter, and its click listener is given the same
                // jobs list.
                val adapter = JobsAdapter()
                adapter.items = jobs
                adapter.selectedValue = ""
                self.jobsAdapter = adapter
                adapter.onItemClick = JobFilterClickListener(jobs, self)
                self.binding.jobMenu.list.adapter = adapter
            } else if (state is MessageListState.GroupsLoaded) {
                ViewUtils.hide(self.binding.loading)
                self.setFilterVisible(true)
                self.setListVisible(true)
                val adapter = self.messageGroupsAdapter
                val groups = state.groups
                val loadMode = self.loadMode
                // loadMode 0 replaces the groups, 1 appends a page, and any other value keeps the
                // current list. The adapter is refreshed in every case where groups is non-null.
                if (groups != null) {
                    if (loadMode != 0) {
                        if (loadMode == 1) {
                            adapter.groups.addAll(groups)
                        }
                    } else {
                        adapter.groups = groups.toMutableList()
                    }
                    adapter.notifyDataSetChanged()
                }
                // An empty page of groups marks the list as having no more items; any non-empty
                // page clears that mark.
                if (state.groups.size > 0) {
                    self.binding.messageList.setNoMore(false)
                } else {
                    self.binding.messageList.setNoMore(true)
                }
                self.stopRefreshing()
            } else if (state is MessageListState.MenuEmpty) {
                self.setFilterVisible(false)
                self.setListVisible(false)
                self.hideLoading()
                self.lazyHelper?.showEmpty(EmptyPageType.MESSAGE_OPEN_MENU_EMPTY)
                self.lazyHelper?.clickListener = OpenMenuClickListener()
            } else if (state is MessageListState.NoMessages) {
                self.hideLoading()
                self.binding.filterBar.visibility = View.GONE
                // Clear-filter is offered when any keyword, job, status or type filter is set. It
                // is also offered when no job filter is chosen but exactly one job exists, with a
                // null jobs list counting as zero jobs.
                val showClearFilter = self.keyword.length > 0 ||
                    self.jobFilter.length > 0 ||
                    self.statusFilter != 0 ||
                    self.typeFilter != 0 ||
                    self.keyword.length > 0 ||
                    (self.jobFilter.length == 0 && (self.jobs?.size ?: 0) == 1)
                self.binding.clearFilter.visibility = if (showClearFilter) View.VISIBLE else View.GONE
                self.binding.messageList.visibility = View.GONE
                self.lazyHelper?.setContainerVisible(true)
                self.setListVisible(true)
                // The filtered empty page is chosen only by status, type or keyword; a job filter
                // alone leads to the plain no-message page.
                if (self.statusFilter != 0 || self.typeFilter != 0 || self.keyword.length > 0) {
                    self.lazyHelper?.showEmpty(EmptyPageType.NO_MESSAGE_FILTER)
                    self.lazyHelper?.clickListener = IndexedCallback(1, self)
                } else {
                    self.lazyHelper?.showEmpty(EmptyPageType.NO_MESSAGE)
                    self.lazyHelper?.clickListener = EmptyMessageClickListener(self)
                }
                self.stopRefreshing()
            } else if (state is MessageListState.RestrictedAccess) {
                self.hideLoading()
                self.setFilterVisible(false)
                self.setListVisible(false)
                EmptyStateHelper.showNoNetwork(self.lazyHelper, self.requireContext())
            } else if (state is MessageListState.NotLoggedIn) {
                self.hideLoading()
                self.setFilterVisible(false)
                self.setListVisible(false)
                self.lazyHelper?.showEmpty(EmptyPageType.NO_LOGIN_MESSAGE)
                self.lazyHelper?.clickListener = ClickListenerAdapter(MessageFragmentAction(0, self))
            } else if (state is MessageListState.AccessDenied) {
                self.hideLoading()
                self.setFilterVisible(false)
                self.setListVisible(false)
                EmptyStateHelper.showNoPermission(self.lazyHelper, self.requireContext())
            } else if (state is MessageListState.NoNetwork) {
                self.hideLoading()
                self.setFilterVisible(false)
                self.setListVisible(false)
                self.lazyHelper?.showEmpty(EmptyPageType.NO_WIFI)
                self.lazyHelper?.clickListener = RetryClickListener(self)
            }
            Unit
        }
        // Handles the invite-upgrade result on the messages screen. A success refreshes the
        // search, and a style "1" result shows its content in a custom toast. New messages are
        // requested in every case.
        4 -> {
            val result = p as InviteUpgradResumeResult
            val success = result.success
            val activity = captured as MessagesActivity
            if (success) {
                activity.notifyMessageSearch()
            }
            if (result.messageStyle == "1") {
                val content = result.messageData.content
                // Any toast kept in ToastHolder is cancelled and replaced, so this path keeps at
                // most one toast stored there.
                ToastHolder.toast?.cancel()
                val applicationContext = activity.applicationContext
                // Both the toast and its inflated layout use the application context rather than
                // the activity.
                val toast = Toast(applicationContext)
                ToastHolder.toast = toast
                val toastBinding = ToastLayoutBinding.inflate(LayoutInflater.from(applicationContext))
                val toastContent = ToastPresenter.bindText(toastBinding.messageText, content, toast)
                val container = toastBinding.container as LinearLayout
                ToastAttacher.attach(container, toastContent, toast, container, 0)
                toast.setGravity(17, 0, 0)
                toast.show()
            }
            activity.getMessageViewModel().getNewMessages(
                activity.talentIdArg, activity.jobId, activity.resumeId,
            )
            Unit
        }
        // Builds the locked-content empty page. The content, shimmer and list are hidden first.
        // Then show chooses between the open-menu page, clicked through a VIP dialog, and the
        // no-VIP page followed by the no-network state.
        5 -> {
            val show = p as Boolean
            val self = captured as CydeVexFragment
            self.binding.content.visibility = View.GONE
            self.hideShimmer()
            (self.binding.list as XRecyclerView).visibility = View.GONE
            self.lazyHelper?.setContainerVisible(true)
            val helper = self.lazyHelper
            // The helper's own container and inner view are hidden after
            // setContainerVisible(true). Each step is skipped when its view is null.
            if (helper != null) {
                val container = helper.container
                if (container != null) {
                    ViewUtils.setVisible(container, false)
                }
                val innerView = helper.innerView
                if (innerView != null) {
                    innerView.visibility = View.GONE
                }
            }
            if (show) {
                self.lazyHelper?.showEmpty(EmptyPageType.APPLY_TALENT_OPEN_MENU_EMPTY)
                self.lazyHelper?.clickListener = ApplyTalentVipDialog()
            } else {
                self.lazyHelper?.showEmpty(EmptyPageType.MESSAGE_NO_VIP)
                EmptyStateHelper.showNoNetwork(self.lazyHelper, self.requireContext())
            }
            Unit
        }
        // Opens the edit-draft bottom sheet on the detail holder's activity and logs the click
        // against that activity's current screen.
        6 -> {
            p as View
            val detailHolder = (captured as ShortcutBarHolder).detailHolder
            val activity = detailHolder.activity
            MessageEditDraftDialogFragment().show(
                activity.supportFragmentManager, "EDIT_DRAFT_BOTTOM_SHEET_TAG",
            )
            EventTracker.log(activity.currentScreen(), "click_shortcut_edit", "screen", "message_detail")
            Unit
        }
        7 -> {
            p as View
            // The view argument is only type-checked; the browser is opened with the banner
            // container's context.
            val context = (captured as AdBannerViewHolder).containerView.context
            BrowserLauncher.open(context)
            Unit
        }
        8 -> {
            val connected = p as Boolean
            val self = captured as BaseActivity
            // The offline path runs only when the callback reports disconnected and a direct check
            // also finds no network. Any other combination takes the online path.
            if (!connected && !BrowserLauncher.isNetworkAvailable(self)) {
                self.networkAvailable = false
                // The progress dialog is not shown when the activity is finishing or the dialog is
                // already visible.
                if (!self.isFinishing && !self.progressDialog().isShowing) {
                    DialogUtils.show(self.progressDialog(), true)
                }
            } else {
                DialogUtils.show(self.progressDialog(), false)
                // The networkAvailable flag makes refreshData run once per offline-to-online
                // change rather than on every connected callback.
                if (!self.networkAvailable) {
                    self.networkAvailable = true
                    self.refreshData()
                }
            }
            Unit
        }
        // Adds the current text layout to a caller-owned list, with the node's override color
        // folded into the style. When no layout is cached yet, it adds nothing and returns false.
        9 -> {
            val results = p as MutableList<TextLayoutResult>
            val node = captured as TextAnnotatedStringNode
            var copied: TextLayoutResult? = null
            val layout = node.getLayoutCache().layoutOrNull
            if (layout != null) {
                val input = layout.layoutInput
                val overrideColor = node.overrideColor
                // Current layout re-wrapped with the override color applied to its style
                val style = node.style.copy(
                    color = if (overrideColor != null) overrideColor.invoke() else node.style.color,
                )
                // Only the style differs from the cached input. The result is built from the
                // existing multiParagraph and size rather than a fresh layout.
                val layoutInput = TextLayoutInput(
                    input.text,
                    style,
                    input.placeholders,
                    input.maxLines,
                    input.softWrap,
                    input.overflow,
                    input.density,
                    input.layoutDirection,
                    input.fontFamilyResolver,
                    input.constraints,
                )
                copied = TextLayoutResult(layoutInput, layout.multiParagraph, layout.size)
                results.add(copied)
            }
            copied != null
        }
        10 -> {
            val showSuccess = p as Boolean
            // The score prompt is considered only after a success and only while the fragment has
            // an activity. The manager is stored on the fragment before maybeAskScore runs.
            if (showSuccess) {
                val self = captured as RecommendTalentFragment
                val activity = self.activity
                if (activity != null) {
                    val manager = AskScoreManager(activity, self.parentFragmentManager)
                    self.askScoreManager = manager
                    manager.maybeAskScore()
                }
            }
            Unit
        }
        11 -> {
            val result = p as InviteUpgradResumeResult
            // Only style "1" results show a message on the activity; results with any other style
            // are ignored.
            if (result.messageStyle == "1") {
                val content = result.messageData.content
                (captured as VallaRiaActivity).showMessage(content)
            }
            Unit
        }
        12 -> MessageSearchKeywordViewModel.onSearchError(captured as MessageSearchKeywordViewModel, p as Throwable)
        13 -> LanbeVikViewModel.onSubscribe(captured as LanbeVikViewModel, p as SubscriptionHandle)
        14 -> CommentViewModel.onRequestError(captured as CommentViewModel, p as Throwable)
        15 -> EditCompanyDescriptionTextViewModel.onSaveError(
            captured as EditCompanyDescriptionTextViewModel, p as Throwable,
        )
        // Runs on a Unit signal: it redraws the jobs list and then updates the action buttons.
        16 -> {
            p as Unit
            val self = captured as CloseJobsFragment
            self.jobsAdapter().notifyDataSetChanged()
            self.updateActionButtons()
            Unit
        }
        else -> {
            p as View
            // Without menu and edit permission, SolutionInformationActivity is launched through
            // jobSelectionListener, and nothing happens if that launcher is null. With either
            // permission, ForbidEmptyActivity is started directly.
            val menuPermission = BadgeUtils.hasMenuPermission()
            val self = captured as JobsOnlineEditFragment
            if (!menuPermission && !BadgeUtils.hasEditPermission()) {
                val context = self.context
                val intent = Intent(context, SolutionInformationActivity::class.java)
                val launcher = self.jobSelectionListener
                launcher?.launch(intent)
            } else {
                val activity = self.activity
                self.startActivity(Intent(activity, ForbidEmptyActivity::class.java))
            }
            Unit
        }
    }
}
