/*
 * A single invoke routes many UI callbacks by an integer kind, casting the target and the argument
 * to the types that kind expects. Some branches forward to static view-model handlers and return
 * whatever they produce. The rest change views, adapters, dialogs or state directly and return
 * Unit. A notification branch also turns raw content into a list of title, text and image items
 * for a detail screen.
 */
package app.zenvovan.lambdas

import app.dispatch.DeferredAction
import app.dispatch.PendingAction
import app.dispatch.ScreenAction

import androidx.core.content.ContextCompat

import app.dialog.DismissClickListener
import app.dialog.PositiveClickListener

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle

import analytics.AnalyticsTracker

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.companyIxreVan.CompanyIxreVan
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.JobStep3Fragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.service_talent_android.dto.response.Ads
import com.lanvavio.service_talent_android.dto.response.BannerAd

import account.AccountFragment
import app.state.MutableState
import app.talent.ui.SliderHolder
import app.talent.RecommendTalentFragment
import app.color.Coords
import app.graphics.GraphicsScope
import app.messages.MessageAdapter
import app.messages.MessagesResult
import app.network.ApiResponse
import app.notification.NotificationItem
import app.notification.NotificationItemType
import app.reactive.SubscriptionHandle
import app.actions.ActionCallback
import app.state.NotificationContentState
import app.state.CompanyEditState
import app.dialog.DialogStyleHolder
import app.dialog.MessageDialog

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Each instance has a fixed kind and target, so the same object returns the same branch on every
 * call; a mismatched argument or target type throws ClassCastException.
 */
class ViewCallback(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Any {
    override fun invoke(p: Any): Any {
        when (this.kind) {
            0 -> return MemberViewModel.onRequestError(this.target as MemberViewModel, p as Throwable)
            1 -> {
                val ad = p as BannerAd
                val fr = this.target as AccountFragment
                // The banner is shown and filled only when the ad says so; otherwise it is hidden
                // and its ads are left as they were.
                if (ad.isShow) {
                    fr.binding.banner.setVisibility(View.VISIBLE)
                    val ads: ArrayList<Ads> = ad.ads
                    fr.binding.banner.setAds(ads, fr::onBannerClick)
                } else {
                    fr.binding.banner.setVisibility(View.GONE)
                }
                return Unit
            }
            2 -> {
                val res = p as MessagesResult
                // Only the ShowMessage variant has a visible effect; every other result is
                // ignored.
                if (res is MessagesResult.ShowMessage) {
                    (this.target as MessagesActivity).showToast(res.message)
                }
                return Unit
            }
            3 -> {
                (this.target as MessageAdapter).actionListener?.onAction()
                return Unit
            }
            4 -> {
                val state = p as NotificationContentState
                val activity = this.target as NotificationCenterDetailActivity
                // Both branches toggle the empty page, so a retry that later succeeds hides it
                // again.
                when (state) {
                    is NotificationContentState.Success -> {
                        activity.emptyPage?.setVisible(false)
                        val data: NotificationContentData = state.result.data
                        val list = ArrayList<NotificationItem>()
                        // The title item always comes first, ahead of any content items.
                        list.add(NotificationItem(title = data.title, date = data.date, type = NotificationItemType.TITLE))
                        // The check is case-sensitive. If it fails, the whole content becomes one
                        // text item, even if it holds other double-bracket markers. If it passes,
                        // every matched marker, whatever its name, becomes an image item.
                        if (data.content.contains("[[image_url", false)) {
                            // Split the content into text parts and [[...]] image markers
                            var index = 0
                            try {
                                val content = data.content
                                // Matches "[[", the shortest run of non-whitespace, then "]]"; a marker
                                // holding a space is not matched and stays inside the surrounding
                                // text.
                                val pattern: Pattern = Pattern.compile("\\[\\[\\S*?]]")
                                val matcher: Matcher = pattern.matcher(content)
                                // Example: "Hi[[image_url:a]]bye" matches at 2..17. That gives
                                // text "Hi" and image "[[image_url:a]]", then index becomes 17,
                                // and the tail check adds text "bye".
                                while (matcher.find()) {
                                    val start = matcher.start()
                                    val end = matcher.end()
                                    // Only a marker at position 0 has no text before it. A later
                                    // marker right after another one starts where index already
                                    // is, so it adds an empty text item first.
                                    if (start == 0) {
                                        val s = data.content.substring(start, end)
                                        list.add(NotificationItem(content = s, type = NotificationItemType.IMG))
                                    } else {
                                        val s = data.content.substring(index, start)
                                        list.add(NotificationItem(content = s, type = NotificationItemType.TEXT))
                                        val s1 = data.content.substring(start, end)
                                        list.add(NotificationItem(content = s1, type = NotificationItemType.IMG))
                                    }
                                    index = end
                                }
                                // Content that ends with a marker adds no trailing text item.
                                if (index != content.length) {
                                    val s = data.content.substring(index, content.length)
                                    list.add(NotificationItem(content = s, type = NotificationItemType.TEXT))
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        } else {
                            list.add(NotificationItem(content = data.content, type = NotificationItemType.TEXT))
                        }
                        // The whole list is replaced, so a full refresh is used instead of
                        // item-level change calls.
                        activity.adapter.items = list
                        activity.adapter.notifyDataSetChanged()
                    }
                    is NotificationContentState.Error -> {
                        activity.emptyPage?.setVisible(true)
                        // The retry action wraps this same activity, so pressing retry reruns that
                        // screen's behaviour.
                        activity.emptyPage?.setRetry(activity, ScreenAction(3, activity))
                    }
                }
                return Unit
            }
            5 -> {
                val state = p as CompanyEditState
                val profile = this.target as EditCompanyProfile
                // Any state other than Success or Error is ignored.
                if (state is CompanyEditState.Success) {
                    val items: ArrayList<EditCompanyPofileItem> = profile.items
                    profile.editAdapter().items = items
                    val editCompanyData: EditCompanyData = state.result.editCompanyData
                    // The same data object is handed to both the adapter and the view model, so
                    // both read one instance.
                    profile.editAdapter().editCompanyData = editCompanyData
                    profile.viewModel().editCompanyData = editCompanyData
                    // The statutory map is replaced only for a non-empty value; an empty value
                    // keeps whatever map the view model held before.
                    if (editCompanyData.statutory.value.length > 0) {
                        val map = HashMap<String, String>()
                        map[editCompanyData.statutory.value] = editCompanyData.statutory.text
                        profile.viewModel().hashMapEditCompanyStatutory = map
                    }
                    profile.viewModel().editCompanyData.welfare = editCompanyData.welfare
                    // The adapter is refreshed before the form is refreshed.
                    profile.editAdapter().notifyDataSetChanged()
                    profile.refreshForm()
                } else if (state is CompanyEditState.Error) {
                    profile.showError(null)
                }
                return Unit
            }
            6 -> {
                (this.target as ActionCallback).actionMode?.invalidate()
                return Unit
            }
            7 -> {
                val dialog = this.target as DialogStyleHolder
                // The listener runs before the dismiss, so it still sees the dialog open.
                dialog.listener.onConfirm()
                dialog.dismiss()
                return Unit
            }
            8 -> {
                (this.target as MutableState<Coords>).setValue(p as Coords)
                return Unit
            }
            9 -> {
                (this.target as CompanyIxreVan).finish()
                return Unit
            }
            10 -> {
                val fragment = this.target as RecommendTalentFragment
                // True shows the progress bar and false hides it; a non-Boolean argument throws.
                if (p as Boolean) {
                    fragment.binding.progressBar.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.progressBar.setVisibility(View.GONE)
                }
                return Unit
            }
            11 -> {
                val activity: Activity = this.target as CompanyVerifyActivity
                val uri = Uri.parse("https://www.jobs.example/help-helpser.html?p=que_comp_verify_demo")
                // Opens a fixed help page with an implicit view intent, leaving the choice of app
                // to the system.
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return Unit
            }
            12 -> {
                val scope = p as GraphicsScope
                // Reads the slider's alpha state as any Number and converts it to a float before
                // applying it to the drawing scope.
                scope.setAlpha(((this.target as SliderHolder).alphaState.value as Number).toFloat())
                scope.setCompositingStrategy(2)
                return Unit
            }
            13 -> return CommentViewModel.onCommentResponse(this.target as CommentViewModel, p as ApiResponse)
            14 -> {
                (this.target as JobStep3Fragment).viewModel().isLoading.value = p as Boolean
                return Unit
            }
            15 -> return EditCompanyDescriptionTextViewModel.onSaveSubscribed(this.target as EditCompanyDescriptionTextViewModel, p as SubscriptionHandle)
            16 -> {
                val fragment = this.target as CloseJobsFragment
                // With nothing selected, only a toast is shown: no analytics event and no dialog.
                if (fragment.viewModel().isSelectionEmpty()) {
                    val string = fragment.getString(2131624832)
                    fragment.showToast(string)
                } else {
                    // The event is logged before the context check, so it is still recorded when
                    // no dialog can be shown.
                    AnalyticsTracker.logEvent(fragment.analytics(), "click_close_more_delete", "screen", "multi_select")
                    val context = fragment.context
                    if (context != null) {
                        // The positive button runs this pending action; the negative button only
                        // dismisses.
                        val action = PendingAction(10, fragment)
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(context.getString(2131624543))
                        builder.setMessage(context.getString(2131624542))
                        builder.setPositiveButton(context.getString(2131624235), PositiveClickListener(action))
                        builder.setNegativeButton(context.getString(2131624118), DismissClickListener())
                        val dialog = builder.create()
                        // Button colours are set after show(), because the dialog's buttons are
                        // first set up when it is shown.
                        dialog.show()
                        // Outside taps do not close the dialog, so the user has to pick one of the
                        // buttons.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, 2131034418))
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, 2131034263))
                    }
                }
                return Unit
            }
            17 -> {
                val uri = Uri.parse("https://www.facebook.com/examplejobs")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                (this.target as JobsOnlineEditFragment).startActivity(intent)
                return Unit
            }
            18 -> {
                val jrF: Fragment = this.target as CloseJobReasonFragment
                // Shows the confirmation dialog from the fragment's host activity; requireActivity
                // throws if the fragment is detached.
                MessageDialog.Launcher.show(jrF.requireActivity(), DialogStyle.CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE, null, null, false, DeferredAction(15, jrF), null, 110)
                return Unit
            }
            else -> return CloseJobsViewModel.onCloseJobsResponse(this.target as CloseJobsViewModel, p as ApiResponse)
        }
    }
}
