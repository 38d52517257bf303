/*
 * Reacts to each interview-edit state by filling a ZalmeLin screen or leaving it. On success it
 * stores the result on the screen, copies its text fields into the binding and attaches listeners
 * that carry the screen and result. Not-logged-in and failure states toast and finish the screen,
 * while a plain error only toasts.
 */
package app.zalmelin

import androidx.lifecycle.Observer
import app.click.handlers.PrimaryClickListener
import app.click.handlers.SecondaryClickListener
import app.dispatch.NoOpCallback
import app.listeners.ActionClickListener
import app.notification.MultiClickListener
import app.register.MultiTextWatcher
import app.state.InterviewEditState
import app.ui.binding.ZalmeLinBinding
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin

class InterviewStateObserver(private val zalmeLin: ZalmeLin) : Observer<InterviewEditState> {
  override fun onChanged(state: InterviewEditState?) {
    // A null state matches no branch and throws NoWhenBranchMatchedException.
    when (state) {
      is InterviewEditState.Success -> {
        val result = state.data
        zalmeLin.interviewEditResult = result
        // The cast throws if the binding is not a ZalmeLinBinding.
        val binding = zalmeLin.binding as ZalmeLinBinding
        binding.jobNameView.text = result.job_name
        binding.jobSalaryView.text = result.job_salary
        binding.interviewTimeView.text = result.interview_time.text
        // Kind 0 makes InterviewClickListener cast its target to ZalmeLin and its item to
        // InterviewEditResult, then open DateTimeDialog at interview_time.value.
        binding.interviewTimeView.setOnClickListener(InterviewClickListener(0, zalmeLin, result))
        binding.interviewTimeIcon.setOnClickListener(ActionClickListener(1, zalmeLin, result))
        binding.interviewAreaView.text = result.interview_area.text
        binding.interviewAreaView.setOnClickListener(MultiClickListener(3, zalmeLin, result))
        binding.interviewAddressView.text = result.interview_address.text
        binding.contactNameView.text = result.contact_name.text
        binding.contactAreaCodeView.text = result.contact_tel.contact_tel_area.text
        binding.contactNumberView.text = result.contact_tel.contact_tel_num.text
        binding.contactExtView.text = result.contact_tel.contact_tel_ext.text
        binding.contactPhoneView.text = result.contact_phone.text
        binding.jobPickerView.setOnClickListener(PrimaryClickListener(8, zalmeLin))
        binding.interviewPickerView.setOnClickListener(SecondaryClickListener(4, zalmeLin))
        binding.interviewRemarkView.text = result.interview_remark.text
        // Click listeners replace earlier ones, but text watchers are added, so each Success adds
        // another watcher.
        binding.interviewRemarkView.addTextChangedListener(MultiTextWatcher(2, zalmeLin))
        binding.confirmButton.setOnDebouncedClickListener(NoOpCallback(6, zalmeLin, result))
      }
      is InterviewEditState.ErrorNotLogin -> {
        zalmeLin.showToast(state.message)
        zalmeLin.finish()
      }
      is InterviewEditState.Failure -> {
        zalmeLin.showToast(state.message)
        zalmeLin.finish()
      }
      is InterviewEditState.Error -> zalmeLin.showToast(state.message)
      else -> throw kotlin.NoWhenBranchMatchedException()
    }
  }
}
