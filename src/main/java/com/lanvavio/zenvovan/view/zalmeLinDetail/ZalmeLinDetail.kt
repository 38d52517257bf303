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
import androidx.lifecycle.ViewModelProvider

import ui.base.BaseBindingActivity

import binder.bindToast

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityZalmeLinReviewBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel

import empty.page.EmptyPageViewHolder

import presenter.ToastPresenter

import toast.ToastHolder

/**
 * The four ids come from the launching intent; only interviewId is used by the actions on this
 * screen.
 */
class ZalmeLinDetail : BaseBindingActivity<ActivityZalmeLinReviewBinding>() {
    var interviewId: String = ""
    var talentId: String = ""
    var jobId: String = ""
    var resumeId: String = ""
    var progressDialog: Dialog? = null
    val viewModel: ZalmeLinDetailViewModel by lazy { ViewModelProvider(this)[ZalmeLinDetailViewModel::class.java] }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityZalmeLinReviewBinding = ActivityZalmeLinReviewBinding::inflate

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        when (keyCode) {
            // Back closes the screen directly and consumes the key, so no result is set here.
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
        // Request code 1 is the one used to open EditInterviewDetail below; the detail is reloaded
        // after that screen returns, whatever its result code, so edits made there show up here.
        if (requestCode == 1) {
            viewModel.getDetail(interviewId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = createProgressDialog(this)
        emptyPageViewHolder = EmptyPageViewHolder(binding().image)
        // Missing extras leave every id as an empty string, and getDetail below still runs with
        // that empty interviewId.
        intent.extras?.let { args ->
            interviewId = args.getString("interview_id").orEmpty()
            talentId = args.getString("talent_id").orEmpty()
            jobId = args.getString("job_id").orEmpty()
            resumeId = args.getString("resume_id").orEmpty()
        }
        binding().buttonAccept.setOnClickListener {
            viewModel.changeInterview(interviewId, true)
        }
        binding().buttonIgnore.setOnClickListener {
            viewModel.chechInterviewTime(interviewId)
        }
        binding().layoutDetail.setOnClickListener {
            val intent = Intent(this, EditInterviewDetail::class.java)
            intent.putExtra("interview_id", interviewId)
            startActivityForResult(intent, 1)
        }
        // The progress dialog follows isLoading: it is shown on true and dismissed on false.
        viewModel.isLoading.observe(this, Observer {
            if (it) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        })
        // Detail responses only surface a message for codes 0 and -1; other codes are ignored
        // here.
        viewModel.detailResult.observe(this, Observer {
            when (it.code) {
                0 -> {
                    showToast(it.msg)
                }
                -1 -> {
                    showToast(it.msg)
                }
            }
        })
        viewModel.changeInterivewResult.observe(this, Observer {
            when (it.code) {
                0 -> {
                    // A successful accept or ignore closes this screen and reports RESULT_CANCELED
                    // to the caller.
                    setResult(RESULT_CANCELED)
                    finish()
                }
                -1 -> {
                    showToast(it.msg)
                }
                else -> {
                    showToast(it.msg)
                }
            }
        })
        // Ignoring runs in two steps: chechInterviewTime posts true or false here, and only true
        // goes on to changeInterview with false; on false the interview is left unchanged and a
        // toast is shown instead.
        viewModel.warrningStatus.observe(this, Observer {
            if (it) {
                viewModel.changeInterview(interviewId, false)
            } else {
                showToast(getString(R.string.interview_status_info_5, applicationContext.getString(R.string.TC80_301)))
            }
        })
        viewModel.getDetail(interviewId)
    }

    // Only one toast is shown at a time; the shared holder keeps the last one so it can be cancelled.
    @SuppressLint("WrongConstant", "ShowToast")
    fun showToast(message: String) {
        // Cancelling the previous toast before storing the new one keeps rapid messages from
        // piling up.
        ToastHolder.toast?.cancel()
        val toast = Toast(this.applicationContext)
        ToastHolder.toast = toast

        val layout: LinearLayout
        val layoutBinding = LabelBinding.inflate(LayoutInflater.from(this.applicationContext))
        val titleText = layoutBinding.title

        val content = bindToast(titleText, message, toast)
        layout = layoutBinding.container as LinearLayout

        ToastPresenter.present(layout, content, toast, layout, 0)

        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
