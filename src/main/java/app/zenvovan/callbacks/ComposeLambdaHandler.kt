/*
 * Routes one callback argument to one of many unrelated handlers chosen by caseIndex, casting
 * capturedReceiver and the argument to the types that case expects. Some cases forward to a static
 * onResponse or onError helper on a view model. Others update a view or a state holder, or run
 * inline logic such as a logout prompt, drag-delta consumption, clamped offset updates and
 * follow-ups after a job action. Many cases return Unit, but case 5 and case 12 return a Float and
 * cases 9 and 16 return a Boolean, so the caller must know which case it built.
 */
package app.zenvovan.callbacks

import C.C0_2
import I.L_2
import K.j0_2
import L.U_2
import P.O0_2
import a0.t0_2
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import b0.B0_2
import b0.K_2
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.JobActionDialog.JobAction
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.service_talent_android.dto.response.CollectResult
import h0.o0_2
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt
import y.u0_2
import account.AccountFragment
import account.LogoutCancelListener
import account.LogoutConfirmListener
import app.actions.LoginFragmentAction
import app.jobs.ui.CydeVexFragment
import app.state.LoginState
import app.state.PauseProcessState
import app.talent.state.TalentMenuStore
import app.talent.state.AccountPrefs
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.menu.MainTabsFragment
import app.menu.TalentHelper
import app.ui.NotifyType
import app.util.MessageUtils
import app.common.ViewUtils
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.SimpleDialog
import app.dialog.SecurityAlertDialogFragment
import app.dialog.SecurityPopupConfig
import app.dialog.SecurityPopStyle
import app.api2.ApiResponse
import analytics.AnalyticsTracker
import toast.ToastHolder
import app.ui.binding.LabelBinding
import presenter.ToastPresenter
import app.screens.ClickTarget

/**
 * Lambda handler dispatched by [caseIndex]; each case is one original lambda body.
 */
class ComposeLambdaHandler(
    val caseIndex: Int,
    val capturedReceiver: Any?,
) : (Any?) -> Any? {

    /**
     * Always builds case 10 with the U_2 as receiver; tag is accepted but not stored.
     */
    constructor(state: U_2, tag: C0_2.a) : this(10, state)

    override fun invoke(arg: Any?): Any? {
        // Stays 0 unless case 5 consumes a delta; case 10 also falls back to it, so there it
        // always means zero.
        var resultFloat = 0.0f
        // Filled only in case 5, when a snapshot exists, and handed back to the restore call after
        // owner.f is read.
        var previousScope: ((Any?) -> Unit)? = null
        val receiver = capturedReceiver
        // No case checks types before casting, so a mismatched arg or receiver throws
        // ClassCastException; any index not listed, including a negative one, reaches the else
        // branch.
        return when (caseIndex) {
            0 -> LoginResultObserver(receiver).invoke(arg)
            1 -> EditDraftViewModel.onResponse(receiver as EditDraftViewModel, arg as ApiResponse)
            2 -> MessagesViewModel.onResponse(receiver as MessagesViewModel, arg as ApiResponse)
            3 -> RegisterViewModel.onError(receiver as RegisterViewModel, arg as Throwable)
            4 -> {
                arg as View
                val fragment = receiver as AccountFragment
                // Only the logged-in flag decides between showing a confirmation dialog and
                // opening the login screen.
                val isLoggedIn = AccountPrefs.InstanceHolder.instance.loginInfo().isLoggedIn
                if (isLoggedIn) {
                    val builder = AlertDialog.Builder(fragment.context).apply {
                        setTitle("")
                        setMessage("您確定要登出嗎？")
                        setNegativeButton("取消", LogoutCancelListener())
                        setPositiveButton("登出", LogoutConfirmListener(0, fragment))
                    }

                    // getButton is called after show() so that the dialog's buttons have already
                    // been built when they are recolored.
                    val dialog = builder.create()
                    dialog.show()

                    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ViewUtils.setTextColorRes(negativeButton, 2131034257)

                    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ViewUtils.setTextColorRes(positiveButton, 2131034418)
                } else {
                    // The login intent is copied before it is started, and the result comes back
                    // to this fragment tagged with request code 200.
                    val intent = Intent(fragment.context, LoginActivity::class.java)
                    val intent2 = Intent(intent)
                    fragment.startActivityForResult(intent2, 200)
                }
                Unit
            }

            5 -> {
                // The delta is negated here and the final -resultFloat negates it back, so the
                // caller gets the part of its own delta that was consumed, or 0 when the drag is
                // refused.
                var delta = -(arg as Float)
                val state = receiver as L_2
                // A negative delta proceeds only if state.d() is true, and a positive one only if
                // state.a() is true; zero always proceeds.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.a())) {
                    // A leftover in h larger than 0.5 on entry leads to the F.c_2.c call with a
                    // message, and processing continues anyway.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        F.c_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Deltas accumulate in h until their magnitude passes 0.5, so small values are
                    // held back; two calls with -0.3 reach -0.6 and only then trigger the rounding
                    // step.
                    val h = state.h + delta
                    state.h = h
                    if (Math.abs(h) > 0.5f) {
                        val oldValue = state.h
                        // Math.round gives the whole amount to apply: an h of -0.6 rounds to -1,
                        // and an h of 2.4 rounds to 2.
                        val ld = Math.round(oldValue)
                        // lm comes from the current f.value using ld and the negated b flag; if c
                        // is set, c must also yield a result for ld or lm is dropped, so both must
                        // succeed before g is applied.
                        var lm: I.x_2? = (state.f.value as I.x_2).l(ld, !state.b)
                        if (lm != null) {
                            val approach = state.c
                            if (approach != null) {
                                val l = approach.l(ld, true)
                                if (l != null) {
                                    state.c = l
                                } else {
                                    lm = null
                                }
                            }
                        }
                        // q and a are read once and used by both branches below.
                        val q = state.q
                        val u = state.a
                        if (lm != null) {
                            state.g(lm, state.b, true)
                            state.v.value = Unit
                            // distance is how much h changed while g ran.
                            val distance = oldValue - state.h
                            if (state.j) {
                                if (!lm.j().isEmpty()) {
                                    // true when scrolling towards the end of the list
                                    val forward = distance < 0.0f
                                    // I.a_2.a picks an index for the direction, and only indices
                                    // within [0, lm.k()) are acted on.
                                    val index = I.a_2.a(lm, forward)
                                    if (index >= 0 && index < lm.k()) {
                                        // A new index replaces u.a; if the direction flipped since
                                        // the last one, the old index is reset to -1 and u.b is
                                        // cancelled and cleared first.
                                        if (index != u.a) {
                                            if (u.c != forward) {
                                                u.a = -1
                                                u.b?.cancel()
                                                u.b = null
                                            }
                                            u.c = forward
                                            u.a = index
                                            val owner = q.a
                                            // owner.f.value is read between r0.f_2.a_2.b and
                                            // r0.f_2.a_2.e, and e sits in finally so the state
                                            // saved by b is restored even if the cast throws.
                                            val snapshot = r0.f_2.a_2.a()
                                            if (snapshot != null) {
                                                previousScope = snapshot.e()
                                            }
                                            val previous = r0.f_2.a_2.b(snapshot)
                                            val ownerInfo: I.x_2
                                            try {
                                                ownerInfo = owner.f.value as I.x_2
                                            } finally {
                                                r0.f_2.a_2.e(snapshot, previous, previousScope)
                                            }
                                            // u.b is set from owner.p.a for the new index, using
                                            // the j field of the owner's current value.
                                            u.b = owner.p.a(index, ownerInfo.j, owner.d, E6.c_2(index, ownerInfo))
                                        }
                                        // Going forward, the last item's a() plus c() plus e()
                                        // minus h() is compared with -distance; a()=100, c()=50,
                                        // e()=10 and h()=200 give -40, which is below 30 for a
                                        // distance of -30, so u.b.c() is called.
                                        if (forward) {
                                            val before = lm.j().last()
                                            if (before.a() + before.c() + lm.e() - lm.h() < -distance) {
                                                u.b?.c()
                                            }
                                        } else {
                                            val after = lm.j().first()
                                            // Going backward, i() minus the first item's c() is
                                            // compared with distance instead.
                                            if (lm.i() - after.c() < distance) {
                                                u.b?.c()
                                            }
                                        }
                                    }
                                }
                                // u.e records the last distance whenever state.j is set, even when
                                // the list was empty.
                                u.e = distance
                            }
                        } else {
                            // Without an lm, k.d() is called if k is set, and the same index
                            // tracking runs against state.j() instead of lm.
                            val u2 = state.k
                            if (u2 != null) {
                                u2.d()
                            }
                            val distance = oldValue - state.h
                            val n = state.j()
                            if (state.j) {
                                if (!n.j().isEmpty()) {
                                    // true when scrolling towards the end of the list
                                    val forward = distance < 0.0f
                                    val index = I.a_2.a(n, forward)
                                    if (index >= 0 && index < n.k()) {
                                        if (index != u.a) {
                                            if (u.c != forward) {
                                                u.a = -1
                                                u.b?.cancel()
                                                u.b = null
                                            }
                                            u.c = forward
                                            u.a = index
                                            val owner = q.a
                                            val snapshot = r0.f_2.a_2.a()
                                            if (snapshot != null) {
                                                previousScope = snapshot.e()
                                            }
                                            val previous = r0.f_2.a_2.b(snapshot)
                                            val ownerInfo: I.x_2
                                            try {
                                                ownerInfo = owner.f.value as I.x_2
                                            } finally {
                                                r0.f_2.a_2.e(snapshot, previous, previousScope)
                                            }
                                            u.b = owner.p.a(index, ownerInfo.j, owner.d, E6.c_2(index, ownerInfo))
                                        }
                                        if (forward) {
                                            val before = n.j().last()
                                            if (before.a() + before.c() + n.e() - n.h() < -distance) {
                                                u.b?.c()
                                            }
                                        } else {
                                            val after = n.j().first()
                                            if (n.i() - after.c() < distance) {
                                                u.b?.c()
                                            }
                                        }
                                    }
                                }
                                u.e = distance
                            }
                        }
                    }
                    // Any h still above 0.5 is subtracted from delta and cleared, so it is
                    // reported back as not consumed; a remainder of 0.5 or less stays in h for the
                    // next call.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    resultFloat = delta
                }
                -resultFloat
            }

            6 -> {
                val updated = arg as TextFieldValue
                // The TextFieldValue is passed unchanged to the captured callback.
                val onValueChange = receiver as (Any?) -> Any?
                onValueChange.invoke(updated)
                Unit
            }

            7 -> TalentViewModelOld.onError(receiver as TalentViewModelOld, arg as Throwable)
            8 -> {
                // true shows the loading view, while false hides it with GONE so it also takes no
                // space in the layout.
                val b = arg as Boolean
                val fragment = receiver as CydeVexFragment
                if (b) {
                    val binding = fragment.binding
                    binding.loadingView.visibility = View.VISIBLE
                } else {
                    val binding = fragment.binding
                    binding.loadingView.visibility = View.GONE
                }
                Unit
            }

            9 -> {
                val index = arg as Int
                val e = receiver as j0_2
                val niValue = e.s
                val itemProvider = niValue.invoke() as K.D_2
                // An out-of-range index is passed with its bounds to F.c_2.a; index 5 with a()
                // equal to 5 is out of range because the range is [0, 5).
                if (index < 0 || index >= itemProvider.a()) {
                    F.c_2.a("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.a()})")
                }
                // The A9.c_2.f call receives e.x1() and j0_2.a(e, index, null), and case 9 returns
                // true in every case.
                A9.c_2.f(e.x1(), null, null, j0_2.a(e, index, null), 3)
                true
            }

            10 -> {
                val delta = arg as Float
                val u = receiver as U_2
                val j = u.b
                // delta is divided by j.p() when p() is nonzero, otherwise 0 is used; a delta of
                // 45 with p() = 20 gives 2.25, which rounds to 2 and is added to j.k() before j.j
                // and s.t.
                val direction = if (u.b.p() != 0) delta / j.p() else resultFloat
                val len = j.j(j.k() + direction.roundToInt())
                j.s.t(len)
                Unit
            }

            11 -> {
                // The argument is only type-checked, and z.q() runs whatever it holds.
                arg as z0.c_2
                val z = receiver as t0_2
                z.q()
                Unit
            }

            12 -> {
                val desired = arg as Float
                val o = receiver as O0_2
                val s = o.a
                // The new offset s.o()+desired is clamped to [0, e.o()] and the change actually
                // applied is returned; with s.o()=80 and e.o()=100, a desired 30 yields 20, -90
                // yields -80 and 10 yields 10.
                val newOffset = s.o() + desired
                val e = o.b
                val actual = if (newOffset > e.o()) {
                    e.o() - s.o()
                } else {
                    if (newOffset < 0.0f) {
                        -s.o()
                    } else {
                        desired
                    }
                }
                s.e(s.o() + actual)
                actual
            }

            13 -> {
                val updated = arg as TextFieldValue
                val j = receiver as CompanyViewModel
                j.updateCapitalE(updated)
                Unit
            }

            14 -> {
                val result = arg as CollectResult
                // Only a result that is both logged in and successful changes anything; otherwise
                // Unit is returned with no message.
                if (result.is_login() && result.getSuccess()) {
                    val fragment = receiver as TalentSearchFragment
                    // A talentId that is not an integer shows a failure message and returns from
                    // invoke immediately.
                    val rawId = fragment.talentId.toIntOrNull()
                        ?: run {
                            fragment.showMessage("收藏人才失敗，請再試一次或洽客服人員")
                            return Unit
                        }
                    // The contains check stops this path from adding the same id twice before the
                    // refresh and the adapter redraw.
                    if (!TalentMenuStore.talentIds.contains(rawId)) {
                        TalentMenuStore.talentIds.add(rawId)
                    }

                    TalentHelper.getInstance().refresh()

                    val adapter = fragment.applyCollectVisitAdapter
                    adapter.notifyDataSetChanged()
                }
                Unit
            }

            15 -> {
                val result = arg as CollectTalentResult
                // The id goes straight to addTalentId with no login or success check, and then the
                // adapter redraws.
                TalentMenuStore.addTalentId(result.getTalentId())
                val fragment = receiver as VisitTalentFragment
                val adapter = fragment.applyCollectVisitAdapter
                adapter.notifyDataSetChanged()
                Unit
            }

            16 -> {
                val talentState = arg as K_2
                val target = receiver as B0_2
                // Returns whether the argument's a equals the captured B0_2.
                talentState.a == target
            }

            17 -> MessageViewModel.onResponse(receiver as MessageViewModel, arg as ApiResponse)
            18 -> EditCompanyPhotosViewModel.onResponse(
                receiver as EditCompanyPhotosViewModel,
                arg as ApiResponse
            )

            19 -> {
                val focusState = arg as FocusState
                val p = focusState.hasFocus
                val flag = receiver as o0_2
                // Copies hasFocus into the captured flag on each focus change.
                flag.value = p
                Unit
            }

            20 -> {
                arg as View
                val target = receiver as ClickTarget
                // The clicked View is ignored, and only target.onClick() runs.
                target.onClick()
                Unit
            }

            21 -> {
                val q = arg as PauseProcessState

                val fragment = receiver as CloseJobsFragment2
                // jobId is read before branching, so jobData() is called even when the state is
                // not Success.
                val jobId = fragment.jobData().getJobId()
                when (q) {
                    is PauseProcessState.Success -> {
                        // On success a reloadMainActivity broadcast is sent first, only if the
                        // fragment still has a context; then the message is shown, and then
                        // fragment.action picks the follow-up.
                        fragment.context?.let {
                            MainTabsFragment.sendAction(
                                "reloadMainActivity",
                                LocalBroadcastManager.getInstance(it)
                            )
                        }

                        fragment.showMessage(q.message())

                        when (fragment.action) {
                            JobAction.EDIT_JOB -> {
                                 AnalyticsTracker.logEvent(
                                    fragment.analytics(),
                                    "click_edit",
                                    "screen",
                                    "job"
                                )
                                // Editing passes false to editJob, while the clone path below
                                // passes true.
                                fragment.editJob(jobId, false)
                            }

                            JobAction.OPEN_JOB -> {
                                fragment.openJob(jobId, "", "")
                            }

                            JobAction.CLONE_JOB -> {
                                // Cloning is blocked with the NO_QUOTA dialog when the job limit
                                // is reached.
                                if (fragment.jobData().isArriveJobLimitMax()) {
                                    SimpleDialog.Factory.show(
                                        fragment.requireActivity(),
                                        DialogStyle.NO_QUOTA
                                    )
                                } else {
                                    fragment.editJob(jobId, true)
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    else -> {
                        // Any state other than Success only shows its message.
                        fragment.showMessage(q.message())
                    }
                }
                Unit
            }

            22 -> {
                val b = arg as Boolean
                // Only true triggers refresh; false does nothing.
                if (b) {
                    val fragment = receiver as JobsOnlineFragment
                    fragment.refresh()
                }
                Unit
            }

            23 -> EditJobContactInfoViewModel.onError(
                receiver as EditJobContactInfoViewModel,
                arg as Throwable
            )

            else -> {
                // Every other caseIndex lands here: event.e.value and event.f, after passing
                // through u0_2.a.b, are given in that order to the captured two-argument function.
                val event = arg as y.j
                val current = event.e.value
                val converted = u0_2.a.b.invoke(event.f)
                (receiver as (Any?, Any?) -> Any?).invoke(current, converted)
                Unit
            }
        }
    }
}
