/*
 * ModelErrorHandler acts as a one-argument function whose behaviour is chosen by an integer kind,
 * with a stored target as the receiver each branch works on. Each branch casts target and the
 * argument to the types it expects, so a kind paired with the wrong target or argument fails with
 * ClassCastException. Most branches run UI or view-model actions and return Unit. Kinds 0, 3, 13
 * and 14 return what a static view-model helper returns, kind 10 returns a computed box, and any
 * kind above 18 handles a close-job result.
 */
package app.zenvovan.lambdas

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesBottomSheet
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import app.dispatch.NavigationTask
import listeners.CallbackWrapper
import empty.page.EmptyPageType
import app.messages.MessageAdapter
import app.singlemenu.SingleMenuFragment
import app.talent.TalentSearchFragment
import search.TalentListParam
import app.state.MessageState
import app.state.JobActionState
import preview.JobPreview
import app.dialog.actions.MessageStyle
import kotlin.KotlinNothingValueException

class ModelErrorHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : (Any?) -> Any? {
    /**
     * Dispatch is purely on kind. Any value not matched from 0 to 18, negatives included, reaches
     * the else branch, which requires a JobActionState argument.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> MemberViewModel.onVerifyAutoLoginTokenResult(target as MemberViewModel, p1 as ic.z_2)
        1 -> {
            // The cast only checks the argument's type. Its value is ignored, and the target is
            // run as a no-argument callback.
            p1 as N0.u_2
            (target as () -> Unit).invoke()
            Unit
        }
        2 -> {
            p1 as View
            (target as MessageEditActivity).viewModel.readGroupMessages()
            Unit
        }
        3 -> OtherViewModelOld.mapUnreadNumAndVerifyStatus(
            target as OtherViewModelOld,
            p1 as OtherViewModelOld.UnreadNumAndVerifyStatus
        )
        4 -> {
            // Records reload only when the argument is true. False does nothing but still returns
            // Unit.
            if (p1 as Boolean) {
                (target as ApplyRecordActivity).loadApplyRecord()
            }
            Unit
        }
        5 -> {
            p1 as View
            val callBack = (target as MessageAdapter).interviewCallBack
            // A null interviewCallBack makes the click a no-op.
            if (callBack != null) {
                callBack.hideKeyboard()
            }
            Unit
        }
        6 -> {
            val pos = (p1 as z0.c_2).a
            (target as P.t0_2).b(pos)
            Unit
        }
        7 -> {
            p1 as Boolean
            // The Boolean argument is only type-checked. Every emptyPage access is a safe call, so
            // with no empty page nothing is shown and no listener is set.
            val a2: BaseActivity = target as NotificationCenterListActivity
            a2.emptyPage?.setVisible(true)
            a2.emptyPage?.setType(EmptyPageType.NO_LOGIN_NOTIFICATION)
            // The page's action runs NavigationTask kind 3 with this activity.
            a2.emptyPage?.actionListener = CallbackWrapper(NavigationTask(3, a2))
            Unit
        }
        8 -> {
            p1 as View
            (target as SingleMenuFragment).confirmSelection()
            Unit
        }
        9 -> {
            // Only the pair's second element is used. The first is ignored.
            val pair = p1 as Pair<*, *>
            val a = target as TalentSearchFragment
            a.resetSearch()
            val searchParams = pair.second as TalentListParam
            a.searchParams = searchParams
            // All three counters are zeroed before recounting, so repeated results replace the
            // badge numbers rather than add to them.
            a.jobTypeCount = 0
            a.areaCount = 0
            a.filterCount = 0
            // The length check matters because splitting an empty string on "," yields one empty
            // element and would count 1. For example, jobTypes "3,7,12" splits into 3 parts, so
            // jobTypeCount becomes 3.
            if (searchParams.jobTypes.length > 0) {
                a.jobTypeCount = a.searchParams.jobTypes.split(",").size
            }
            if (a.searchParams.areas.length > 0) {
                a.areaCount = a.searchParams.areas.split(",").size
            }
            // Every other set condition counts as one filter
            if (a.searchParams.keyword.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.withPhoto == "1") {
                a.filterCount++
            }
            if (a.searchParams.recentlyActive == "1") {
                a.filterCount++
            }
            if (a.searchParams.education.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.experience.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.ageRange.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.gender.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.salary.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.languages.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.skills.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.licenses.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.majors.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.workStatus.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.workShift.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.nationality.length > 0) {
                a.filterCount++
            }
            if (a.searchParams.disability.length > 0) {
                a.filterCount++
            }
            // A start and an end together add only one filter. For example, keyword "nurse",
            // withPhoto "1" and rangeEnd "40" give a filterCount of 3.
            if (a.searchParams.rangeStart.length > 0 || a.searchParams.rangeEnd.length > 0) {
                a.filterCount++
            }
            // Badges are refreshed only after every count has been set, and the new search starts
            // after the loading indicator is shown.
            a.updateJobTypeBadge()
            a.updateAreaBadge()
            a.updateFilterBadge()
            a.showLoading()
            a.searchTalents(1, true)
            Unit
        }
        10 -> {
            val offset = p1 as R0.r_2
            val state = target as a0.t0_2
            // This starting value is returned unchanged unless both g() checks below pass.
            var box = z0.d_2.e
            var layoutState = state.d
            // Area spanned by both selection handles, down to the cursor handle below the line
            val handleBounds: z0.d_2
            if (layoutState != null) {
                // A layout state whose p is true is treated as absent, so handleBounds falls back
                // to the starting box.
                if (layoutState.p) {
                    layoutState = null
                }
                if (layoutState != null) {
                    val offsetMapping = state.b
                    val selection = state.m().b
                    // The selection is packed into one Long, with the start index in the upper 32
                    // bits and the end in the lower 32. Each index is mapped through state.b.
                    val startIndex = offsetMapping.b((selection shr 32).toInt())
                    val endIndex = state.b.b((state.m().b and 0xffffffffL).toInt())
                    // When any link in the chain is null, these default to 0L, which unpacks to x
                    // = 0f and y = 0f. Each value holds the raw float bits of x in its upper half
                    // and y in its lower half.
                    val previous = state.d?.c()?.Q(state.k(true)) ?: 0L
                    val next = state.d?.c()?.Q(state.k(false)) ?: 0L
                    val leftCoordinates = state.d?.c()
                    val left: Float
                    if (leftCoordinates != null) {
                        val layoutResult = layoutState.d()
                        val lineTop = if (layoutResult != null) layoutResult.a.c(startIndex).b else 0.0f
                        // The packed point has x = 0f in the upper half and lineTop in the lower
                        // half. Only the lower half of Q's result is read back as a float, so left
                        // is a y value. For example, lineTop 40f puts the bits of 40f in the low
                        // 32 bits.
                        val zeroBits = 0.0f.toRawBits().toLong()
                        left = Float.fromBits(
                            (leftCoordinates.Q((lineTop.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32))
                                    and 0xffffffffL).toInt()
                        )
                    } else {
                        left = 0.0f
                    }
                    val rightCoordinates = state.d?.c()
                    val right: Float
                    if (rightCoordinates != null) {
                        val layoutResult = layoutState.d()
                        // This mirrors the left computation, using the selection end's line.
                        val lineTop = if (layoutResult != null) layoutResult.a.c(endIndex).b else 0.0f
                        val zeroBits = 0.0f.toRawBits().toLong()
                        right = Float.fromBits(
                            (rightCoordinates.Q((lineTop.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32))
                                    and 0xffffffffL).toInt()
                        )
                    } else {
                        right = 0.0f
                    }
                    val previousX = (previous shr 32).toInt()
                    val nextX = (next shr 32).toInt()
                    // The horizontal extent comes from the x halves of the two packed points. The
                    // vertical extent comes from the line tops and the y halves.
                    val minX: Float = Math.min(Float.fromBits(previousX), Float.fromBits(nextX))
                    val maxX: Float = Math.max(Float.fromBits(previousX), Float.fromBits(nextX))
                    val minY: Float = Math.min(left, right)
                    val maxY: Float = Math.max(
                        Float.fromBits((previous and 0xffffffffL).toInt()),
                        Float.fromBits((next and 0xffffffffL).toInt())
                    )
                    // The bottom reaches 25 density-scaled units below the lower point. For
                    // example, density 2 and maxY 100 give 150.
                    val bottom = layoutState.a.g.density * 25 + maxY
                    handleBounds = z0.d_2(minX, minY, maxX, bottom)
                } else {
                    handleBounds = box
                }
            } else {
                handleBounds = box
            }
            val layoutCoordinates = state.d?.c()
            // Without coordinates the branch cannot produce a result and ends with
            // KotlinNothingValueException.
            if (layoutCoordinates == null) {
                F.c_2.d("Required value was null.")
                throw KotlinNothingValueException()
            }
            // The box is rebuilt only when both g() checks are true. It combines handleBounds.c()
            // passed through offset.F with the coordinates, plus handleBounds.b().
            if (layoutCoordinates.g() && offset.g()) {
                val topLeft = handleBounds.c()
                box = Ta.z_2.a(offset.F(R0.X_2.d(layoutCoordinates), topLeft), handleBounds.b())
            }
            box
        }
        11 -> {
            val style = p1 as MessageState?
            val msgState = style as? MessageState.MessageStyled
            if (msgState != null) {
                (target as BaseVallaRiaActivity).handleMessageAction(msgState)
            }
            Unit
        }
        12 -> {
            p1 as View
            (target as ViewNotesBottomSheet).dismissSheet()
            Unit
        }
        13 -> CompanyVerifyViewModel.handleCompanyVerifyStatusError(target as CompanyVerifyViewModel, p1 as Throwable)
        14 -> MessageViewModel.handleUnpinMessageResult(target as MessageViewModel, p1 as ic.z_2)
        15 -> {
            // The target must be a Pair whose first element is a String, and only that element is
            // passed on.
            b1.E_2.c(p1 as b1.H_2, (target as Pair<*, *>).first as String)
            Unit
        }
        16 -> {
            p1 as String
            // The target may be null, which makes this a no-op. The String argument is only
            // type-checked.
            val controller = target as U0.Q1_2?
            if (controller != null) {
                controller.b()
            }
            Unit
        }
        17 -> {
            p1 as View
            val fragment: Fragment = target as CloseJobsFragment
            val context: Context? = fragment.context
            // Login is launched with request code 200, so the result comes back to this fragment
            // under that code.
            fragment.startActivityForResult(Intent(context, LoginActivity::class.java), 200)
            Unit
        }
        18 -> {
            val reason = p1 as String
            val fragment = target as JobsOnlineEditFragment
            // The toast is shown before the host is finished.
            fragment.showToast(reason)
            fragment.finishHost()
            Unit
        }
        else -> {
            val scope = p1 as JobActionState
            // As a when expression over JobActionState, it must cover every subtype.
            // JobActionError has no styleInfo, so a toast-type JobPreview is built from its
            // message.
            val extra: Pair<Boolean, JobPreview> = when (scope) {
                is JobActionState.JobActionSuccess -> Pair(true, scope.styleInfo)
                is JobActionState.JobActionFailure -> Pair(false, scope.styleInfo)
                is JobActionState.JobActionError -> Pair(
                    false,
                    JobPreview(MessageStyle.Type.TOAST.value, null, scope.message, 14)
                )
                is JobActionState.JobActionErrorNotLogin -> Pair(false, scope.styleInfo)
            }
            val isSuccess = extra.first
            val style = extra.second
            val act: Activity = target as CloseJobBottomSheetActivity
            val result = Intent()
            result.putExtras(
                M1.c_2.a(
                    Pair("CLOSE_JOB_IS_SUCCESS", isSuccess),
                    Pair("CLOSE_JOB_MESSAGE_STYLE_INFO", style)
                )
            )
            // -1 is Activity.RESULT_OK and is returned for every state. The caller has to read
            // CLOSE_JOB_IS_SUCCESS to tell success from failure.
            act.setResult(-1, result)
            act.finish()
            Unit
        }
    }
}
