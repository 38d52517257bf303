/*
 * Stands in for many one-argument callbacks through a single class. The constructor fixes a kind
 * code and a receiver, and invoke picks a branch by that code. Each branch casts p1 and the
 * receiver to the types it expects, then forwards to a view-model helper, updates UI state, or
 * performs a scroll or drawing step. Kinds 0 to 28 have their own branches, and every other value,
 * negatives included, takes the final snackbar branch. A kind paired with the wrong receiver or
 * argument type fails at its first cast.
 */
package app.dispatch

import A.I_2
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import app.analytics.AnalyticsEvents
import app.common.BrowserLauncher
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import empty.page.EmptyPageType
import app.lambdas.ClickListener
import app.lambdas.DialogCallbackAdapter
import app.mine.MineFragment
import app.dispatch4.ActionThunk
import app.pages.BrowserEntryFragment
import app.talent.CollectTalentFragment
import app.ui.LoadingHelper
import app.ui.SnackbarHelper
import app.view.JobPreview
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CreateFolderData
import com.lanvavio.zenvovan.view.account.MyAccountActivity
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.contactUs.ContactUs
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Runs one of several single-argument callbacks, chosen by [kind], against [receiver].
 */
class AdImpressionCountConsumer(@JvmField val kind: Int, @JvmField val receiver: Any?) :
    Function1<Any?, Any?> {
    /**
     * Helper results are passed through unchanged, side-effect branches return Unit, kind 0
     * returns a Boolean and kind 13 returns the consumed pixel amount.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val node = p1 as T0.P0_2
                val passed = receiver as Ref.BooleanRef
                // Once any node has t set, the flag stays true, so for t values false, false,
                // true, false the callback returns true, true, false, false.
                passed.element = passed.element || (node as C.k0_2).t
                return !passed.element
            }

            1 -> {
                val it = p1 as ic.z_2
                val viewModel = receiver as MemberViewModel
                // This branch and the others that pair p1 with a view model do no work themselves;
                // they pass the result to a static helper and return whatever it returns.
                return MemberViewModel.onOpenJobPauseProcessResult(viewModel, it)
            }

            2 -> {
                val it = p1 as ic.z_2
                val viewModel = receiver as MessagesViewModel
                return MessagesViewModel.handleInviteUpgradeResumeResult(viewModel, it)
            }

            3 -> {
                val it = p1 as ic.z_2
                val viewModel = receiver as NotificationCenterViewModel
                return NotificationCenterViewModel.handleUpdateResult(viewModel, it)
            }

            4 -> {
                p1 as View
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch works only while it is attached.
                val context = (receiver as BrowserEntryFragment).requireContext()
                BrowserLauncher.openHomeWeb(context)
                return Unit
            }

            5 -> {
                val it = p1 as ic.z_2
                val viewModel = receiver as OtherViewModelOld
                return OtherViewModelOld.mapAdClickCount(viewModel, it)
            }

            6 -> {
                p1 as View
                val fragment = receiver as MineFragment
                AnalyticsEvents.log(fragment.versionCheckManager, "click_notification_center", "screen", "mine")
                val activity = fragment.activity
                fragment.startActivity(
                    Intent(
                        activity,
                        NotificationCenterListActivity::class.java
                    )
                )
                return Unit
            }

            7 -> {
                p1 as View
                (receiver as MyAccountActivity).finish()
                return Unit
            }

            8 -> {
                val it = p1 as Throwable
                val viewModel = receiver as MidaRenViewModel
                return MidaRenViewModel.mapCountError(viewModel, it)
            }

            9 -> {
                val it = p1 as xa.b_2
                val viewModel = receiver as ReportTalentViewModel
                return ReportTalentViewModel.onReportStarted(viewModel, it)
            }

            10 -> {
                val it = p1 as Int
                return I.z_2.v(receiver as I.s_2, it)
            }

            11 -> {
                p1 as Boolean?
                val menu = receiver as AdvanceMenu
                // Both menu settings reach the view model before the folder selection, and
                // checkSelect runs last so it sees every value set here.
                menu.viewModel.setResumeStatus(menu.resumeStatus)
                menu.viewModel.setHideTalkedTalent(menu.hideTalkedTalent)
                // The folder selection is applied only when selectCollectFolder is non-empty; the
                // Data entry uses the folder name for both of its arguments.
                if (menu.selectCollectFolder != "") {
                    val model = menu.viewModel
                    val title = menu.selectCollectFolderName
                    model.setJobListSelect(Data(title, title))
                }
                menu.viewModel.checkSelect()
                return Unit
            }

            12 -> {
                val it = p1 as Throwable
                val viewModel = receiver as TalentViewModelOld
                return TalentViewModelOld.onTalentError(viewModel, it)
            }

            13 -> {
                val pixels = p1 as Float
                val s = receiver as L.P_2
                val previousOffset = I_2.c(s)
                // s.i carries the sub-pixel remainder between calls, even for inputs too small to
                // scroll: with s.i at 0.3 and 1.4 pixels, total is 1.7, delta rounds to 2 and s.i
                // becomes -0.3, so rounding does not build up.
                val total = s.i + pixels
                val delta = total.roundToLong()
                s.i = total - delta
                var consumed = pixels

                // Deltas this small are passed back untouched.
                if (!(abs(pixels) < 0.0001f)) {
                    val target = previousOffset + delta
                    // coerceIn keeps the target within s.h and s.g and throws
                    // IllegalArgumentException if s.h exceeds s.g; with offset 95, delta 10 and
                    // s.g 100, target 105 clamps to 100, edgeReached is true and scrollDelta is 5.
                    val clamped = target.coerceIn(s.h, s.g)
                    val edgeReached = target != clamped
                    val scrollDelta = clamped - previousOffset

                    val scrollDeltaFloat = scrollDelta.toFloat()
                    s.j = scrollDeltaFloat
                    // The two direction flags change only for a non-zero move, so a fully clamped
                    // scroll leaves them as they were.
                    if (abs(scrollDelta) != 0L) {
                        s.F_3.value = scrollDeltaFloat > 0.0f
                        s.G.value = scrollDeltaFloat < 0.0f
                    }

                    val shift = scrollDelta.toInt()
                    val newPage = (s.p.value as L.D_2).l(-shift)
                    var applied: L.D_2? = null
                    // The shifted value is applied only if p's value and, when set, s.b both
                    // accept the shift; a null from either l call falls through to the fractional
                    // path.
                    if (newPage != null) {
                        val base = s.b
                        if (base != null) {
                            val newBasePages = base.l(-shift)
                            if (newBasePages != null) {
                                s.b = newBasePages
                                applied = newPage
                            }
                        } else {
                            applied = newPage
                        }
                    }
                    if (applied != null) {
                        // With an accepted value, s.h receives it together with s.a and true, B is
                        // reassigned Unit, and the fractional progress update is skipped.
                        s.h(applied, s.a, true)
                        s.B.value = Unit
                    } else {
                        val dispatcher = s.d
                        val pager = dispatcher.a
                        // The fallback turns the whole-pixel shift into a fraction of pager.p(),
                        // for example 30 / 120 = 0.25, added to the progress value; a p() of 0
                        // adds nothing rather than dividing by zero.
                        val fraction = if (pager.p() != 0) shift.toFloat() / pager.p() else 0.0f
                        val progress = dispatcher.c
                        progress.e(progress.o() + fraction)
                        (s.x.value as R0.Q_2?)?.d()
                    }

                    // At an edge only the clamped movement counts as consumed; otherwise the full
                    // input, fractional part included, is reported.
                    consumed = if (edgeReached) {
                        scrollDelta.toFloat()
                    } else {
                        pixels
                    }
                }
                return consumed
            }

            14 -> {
                p1 as Boolean?
                (receiver as AutoLoginUrl).loadPage("")
                return Unit
            }

            15 -> {
                // The created folder itself is not used; the menu is simply reloaded through the
                // view model.
                p1 as CreateFolderData?
                (receiver as CollectFolder).viewModel.getCollectFolderMenu()
                return Unit
            }

            16 -> {
                val isPass = p1 as Boolean
                (receiver as CompanyViewModel).updatePhoneStatus(isPass)
                return Unit
            }

            17 -> {
                p1 as View
                val activity = receiver as EditCompanyPhotosActivity
                // ActionThunk(6, activity) is given to the dialog as onAction, so its work runs
                // only when the dialog invokes it.
                MessageDialog.Launcher.show3(
                    activity = activity,
                    style = DialogStyle.COMPANY_PHOTO_UPLOAD_CANCEL,
                    onAction = ActionThunk(6, activity)
                )
                return Unit
            }

            18 -> {
                p1 as runtime.M_2
                val holder = receiver as U.f_2
                val registry = holder.e
                registry.h = r0.f_2.a_2.d(registry.d)
                return P.O_2(1, holder)
            }

            19 -> {
                val scope = p1 as C0.e_2
                val canvas = scope.d0().a()
                // scope.q() packs two Float bit patterns into one Long, the high 32 bits giving
                // width and the low 32 height; toInt truncates, so 100.7 by 50.2 yields bounds of
                // 100 by 50.
                val width = Float.fromBits((scope.q() shr 32).toInt()).toInt()
                val height = Float.fromBits((scope.q() and 0xffffffffL).toInt()).toInt()
                val drawable = receiver as Drawable
                // Bounds are reset on every call, so the drawable matches the current size before
                // drawing onto the canvas from A0.F_2.a.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(A0.F_2.a(canvas))
                return Unit
            }

            20 -> {
                val it = p1 as Throwable
                val viewModel = receiver as TalentViewModel
                return TalentViewModel.onCollectTalentError(viewModel, it)
            }

            21 -> {
                // Only false switches to the empty page; true leaves the fragment as it is. The
                // holder calls are null-safe, so without an emptyPageHolder the list is just
                // hidden.
                if (!(p1 as Boolean)) {
                    val fragment = receiver as CollectTalentFragment
                    fragment.transitionInState()
                    fragment.binding.listView.visibility = View.GONE
                    fragment.emptyPageHolder?.setContainerVisible(true)
                    fragment.emptyPageHolder?.bindContent(EmptyPageType.NO_LOGIN_COLLECT)
                    fragment.emptyPageHolder?.retryTask = ClickListener(fragment)
                }
                return Unit
            }

            22 -> {
                val result = p1 as ic.z_2
                val viewModel = receiver as MessageViewModel
                return MessageViewModel.handleJobsMenuResult(viewModel, result)
            }

            23 -> {
                val firstIndex = p1 as Long?
                val state = receiver as e0.z0_2
                val selection = state.f
                if (firstIndex != null) {
                    val result = state.c.b(firstIndex)
                    // The selection keeps the looked-up result only when state.a.f accepts its e
                    // value; a null index or a rejected result clears it.
                    selection.value = if (state.a.f(result.e)) {
                        result
                    } else {
                        null
                    }
                } else {
                    selection.value = null
                }
                return Unit
            }

            24 -> {
                val it = p1 as Boolean?
                LoadingHelper.show(it, (receiver as ContactUs).loadingDialog)
                return Unit
            }

            25 -> {
                // The invite dialog runs only when showInviteDialog is set; otherwise this branch
                // has no effect.
                p1 as Boolean?
                (receiver as ZalmeLin).showInviteDialog?.invoke()
                return Unit
            }

            26 -> {
                val it = p1 as Boolean?
                val fragment = receiver as JobContactInfoFragment
                fragment.editViewModel.isLoading().i(it)
                return Unit
            }

            27 -> {
                val it = p1 as xa.b_2
                val viewModel = receiver as EditAccountEmailViewModel
                return EditAccountEmailViewModel.handleSendSmsResult(viewModel, it)
            }

            28 -> {
                val it = p1 as Boolean?
                LoadingHelper.show(it, (receiver as JobsListFragment).loadingDialog)
                return Unit
            }

            else -> {
                val it = p1 as JobPreview
                val snackbar = SnackbarHelper()
                val closeFragment = receiver as CloseJobsFragment2
                // The cast throws when the fragment has no parent or its parent is not a
                // JobsListFragment.
                val parent = closeFragment.parentFragment as JobsListFragment
                val viewPager = parent.binding.viewPager
                // The snackbar is anchored to the parent's view pager and shows the job's title,
                // with DialogCallbackAdapter(closeFragment) as its callback.
                snackbar.show(
                    viewPager,
                    closeFragment.activity,
                    it.title,
                    "\u6aa2\u8996\u8077\u7f3a",
                    true,
                    0,
                    DialogCallbackAdapter(closeFragment)
                )
                return Unit
            }
        }
    }

}
