/*
 * Turns one Function1 type into many unrelated callbacks. The integer kind chosen at construction
 * selects a branch of invoke, and target is cast to the owner that branch works on, so a
 * mismatched pair throws ClassCastException on the first call. Many branches react to a state or
 * result object by showing toasts, starting or finishing activities or refreshing views, and
 * several hand the work to a static helper on the owner and return its value. Kind 3 applies a
 * drag delta to a scroll state, relays it out, schedules prefetches and returns the part of the
 * delta it used. Kind 13 moves a state holder towards shutdown under its lock.
 */
package app.dispatch2

import app.action.MessageAction
import app.base.ActionCallback
import app.dispatch3.DismissListener
import app.dispatch3.StoreDownloadListener
import app.dispatch4.MessageFragment
import app.manager.StateManager
import app.mapper.LogoutRequestMapper
import app.messages.actions.MessageActions
import app.messages.actions.PairedResultHandler
import app.menu.MainTabsFragment
import app.slack.model.LogoutBo
import app.talent.RecommendTalentFragment
import app.state.MessagesUiEvent
import app.state.PhotoUploadState
import app.state.StickyState
import app.talent.state.TalentMenuStore
import app.ui.NotifyType
import app.util.LoadingDialogs
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import C.d0_2
import J.B_2
import J.T_2
import K.Z_2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.register.ConpamyVerifyActivity
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import h0.O0_2
import ic.z_2
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The value invoke returns depends on the branch: kind 3 returns a Float, kind 9 a Boolean, helper
 * branches whatever the helper returns, and all the rest Unit. Kinds above 17 or below 0 all land
 * in the final else.
 */
class ResultHandler(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        when (kind) {
            // Kinds 0, 4, 8, 12, 15 and 16 only cast their arguments and delegate to a static
            // function on the owner's class, returning its value unchanged.
            0 -> return VersionCheckManager.onSearchMenuError(target as VersionCheckManager, result as Throwable)
            1 -> {
                // Each unfinished registration step opens the screen for that step. Because the
                // branches are a chain of is checks, a step type not listed here does nothing and
                // still returns Unit.
                val unfinishStep = result as VersionCheckManager.UnfinishStep

                val activity = target as MainActivity

                // RegisterSuccessActivity gets STEP 1 here and STEP 4 for HasWaitCompleteStep,
                // while ConpamyVerifyActivity gets STEP 3. CompanyInfo gets companyType 0 or 1
                // from the two company branches.
                if (unfinishStep is VersionCheckManager.UnfinishStep.HasCompleteStep) {

                    val intent = Intent(activity, RegisterSuccessActivity::class.java)
                    intent.putExtra("STEP", "1")
                    activity.startActivity(intent)
                    // Calling finish after startActivity closes MainActivity behind the new
                    // screen. GoToCompanyEditStep is the only navigating branch that leaves it
                    // running.
                    activity.finish()

                } else if (unfinishStep is VersionCheckManager.UnfinishStep.HasCompanyStep) {
                    val intent = Intent(activity, CompanyInfo::class.java)
                    intent.putExtra("companyType", "0")
                    activity.startActivity(intent)
                    activity.finish()

                } else if (unfinishStep is VersionCheckManager.UnfinishStep.NotBearIndustryStep) {
                    val intent = Intent(activity, ConpamyVerifyActivity::class.java)
                    intent.putExtra("STEP", "3")
                    activity.startActivity(intent)
                    activity.finish()

                } else if (unfinishStep is VersionCheckManager.UnfinishStep.HasWaitCompleteStep) {
                    val intent = Intent(activity, RegisterSuccessActivity::class.java)
                    intent.putExtra("STEP", "4")
                    activity.startActivity(intent)
                    activity.finish()

                } else if (unfinishStep is VersionCheckManager.UnfinishStep.NoWaitCompanyStep) {
                    val intent = Intent(activity, CompanyInfo::class.java)
                    intent.putExtra("companyType", "1")
                    activity.startActivity(intent)
                    activity.finish()

                } else if (unfinishStep is VersionCheckManager.UnfinishStep.NoWaitReviewStep) {
                    // This branch neither navigates nor finishes. It posts a logout built from
                    // LogoutBo(0) through the system setting view model, then shows a two-button
                    // dialog while MainActivity stays open.
                    val systemSettingVm by activity.systemSettingViewModel

                    val body = LogoutRequestMapper()
                        .map(LogoutBo(0))
                    systemSettingVm.postLogout(body)
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("請使用找人才App") // 設置標題
                    builder.setMessage("您的產業類別不適用熊班，請前往下載找人才！") // 設置內容
                    builder.setPositiveButton("前往下載", StoreDownloadListener(activity, 0))
                    builder.setNegativeButton("取消", DismissListener())
                    val dialog = builder.create()
                    dialog.show()
                    // AlertDialog returns its buttons only once the dialog has been shown, so the
                    // negative button's colour has to be set after dialog.show().
                    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeButton.setTextColor(activity.resources.getColor(R.color.black_text))
                } else if (unfinishStep is VersionCheckManager.UnfinishStep.GoToCompanyVerifyStep) {
                    activity.startActivity(
                        CompanyVerifyActivity.CompanyVerifyNavigator.newIntent(
                            activity,
                            true
                        )
                    )
                    activity.finish()

                } else if (unfinishStep is VersionCheckManager.UnfinishStep.GoToCompanyEditStep) {
                    val subtitle = activity.getString(R.string.activity_edit_account_company_intro_text)

                    // extra_notify_main is true and MainActivity is not finished, so the editor
                    // opens on top of it with empty initial text for the intro field.
                    val intent = Intent(activity, EditCompanyTextActivity::class.java).apply {
                        putExtra("extra_mode", "intro")
                        putExtra("extra_subtitle", subtitle)
                        putExtra("extra_initial_text", "")
                        putExtra("extra_field_name", "intro")
                        putExtra("extra_notify_main", true)
                    }
                    activity.startActivity(intent)
                }
                return Unit
            }
            2 -> {
                val state = result as StickyState

                val thisRef = target as MessageFragment

                // Success shows the content, reloads messages with refreshMessage(1, true) and
                // scrolls to position 0. Failure shows a toast only when messageStyle equals
                // NotifyType.TOAST.value, and any other style or state stays silent.
                if (state is StickyState.Success) {
                    thisRef.showToast(state.stickyResult.messageData.content)
                    thisRef.refreshMessage(1, true)
                    thisRef.binding.recyclerviewMessage.smoothScrollToPosition(0)
                } else if (state is StickyState.Failure) {
                    if (state.stickyResult.messageStyle == NotifyType.TOAST.value)
                        thisRef.showToast(state.stickyResult.messageData.content)
                } else if (state is StickyState.Error) {
                    thisRef.showToast(state.message.toString())
                }
                return Unit
            }
            3 -> {
                // Scroll delta is negated on the way in and out of the state's onScroll
                var consumed = -(result as Float)
                val thisRef = target as T_2

                // A drag in a direction the state cannot scroll counts as zero and skips
                // everything else. For example, a result of -5 gives consumed 5, and with a()
                // false the branch returns 0.
                if (consumed < 0f && !thisRef.d() || consumed > 0f && !thisRef.a()) {
                    consumed = 0f
                } else {
                    // Pending scroll g is expected to be within half a pixel when a step starts. A
                    // larger leftover is only passed to F.c_2.c with this message, and the new
                    // delta is still added to it.
                    if (!(abs(thisRef.g) <= 0.5f)) {
                        F.c_2.c(
                            "entered drag with non-zero pending scroll"
                        )
                    }
                    thisRef.g += consumed

                    // Only a pending amount beyond half a pixel triggers a relayout, and it is
                    // rounded to whole pixels, so a g of -3.7 asks e.value.l for -4.
                    if (abs(thisRef.g) > 0.5f) {
                        val pixelsToConsume = thisRef.g
                        val intPixelsToConsume = pixelsToConsume.roundToInt()
                        val result =
                            thisRef.e.value
                                .l(intPixelsToConsume, !thisRef.b)
                        // forward survives only when the main layout accepts the shift and the
                        // second layout c, if present, accepts it too. If c refuses, the main
                        // result is dropped and the else branch below runs; an accepted c is
                        // replaced by its shifted copy.
                        var forward: B_2? = result
                        if (result != null) {
                            val backward = thisRef.c
                            if (backward != null) {
                                val backwardLayoutResult =
                                    backward.l(intPixelsToConsume, true)
                                if (backwardLayoutResult != null) {
                                    thisRef.c = backwardLayoutResult
                                } else {
                                    forward = null
                                }
                            }
                        }
                        val layoutAnimation = thisRef.p
                        val scrollTracker = thisRef.a

                        if (forward != null) {
                            thisRef.f(forward, thisRef.b, true)
                            thisRef.r.value = Unit

                            // curPixelsScrolled is the pending amount before this step minus what
                            // g holds now, that is, the part used up. A negative value means
                            // scrolling forward, and that sign sets the prefetch direction.
                            val curPixelsScrolled = pixelsToConsume - thisRef.g

                            // Prefetch runs only when i is true and j() is not empty. The nearest
                            // next item must lie in 0 until k(), and any index outside that range
                            // skips prefetching.
                            if (thisRef.i) {
                                // Prefetch the next line in the scroll direction
                                if (!forward.j().isEmpty()) {
                                    val scrollingForward = curPixelsScrolled < 0f
                                    val lineToPrefetch = J.a_2.b(forward, scrollingForward)
                                    val closestNextItemToPrefetch = J.a_2.a(forward, scrollingForward)
                                    if (closestNextItemToPrefetch >= 0 && closestNextItemToPrefetch < forward.k()) {
                                        val prefetchedLine = scrollTracker.a
                                        val handles = scrollTracker.b
                                        // A line is requested only when it is non-negative and
                                        // differs from the one recorded in scrollTracker.a, so
                                        // repeated steps toward the same line do not request it
                                        // again. A change of direction first cancels every handle
                                        // in handles.e below handles.g.
                                        if (lineToPrefetch != prefetchedLine && lineToPrefetch >= 0) {
                                            if (scrollTracker.c != scrollingForward) {
                                                val content = handles.e
                                                val size = handles.g
                                                for (index in 0 until size) {
                                                    (content[index] as Z_2.b_2).cancel()
                                                }
                                            }
                                            scrollTracker.c = scrollingForward
                                            scrollTracker.a = lineToPrefetch
                                            handles.j()
                                            handles.g(layoutAnimation.a(lineToPrefetch), handles.g)
                                        }
                                        if (scrollingForward) {
                                            val lastItem = forward.j().last()
                                            // lastItem.a() packs two 32-bit values into one Long:
                                            // vertical layouts take the low half and others the
                                            // high half. For 0x0000006400000032 that is 50
                                            // vertically and 100 otherwise.
                                            val itemSize = (if (forward.a() == d0_2.Vertical) lastItem.a() and 0xffffffffL
                                                    else lastItem.a() shr 32).toInt()
                                            val spacing = forward.e()
                                            // When the last item's position plus its size and
                                            // spacing, minus h(), is less than the forward
                                            // distance -curPixelsScrolled, c() is called on every
                                            // handle. The backward branch compares i() minus the
                                            // first item's position with curPixelsScrolled in the
                                            // same way.
                                            if (D.d_2.a(lastItem, forward.a()) + itemSize + spacing - forward.h() < -curPixelsScrolled) {
                                                val content = handles.e
                                                val size = handles.g
                                                for (index in 0 until size) {
                                                    (content[index] as Z_2.b_2).c()
                                                }
                                            }
                                        } else {
                                            val firstItem = forward.j().first()
                                            if (forward.i() - D.d_2.a(firstItem, forward.a()) < curPixelsScrolled) {
                                                val content = handles.e
                                                val size = handles.g
                                                for (index in 0 until size) {
                                                    (content[index] as Z_2.b_2).c()
                                                }
                                            }
                                        }
                                    }
                                }
                                // The used amount is stored on the tracker whenever i is true,
                                // even when no line was requested.
                                scrollTracker.e = curPixelsScrolled
                            }
                        } else {
                            // When the shifted layout is rejected, j?.d() runs and prefetch works
                            // on the current layout from g() instead. The block below mirrors the
                            // one above, so a change to one likely belongs in both.
                            thisRef.j?.d()

                            val curPixelsScrolled = pixelsToConsume - thisRef.g

                            val curResult = thisRef.g()

                            if (thisRef.i) {
                                // Prefetch the next line in the scroll direction
                                if (!curResult.j().isEmpty()) {
                                    val scrollingForward = curPixelsScrolled < 0f
                                    val lineToPrefetch = J.a_2.b(curResult, scrollingForward)
                                    val closestNextItemToPrefetch = J.a_2.a(curResult, scrollingForward)
                                    if (closestNextItemToPrefetch >= 0 && closestNextItemToPrefetch < curResult.k()) {
                                        val prefetchedLine = scrollTracker.a
                                        val handles = scrollTracker.b
                                        if (lineToPrefetch != prefetchedLine && lineToPrefetch >= 0) {
                                            if (scrollTracker.c != scrollingForward) {
                                                val content = handles.e
                                                val size = handles.g
                                                for (index in 0 until size) {
                                                    (content[index] as Z_2.b_2).cancel()
                                                }
                                            }
                                            scrollTracker.c = scrollingForward
                                            scrollTracker.a = lineToPrefetch
                                            handles.j()
                                            handles.g(layoutAnimation.a(lineToPrefetch), handles.g)
                                        }
                                        if (scrollingForward) {
                                            val lastItem = curResult.j().last()
                                            val itemSize = (if (curResult.a() == d0_2.Vertical) lastItem.a() and 0xffffffffL
                                                    else lastItem.a() shr 32).toInt()
                                            val spacing = curResult.e()
                                            if (D.d_2.a(lastItem, curResult.a()) + itemSize + spacing - curResult.h() < -curPixelsScrolled) {
                                                val content = handles.e
                                                val size = handles.g
                                                for (index in 0 until size) {
                                                    (content[index] as Z_2.b_2).c()
                                                }
                                            }
                                        } else {
                                            val firstItem = curResult.j().first()
                                            if (curResult.i() - D.d_2.a(firstItem, curResult.a()) < curPixelsScrolled) {
                                                val content = handles.e
                                                val size = handles.g
                                                for (index in 0 until size) {
                                                    (content[index] as Z_2.b_2).c()
                                                }
                                            }
                                        }
                                    }
                                }
                                scrollTracker.e = curPixelsScrolled
                            }
                        }
                    }

                    // Any pending amount still above half a pixel is taken back out of consumed
                    // and cleared, so only the used part is reported. For a result of 3.7,
                    // consumed is -3.7: if g is still -3.7 here the branch returns 0, and if g
                    // ends at 0.3 that amount stays pending and 3.7 is returned.
                    if (!(abs(thisRef.g) <= 0.5f)) {
                        consumed -= thisRef.g
                        thisRef.g = 0f
                    }
                }
                return -consumed
            }
            4 -> return TextBannerViewModel.onBannerResult(target as TextBannerViewModel, result as z_2<*>)
            5 -> {
                // The result is ignored. The owner's activity performs GO_INVITE with an
                // ActionCallback of kind 1 bound to that same activity.
                val thisRef = target as MessageActions

                val action = MessageAction.GO_INVITE

                val activity = thisRef.activity
                activity.performAction(action, ActionCallback(1, activity))
                return Unit
            }
            6 -> {
                // A null Boolean is accepted and passed to LoadingDialogs.setShowing as it is.
                // Kind 17 does the same for another fragment's dialog.
                LoadingDialogs.setShowing(result as Boolean?, (target as CollectFolder).loadingDialog)
                return Unit
            }
            7 -> {
                val state = result as PhotoUploadState

                val companyPhotosActivity =
                    target as EditCompanyPhotosActivity

                // Failure shows its message, Loading refreshes the upload views, and Idle hides
                // the uploading container and shows the progress bar. Any other state does
                // nothing.
                if (state is PhotoUploadState.Failure) {
                    companyPhotosActivity.showToast(state.message)
                } else if (state == PhotoUploadState.Loading) {
                    companyPhotosActivity.updateUploadViews()
                } else if (state == PhotoUploadState.Cancelled) {
                   // Cancelled is skipped once the activity is finishing. Otherwise it sets result
                   // code 300, shows a toast and refreshes the views.
                   if (!companyPhotosActivity.isFinishing) {
                        companyPhotosActivity.setResult(300)
                        companyPhotosActivity.showToast("上傳成功")
                        companyPhotosActivity.updateUploadViews()
                    }
                } else if (state == PhotoUploadState.Idle) {
                    companyPhotosActivity.requireBinding().clEditCompanyPhotosUploading.visibility = View.GONE
                    companyPhotosActivity.requireBinding().clEditCompanyPhotosProgressBar.visibility = View.VISIBLE
                }

                return Unit
            }
            8 -> return TalentViewModel.onTalentResult(target as TalentViewModel, result as z_2<*>)
            9 -> {
                val showingSubstitution = result as Boolean
                val thisRef = target as androidx.compose.foundation.text.modifiers.b_2
                val layoutResult = thisRef.I
                return if (layoutResult != null) {
                    val intrinsicsCallback = thisRef.E
                    intrinsicsCallback?.invoke(layoutResult)

                    thisRef.I?.c = showingSubstitution

                    T0.k_2.f(thisRef).Q()
                    T0.k_2.f(thisRef).O()
                    T0.s_2.a(thisRef)
                    true
                } else false
            }
            10 -> {
                val uncollectTalentResult = result as UncollectTalentResult
                val thisRef = target as RecommendTalentFragment

                // The store is updated first, then the toast is shown. The parent is refreshed
                // only when it is a MainTabsFragment, since the safe cast skips any other parent,
                // and finally the adapter is told that all its data changed.
                TalentMenuStore.markUncollected(uncollectTalentResult.talentId)

                val picosString = thisRef.getString(R.string.uncollect_success)
                thisRef.showToast(picosString)

                (thisRef.parentFragment as? MainTabsFragment)?.refresh()
                thisRef.applyCollectVisitAdapter.notifyDataSetChanged()

                return Unit
            }
            11 -> {
                val event = result as MessagesUiEvent
                val thisRef = target as VallaRiaActivity

                // Only CloseScreen is handled. A failure in StateManager update(1) is caught and
                // printed, so beforeClose and finish still run, in that order.
                if (event == MessagesUiEvent.CloseScreen) {
                    try {
                        StateManager.Holder.instance.update(1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    thisRef.beforeClose()
                    thisRef.finish()
                }

                return Unit
            }
            12 -> return MessageSearchKeywordViewModel.onSearchError(target as MessageSearchKeywordViewModel, result as Throwable)
            13 -> {
                // cause may be null, in which case the exception has no cause. Throwable allows
                // initCause once on an exception built from a message alone.
                val cause = result as Throwable?

                val thisRef = target as O0_2
                val effectCancelled = CancellationException("Recomposer effect job completed")
                effectCancelled.initCause(cause)

                // With a running job in c, the state becomes ShuttingDown, the exception goes to
                // runnerJob.d, q is cleared, and a PairedResultHandler of kind 3 carrying the
                // cause is passed to h0. Without a job, the exception is kept in d and the state
                // goes straight to ShutDown.
                synchronized(thisRef.b) {
                    val runnerJob = thisRef.c
                    if (runnerJob != null) {
                        thisRef.t.value = O0_2.d_2.ShuttingDown
                        runnerJob.d(effectCancelled)
                        thisRef.q = null
                        runnerJob.h0(PairedResultHandler(3, thisRef, cause))
                    } else {
                        thisRef.d = effectCancelled
                        thisRef.t.value = O0_2.d_2.ShutDown
                    }
                }
                return Unit
            }
            14 -> {
                // The Boolean is forwarded to the target function, and that function's own return
                // value is dropped.
                val displayingNow = result as Boolean
                @Suppress("UNCHECKED_CAST")
                (target
                        as Function1<Boolean, *>)
                    .invoke(displayingNow)
                return Unit
            }
            15 -> return DoubleVerificationViewModel.onVerificationResult(target as DoubleVerificationViewModel, result as z_2<*>)
            16 -> return EditAccountEmailViewModel.onRequestSubscribed(target as EditAccountEmailViewModel, result as xa.b_2)
            17 -> {
                LoadingDialogs.setShowing(result as Boolean?, (target as com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2).loadingDialog)
                return Unit
            }
            else -> {
                // Every kind not matched above, negatives included, reloads the jobs view model
                // before updateViews runs.
                val thisRef = target as com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment

                thisRef.jobsViewModel().reload()
                thisRef.updateViews()
                return Unit
            }
        }
    }
}
