/*
 * ActionDispatcher2 is a single function object that stands in for many small callbacks: the
 * constructor fixes an integer kind and a target, and each call to invoke casts the target and the
 * incoming argument to the types that kind expects, then runs that one action. Most kinds forward
 * to a view model helper, toggle a loading dialog, update a form field or start navigation. The
 * largest branch fills in an apply record screen from a server result. A mismatch between kind,
 * target type and argument type surfaces as a ClassCastException at call time, so the creator of
 * each instance must pair them correctly.
 */
package app.callbacks

import account.AccountFragment
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import app.common.ContactType
import app.common.ImageLoader
import app.common.ImageRequest
import app.common.NetworkUtils
import app.databinding.ToastLayoutBinding
import empty.page.EmptyPageType
import app.jobfields.JobFormFields
import app.jobform.JobFormController
import app.ui.job.JobRequirementSheet
import app.listeners.ApplyPhotoClickListener
import app.listeners.ContactClickListener
import app.messages.MessageAdapter
import app.network.ApiResponse
import app.resumedata.PersonalityTagItem
import app.resumedata.TalentBaseInfoData
import app.resumeviews.AdViewState
import app.resumeviews.FragmentHost
import app.runtime.StateChange
import app.runtime.StateKey
import app.state.InviteState
import app.state.MessagesState
import app.state.TalentsResumeState
import app.switches.SwitchView
import app.cydevex.ApplyPhotoAction
import app.jobs.ui.CydeVexFragment
import app.vallaria.ui.ResumeCardHolder
import toast.ToastHolder
import app.ui.ToastPresenter
import app.validation.FormValidationResult
import app.view.setOnDebouncedClickListener
import app.widgets.ToastFactory
import app.wrappers.ValueWrapper
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult
import com.lanvavio.zenvovan.view.account.MyAccountActivity
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBy518FindFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

/**
 * Forwards an incoming argument to a concrete action. The action to invoke is chosen by [kind]
 * (a small integer code); [target] is the object the action works on.
 */
class ActionDispatcher2(
    val kind: Int,
    val target: Any?
) : (Any?) -> Any? {
    /**
     * Every branch returns a value, so the same instance can serve callers that want Unit, a
     * Boolean, an IntOffset or whatever a view model helper yields. Kinds 0 to 23 have their own
     * branches, and any other kind falls through to the close job reason handler at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be an ApiResponse, and the helper's result is returned
                // unchanged.
                return MessagesViewModel.handleSetUnBlockResult(target as MessagesViewModel, p1 as ApiResponse<*>)
            }

            1 -> {
                (target as MessageEditActivity).onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            // The fragment's host activity is used as the Intent context, so requireActivity
            // throws if the fragment is not attached.
            2 -> {
                val fragment = target as AccountFragment
                fragment.startActivity(Intent(fragment.requireActivity(), MyAccountActivity::class.java))
                return Unit
            }

            3 -> {
                val activity = target as MessagesActivity
                // The when over MessagesState returns the renderState result for both Success and
                // Failure; both pass null.
                return when (p1 as MessagesState) {
                    is MessagesState.Success -> activity.renderState(null)
                    is MessagesState.Failure -> activity.renderState(null)
                }
            }

            // Fills the apply record screen in one pass: it stores the identifiers, shows a toast
            // and finishes when the record is gone, binds contact rows, styles the resume link by
            // resumeInfoStyle and sets up the photo.
            4 -> {
                val result = p1 as ApplyRecordResult
                val activity = target as ApplyRecordActivity
                // The empty page container is hidden first so the detail layout underneath shows
                // once data arrives.
                activity.emptyPage?.setContainerVisible(false)
                // The ids are stored as strings on the activity, so later actions on the screen
                // read them from there.
                activity.talentId = result.data.talentId.toString()
                activity.resumeId = result.data.resumeId.toString()
                activity.jobId = result.data.jobId.toString()
                activity.contactName = result.data.contactTalentType
                // The message is checked for text before looking for the deletion phrase, so a
                // blank message never triggers the toast.
                if (("" != result.message) && result.message.contains("已經刪除", false)) {
                    val message = result.message
                    // Any toast still on screen is cancelled and replaced, so ToastHolder keeps at
                    // most one toast at a time.
                    ToastHolder.toast?.cancel()
                    val applicationContext = activity.applicationContext
                    val toast = Toast(applicationContext)
                    ToastHolder.toast = toast
                    val toastBinding = ToastLayoutBinding.inflate(LayoutInflater.from(applicationContext))
                    val content = ToastFactory.createContent(toastBinding.messageText, message, toast)
                    val toastRoot = toastBinding.root as LinearLayout
                    ToastPresenter.attachView(toastRoot, content, toast, toastRoot, 0)
                    // Gravity 17 is Gravity.CENTER, which puts the custom toast in the middle of
                    // the screen.
                    toast.setGravity(17, 0, 0)
                    toast.show()
                    // finish only schedules the activity to close, so the binding code below still
                    // runs for this result.
                    activity.finish()
                }
                // An unread record asks the singleton holder to request apply talents again with
                // argument 1.
                if (!result.data.isReaded) {
                    CydeVexFragment.SingletonHolder.requestApplyTalents(1)
                }
                activity.binding().name.setText(result.data.name)
                activity.binding().resumeName.setText(result.data.resumeName)
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty workStart removes
                // both the value and its label row from the layout.
                if (0 < result.data.workStart.length) {
                    activity.binding().workStart.setText(result.data.workStart)
                    activity.binding().workStartRow.setVisibility(0)
                    activity.binding().workStart.setVisibility(0)
                } else {
                    activity.binding().workStartRow.setVisibility(8)
                    activity.binding().workStart.setVisibility(8)
                }
                activity.binding().applyContent.setText(result.data.applyContent)
                val data = result.data
                // hasContact records whether any contact row is shown: the mobile check sets it
                // either way, and the telephone and email checks can only turn it on. For example,
                // empty mobile, a telephone number and empty email leave it true.
                var hasContact: Boolean
                activity.binding().mobile.setText(data.mobile)
                if (data.mobile.isEmpty()) {
                    activity.binding().mobile.setVisibility(8)
                    activity.binding().mobileRow.setVisibility(8)
                    hasContact = false
                } else {
                    activity.binding().mobile.setVisibility(0)
                    activity.binding().mobileRow.setVisibility(0)
                    hasContact = true
                }
                val mobileType = ContactType.MOBILE
                val mobileView = activity.binding().mobile
                val mobileText = mobileView.text.toString()
                // The listener captures the text at binding time, so it dials or copies the value
                // set just above, even an empty one.
                mobileView.setOnDebouncedClickListener(ContactClickListener(activity, mobileText, mobileType))
                activity.binding().telephone.setText(data.telephone)
                if (data.telephone.isEmpty()) {
                    activity.binding().telephone.setVisibility(8)
                    activity.binding().telephoneRow.setVisibility(8)
                } else {
                    activity.binding().telephone.setVisibility(0)
                    activity.binding().telephoneRow.setVisibility(0)
                    hasContact = true
                }
                val telephoneType = ContactType.TELEPHONE
                val telephoneView = activity.binding().telephone
                val telephoneText = telephoneView.text.toString()
                telephoneView.setOnDebouncedClickListener(ContactClickListener(activity, telephoneText, telephoneType))
                activity.binding().email.setText(data.email)
                if (data.email.isEmpty()) {
                    activity.binding().email.setVisibility(8)
                    activity.binding().emailRow.setVisibility(8)
                } else {
                    activity.binding().email.setVisibility(0)
                    activity.binding().emailRow.setVisibility(0)
                    hasContact = true
                }
                val emailType = ContactType.EMAIL
                val emailView = activity.binding().email
                val emailText = emailView.text.toString()
                emailView.setOnDebouncedClickListener(ContactClickListener(activity, emailText, emailType))
                // The divider is only ever hidden here, never shown again, so it relies on its
                // layout default when at least one contact exists.
                if (!hasContact) {
                    activity.binding().divider.setVisibility(8)
                }
                // Style "3" overrides the contact and work rows bound above and hides them all.
                // "1" makes the resume name clickable and appends a " >" marker. "2" disables the
                // link but keeps the contact rows. Any other value leaves the earlier binding as
                // it is.
                when (result.data.resumeInfoStyle) {
                    "3" -> {
                        activity.binding().resumeName.setEnabled(false)
                        activity.binding().name.setText("人才履歷已刪除")
                        activity.binding().resumeName.setText("無法查看履歷")
                        activity.binding().name.setTextColor(ContextCompat.getColor(activity, R.color.color_subtext))
                        activity.binding().resumeName.setTextColor(ContextCompat.getColor(activity, R.color.color_subtext))
                        activity.binding().workStart.setVisibility(8)
                        activity.binding().workStartRow.setVisibility(8)
                        activity.binding().divider.setVisibility(8)
                        activity.binding().mobile.setVisibility(8)
                        activity.binding().mobileRow.setVisibility(8)
                        activity.binding().telephone.setVisibility(8)
                        activity.binding().telephoneRow.setVisibility(8)
                        activity.binding().email.setVisibility(8)
                        activity.binding().emailRow.setVisibility(8)
                    }

                    "1" -> {
                        activity.binding().resumeName.setEnabled(true)
                        activity.binding().name.setTextColor(ContextCompat.getColor(activity, R.color.color_o1v4_s10))
                        activity.binding().resumeName.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_tool_s2
                            )
                        )
                        // The marker is appended to whatever text is shown at this point, which is
                        // the resumeName bound above.
                        activity.binding().resumeName.setText(activity.binding().resumeName.text.toString() + " >")
                    }

                    "2" -> {
                        activity.binding().resumeName.setEnabled(false)
                        activity.binding().resumeName.setText("無法查看履歷")
                        activity.binding().name.setTextColor(ContextCompat.getColor(activity, R.color.color_subtext))
                        activity.binding().resumeName.setTextColor(ContextCompat.getColor(activity, R.color.color_subtext))
                    }
                }
                val photoView = activity.binding().photo
                val photoStyle = result.data.photoStyle
                // 90 is passed to ImageRequest as its size argument, together with the style,
                // talent id, lock flag and address.
                val photoSize = 90
                val photoTalentId = result.data.talentId
                val photoUrl = result.data.photoUrl
                val locked = result.data.isLocked
                ImageLoader.load(photoView, ImageRequest(photoStyle, photoTalentId, photoSize, locked, photoUrl), null)
                val actionPhotoStyle = result.data.photoStyle
                val actionPhotoUrl = result.data.photoUrl
                // The unlock action is only shown for a locked photo that has an address
                activity.binding().photoAction.setVisibility(
                    if (actionPhotoStyle == "1" && actionPhotoUrl.isNotEmpty() && result.data.isLocked) 0 else 8
                )
                // The last argument 1 is passed unchanged to ApplyPhotoClickListener.
                activity.binding().photoAction.setOnDebouncedClickListener(
                    ApplyPhotoClickListener(activity, actionPhotoStyle, actionPhotoUrl, 1)
                )
                // The photo itself gets a separate listener built from the same style and address
                // as the unlock action.
                activity.binding().photo.setOnDebouncedClickListener(
                    ApplyPhotoAction(activity, actionPhotoStyle, actionPhotoUrl)
                )
                return Unit
            }

            5 -> {
                (target as MessageAdapter).inputHelper?.reset()
                return Unit
            }

            6 -> {
                // The throwable is handed to the view model's folder creation error handler, and
                // its result is returned.
                val folderResult = CollectFolderViewModel.onCreateFolderError(target as CollectFolderViewModel, p1 as Throwable)
                return folderResult
            }

            7 -> {
                // Only the wrapped value, not the wrapper, is posted to the form's event bus.
                val wrapper = p1 as ValueWrapper<*>
                (target as JobFormFields).eventBus.post(wrapper.value)
                return Unit
            }

            8 -> {
                // The Boolean argument decides whether the company screen's loading dialog is
                // shown or dismissed.
                ToastPresenter.showOrDismiss(p1 as Boolean, (target as Company).loadingDialog)
                return Unit
            }

            9 -> {
                val validationResult = p1 as FormValidationResult
                val controller = target as JobFormController
                // The validation value is pushed to the controller's callback along with the form
                // state. The branch returns true whatever that value is.
                JobFormController.notifyChange(controller.callback, validationResult.value, controller.formState)
                return true
            }

            10 -> {
                // A null step means nothing is left to do, so the branch returns without touching
                // the target.
                val step = p1 as VersionCheckManager.UnfinishStep?
                if (step != null) {
                    val info = target as CompanyInfo
                    // The network check is skipped while the screen is finishing and for the two
                    // company steps excluded here; every other step kind triggers it.
                    if (!info.isFinishing &&
                        step !is VersionCheckManager.UnfinishStep.HasCompanyStep &&
                        step !is VersionCheckManager.UnfinishStep.NoWaitCompanyStep
                    ) {
                        NetworkUtils.checkNetwork(info)
                    }
                }
                return Unit
            }

            11 -> {
                // The holder reaches its enclosing resume activity through its listener, and the
                // collect state lives on that activity's view model.
                val resumeActivity = (target as ResumeCardHolder).listener.getOuter()
                val viewModel = resumeActivity.vallaRiaViewModel
                // Acts as a toggle: an uncollected talent is logged to analytics and collected
                // into the stored folder; a collected one is uncollected by talent id alone.
                if (!(viewModel.isCollect())) {
                    AnalyticsTracker.trackEvent(resumeActivity.talentId, "collect_talent", "screen", "resume")
                    // Mode 0 is Context.MODE_PRIVATE. The app! assertion throws if the application
                    // instance was never set.
                    val preferences = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0)
                    // A missing key yields the default "0", and a null stored value is turned into
                    // an empty string below.
                    val folderId = preferences.getString("folder_id", "0")
                    viewModel.setCollect(
                        CollectParameter(
                            if (folderId == null) "" else folderId,
                            viewModel.talentId,
                            viewModel.resumeId
                        )
                    )
                } else {
                    viewModel.setUnCollect(UnCollectParameter(viewModel.talentId))
                }
                return Unit
            }

            12 -> {
                // The loading dialog comes from a lazy property, so the first call here creates it
                // before it is shown or dismissed.
                ToastPresenter.showOrDismiss(
                    p1 as Boolean,
                    (target as BaseVallaRiaActivity).loadingDialogLazy.value as Dialog
                )
                return Unit
            }

            13 -> {
                // The pin message error is handed to the view model helper, and its result is
                // returned.
                val pinResult = MessageViewModel.handlePinMessageError(target as MessageViewModel, p1 as Throwable)
                return pinResult
            }

            14 -> {
                val state = p1 as TalentsResumeState
                // Only a Success state changes the screen; other states return Unit without
                // touching the host.
                if (state is TalentsResumeState.Success) {
                    val host = target as FragmentHost
                    host.emptyPage?.setContainerVisible(false)
                    val data = state.data.data

                    val adProps = state.data.data.adProps
                    val adView = host.adState.value
                    // A fresh AdInfo is built from the ad props, and refresh is called after it is
                    // set so the ad view redraws with it.
                    adView.adInfo = AdViewState.AdInfo(
                        adProps.adContent,
                        adProps.adButton,
                        adProps.adUrl
                    )
                    adView.refresh()

                    // Each nullable string field becomes an empty string, so the profile view
                    // never receives null text. The list argument before contactTalentType is
                    // always empty here.
                    val profile = TalentBaseInfoData(
                        data.name ?: "",
                        data.gender ?: "",
                        data.age ?: "",
                        data.personalityTags.map {
                            PersonalityTagItem(
                                it.icon,
                                it.text
                            )
                        },
                        data.photoStyle ?: "",
                        data.photoUrl ?: "",
                        data.isLocked,
                        data.resumeUpdate ?: "",
                        data.contactLocation ?: "",
                        data.identity ?: "",
                        data.telephone ?: "",
                        data.mobile ?: "",
                        data.email ?: "",
                        data.contactTime ?: "",
                        emptyList(),
                        data.contactTalentType
                    )
                    // The profile view is updated the same way as the ad view: set the info, then
                    // refresh.
                    val profileView = host.profileState.value
                    profileView.info = profile
                    profileView.refresh()
                }
                return Unit
            }

            15 -> {
                (target as SwitchView.OnCheckedListener).onChecked(p1 as Boolean)
                return Unit
            }

            16 -> {
                // Returns true only when the change's key equals the target key. A null target
                // matches only a null key.
                val key = (p1 as StateChange).key
                val matches = (key == target as StateKey?)
                return matches
            }

            17 -> {
                val state = p1 as InviteState
                // Only the NoVip state acts; it shows the no-VIP empty page and makes its
                // container visible. Other states do nothing.
                if (state == InviteState.NoVip) {
                    val activity = target as ZalmeLinDetail
                    activity.emptyPage?.showEmptyPage(EmptyPageType.INTERVIEW_DETAIL_NO_VIP)
                    activity.emptyPage?.setContainerVisible(true)
                }
                return Unit
            }

            18 -> {
                ToastPresenter.showOrDismiss(p1 as Boolean, (target as JobActivity).loadingDialogLazy.value as Dialog)
                return Unit
            }

            19 -> {
                // The form stores auto invite as a string: "1" when enabled and an empty string
                // when disabled.
                val enabled = p1 as Boolean
                (target as JobContactInfoFragment).getEditData().autoInvite.value = if (!enabled) {
                    ""
                } else {
                    "1"
                }
                return Unit
            }

            20 -> {
                // The cover setting error goes to the photo editing view model helper, and its
                // result is returned.
                val coverResult = EditCompanyPhotosViewModel.handleSetCoverError(
                    target as EditCompanyPhotosViewModel,
                    p1 as Throwable
                )
                return coverResult
            }

            21 -> {
                // The target state must hold an Int. The offset moves left by that amount with no
                // vertical shift; for example, a value of 40 gives IntOffset(-40, 0).
                val paramCode = (target as MutableState<*>).value as Int
                return IntOffset(-(paramCode), 0)
            }

            22 -> {
                (target as JobRequirementSheet).dismissSheet()
                return Unit
            }

            23 -> {
                // The argument must be an ApiResponse, and the view model helper's result is
                // returned.
                return ZalmeLinViewModel.handleInterviewResponse(
                    target as ZalmeLinViewModel,
                    p1 as ApiResponse<*>
                )
            }

            else -> {
                // The reason type is matched by its ordinal, so reordering the enum changes which
                // fragment opens.
                val reasonType = p1 as CloseJobReasonFragment.ReasonType
                val activity = target as CloseJobBottomSheetActivity
                // Ordinal 0 and ordinal 1 each open their follow-up fragment with a NEXT
                // transition, tagged with the class name. Any other ordinal opens nothing and
                // returns Unit.
                when (reasonType.ordinal) {
                    0 -> {
                        activity.showFragmentWithTransition(
                            CloseJobBy518FindFragment(),
                            "CloseJobBy518FindFragment",
                            CloseJobBottomSheetActivity.FragmentTransitionType.NEXT
                        )
                    }

                    1 -> {
                        activity.showFragmentWithTransition(
                            CloseJobByOtherPlatformFragment(),
                            "CloseJobByOtherPlatformFragment",
                            CloseJobBottomSheetActivity.FragmentTransitionType.NEXT
                        )
                    }
                }
                return Unit
            }
        }
    }
}
