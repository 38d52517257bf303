package com.lanvavio.zenvovan.view.zalmeLin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.dialog.DialogBuilder
import app.state.InterviewEditState
import app.state.SendZalmeLinState
import app.ui.binding.ZalmeLinBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customDialog.DateTimeDialog
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import common.UpgradeConfirmAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.BaseBindingActivity

/**
 * 邀約面試: the invitation editor. Callers pass talent_id, resume_id and job_id, and the
 * interview it replaces as old_interview_id (the chat passes it as interview_id). A sent
 * invitation closes the screen with RESULT_FIRST_USER.
 */
class ZalmeLin : BaseBindingActivity<ZalmeLinBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: ZalmeLinViewModel by viewModel()
    val memberViewModel: MemberViewModel by viewModel()
    /** The send kept for after the contact unlock (the unlock observer calls it showInviteDialog). */
    var callback: (() -> Unit)? = null
    var talentId = ""
    var jobId = ""
    var resumeId = ""
    var oldInterviewId = ""
    var tempIndex = 0
    var interviewEditResult: InterviewEditResult? = null
    val loadingDialog by lazy { progressDialog() }

    override fun getBindingInflater(): (LayoutInflater) -> ZalmeLinBinding = ZalmeLinBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { args ->
            talentId = args.getString("talent_id").orEmpty()
            jobId = args.getString("job_id").orEmpty()
            resumeId = args.getString("resume_id").orEmpty()
            oldInterviewId = args.getString("old_interview_id") ?: args.getString("interview_id").orEmpty()
        }
        viewModel.isLoading.observe(this, Observer { if (it) loadingDialog.show() else loadingDialog.dismiss() })
        viewModel.interviewEditResult.observe(this, Observer { state ->
            when (state) {
                is InterviewEditState.Success -> showInterview(state.data)
                // Not logged in and failure close the screen after the toast; a plain error keeps it open.
                is InterviewEditState.ErrorNotLogin -> { showToast(state.message); finish() }
                is InterviewEditState.Failure -> { showToast(state.message); finish() }
                is InterviewEditState.Error -> showToast(state.message)
            }
        })
        viewModel.sendZalmeLinResult.observe(this, Observer { state ->
            when (state) {
                is SendZalmeLinState.Success -> {
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }
                is SendZalmeLinState.Failure -> state.messages.run {
                    showError(binding.interviewTimeError, interview_time)
                    showError(binding.interviewLocationError, interview_location)
                    showError(binding.contactNameError, contact_name)
                    showError(binding.contactPhoneError, contact_phone)
                    showError(binding.contactTelPhoneError, contact_tel_phone)
                    showError(binding.interviewRemarkError, interview_remark)
                    // A job_id error has no inline field, so it is shown as a toast.
                    if (job_id != "") showToast(job_id)
                }
                is SendZalmeLinState.Error -> showToast(state.message)
            }
        })
        // An unlocked contact runs the kept send.
        memberViewModel.unlockTalentResult.observe(this, Observer { callback?.invoke() })
        binding.confirmButton.setOnClickListener { checkContactAndSend() }
        viewModel.getDetail(oldInterviewId, jobId, talentId)
    }

    fun showInterview(result: InterviewEditResult) {
        interviewEditResult = result
        binding.jobNameView.text = result.job_name
        binding.jobSalaryView.text = result.job_salary
        binding.interviewTimeView.text = result.interview_time.text
        // The time opens the date-and-time picker (utils/customDialog/DateTimeDialog) preset to the
        // interview's time; its pick becomes the invitation's time.
        binding.interviewTimeView.setOnClickListener {
            DateTimeDialog.createAndShow(this, { text, _ ->
                result.interview_time.text = text
                result.interview_time.value = text
                binding.interviewTimeView.text = text
            }, result.interview_time.value)
        }
        binding.interviewAreaView.text = result.interview_area.text
        // The interview area opens the area picker.
        binding.interviewAreaView.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, SearchLiveAreaActivity::class.java)
            intent.putExtra("title", getString(R.string.text_interview_way))
            intent.putExtra("value", result.interview_area.value)
            intent.putExtra("str", result.interview_area.text)
            intent.putExtra("maxSel", 1)
            // Request code 100 is what the result handler must match to read the chosen area.
            startActivityForResult(intent, 100)
        }
        binding.interviewAddressView.setText(result.interview_address.text)
        binding.contactNameView.setText(result.contact_name.text)
        binding.contactAreaCodeView.setText(result.contact_tel.contact_tel_area.text)
        binding.contactNumberView.setText(result.contact_tel.contact_tel_num.text)
        binding.contactExtView.setText(result.contact_tel.contact_tel_ext.text)
        binding.contactPhoneView.setText(result.contact_phone.text)
        binding.interviewRemarkView.setText(result.interview_remark.text)
    }

    /**
     * The send is kept first, then the talent's contact type decides. "1" sends, "2" asks before
     * using one of the plan's contacts, "3" offers the plans page; any other value sends nothing.
     * The dialogs use the chat's texts for the same gate.
     */
    fun checkContactAndSend() {
        callback = ::send
        when (viewModel.contactTalentTypeResult.value) {
            "1" -> callback?.invoke()
            "2" -> DialogBuilder(this).apply {
                title = getString(R.string.message_contact_limit_title).replace("*", "前往約面試")
                message = getString(R.string.message_contact_limit_message)
                positiveText = getString(R.string.message_contact_limit_confirm)
                negativeText = getString(R.string.cancel)
                // Confirming unlocks the contact.
                callback = { memberViewModel.unlockTalentContact(talentId, jobId, ContactForBidTYpe.GO_INVITE, "apply") }
                cancelable = true
            }.show()
            "3" -> DialogBuilder(this).apply {
                title = getString(R.string.message_upgrade_title)
                message = getString(R.string.message_upgrade_message)
                positiveText = getString(R.string.message_upgrade_confirm)
                negativeText = getString(R.string.cancel)
                // The plans page, as the chat's upgrade.
                callback = UpgradeConfirmAction(1, this@ZalmeLin)
                cancelable = true
            }.show()
        }
    }

    fun send() {
        viewModel.sendZalmeLin(
            jobId = jobId, talentId = talentId, resumeId = resumeId, oldInterviewId = oldInterviewId,
            interviewTime = binding.interviewTimeView.text.toString(),
            interviewArea = interviewEditResult?.interview_area?.value.orEmpty(),
            interviewAddress = binding.interviewAddressView.text.toString(),
            contactName = binding.contactNameView.text.toString(),
            contactTelArea = binding.contactAreaCodeView.text.toString(),
            contactTelNum = binding.contactNumberView.text.toString(),
            contactTelExt = binding.contactExtView.text.toString(),
            contactPhone = binding.contactPhoneView.text.toString(),
            interviewRemark = binding.interviewRemarkView.text.toString()
        )
    }

    /** The area picker answers 300 with the chosen area's value and its text. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val area = interviewEditResult?.interview_area
        if (requestCode == 100 && resultCode == 300 && data != null && area != null) {
            area.value = data.getStringExtra("value").orEmpty()
            area.text = data.getStringExtra("str").orEmpty()
            binding.interviewAreaView.text = area.text
        }
    }

    private fun showError(view: TextView, message: String) {
        view.text = message
        view.visibility = if (message != "") View.VISIBLE else View.INVISIBLE
    }

    fun showToast(message: String) {
        showMessage(message)
    }
}
