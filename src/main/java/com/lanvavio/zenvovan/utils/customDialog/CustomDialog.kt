/*
 * Gathers stateless helpers that build dialogs in three ways. createDialog returns an unshown,
 * non-cancelable Dialog on the common layout. Most of the others build a framework AlertDialog,
 * show it at once and then recolor its buttons. showTextDialog, showOnlyTextDialog and
 * showHintDialog fill in and show CustomAlertWithOnlyTextDialog or HintDialog instances.
 * showDeleteDialog differs by returning an unshown AlertDialog and leaving show() to the caller.
 * Titles and messages come from string resources, except in showLeaveCompanyDialog, which uses
 * fixed literals.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogDeleteBinding
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.main.MainActivity

object CustomDialog {
    fun createDialog(context: Context): Dialog {
        val dialog = Dialog(context, 2131690234)
        dialog.setContentView(R.layout.common_dialog)
        dialog.window?.apply {
            setLayout(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        // Both back press and outside touches are blocked, so only code holding the returned
        // Dialog can close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Texts and click listeners are applied in the OnShowListener, so they are bound when the
     * dialog is shown, not when it is returned. The cancel button dismisses. The confirm button
     * only hands the clicked view, cast to AppCompatButton, to callback and leaves the dialog
     * open, so closing it after confirming is up to the callback.
     */
    fun MainActivity.showDeleteDialog(
        title: String,
        content: String,
        callback: ConfirmCallback
    ): AlertDialog {
        val binding = DialogDeleteBinding.inflate(LayoutInflater.from(this))
        return AlertDialog.Builder(this).apply {
            setView(binding.root)
            setCancelable(true)
        }.create().apply {
            setOnShowListener {
                binding.apply {
                    deleteTitle.text = title
                    deleteContent.text = content
                    cancelBtn.setOnClickListener {
                        dismiss()
                    }
                    confirmBtn.setOnClickListener {
                        callback(it as AppCompatButton)
                    }
                }
            }
        }
    }

    fun showConfirmDialog(context: Context, callback: () -> Unit) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.hint))
        builder.setMessage(context.getString(R.string.common_setting_save_member_launch_main_page_change))
        builder.setPositiveButton(context.getString(R.string.ok)) { _, _ ->
            callback()
        }
        // The empty negative handler still closes the dialog, because AlertDialog dismisses itself
        // after any of its buttons is clicked.
        builder.setNegativeButton(context.getString(R.string.add_member_cancel)) { _, _ ->
        }
        val dialog = builder.create()
        dialog.show()
        // Colors are applied after show() because getButton returns null until the dialog has been
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(context, R.color.colorPrimaryDark)
        )
    }

    fun showActionDialog(context: Context, callback: () -> Unit) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.hint))
        builder.setMessage(context.getString(R.string.common_setting_save_member_launch_main_event_change))
        builder.setPositiveButton(context.getString(R.string.common_setting_save_join_company_confirm)) { _, _ ->
            callback()
        }
        builder.setNegativeButton(context.getString(R.string.add_member_cancel)) { _, _ ->
        }
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(context, R.color.colorPrimaryDark)
        )
    }

    /**
     * Both buttons have empty handlers, so either one only closes the dialog.
     */
    fun showLeaveCompanyDialog(activity: BaseActivity) {
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("確定離開嗎？")
        builder.setMessage("是否要離開樂工企業版？")
        builder.setPositiveButton("確定") { _, _ ->
        }
        builder.setNegativeButton("取消") { _, _ ->
        }
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(activity, R.color.colorPrimary)
        )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(activity, R.color.colorPrimaryDark)
        )
    }

    /**
     * cancelCallback runs only for the negative button. The dialog stays cancelable by back press,
     * which closes it without calling either callback, while outside touches are disabled after
     * show().
     */
    fun showTwoChoiceDialog(
        context: Context,
        confirmCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.common_setting_save_join_company_title))
        builder.setMessage(context.getString(R.string.common_setting_save_join_company_content))
        builder.setPositiveButton(context.getString(R.string.common_setting_save_join_company_confirm)) { _, _ ->
            confirmCallback()
        }
        builder.setNegativeButton(context.getString(R.string.add_member_cancel)) { _, _ ->
            cancelCallback()
        }
        builder.create().apply {
            show()
            setCanceledOnTouchOutside(false)
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            )
        }
    }

    fun showTextDialog(context: Context, callback: () -> Unit) {
        CustomAlertWithOnlyTextDialog(context).apply {
            title = context.getString(R.string.text_dialog_normal_title)
            content = context.getString(R.string.text_dialog_normal_content)
            positiveText = context.getString(R.string.ok)
            this.callback = { callback() }
            // positiveText was just set, so this let always runs and the dialog also gets a cancel
            // button; that button does not call callback.
            positiveText?.let { negativeText = context.getString(R.string.add_member_cancel) }
            cancelable = true
            this.showDialog()
        }
    }

    fun showOnlyTextDialog(context: Context, callback: (() -> Unit)?) {
        CustomAlertWithOnlyTextDialog(context).apply {
            title = context.getString(R.string.hint)
            content = context.getString(R.string.common_setting_save_jobs_launch_main_event_change)
            positiveText = context.getString(R.string.common_setting_save_join_company_confirm)
            // A null callback still yields a working confirm button that just dismisses, since the
            // wrapper invokes it with a safe call.
            this.callback = { callback?.invoke() }
            positiveText?.let { negativeText = context.getString(R.string.add_member_cancel) }
            cancelable = true
            this.showDialog()
        }
    }

    /**
     * Nothing is shown when context is null; strings are resolved from context, while activity is
     * what HintDialog is built with.
     */
    fun showHintDialog(activity: FragmentActivity, context: Context?, callback: (() -> Unit)?) {
        context?.let {
            HintDialog(activity).apply {
                titleText = it.getString(R.string.plan_high_level_dialog_title)
                contentText = it.getString(R.string.plan_high_level_dialog_message)
                confirmText = it.getString(R.string.plan_high_level_dialog_btn)
                cancelText = it.getString(R.string.add_member_cancel)
                confirmListener = { callback?.invoke() }
                cancelListener = {}
                this.showDialog()
            }
        }
    }
}
