/*
 * Shows an interview check row. A status code picks the icon and whether the two buttons use theme
 * or gray styling. bindInterviewButtons resets the row to the waiting look with fixed text and
 * attaches the two button listeners. The inner callback sends the report through midaRenViewModel
 * on the activity reached from MessagesCallBack, then calls bindInterviewButtons.
 * handleReportResult turns a report response into the given callback, a toast or a dialog.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import android.app.Activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import callback.ReportInterviewCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemMessagesCheckInterviewBinding
import com.lanvavio.zenvovan.utils.customDialog.CustomAlertWithOnlyTextDialog
import com.lanvavio.zenvovan.view.main.InterviewClickListener
import com.lanvavio.zenvovan.view.messages.MessagesActivityCallBack
import com.lanvavio.zenvovan.view.messages.MessagesCallBack
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.google.android.gms.internal.common.CommonViewUtils

class ViewHolderMessagesCheckInterview(val binding: ItemMessagesCheckInterviewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    // 設定狀態圖
    private fun setStatusImage(status: String) {
        // "0" gives the error icon with theme styling, "1" waiting and "2" success with gray
        // styling, and "3" the error icon with gray styling. Any other value leaves the icon and
        // colours from the previous bind untouched.
        when (status) {
            "0" -> applyStatusStyle(R.drawable.ic_call_result_error, isError = true)
            "1" -> applyStatusStyle(R.drawable.ic_call_result_waiting, isError = false)
            "2" -> applyStatusStyle(R.drawable.ic_call_result_success, isError = false)
            "3" -> applyStatusStyle(R.drawable.ic_call_result_error, isError = false)
            else -> { }
        }
    }

    // 設定icon + 顏色
    private fun applyStatusStyle(iconRes: Int, isError: Boolean) {
        binding.apply {
            iconImage.setImageResource(iconRes)

            val context = itemView.context
            // The error case uses theme colour and theme backgrounds for both buttons; every other
            // case uses dark gray text and gray backgrounds.
            if (isError) {
                messagesNoInterviewButton.setTextColor(ContextCompat.getColor(context, R.color.color_center_theme))
                messagesNoInterviewButton.setBackgroundResource(R.drawable.rounded_theme_5_false)
                messagesHaveInterviewButton.setBackgroundResource(R.drawable.rounded_theme_5_true)
            } else {
                messagesNoInterviewButton.setTextColor(ContextCompat.getColor(context, R.color.color_DarkGray))
                messagesNoInterviewButton.setBackgroundResource(R.drawable.rounded_gray_5_false)
                messagesHaveInterviewButton.setBackgroundResource(R.drawable.rounded_gray_5_true)
            }
        }
    }

    // 面試通知
    internal fun bindInterviewButtons() {
        // Always applies status "1", so after either report the row shows the waiting icon and
        // gray buttons, whatever status it had before.
        setStatusImage("1")
        binding.apply {
            descriptionText.text = "已回覆面試確認"
            CommonViewUtils.setOnClickListener(messagesNoInterviewButton, InterviewClickListener(6)) // 沒有去面試
            CommonViewUtils.setOnClickListener(messagesHaveInterviewButton, InterviewClickListener(7)) // 已經去了
        }
    }

    private fun showToast(message: String) {
        // The as? cast yields null for a context that is not an Activity, and the toast is then
        // skipped instead of throwing.
        val activity = itemView.context as? Activity ?: return
        CustomToast().show(activity, message)
    }

    /**
     * Being inner, it can call this holder's bindInterviewButtons. Both methods cast
     * messagesCallBack to MessagesActivityCallBack, so passing any other MessagesCallBack type
     * throws ClassCastException.
     */
    inner class ReportNoInterviewCallbackImpl(
        private val interviewId: String,
        private val messagesCallBack: MessagesCallBack
    ) : ReportInterviewCallback {

        /**
         * Sends interviewId with code "4" and no note parameters, then restyles the row at once
         * without waiting for the request's result.
         */
        override fun onCancelInterview() {
            (messagesCallBack as MessagesActivityCallBack)
                .activity
                .midaRenViewModel
                .midaRen(interviewId, "4")

            bindInterviewButtons()
        }

        /**
         * Sends code "3" with a GoToViewNotesParam built from the activity's jobTypeCh,
         * jobPosition and occupation, then restyles the row at once.
         */
        override fun onMidaRen() {
            (messagesCallBack as MessagesActivityCallBack).activity.apply {
                midaRenViewModel.midaRen(
                    interviewId,
                    "3",
                    MidaRenViewModel.GoToViewNotesParam(
                        type = jobTypeCh,
                        position = jobPosition,
                        occupation = occupation
                    )
                )
            }

            bindInterviewButtons()
        }
    }

    fun handleReportResult(
        status: String,
        reason: String,
        callback: () -> Unit
    ) {
        // Status "0" runs callback, and status "3" picks a message by reason. Any other status, or
        // a reason outside "2" to "6", does nothing. For example, status "3" with reason "5" shows
        // a toast.
        when (status) {
            "0" -> callback.invoke()
            "3" -> {
                when (reason) {
                    "2" -> showToast("無法與黑名單的人才聯繫唷！")
                    "3" -> showToast("職缺已刪除，無法聯繫唷！")
                    "4" -> showToast("履歷已刪除，無法聯繫唷！")
                    "5" -> showToast("該人才已檢舉回報")
                    "6" -> {
                        val context = itemView.context
                        // Reason "6" opens a cancelable dialog with its texts taken from string
                        // resources; the negative label uses a resource referenced by raw id. An
                        // empty callback is set for the positive action.
                        CustomAlertWithOnlyTextDialog(context).apply {
                            title = context.getString(R.string.dialog_report_title)
                            content = context.getString(R.string.dialog_report_content)
                            positiveText = context.getString(R.string.dialog_report_ok)
                            this.callback = { }
                            negativeText = context.getString(2131624078)
                            isCancelable = true
                            showDialog()
                        }
                    }
                }
            }
        }
    }
}
