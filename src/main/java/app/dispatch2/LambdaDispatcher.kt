/*
 * Adapts many unrelated single-argument callbacks to one function type. Each instance pairs a
 * fixed case number with one captured object, and invoke casts both the captured object and the
 * argument to the types that case expects before running its branch. Some cases forward to a
 * static handler on a view model or manager and return its result. The rest update an activity,
 * fragment, adapter or layout and return Unit. Instances share nothing except process-wide holders
 * such as ToastHolder, TalentMenuStore and the ds-preferences file, and a case whose casts do not
 * match its captured object or input fails at the cast.
 */
package app.dispatch2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.view.LayoutInflater
import android.widget.Toast

import androidx.compose.ui.layout.Placeable

import app.action.Callback
import app.zenvovan.lambdas.FunctionDispatch
import app.callbacks.CallbackDispatcher2
import app.common.BrowserLauncher
import app.common.ViewUtils
import app.company.photo.CompanyPhotoShowData
import app.company.photo.PhotoUploadStatus
import app.dialog.ZalmeLinController
import app.dispatch.AdImpressionCountConsumer
import app.holder.StateHolder
import app.jobpreview.JobPreview
import logging.ErrorLogger
import app.menu.TalentHelper
import app.network.ApiResponse
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.prefs.PreferenceKeys
import app.presenter.ToastPresenter
import app.ref.ActivityRef
import app.renewal.UnfinishStepCache
import androidx.core.content.ContextCompat
import app.state.LoginState
import app.talent.RecommendTalentFragment
import app.talent.state.TalentMenuStore
import app.talent.state.TalentReadedDbInitializer
import app.talent.ui.ViewHolderBinding
import app.toast.ToastContent
import toast.ToastHolder
import app.ui.SnackbarHelper
import app.ui.VerifyStatus
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import app.view.setOnDebouncedClickListener

import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment
import com.lanvavio.zenvovan.view.jobs.ImportDialogListener
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity
import com.lanvavio.zenvovan.view.register.VerificationActivity
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.messages.DraftUiState
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

import java.util.Calendar

/** Runs one of several single-argument callbacks, chosen by [caseIndex], against [captured]. */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val caseIndex: Int,
    val captured: Any?
) : (Any?) -> Any? {
    /**
     * The branch is picked by caseIndex, and the result is whatever the delegated handler returns,
     * or Unit. Indexes outside 0 through 21, negative ones included, fall to the else branch.
     */
    override fun invoke(input: Any?): Any? {
        // Starts as View.GONE (8). Only case 11 reads it, switching it to View.VISIBLE (0) when
        // the license tip should show.
        var visibility = 8
        when (caseIndex) {
            0 -> return VersionCheckManager.onVersionCheckLoaded(
                    captured as VersionCheckManager, input as ApiResponse<CheckVersionResult>)
            1 -> return MessagesViewModel.handleUnpinMessageResult(
                    captured as MessagesViewModel, input as ApiResponse<*>)
            2 -> {
                // A null result skips the whole branch, so only Unit is returned.
                val result = input as CheckVersionResult?
                if (result != null) {
                    val collectTalentIds = result.collectTalentIds
                    if (collectTalentIds != null) {
                        // A null id list leaves the previously stored talent ids in place.
                        TalentMenuStore.talentIds = collectTalentIds
                    }

                    // AsyncTask.execute queues the initializer on the platform's serial background
                    // executor, so it runs off the caller's thread and after tasks queued earlier
                    // the same way.
                    AsyncTask.execute(TalentReadedDbInitializer())
                    val mainActivity = captured as MainActivity
                    // Stored whether or not the step check below passes.
                    mainActivity.latestVersionResult = result
                    // The flag is raised when the returned step is among the cached unfinished
                    // steps and the update is not both applied and forced. For example, isUpdated
                    // true with isForced true skips it, while isUpdated true with isForced false
                    // raises it.
                    if (UnfinishStepCache.unfinishedSteps.contains(result.unfinishStep) && (!result.isUpdated || !result.isForced)) {
                        mainActivity.hasPendingFlag = true
                        // Unread counts and verify status are posted only on this path.
                        mainActivity.otherViewModelLazy.value.postUnreadNumAndVerifyStatus()
                    }
                }

                return Unit
            }
            3 -> {
                // Each draft state replaces the previous value in the captured holder.
                val draftUiState = input as DraftUiState

                (captured as StateHolder<DraftUiState>).value = draftUiState

                return Unit
            }
            4 -> {
                val quickReplies = input as List<MessagesResult.QuickMessagesData>

                val messagesActivity = captured as MessagesActivity

                // An empty list shows one placeholder template built from nulls and 1, and the
                // message adapter keeps its earlier quickMessages. A non-empty list goes to both
                // adapters.
                if (quickReplies.isEmpty()) {
                    messagesActivity.quickMessageAdapter.value.templates =
                            listOf(MessagesResult.QuickMessagesData(null, null, null, null, 1))
                } else {
                    val messageAdapter = messagesActivity.messageAdapter
                    messageAdapter.quickMessages = quickReplies
                    messagesActivity.quickMessageAdapter.value.templates = quickReplies
                }

                // Refresh runs in both cases, so the quick message list redraws after its
                // templates change.
                messagesActivity.quickMessageAdapter.value.refresh()

                return Unit
            }
            5 -> return VallaRiaViewModel.onVallaRiaError(captured as VallaRiaViewModel, input as Throwable)
            6 -> {
                val response = input as List<CollectFoldersMenuData>
                val folder = captured as CollectFolder

                // Mode 0 is Context.MODE_PRIVATE, and a missing folder_id reads as "0".
                val folderId2 = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).getString("folder_id", "0")

                // Without a saved folder, the first folder becomes the selected one
                if (folderId2 == "" && response.size > 0) {

                    // The first folder's value becomes the stored id and its text the stored name.
                    val value = response[0].value.toString()
                    val text = response[0].text
                    val prefs = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0)
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the read below already sees the new id.
                    prefs.edit().putString("folder_id", value).apply()
                    prefs.edit().putString("folder_name", text).apply()

                    // Asks the talent screen to reload, with the folder's activity as the target.
                    TalentHelper.dispatchIntent("reloadTalentFragmentRealTime", ActivityRef.of(folder))
                }

                // Read again after any write above. A null stored value becomes an empty string.
                folder.folderAdapter.folderId =
                        ServiceTalentApplication.app!!
                                .getSharedPreferences("ds-preferences", 0)
                                .getString("folder_id", "0") ?: ""

                // Items are set before refresh, so the adapter redraws with both the new list and
                // the current folder id.
                folder.folderAdapter.items = response

                folder.folderAdapter.refresh()

                return Unit
            }
            7 -> {
                // place is an extension inside PlacementScope, which is why the call sits in the
                // with block.
                val scope = input as Placeable.PlacementScope
                val placeables = captured as ArrayList<Placeable>
                val size = placeables.size

                // Every child goes at offset (0, 0), so all of them are stacked on the same corner
                // in list order.
                for (index in 0 until size) {
                    val placeable = placeables[index]
                    with(scope) {
                        placeable.place(0, 0)
                    }
                }

                return Unit
            }
            8 -> {
                val photos = input as List<CompanyPhotoShowData>

                val editCompanyPhotosActivity = captured as EditCompanyPhotosActivity

                // 0 is View.VISIBLE and 8 is View.GONE, so the empty layout shows only when there
                // are no photos.
                editCompanyPhotosActivity.binding.emptyLayout.visibility = if (photos.isEmpty()) 0 else 8

                editCompanyPhotosActivity.emptyPage?.setContainerVisible(photos.isEmpty())

                // Loading has ended at this point, so the count shows and the progress spinner
                // hides.
                editCompanyPhotosActivity.binding.amount.visibility = 0
                editCompanyPhotosActivity.binding.progressLoading.visibility = 8

                // This list holds every photo whose status is not UPLOADED, whatever its name
                // suggests.
                val succesList = ArrayList<CompanyPhotoShowData>()
                for (companyPhotoShowData in photos) {
                    if (companyPhotoShowData.uploadStatus != PhotoUploadStatus.UPLOADED) {
                        succesList.add(companyPhotoShowData)
                    }
                }

                // From those, only photos with status SUCCESS are kept, and they count as done.
                val uploadList = ArrayList<CompanyPhotoShowData>()
                for (companyPhotoShowData in succesList) {
                    if (companyPhotoShowData.uploadStatus == PhotoUploadStatus.SUCCESS) {
                        uploadList.add(companyPhotoShowData)
                    }
                }

                // The format string gets the done count, then the total from the first list.
                editCompanyPhotosActivity.binding.txNumSum.text =
                        editCompanyPhotosActivity.getString(2131624291, uploadList.size, succesList.size)

                editCompanyPhotosActivity.binding.progress.max = 100
                // An integer percent of done over total: 3 of 4 gives 75 and 1 of 3 gives 33. An
                // empty total gives 0 instead of dividing by zero.
                editCompanyPhotosActivity.binding.progress.progress =
                        if (succesList.isEmpty()) 0 else uploadList.size * 100 / succesList.size

                // The listener is attached again on every list update and carries case 17 with the
                // activity.
                editCompanyPhotosActivity.binding.companyPhotoAdd.setOnDebouncedClickListener(
                        AdImpressionCountConsumer(17, editCompanyPhotosActivity))

                val photoUploadState = editCompanyPhotosActivity.adapterLazy.value
                // The adapter's own list is cleared and refilled in place before refresh.
                photoUploadState.photos.clear()
                photoUploadState.photos.addAll(photos)
                photoUploadState.refresh()

                return Unit
            }
            9 -> {
                val loginState = input as LoginState
                val verificationActivity = captured as VerificationActivity
                when (loginState) {
                    is LoginState.LoginSuccess -> {
                        val data = loginState.data
                        // Stores the login data, dispatches a finish intent tied to this activity
                        // and starts a version check, all before choosing the next screen.
                        verificationActivity.config.applyLogin(data)
                        TalentHelper.dispatchIntent("finish", ActivityRef.of(verificationActivity))
                        verificationActivity.versionCheckManager.checkVersion()
                        val unifiedNumber = verificationActivity.unifiedNumber
                        // "1" opens the register success screen at step "1", and "2" opens company
                        // info with companyType "1". Any other value leaves this activity open. In
                        // both matched cases finish removes it from the back stack.
                        if (unifiedNumber == "1") {
                            val verifyIntent = Intent(verificationActivity, RegisterSuccessActivity::class.java)
                            verifyIntent.putExtra("STEP", "1")
                            verificationActivity.startActivity(verifyIntent)
                            verificationActivity.finish()
                        } else if (unifiedNumber == "2") {
                            val verifyIntent = Intent(verificationActivity, CompanyInfo::class.java)
                            verifyIntent.putExtra("companyType", "1")
                            verificationActivity.startActivity(verifyIntent)
                            verificationActivity.finish()
                        }
                    }
                    is LoginState.LoginFailure -> {
                        // Cancels any toast still held, so only the newest one shows.
                        ToastHolder.toast?.cancel()
                        val context = verificationActivity.applicationContext
                        val newToast = Toast(context)
                        ToastHolder.toast = newToast
                        val binding = LabelBinding.inflate(LayoutInflater.from(context))
                        // The title is set to null here, and no failure message is passed into
                        // this toast.
                        binding.title.text = null
                        val toastContent = ToastContent(newToast)
                        val layout = binding.container
                        ToastPresenter.present(layout, toastContent, newToast, layout, 0)
                        // 17 is Gravity.CENTER, which centres the toast with no offset.
                        newToast.setGravity(17, 0, 0)
                        newToast.show()
                    }
                    is LoginState.LoginIdle -> Unit
                }
                return Unit
            }
            10 -> {
                val url = input as String
                val viewHolderBinding = captured as ViewHolderBinding
                // Opens the URL with the context of the bound row's root view.
                BrowserLauncher.open(viewHolderBinding.root.context, url)
                return Unit
            }
            11 -> {
                val companyVerifyStatusResult = input as CompanyVerifyStatusResult
                val res = companyVerifyStatusResult.companyVerifyStatus
                val recommendTalentFragment = captured as RecommendTalentFragment
                val verifyStatus = res.verifyStatus
                // The warning shows while the company is not verified, verifying or failed
                val z = listOf(VerifyStatus.NOT_VERIFY, VerifyStatus.VERIFYING, VerifyStatus.VERIFY_FAILURE)
                        .any { it.status == verifyStatus }
                // The empty page's container and inner view both follow z: shown for the three
                // warning statuses, hidden otherwise. A missing page or view is skipped.
                val emptyPage = recommendTalentFragment.emptyPage
                if (emptyPage != null) {
                    val rootView = emptyPage.container
                    if (rootView != null) {
                        ViewUtils.setVisible(rootView, z)
                    }
                    val innerView = emptyPage.innerView
                    if (innerView != null) {
                        innerView.visibility = if (z) 0 else 8
                    }
                }
                val emptyPage3 = recommendTalentFragment.emptyPage
                // Warning texts and styling are written only when the inner view exists.
                if (emptyPage3 != null && emptyPage3.innerView != null) {
                    recommendTalentFragment.warningMsgBinding.valueText.text = res.verifyTipTitle
                    recommendTalentFragment.warningMsgBinding.titleText.text = res.verifyTipContent
                    recommendTalentFragment.warningMsgBinding.subtitleText.text = res.verifyTipButton
                    // The tip button gets a debounced listener carrying case 12 and the fragment.
                    recommendTalentFragment.warningMsgBinding.subtitleText.setOnDebouncedClickListener(
                            CallbackDispatcher2(12, recommendTalentFragment))
                    val emptyPage4 = recommendTalentFragment.emptyPage
                    if (emptyPage4 != null) {
                        val inner = emptyPage4.innerView
                        if (inner != null) {
                            // A failure status picks one set of background color, icon, text
                            // colors and button background. Every other status picks the second
                            // set.
                            if (res.verifyStatus == VerifyStatus.VERIFY_FAILURE.status) {
                                recommendTalentFragment.warningMsgBinding.containerLayout.setBackgroundColor(ContextCompat.getColor(inner.context, 2131034412))
                                recommendTalentFragment.warningMsgBinding.iconImage.setImageResource(2131165626)
                                recommendTalentFragment.warningMsgBinding.valueText.setTextColor(ContextCompat.getColor(inner.context, 2131034418))
                                recommendTalentFragment.warningMsgBinding.titleText.setTextColor(ContextCompat.getColor(inner.context, 2131034418))
                                recommendTalentFragment.warningMsgBinding.subtitleText.setTextColor(ContextCompat.getColor(inner.context, 2131034418))
                                recommendTalentFragment.warningMsgBinding.subtitleText.setBackgroundResource(2131165306)
                            } else {
                                recommendTalentFragment.warningMsgBinding.containerLayout.setBackgroundColor(ContextCompat.getColor(inner.context, 2131034408))
                                recommendTalentFragment.warningMsgBinding.iconImage.setImageResource(2131165486)
                                recommendTalentFragment.warningMsgBinding.valueText.setTextColor(ContextCompat.getColor(inner.context, 2131034409))
                                recommendTalentFragment.warningMsgBinding.titleText.setTextColor(ContextCompat.getColor(inner.context, 2131034409))
                                recommendTalentFragment.warningMsgBinding.subtitleText.setTextColor(ContextCompat.getColor(inner.context, 2131034409))
                                recommendTalentFragment.warningMsgBinding.subtitleText.setBackgroundResource(2131165301)
                            }
                        }
                    }
                }
                val licenseStatus = companyVerifyStatusResult.companyVerifyStatus
                // A style of "0" keeps the tip hidden and leaves its texts and close listener
                // untouched.
                val hideLicenseTip = licenseStatus.dispatchLicenseTipStyle == "0"
                val tipLayout = recommendTalentFragment.binding.cardBinding.tipLayout
                // The license tip stays hidden for the day on which it was dismissed
                if (!hideLicenseTip && recommendTalentFragment.skipHintPreference != Calendar.getInstance().get(5)) {
                    // Calendar.get(5) is the day of the month. For example, a stored 14 on the
                    // 14th keeps the default GONE, and any other day shows the tip.
                    visibility = 0
                }
                tipLayout.visibility = visibility
                if (!hideLicenseTip) {
                    val itemJobManagerCardBinding = recommendTalentFragment.binding.cardBinding
                    itemJobManagerCardBinding.txJobAmount.text = licenseStatus.dispatchLicenseTipTitle
                    itemJobManagerCardBinding.jobName.text = licenseStatus.dispatchLicenseTipContent
                    // The whole tip becomes clickable, and its close button gets case 11 with the
                    // fragment.
                    recommendTalentFragment.binding.cardBinding.tipLayout.isClickable = true
                    itemJobManagerCardBinding.closeButton.setOnDebouncedClickListener(
                            FunctionDispatch(11, recommendTalentFragment))
                }
                return Unit
            }
            // Runs the captured no-argument function and returns its result. The input is ignored.
            12 -> return (captured as () -> Any?).invoke()
            13 -> {
                val companyVerifyActivity = captured as CompanyVerifyActivity
                try {
                    // Opens the page through whichever app handles ACTION_VIEW for this URI.
                    val viewIntent = Intent("android.intent.action.VIEW", Uri.parse("https://www.jobbank.example/17905"))
                    companyVerifyActivity.startActivity(viewIntent)
                } catch (exception: ActivityNotFoundException) {
                    // With no such app, the exception is logged and a centred toast shows a
                    // message from a string resource instead.
                    ErrorLogger.log(exception)
                    val message = companyVerifyActivity.getString(2131624119)
                    ToastHolder.toast?.cancel()

                    val applicationContext = companyVerifyActivity.applicationContext
                    val toast = Toast(applicationContext)
                    ToastHolder.toast = toast
                    val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                    // Unlike the login failure toast, this one binds the message into the label
                    // title.
                    val toastContent = MessageUtils.bindToast(binding.title, message, toast)
                    val layout = binding.container
                    ToastPresenter.present(layout, toastContent, toast, layout, 0)
                    toast.setGravity(17, 0, 0)
                    toast.show()
                }

                return Unit
            }
            14 -> return MessageSearchKeywordViewModel.onSearchKeywordError(captured as MessageSearchKeywordViewModel, input as Throwable)
            15 -> {
                // Every value comes from the presenter's current selection. An index outside data
                // throws IndexOutOfBoundsException.
                val zalmeLinController = captured as ZalmeLinController

                val listener = zalmeLinController.listener
                val selectedIndex = zalmeLinController.presenter.selectedIndex

                val data = zalmeLinController.data
                val title = data[selectedIndex].title
                val content = data[zalmeLinController.presenter.selectedIndex].content

                val selectedItem = zalmeLinController.presenter.selectedIndex

                val activity = listener.owner
                // The owner activity records the index and receives the chosen title and content.
                activity.selectedIndex = selectedItem

                activity.binding.contentText.setText(content)
                activity.binding.titleText.setText(title)
                activity.binding.titleText.setTextColor(ContextCompat.getColor(activity, 2131034263))
                // Focus moves to the content field before the dialog is dismissed.
                activity.binding.contentText.requestFocus()

                zalmeLinController.dialog.dismiss()

                return Unit
            }
            16 -> {
                val eventData = input as SemanticsPropertyReceiver

                // Inside a Compose semantics block, the captured string is stored under the
                // PAGE_DATA key.
                eventData.put(PreferenceKeys.PAGE_DATA, captured as String)
                return Unit
            }
            17 -> {
                // A null callback is ignored.
                val callback = captured as Callback?

                callback?.onCallback()
                return Unit
            }
            18 -> {
                val isShow = input as Boolean?
                val editJobBaseInfoFragment = captured as EditJobBaseInfoFragment
                // A null isShow is passed as is to the dialog helper.
                ToastPresenter.setDialogVisible(isShow, editJobBaseInfoFragment.dialogLazy.value)
                return Unit
            }
            19 -> return EditCompanyDescriptionTextViewModel.onSaveCompanyServiceError(captured as EditCompanyDescriptionTextViewModel, input as Throwable)
            20 -> return CompanyInfoViewModel.onCreateCompanyInfoResult(captured as CompanyInfoViewModel, input as ApiResponse<*>)
            21 -> {
                val preview = input as JobPreview
                val activity = captured as VacanciesPreviewActivity
                // The snackbar action label stays empty unless the pending action is CLOSE, which
                // sets a fixed Chinese label.
                var action = ""
                if (activity.pendingAction == VacanciesPreviewActivity.JobAction.CLOSE) {
                    action = "瞭解更多"
                }
                val snackbarHelper = SnackbarHelper()
                // Shows the job title on the snackbar anchor view, with a listener built from the
                // activity.
                snackbarHelper.show(activity.binding.snackbarAnchor, activity, preview.jobTitle, action, true, 0, ImportDialogListener(activity))
                return Unit
            }
            else -> {
                (captured as CloseJobByOtherPlatformFragment).onPlatformSelected(CloseJobByOtherPlatformFragment.JobPlatform.OTHER)
                return Unit
            }
        }
    }
}
