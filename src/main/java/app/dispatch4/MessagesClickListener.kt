/*
 * Dispatches clicks for message, filter, registration, license and job screens by the integer kind
 * fixed at construction. Each branch casts target to its own type and calls into it, so kind and
 * target must be chosen together or the cast throws. Kinds 0 to 8 are explicit, and every other
 * value reaches the job creation branch. The branches share no state. Each reads what it needs
 * from its target's bindings, adapters or filter fields at the moment of the click.
 */
package app.dispatch4

import account.QuotaType
import app.click.handlers.MenuType
import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import app.jobs.ui.CydeVexFragment
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.account.ForbidEmptyActivity
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import androidx.core.content.ContextCompat
import databinding.ActivityMessagesBinding
import app.dialog.AdBannerState
import app.slack.model.SendVerifyCodeBo
import app.register.RegisterFragment2
import request.params.RequestParamsBuilder
import app.talent.VisitTalentFragment
import user.UserManager

class MessagesClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MessageListFragment
                // Select mode is turned off on both the fragment and its adapter before the
                // selection is recounted, and the header text is then rebuilt from that count.
                fragment.setSelectMode(false)
                fragment.messageAdapter?.setSelectMode(false)
                fragment.updateSelectedItems()
                val size = fragment.selectedItems.size
                // An empty selection shows a fixed string in normal weight. Otherwise the count is
                // passed as the format argument and shown in bold, so a size of 3 formats 3 into
                // the text.
                if (size == 0) {
                    fragment.binding.selectedCountText.text = fragment.getString(2131624059)
                    fragment.binding.selectedCountText.setTypeface(null, Typeface.NORMAL)
                    fragment.binding.selectedCountText.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), 2131034261)
                    )
                } else {
                    fragment.binding.selectedCountText.text = fragment.getString(2131624668, size)
                    fragment.binding.selectedCountText.setTypeface(null, Typeface.BOLD)
                    fragment.binding.selectedCountText.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), 2131034166)
                    )
                }
                // The bottom bar and the message list are refreshed only after the header text and
                // style are set.
                fragment.refreshBottomBar()
                fragment.loadMessages(1, true)
            }
            1 -> {
                val activity = target as ForbidEmptyActivity
                activity.finish()
            }
            2 -> {
                val activity = target as MessagesActivity
                val binding = activity.binding as ActivityMessagesBinding
                val size = activity.chatAdapter.messages.size
                // The scroll target is the message count, so 20 messages give position 20 and the
                // list moves toward its end before the new-message hint is hidden.
                binding.messageList.smoothScrollToPosition(size)
                (activity.binding as ActivityMessagesBinding).newMessageHint.visibility = View.GONE
            }
            3 -> {
                val fragment = target as CydeVexFragment
                AnalyticsTracker.logEvent(fragment.trackerContext(), "click_filter_advanced", "screen", "apply")
                val intent = Intent()
                val bundle = Bundle()
                // AdvanceMenu is set as the target only when the fragment's activity and
                // application context are both present, and it opens in APPLY_LIST mode.
                fragment.activity?.applicationContext?.let { intent.setClass(it, AdvanceMenu::class.java) }
                bundle.putSerializable("menuType", MenuType.APPLY_LIST)
                bundle.putString("resumeStatus", fragment.filterCondition.resumeStatus)
                bundle.putString("applyTime", fragment.filterCondition.applyTime)
                bundle.putString("location", fragment.filterCondition.location)
                bundle.putString("locationText", fragment.filterCondition.locationText)
                bundle.putString("education", fragment.filterCondition.education)
                bundle.putString("workExp", fragment.filterCondition.workExp)
                bundle.putString("workStatus", fragment.filterCondition.workStatus)
                // The extra key applyWorkStart carries filterCondition.workStart, so the receiving
                // screen has to read that key name and not workStart.
                bundle.putString("applyWorkStart", fragment.filterCondition.workStart)
                bundle.putString("carLicense", fragment.filterCondition.carLicense)
                bundle.putString("language", fragment.filterCondition.language)
                bundle.putString("languageText", fragment.filterCondition.languageText)
                bundle.putString("identity", fragment.filterCondition.identity)
                bundle.putString("identityText", fragment.filterCondition.identityText)
                bundle.putString("gender", fragment.filterCondition.gender)
                bundle.putString("genderText", fragment.filterCondition.genderText)
                bundle.putString("keyword", fragment.filterCondition.keyword)
                intent.putExtras(bundle)
                // The menu's answer returns to the fragment's result handling under request code
                // 30.
                fragment.startActivityForResult(intent, 30)
            }
            4 -> {
                // The verify-code request is filled from the form at click time. businessType
                // takes the first selected type, or an empty string when none is selected, and
                // type is always "2".
                val request = SendVerifyCodeBo(0)
                val fragment = target as RegisterFragment2
                request.companyName = fragment.binding.companyNameInput.text.toString()
                request.contactName = fragment.binding.contactNameInput.text.toString()
                request.businessType = fragment.businessTypeAdapter.selectedTypes.firstOrNull() ?: ""
                request.phone = fragment.binding.phoneInput.text.toString()
                request.type = "2"
                request.taxId = fragment.binding.taxIdInput.text.toString()
                // subscribe mirrors the check view's isSelected flag as "1" or "0".
                if (fragment.binding.subscribeCheck.isSelected) {
                    request.subscribe = "1"
                } else {
                    request.subscribe = "0"
                }
                // RequestParamsBuilder turns the filled request into parameters before the view
                // model sends it.
                fragment.viewModel.sendVerifyCode(RequestParamsBuilder().build(request), false)
            }
            5 -> {
                val fragment = target as VisitTalentFragment
                fragment.binding.hintBanner.visibility = View.GONE
            }
            6 -> {
                val state = target as AdBannerState
                state.dialog?.dismiss()
            }
            7 -> {
                val activity = target as ZalmeLin
                // The result code is set before finish so the opener receives 101.
                activity.setResult(101)
                activity.finish()
            }
            8 -> {
                val activity = target as ResumeLicenseActivity
                // The button toggles between steps. On the second step it goes back to the first;
                // otherwise it shows the second step and relabels the confirm button with a fixed
                // string.
                if (activity.step == ResumeLicenseActivity.Step.SECOND) {
                    activity.switchStep(ResumeLicenseActivity.Step.FIRST)
                } else {
                    activity.showSecondStep()
                    activity.binding.confirmButton.text = "\u78ba\u5b9a\u9001\u51fa"
                }
            }
            else -> {
                val fragment = target as JobsFragment
                AnalyticsTracker.logEvent(fragment.trackerContext(), "click_createjob", "screen", "job")
                // Role and job permission both come from the current account. Any role other than
                // viewer, editor or admin ends the click without showing a message.
                val account = UserManager.Holder.instance.currentAccount()
                val permission = account.jobPermission
                // Viewers get a notice; only editors and admins go on to the quota check
                when (account.role) {
                    "viewer" -> {
                        fragment.showMessage(fragment.getString(2131624422))
                        return
                    }
                    "editor", "admin" -> {}
                    else -> return
                }
                // For editors and admins, ALL or SOME permission creates the job directly. NO
                // first writes a behavior record and then creates the job. Any other value shows
                // the same notice that viewers get.
                if (permission == QuotaType.ALL.value || permission == QuotaType.SOME.value) {
                    fragment.createJob()
                } else if (permission == QuotaType.NO.value) {
                    fragment.viewModel.writeBehaviorRecord()
                    fragment.createJob()
                } else {
                    fragment.showMessage(fragment.getString(2131624422))
                }
            }
        }
    }
}
