/*
 * Routes one callback argument to one of 26 numbered behaviours fixed at construction. sightType
 * picks the branch, sightTarget is the object that branch casts and acts on, and p0 is the value
 * the callback receives. Many branches only forward p0 to an onError, onSubscribe or onResponse
 * method of a view model. Others run UI logic inline: a once-a-day ad modal, photo-upload guards,
 * a text substitution update on a node, and mapping job-edit validation messages onto form fields.
 * Each cast relies on the creator pairing type, target and argument correctly, and a wrong pairing
 * throws ClassCastException when invoked.
 */
package app.dispatch2

import K.V_2
import K.X_2
import N0.u_2
import P.t0_2
import Ta.s_2
import U0.r1_2
import Z.k_2
import app.dialog.AdImageClickListener
import admodal.AdModalDialog
import admodal.AdModalDismissListener
import analytics.EventTracker
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import callback.ActivityAction
import collect.CollectListFragment
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Messages
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADData
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.JobBaseFragment
import com.lanvavio.zenvovan.view.job.JobEditNavigator
import com.lanvavio.zenvovan.view.job.OtherCaseErrorAdapter
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import com.bumptech.glide.Glide
import databinding.DialogAdModalBinding
import databinding.FragmentJobEditBinding
import dialogs.LoadingDialogs
import h0.o0_2
import account.ImageLoadListener
import app.form.model.WorkSchedulingOptions
import listener.DialogClickAction
import listener.DialogCloseAction
import logging.DebugLog
import sendreason.SendReasonCallback
import state.CheckResultState
import state.PhotoStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.settings.D_2

/**
 * Both values are set once and never change, so one instance always runs the same branch on the
 * same target. JvmField exposes them to Java callers as plain fields.
 */
class LambdaDispatcher2(@JvmField val sightType: Int, @JvmField val sightTarget: Any) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // The when has no else branch. Any sightType outside 0..25, including negatives, skips
        // every case and reaches the LoginViewModel call at the end.
        when (sightType) {
            0 -> return (sightTarget as VersionCheckManager).onCheckError(p0 as Throwable)
            1 -> return (sightTarget as MemberViewModel).onError(p0 as Throwable)
            2 -> return (sightTarget as EditDraftViewModel).onSubscribe(p0 as xa.b_2)
            3 -> {
                val response: GetIndexModalADResult = p0 as GetIndexModalADResult
                val mainActivity = sightTarget as MainActivity
                // format is the current day of the month as two digits; for example, it is "09" on
                // the ninth.
                val format = SimpleDateFormat(
                    "dd",
                    Locale.TAIWAN
                ).format(Date(System.currentTimeMillis()))
                // the modal ad is shown at most once per day of month
                val side: Boolean =
                    mainActivity.lastAdModalDay != "" &&
                            mainActivity.lastAdModalDay == format
                // If data comes back null, no modal is built and control goes straight to the
                // completion step further down.
                val data: GetIndexModalADData? = s_2.z(response.data)
                if (!side && data != null) {
                    // Today's day is stored before the image URL is checked. A response with an
                    // empty adImageUrl therefore still counts as today's showing, and it falls
                    // through to the completion step.
                    mainActivity.lastAdModalDay = format
                    if (data.adImageUrl != "" && !mainActivity.isFinishing) {
                        mainActivity.adModalDialog = AdModalDialog()
                        // The impression request goes out as soon as a modal is created, before
                        // the image has loaded or the dialog is shown. feesId is passed as a
                        // string.
                        mainActivity.textBannerViewModel.getAdImpressionCount(data.feesId.toString())
                        val modal = mainActivity.adModalDialog
                        if (modal != null) {
                            val onDismiss = ActivityAction(2, mainActivity)
                            DebugLog.print("devTestMain\uff1abannerData:$data")
                            // The binding and the dialog must be stored on the modal here, because
                            // the listeners wired below read modal.binding and modal.dialog.
                            modal.binding = DialogAdModalBinding.inflate(LayoutInflater.from(mainActivity))
                            val dialog = AlertDialog.Builder(mainActivity).setView(modal.binding.root).create()
                            modal.dialog = dialog
                            val window: Window? = dialog?.window
                            if (window != null) {
                                // A fully transparent background and zero decor padding leave only
                                // the inflated layout visible. The layout params are copied,
                                // edited and assigned back, because edits to the copy alone are
                                // not applied.
                                window.setBackgroundDrawable(ColorDrawable(0))
                                window.decorView.setPadding(0, 0, 0, 0)
                                val attributes: WindowManager.LayoutParams = window.attributes
                                attributes.gravity = 16
                                attributes.width = -1
                                attributes.height = -2
                                window.attributes = attributes
                            }
                            val binding = modal.binding
                            val root = binding.root
                            val image = binding.adImage
                            // Int.MIN_VALUE for both sizes is Glide's original-size marker, so the
                            // image is not downscaled to the view's bounds. ImageLoadListener
                            // receives the binding, so it can act on the rest of the layout once
                            // loading ends.
                            Glide.with(root).load(data.adImageUrl)
                                .listener(ImageLoadListener(1, binding))
                                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                                .into(image)
                            // The root, the close button and the image each get their own
                            // listener. A tap on the image goes to AdImageClickListener with the
                            // ad data, not to the root handler.
                            root.setOnClickListener(DialogClickAction(6, modal))
                            val closeAction = DialogCloseAction(3, modal)
                            binding.closeButton.setOnClickListener(closeAction)
                            image.setOnClickListener(AdImageClickListener(data, modal, binding))
                            modal.dialog?.setOnDismissListener(AdModalDismissListener(onDismiss))
                            // This check keeps an already visible dialog from being shown a second
                            // time.
                            if (modal.dialog?.isShowing == true) {
                                return Unit
                            }
                            modal.dialog?.show()
                        }
                        // Whenever a modal was created, the branch returns here, so
                        // onAdModalFinished below is not called on this path.
                        return Unit
                    }
                }
                // The flag lets onAdModalFinished run at most once for this activity, even if the
                // branch fires again on a later response.
                if (!mainActivity.adModalHandled) {
                    mainActivity.adModalHandled = true
                    mainActivity.onAdModalFinished()
                }
                return Unit
            }
            4 -> {
                val info = p0 as r1_2
                info.a.b(sightTarget as Function1<*, *>, "offset")
                return Unit
            }
            5 -> return (sightTarget as MidaRenViewModel).onError(p0 as Throwable)
            6 -> return (sightTarget as TextBannerViewModel).onError(p0 as Throwable)
            7 -> {
                // p0 is ignored. The result is a new X_2 built around the target.
                return X_2(sightTarget as V_2)
            }
            8 -> {
                val response = p0 as Boolean
                // The Boolean is passed through to decide the state of the target's loading
                // dialog.
                LoadingDialogs.toggle(response, (sightTarget as AutoLoginUrl).loadingDialog)
                return Unit
            }
            // p0 is ignored. Each invocation asks the folder's view model to reload its menu.
            9 -> {
                (sightTarget as CollectFolder).viewModel.getCollectFolderMenu()
                return Unit
            }
            10 -> {
                val photos = sightTarget as EditCompanyPhotosActivity
                // Only a Loaded status gives a photo count; any other status counts as 0. With 10
                // photos the limit message is shown. With 9 photos and an upload in progress, the
                // wait message is shown. Otherwise the picker opens with request code 2.
                if (((photos.viewModel.companyPhotosStatus.d() as? PhotoStatus.Loaded)?.count ?: 0) >= 10) {
                    photos.showMessage(photos.getString(2131624290, 10))
                } else if (photos.viewModel.isUploadPhotoLoading) {
                    photos.showMessage("照片正在上傳中，請稍後再試")
                } else {
                    photos.photoPicker.open(photos, 2)
                }
                return Unit
            }
            11 -> {
                // The text taken from p0 is compared with, or stored into, the node's substitution
                // D.
                val response: String = (p0 as e1.b_2).f
                val node = sightTarget as k_2
                val substitution = node.D
                if (substitution != null) {
                    // An existing substitution is touched only when the text actually differs, so
                    // repeating the same text skips the cache update.
                    if (response != substitution.b) {
                        substitution.b = response
                        val layoutCache = substitution.d
                        if (layoutCache != null) {
                            layoutCache.a = response
                            layoutCache.b = node.t
                            layoutCache.c = node.u
                            layoutCache.d = node.v
                            layoutCache.e = node.w
                            layoutCache.f = node.x
                            layoutCache.g = node.y
                            // s is shifted left two bits and its lowest two bits are set to 2. For
                            // example, s = 1 gives 4, and OR 2 makes it 6.
                            layoutCache.s = (layoutCache.s shl 2) or 2L
                            layoutCache.c()
                        }
                    }
                } else {
                    // When the node has no substitution yet, a new one and a new cache are built
                    // from the same text and node values, and the cache is attached before being
                    // stored on node.D.
                    val newSubstitution = k_2.a_2(node.s, response)
                    val layoutCache = Z.f_2(response, node.t, node.u, node.v, node.w, node.x, node.y)
                    layoutCache.d(node.L1().i)
                    newSubstitution.d = layoutCache
                    node.D = newSubstitution
                }
                // These three calls run whether or not the text changed or a substitution was
                // created.
                T0.k_2.f(node).Q()
                T0.k_2.f(node).O()
                T0.s_2.a(node)
                // The branch returns true in every case, unlike most branches, which return Unit.
                return true
            }
            12 -> {
                val companyVerifyCropPhotoImageFragment = sightTarget as CollectListFragment
                // The folder screen opens only while the folder panel is GONE; otherwise the click
                // does nothing, not even logging. The event is logged before the activity starts.
                if (companyVerifyCropPhotoImageFragment.binding.filterBar.folderPanel.visibility == View.GONE) {
                    EventTracker.logEvent(
                        companyVerifyCropPhotoImageFragment.requireContext(),
                        "click_filter_folder",
                        "screen",
                        "collect"
                    )
                    val intent = Intent(
                        companyVerifyCropPhotoImageFragment.context,
                        CollectFolder::class.java
                    )
                    intent.putExtra("folderId", companyVerifyCropPhotoImageFragment.folderId)
                    // Request code 101 and the folderId extra go with the intent, so the result
                    // comes back to this fragment.
                    companyVerifyCropPhotoImageFragment.startActivityForResult(intent, 101)
                    val context = companyVerifyCropPhotoImageFragment.context
                    // This cast throws if the fragment's context is null or is not an Activity.
                    context as Activity
                    context.overridePendingTransition(2130771980, 2130772008)
                }
                return Unit
            }
            13 -> {
                val response: u_2 = p0 as u_2
                // The bitmap is built from response before response.a() is called, and that order
                // is kept here.
                val bitmap = J7.c_2.n(response, false)
                (sightTarget as t0_2).d(bitmap)
                response.a()
                return Unit
            }
            14 -> {
                val response: D_2 = p0 as D_2
                (sightTarget as o0_2<Boolean>).value = response.hasFocus
                return Unit
            }
            15 -> {
                val activity: CompanyVerifyActivity = sightTarget as CompanyVerifyActivity
                // p0 is ignored. Each invocation submits the verification file again.
                activity.viewModel.submitCompanyVerifyFile()
                return Unit
            }
            16 -> {
                val response = p0 as xa.b_2
                return (sightTarget as MessageViewModel).onSubscribe(response)
            }
            17 -> {
                val state: CheckResultState = p0 as CheckResultState
                val job = sightTarget as JobBaseFragment
                // A Passed state moves on with step "1" and its payload. A Failed state maps
                // messages in two passes. An Error state only shows a generic message.
                if (state is CheckResultState.Passed) {
                    val modelArray = state.payload
                    JobEditNavigator.proceed(job, "1", modelArray)
                } else if (state is CheckResultState.Failed) {
                    val response = state
                    val errorMsg: CheckJobEditStep1Messages = response.result.messages
                    // Only these four keys come from WorkSchedulingOptions; any other key is skipped by
                    // the continue.
                    val steps = WorkSchedulingOptions.keys

                    // Either pass can set this flag. It decides whether the general check message
                    // is shown at the end.
                    var hasFoundErrors = false

                    val otherCaseErrors = mutableListOf<OtherCaseErrorAdapter.ErrorItem>()
                    for (step in steps) {
                        // second value is the item position in the edit list
                        val (st, scrollY) = when (step) {
                            "workSchedulingUpdate" -> errorMsg.workSchedulingUpdateDescription to 8
                            "staffUniform" -> errorMsg.staffUniformRemark to 9
                            "workPeriodTime" -> errorMsg.workPeriodInterval to 6
                            "vacationComment" -> errorMsg.vacationComment to 4
                            else -> continue
                        }
                        // Empty messages add no item. For example, staffUniformRemark "" and
                        // vacationComment "x" yield one item: vacationComment, "x", 4.
                        if (st.length > 0) {
                            otherCaseErrors.add(OtherCaseErrorAdapter.ErrorItem(step, st, scrollY))
                        }
                    }
                    if (otherCaseErrors.isNotEmpty()) {
                        hasFoundErrors = true
                        // The list is pushed to the view model only when at least one item was
                        // collected.
                        job.viewModel.otherCaseErrorList.i(otherCaseErrors)
                    }

                    // Only the first field, in job.fields order, that has a message scrolls the
                    // list. For example, if jobName (2) comes before salary (6) and both have
                    // errors, the list scrolls to 2.
                    var scrolled = false
                    for (dataSetArray in job.fields) {
                        val (st, scrollY) = when (dataSetArray.key) {
                            "jobCategory" -> errorMsg.jobCategory to 4
                            "jobName" -> errorMsg.jobName to 2
                            "jobGrade" -> {
                                // jobGrade is the only field whose message is also shown
                                // immediately, as well as being attached to the field.
                                if (errorMsg.jobGrade.length > 0) {
                                    job.showErrorMessage(errorMsg.jobGrade)
                                }
                                errorMsg.jobGrade to 3
                            }

                            "payday" -> errorMsg.payday to 8
                            "salary" -> errorMsg.salary to 6
                            "requirePeople" -> errorMsg.requirePeople to 5
                            "jobLocation" -> errorMsg.jobLocation to 9
                            "jobAddress" -> errorMsg.jobAddress to 10
                            "jobLocationRemark" -> errorMsg.jobLocationRemark to 11
                            "jobDescription" -> errorMsg.jobDescription to 12

                            else -> {
                                "" to -1
                            }
                        }
                        // Unknown keys map to "" and -1, and fields with an empty message are
                        // skipped. Their errorMessage is not changed here.
                        if (st.isEmpty() || scrollY == -1) continue
                        // viewBinding!! throws if the fragment has no view binding at this point.
                        // The position used is the number paired with the field's message above.
                        if (!scrolled) {
                            (job.viewBinding!! as FragmentJobEditBinding).recyclerView.layoutManager?.z0(
                                scrollY
                            )
                            scrolled = true
                        }
                        dataSetArray.errorMessage = st
                        hasFoundErrors = true
                    }
                    // The adapter is refreshed after both passes, so it sees every errorMessage
                    // set above.
                    job.editAdapter.refresh()
                    // The general check message is shown only when neither pass found an error,
                    // using the failed result's style, data, step "1" and payload.
                    if (!hasFoundErrors) job.showCheckMessage(
                        response.result.messageStyle,
                        response.result.messageData,
                        "1",
                        response.payload
                    )
                } else if (state is CheckResultState.Error) {
                    job.showErrorMessage("資料載入錯誤，請重新嘗試！")
                }
                return Unit
            }
            18 -> return (sightTarget as CompanyViewModel).onSubscribe(p0 as xa.b_2)
            19 -> {
                return (sightTarget as EditCompanyDescriptionTextViewModel).onSubscribe(p0 as xa.b_2)
            }
            20 -> return (sightTarget as CompanyInfoViewModel).onError(p0 as Throwable)

            21 -> return (sightTarget as DataPerformanceViewModel).onSubscribe(p0 as xa.b_2)
            22 -> return (sightTarget as DoubleVerificationViewModel).onResponse(p0 as ic.z_2)
            23 -> return (sightTarget as EditAccountEmailViewModel).onError(p0 as Throwable)

            24 -> {
                val job = sightTarget as CloseJobByOtherPlatformFragment
                // p0 is ignored. A single OTHER_PLATFORM reason is sent, and SendReasonCallback
                // keeps a reference to the fragment.
                job.viewModel.sendReason(
                    arrayOf(CloseJobReasonFragment.ReasonType.OTHER_PLATFORM),
                    SendReasonCallback(8, job)
                )
                return Unit
            }
            25 -> return (sightTarget as OpenJobsViewModel).onResponse(p0 as ic.z_2)
        }
        // This is the fallback for every sightType not matched above. The target is passed as the
        // first argument rather than used as the receiver, and p0 must be an ic.z_2.
        return LoginViewModel.onResponse(sightTarget as LoginViewModel, p0 as ic.z_2)
    }
}
