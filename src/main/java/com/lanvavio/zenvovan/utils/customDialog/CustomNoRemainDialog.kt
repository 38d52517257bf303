/*
 * Shows a one-button notice dialog whose message and button label depend on a DialogStyle.
 * CustomNoRemainDialog only holds the context, callback, style, content and the late-initialized
 * dialog and binding. The companion extension showCustomNoRemainDialog creates the instance,
 * assigns dialog and binding, fills in the texts, sizes the window and shows it. The button is the
 * only path to onConfirm, which forwards to the caller's callback.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogNoRemainBinding
import app.view.setOnDebouncedClickListener

class CustomNoRemainDialog(
    private val context: Context,
    private val dialogCallBack: DialogCallBack,
    private val style: DialogStyle,
    private val content: String = "",) {

    private lateinit var dialog: Dialog

    private lateinit var binding: DialogNoRemainBinding

    companion object {
        /**
         * Only confirm forwards to callback; onCancel does nothing, so callback runs only on the
         * OK button.
         */
        fun Context.showCustomNoRemainDialog(style: DialogStyle,
                                             content: String = "",
                                             callback: () -> Unit = {}) {

            // dialog and binding are lateinit, so they must be assigned below before any access to
            // dialog.dialog or dialog.binding; otherwise an UninitializedPropertyAccessException
            // is thrown.
            val dialog = CustomNoRemainDialog(this, object : DialogCallBack {

                override fun onCancel() {
                }

                override fun onError(code: Int, title: String, content: String) {
                }

                override fun onInput(input: String) {
                }

                override fun onConfirm() {
                    callback()
                }
            }, style, content)

            // 資源獲取
            val context = dialog.context

            // dialog 創建
            dialog.dialog = Dialog(context, R.style.scaleDialog)

            // xml 創建
            val dialogBinding = DialogNoRemainBinding.inflate(LayoutInflater.from(context))
            dialog.binding = dialogBinding
            dialog.dialog.setContentView(dialogBinding.root)

            // 設置 style 不同
            when (dialog.style) {
                DialogStyle.SOME_PERMISSION -> {
                    dialogBinding.textView.text = "目前尚無徵才方案\n請先升級方案，才能刊登職缺唷!"
                    dialogBinding.button.text = "前往"
                }
                DialogStyle.NO_QUOTA -> {
                    dialogBinding.textView.text = "您的方案刊登額度已用完。\n如需升級請聯繫客服"
                    dialogBinding.button.text = "我知道了"
                }
                // Only this style shows content, so with the default empty string the message is
                // blank. Styles not listed keep the layout's own texts.
                DialogStyle.OpenJobNoQuota -> {
                    dialogBinding.textView.text = dialog.content
                    dialogBinding.button.text = "我知道了"
                }
                else -> {}
            }

            dialog.dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            dialog.dialog.setCancelable(true)
            // Back press and outside touches close the dialog without calling onConfirm or
            // onCancel.
            dialog.dialog.setCanceledOnTouchOutside(true)

            // 監聽器設置
            dialog.binding.button.setOnDebouncedClickListener {

                //  回傳資訊
                dialog.dialogCallBack.onConfirm()
                // onConfirm runs while the dialog is still showing, and the dismissal follows it.
                dialog.dialog.dismiss()
            }
            dialog.dialog.show()
        }
    }
}
