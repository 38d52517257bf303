/*
 * Routes many unrelated UI callbacks through one Function1 class. The constructor fixes caseId and
 * a target object, and each invoke call casts its argument and the target to the types that case
 * expects, then updates views, view models, preferences or broadcasts. The `when` covers caseIds 0
 * to 17 explicitly, and every other caseId falls to the else branch as a loading-dialog toggle.
 * Case 6 returns an index, and the delegating cases return whatever the view-model call returns;
 * the rest return Unit. MessageDispatcher.Builder uses case 0 as its default toast callback.
 */
package app.dialog.actions

import K.D_2
import K.j0_2
import account.AccountCallback
import account.AccountFragment
import account.AccountMidaRenFragment
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.ApiResponse
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.midaren.MidaRenSheet
import app.state.JobActionState
import app.state.TalvoVanMenuState
import app.state.PauseProcessState
import app.talent.CollectTalentFragment
import app.talent.ReloadTask
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.talent.state.AccountPrefs
import app.talent.state.TalentMenuStore
import app.vallaria.ui.VallaRiaFragment
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import callbacks.ReportInterviewCallback
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import analytics.AnalyticsTracker
import common.DismissCallback
import empty.page.EmptyPageType
import toast.ToastHolder
import helper.EmptyStateHelper
import paging.ListUpdateMode
import presenter.ToastPresenter
import task.CallbackWrapper

// Runs one of several callback bodies, chosen by caseId, against the captured target.
class ActionHandler(
  val caseId: Int,
  val target: Any?,
) : Function1<Any?, Any?> {
  /**
   * Every branch casts p1 and target without checking them first, so pairing a caseId with the
   * wrong objects throws ClassCastException at the cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (caseId) {
    // Toast path used by MessageDispatcher.Builder, where target is the builder itself. An empty
    // message shows nothing, which matters because dispatch may pass a fallbackMessage that is
    // also empty.
    0 -> {
      val message = p1 as String
      val builder = target as MessageDispatcher.Builder
      if (message.isNotEmpty()) {
        val activity = builder.activity
        // The previous toast is cancelled before ToastHolder's reference is replaced, so a new
        // message takes over instead of queueing behind the old one.
        ToastHolder.toast?.cancel()
        // The toast is built from the application context rather than the activity itself.
        val applicationContext = activity.applicationContext
        val toast = Toast(applicationContext).also { ToastHolder.toast = it }
        val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val tip = MessageUtils.bindToast(binding.title, message, toast)
        ToastPresenter.show(binding.container, tip, toast, binding.container, 0)
        // Centers the toast with zero x and y offsets; gravity is set before show.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
      }
      Unit
    }
    1 -> OtherViewModelOld.handleCompanyVerifyStatus(target as OtherViewModelOld, p1 as CompanyVerifyStatusResult)
    2 -> {
      val button = p1 as View
      val fragment = target as AccountFragment
      // The click is logged before the sheet opens. The sheet is shown on the fragment's child
      // fragment manager, with a ReportInterviewCallback bound to this fragment as its listener.
      AnalyticsTracker.logEvent(fragment.analyticsContext(), "click_dashboard_interview_return", "screen", "mine")
      val callback = ReportInterviewCallback(1, fragment)
      val sheet = MidaRenSheet()
      sheet.listener = callback
      sheet.show(fragment.childFragmentManager, "MidaRenBottomSheetDialogFragment")
      Unit
    }
    3 -> {
      val button = p1 as View
      (target as AccountMidaRenFragment).handleClick()
      Unit
    }
    4 -> ReportTalentViewModel.handleReportResult(target as ReportTalentViewModel, p1 as ApiResponse<*>)
    5 -> {
      val it = p1 as Throwable
      TalentViewModelOld.handleTalentError(target as TalentViewModelOld, it)
    }
    6 -> {
      val needle = p1
      // Linear search for p1 in the list obtained from the target, compared with ==, so equals. It
      // stops at the first match and returns that index, or -1 when nothing matches.
      val adapterProvider = target as j0_2
      val items = adapterProvider.s.invoke() as D_2
      var found = -1
      for (index in 0 until items.a()) {
        if (items.e(index) == needle) {
          found = index
          break
        }
      }
      found
    }
    7 -> {
      // Runs the supplied callback with the captured target as its argument. The cast is
      // unchecked, so the callback must accept target's actual type.
      val callback = p1 as Function1<Any?, Unit>
      callback.invoke(target)
      Unit
    }
    8 -> {
      val it = p1 as CollectTalentResult
      // The talent is marked as collected in the shared menu store first. notifyDataSetChanged
      // then rebinds every row so they reflect the change.
      TalentMenuStore.updateCollected(it.talentId)
      val adapter = (target as CollectTalentFragment).applyCollectVisitAdapter
      adapter.notifyDataSetChanged()
      Unit
    }
    9 -> {
      val result = p1 as TalentsResult
      val fragment = target as TalentSearchFragment
      fragment.showList()
      val binding = fragment.binding
      // 0 is View.VISIBLE. The empty page is hidden so the list and the empty state never show
      // together.
      binding.contentView.setVisibility(0)
      val emptyPage = fragment.emptyPage
      if (emptyPage != null) {
        emptyPage.setContainerVisible(false)
      }
      val adapter = fragment.applyCollectVisitAdapter
      // A loadMode of 0 replaces the list (REFRESH), and any other value appends the page
      // (ADD_ALL). The hint text goes to the adapter along with the data.
      val mode = if (fragment.loadMode == 0) ListUpdateMode.REFRESH else ListUpdateMode.ADD_ALL
      adapter.updateList(result.data, mode, result.employmentServicesActHintText)
      binding.list.c()
      // Each result resets the no-more flag to false.
      binding.list.setNoMore(false)
      Unit
    }
    10 -> {
      val state = p1 as TalvoVanMenuState
      val fragment = target as VisitTalentFragment
      if (state is TalvoVanMenuState.TalvoVanMenuSuccess) {
        val jobs = state.data
        fragment.talentList = jobs
        fragment.showLoading()
        val emptyPage = fragment.emptyPage
        if (emptyPage != null) {
          emptyPage.setContainerVisible(false)
        }
        val binding = fragment.binding
        binding.footerLayout.setVisibility(0)
        binding.emptyBinding.container.setVisibility(8)
        // Reads the last chosen job id from private shared preferences (mode 0), defaulting to an
        // empty string when none is stored.
        val sp = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0)
        fragment.jobId = sp.getString("visit_job_id", "").toString()
        if (jobs.size > 0) {
          var index = 0
          var selectedIndex = 0
          // Finds the job whose value matches the saved id. Example: saved id "42" with job values
          // 17 and 42 gives selectedIndex 1. If nothing matches, selectedIndex stays 0.
          while (index < jobs.size) {
            if (jobs[index].value.toString() == fragment.jobId) {
              selectedIndex = index
              break
            }
            index++
          }
          // A match at index 0, no match, or an empty saved id all select the first job and
          // persist its value. Example: with values 17 and 42 and saved id "99", jobId becomes
          // "17" and is written back.
          if (selectedIndex == 0 || fragment.jobId == "") {
            fragment.jobId = jobs[0].value.toString()
            ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).edit().putString("visit_job_id", fragment.jobId).apply()
          }
          val adapter = fragment.talentAdapter
          adapter.selectedJob = fragment.jobId
          binding.priceText.setText(jobs[selectedIndex].text)
        }
        val adapter = fragment.talentAdapter
        adapter.jobs = jobs
        fragment.talentAdapter.notifyDataSetChanged()
        val viewModel = fragment.talentViewModel
        // The talent list is requested only after jobId is settled. When jobs is empty, jobId
        // keeps whatever was read from preferences.
        viewModel.getVisitTalentList(TalentsParameter(fragment.jobId, 1))
      } else if (state is TalvoVanMenuState.TalvoVanMenuEmpty) {
        fragment.showTalentList()
        val binding = fragment.binding
        binding.footerLayout.setVisibility(8)
        val emptyPage = fragment.emptyPage
        if (emptyPage != null) {
          emptyPage.setContainerVisible(true)
        }
        if (state.isVip) {
          val emptyPage = fragment.emptyPage
          if (emptyPage != null) {
            emptyPage.showEmptyPage(EmptyPageType.NO_TALENT_EMPTY_JOB_VISIT)
          }
          val retryPage = fragment.emptyPage
          if (retryPage != null) {
            // VIP users get a retry task on the empty page. Non-VIP users instead see the no-VIP
            // page plus EmptyStateHelper.
            retryPage.retryTask = CallbackWrapper(ReloadTask(0))
          }
        } else {
          val emptyPage = fragment.emptyPage
          if (emptyPage != null) {
            emptyPage.showEmptyPage(EmptyPageType.MESSAGE_NO_VIP)
          }
          EmptyStateHelper.show(fragment.emptyPage, fragment.requireContext())
        }
        binding.listView.setVisibility(8)
      }
      Unit
    }
    11 -> {
      val result = p1 as InviteUpgradResumeResult
      // Only messageStyle "1", the same string as MessageStyle.TOAST, shows a toast, using the
      // same steps as case 0. Any other style returns Unit with no feedback.
      if (result.messageStyle == "1") {
        val activity = (target as VallaRiaFragment).requireActivity()
        val message = result.messageData.content
        ToastHolder.toast?.cancel()
        val applicationContext = activity.applicationContext
        val toast = Toast(applicationContext).also { ToastHolder.toast = it }
        val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val tip = MessageUtils.bindToast(binding.title, message, toast)
        ToastPresenter.show(binding.container, tip, toast, binding.container, 0)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
      }
      Unit
    }
    12 -> {
      val it = p1 as View
      val activity = target as CompanyVerifyActivity
      // The broadcast is sent while the activity is still alive, and only then does finish close
      // it.
      LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("switchToSearchTalentFragment"))
      activity.finish()
      Unit
    }
    13 -> CompanyViewModel.getCompanyError(target as CompanyViewModel, p1 as Throwable)
    14 -> EditCompanyPhotosViewModel.handleSetCoverResult(target as EditCompanyPhotosViewModel, p1 as ApiResponse<*>)
    15 -> EditAccountEmailViewModel.handleResendEmailCodeResult(target as EditAccountEmailViewModel, p1 as ApiResponse<*>)
    16 -> {
      val state = p1 as PauseProcessState
      val fragment = target as JobsFragment
      if (state is PauseProcessState.Success) {
        // On success, the loaded profile's careers are replaced and also saved to AccountPrefs.
        // The main activity is then told to reload, and JobActivity is started for a result with
        // request code 30.
        val profile = AccountPrefs.InstanceHolder.instance.loadAccountInfo()
        val pauseProcess = state.data
        profile.careers = pauseProcess.careers
        AccountPrefs.InstanceHolder.instance.saveCareers(pauseProcess.careers)
        val activity = fragment.activity
        // When the fragment has no activity, only the profile update and save take effect.
        if (activity != null) {
          LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("reloadMainActivity"))
          fragment.activity?.let { targetActivity ->
            val intent = JobActivity.createIntent(targetActivity, "")
            if (intent != null) {
              targetActivity.startActivityForResult(intent, 30)
            }
          }
        }
      } else {
        // Failure becomes a dialog payload whose kind strings match
        // MessageDispatcher.MessageStyle: "0" none, "1" toast, "2" alert. Any other kind does
        // nothing.
        val payload = state.toDialogState()
        when (payload.kind) {
          "0" -> {
            Unit
          }
          "1" -> {
            // The toast prefers message and falls back to fallbackMessage. When both are empty,
            // nothing is shown.
            if (payload.message.isNotEmpty()) {
              fragment.showToast(payload.message)
            } else if (payload.fallbackMessage.isNotEmpty()) {
              fragment.showToast(payload.fallbackMessage)
            }
          }
          "2" -> {
            when (payload.style) {
              // Only the custom-service pause style opens a dialog; any other alert style is
              // ignored.
              DialogStyle.PauseProcessByCustomService -> {
                MessageDialog.show(
                  fragment.requireActivity(),
                  payload.style,
                  payload.title,
                  payload.message,
                  true,
                  AccountCallback(8, fragment),
                  DismissCallback(5),
                )
              }
              else -> Unit
            }
          }
          else -> {
            // No action required for unsupported message kinds.
          }
        }
      }
      Unit
    }
    17 -> {
      val state = p1 as JobActionState
      val fragment = target as CloseJobsFragment2
      // Every state shows the action menu built from its view data, and only success also
      // refreshes the fragment.
      if (state is JobActionState.JobActionSuccess) {
        fragment.showActionMenu(state.toViewData())
        fragment.refresh()
      } else if (state is JobActionState.JobActionFailure) {
        fragment.showActionMenu(state.toViewData())
      } else {
        fragment.showActionMenu(state.toViewData())
      }
      Unit
    }
    else -> {
      // Catches every caseId other than 0 to 17. p1 is the loading flag, passed with the
      // activity's loading dialog to ToastPresenter.
      val isLoading = p1 as Boolean
      val dialog = (target as VacanciesPreviewActivity).loadingDialog
      ToastPresenter.updateLoadingDialog(isLoading, dialog)
      Unit
    }
  }
}
