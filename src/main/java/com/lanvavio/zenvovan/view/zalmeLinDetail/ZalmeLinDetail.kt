/*
 * Shows one interview record by id, lets the user dial its contact numbers, open the ZalmeLin
 * screen for it and ask for a status change. onCreate reads the ids from the intent, wires the
 * clicks, registers observers on the view model's loading, detail and status-change data, and only
 * then requests the detail. Results come back only through those observers: the detail fills the
 * views, and a successful status change closes the screen. The interview id is the state shared by
 * the first load, the reload after ZalmeLin returns, the ZalmeLin launch and the status change.
 */
package com.lanvavio.zenvovan.view.zalmeLinDetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel

import ui.base.BaseBindingActivity

import app.util.MessageUtils.bindToast
import app.common.ContactType
import app.common.openContact
import app.state.ChangeInterviewStatusState
import app.state.InterviewRecordState

import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.databinding.ActivityZalmeLinReviewBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel

import empty.page.EmptyPageViewHolder

import presenter.ToastPresenter

import toast.ToastHolder

class ZalmeLinDetail : BaseBindingActivity<ActivityZalmeLinReviewBinding>() {
    /**
     * Each id is set in onCreate from the launching intent; a missing bundle or key leaves it
     * empty, since orEmpty turns a null string into an empty one.
     */
    var interviewId: String = ""
    var talentId: String = ""
    var jobId: String = ""
    var resumeId: String = ""
    /**
     * Created in onCreate and then only shown or dismissed by the isLoading observer.
     */
    var progressDialog: Dialog? = null
    var emptyPageViewHolder: EmptyPageViewHolder? = null
    /**
     * Koin resolves this lazily on first access, with a lifecycle tied to this activity.
     */
    val viewModel: ZalmeLinDetailViewModel by viewModel()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityZalmeLinReviewBinding = ActivityZalmeLinReviewBinding::inflate

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Back finishes the screen and returns true, so the event goes no further; no result is
        // set on this path, so the caller gets Android's default cancelled result. Other keys fall
        // through to the base class.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one used to open the ZalmeLin editor below; the detail is reloaded
        // after that screen returns, whatever its result code, so edits made there show up here.
        if (requestCode == 1) {
            viewModel.getDetail(interviewId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the observers are registered, so the first loading state can already show
        // it.
        progressDialog = progressDialog()
        emptyPageViewHolder = EmptyPageViewHolder(binding.emptyPageBinding)
        intent.extras?.let { args ->
            interviewId = args.getString("interview_id").orEmpty()
            talentId = args.getString("talent_id").orEmpty()
            jobId = args.getString("job_id").orEmpty()
            resumeId = args.getString("resume_id").orEmpty()
        }
        binding.button.setOnClickListener {
            // The outcome arrives in the changeInterivewResult observer, not here.
            viewModel.changeInterviewStatus(interviewId)
        }
        binding.constraintLayout.setOnClickListener {
            // Only the interview id is passed to ZalmeLin.
            val intent = Intent(this, ZalmeLin::class.java)
            intent.putExtra("interview_id", interviewId)
            startActivityForResult(intent, 1)
        }
        viewModel.isLoading.observe(this, Observer {
            if (it) {
                // The ?. calls do nothing if no dialog was created.
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        })
        // A loaded record fills the job, time, place and contact rows; the error states only show
        // their message.
        viewModel.detailResult.observe(this, Observer {
            when (it) {
                is InterviewRecordState.Success -> {
                    // The record sits two levels down: the state's data, then that response's
                    // data.
                    val item = it.data.data
                    binding.textView.text = item.job_name
                    binding.textView2.text = item.job_salary
                    // A past interview's time reads 已過期 in red, and any button style but "1"
                    // disables the change and the status button.
                    if (item.is_interview_expired) {
                        // Two spaces separate the time from the expired label.
                        binding.textView3.text = "${item.interview_time}  已過期"
                        binding.textView3.setTextColor(getColor(com.lanvavio.zenvovan.R.color.red))
                    } else {
                        binding.textView3.text = item.interview_time
                    }
                    // Both controls are re-evaluated on each load, so a reload can enable or
                    // disable them again.
                    binding.button.isEnabled = item.bottom_button_style == "1"
                    binding.constraintLayout.isEnabled = item.bottom_button_style == "1"
                    binding.textView4.text = item.interview_address
                    binding.textView5.text = item.contact_name
                    binding.textView6.text = item.contact_tel_phone
                    binding.textView7.text = item.contact_phone
                    binding.textView8.text = item.interview_remark
                    // The landline and the cell dial.
                    binding.textView6.setOnClickListener { openContact(item.contact_tel_phone, ContactType.TELEPHONE) }
                    binding.textView7.setOnClickListener { openContact(item.contact_phone, ContactType.MOBILE) }
                }
                is InterviewRecordState.ErrorNotLogin -> {
                    // This message and the Failure one may be null and become an empty toast; the
                    // Error message is passed as is.
                    showToast(it.message.orEmpty())
                }
                is InterviewRecordState.Failure -> {
                    showToast(it.message.orEmpty())
                }
                is InterviewRecordState.Error -> {
                    showToast(it.message)
                }
            }
        })
        viewModel.changeInterivewResult.observe(this, Observer {
            when (it) {
                is ChangeInterviewStatusState.Success -> {
                    // The server's message shows and the screen closes with result 101, on which
                    // the chat follows its next reload to the end.
                    if (it.data.message != "") showToast(it.data.message)
                    // The result must be set before finish for the caller to receive it.
                    setResult(101)
                    finish()
                }
                is ChangeInterviewStatusState.Error -> {
                    showToast(it.message)
                }
                is ChangeInterviewStatusState.Failure -> {
                    showToast(it.message)
                }
            }
        })
        // Called after every observer is registered, so the first loading, detail and error states
        // reach them.
        viewModel.getDetail(interviewId)
    }

    // Only one toast is shown at a time; the shared holder keeps the last one so it can be cancelled.
    @SuppressLint("WrongConstant", "ShowToast")
    fun showToast(message: String) {
        ToastHolder.toast?.cancel()
        // The toast and its view are built on the application context rather than the activity.
        val toast = Toast(this.applicationContext)
        ToastHolder.toast = toast

        val layout: LinearLayout
        val layoutBinding = LabelBinding.inflate(LayoutInflater.from(this.applicationContext))
        val titleText = layoutBinding.title

        val content = bindToast(titleText, message, toast)
        layout = layoutBinding.rootView as LinearLayout

        ToastPresenter.present(layout, content, toast, layout, 0)

        // Centred with no offset, and set before show so it takes effect for this display.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
