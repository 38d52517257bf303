/*
 * Top-level helpers that each build and show one dialog. Most use the framework
 * AlertDialog.Builder with string resources, show the dialog, and then recolour its positive and
 * negative buttons. showBuilderDialog and showRetryDialog go through DialogBuilder instead, and
 * showHintDialog goes through HintDialog and a fragment manager. Callers pass lambdas that the
 * button listeners or the builder callback run when a button is tapped.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import account.DismissDialogListener
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import app.common.DismissActivityListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.base.BaseActivity

fun showConfirmDialog(context: Context, onConfirm: () -> Unit) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(context.getString(R.string.base_page_dialog_all_title_notice))
    builder.setMessage(context.getString(R.string.base_page_dialog_logout_content))

    // ConfirmDialogListener wraps onConfirm, so onConfirm runs only when the positive button is
    // pressed.
    builder.setPositiveButton(
        context.getString(R.string.base_page_dialog_all_btn_confirm),
        ConfirmDialogListener(onConfirm)
    )

    builder.setNegativeButton(
        context.getString(R.string.base_page_dialog_all_btn_cancel),
        DismissDialogListener(0)
    )

    val dialog = builder.create()
    // show() must come first: getButton only finds the buttons once the dialog has been shown, and
    // before that the calls would get null.
    dialog.show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.main_color))
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.dot_off))
}

/**
 * Works like showConfirmDialog but gives each button its own action, and taps outside the dialog
 * do not close it.
 */
fun showNonCancelableDialog(context: Context, onPositive: () -> Unit, onNegative: () -> Unit) {
    val builder = AlertDialog.Builder(context)

    builder.setTitle(context.getString(R.string.base_page_dialog_all_title_system))
    builder.setMessage(context.getString(R.string.version_check_tips))

    builder.setPositiveButton(
        context.getString(R.string.base_page_dialog_all_btn_ok),
        PositiveListener(onPositive)
    )
    builder.setNegativeButton(
        context.getString(R.string.base_page_dialog_all_btn_cancel),
        NegativeListener(onNegative)
    )

    val dialog = builder.create()
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.main_color))
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.dot_off))
}


/**
 * An extension on BaseActivity, so the activity is both the dialog's context and the value that
 * DismissActivityListener receives. Its title and message are fixed strings, not resources.
 */
fun BaseActivity.showLeaveDialog() {
    val builder = AlertDialog.Builder(this@showLeaveDialog)

    builder.setTitle("確定離開嗎？")
    builder.setMessage("是否要離開熊班企業版？")

    builder.setPositiveButton("確定", DismissActivityListener(this@showLeaveDialog))
    builder.setNegativeButton(
        "取消", DismissDialogListener(1)
    )

    val dialog = builder.create()
    dialog.show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.main_color))
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.dot_off))
}

/**
 * Uses DialogBuilder, so the dialog shows the empty_state layout. Cancel only dismisses, and
 * confirm runs onPositive before dismissing.
 */
fun showBuilderDialog(context: Context, onPositive: () -> Unit) {
    DialogBuilder(context).apply {
        title = context.getString(R.string.base_page_dialog_all_title_notice)
        message = context.getString(R.string.base_page_dialog_loss_content)
        positiveText = context.getString(R.string.base_page_dialog_all_btn_ok)
        callback = { onPositive.invoke() }
        negativeText = context.getString(R.string.base_page_dialog_all_btn_cancel)
        cancelable = true
    }.show()
}

/**
 * Does nothing when context is null. HintDialog is shown only if it is not already visible and
 * both its manager and that manager's supportFragmentManager are non-null; it is shown under the
 * tag HintDialogTag.
 */
fun showHintDialog(fragment: FragmentActivity, context: Context?, onAction: () -> Unit) {
    context?.let {
        HintDialog(fragment).apply {
            title = it.getString(R.string.resume_hint_dialog_title)
            message = it.getString(R.string.resume_hint_dialog_content)
            positiveText = it.getString(R.string.base_page_dialog_all_btn_cancel)
            negativeText = it.getString(R.string.resume_hint_dialog_button_left)
            positiveAction = onAction
            // An empty lambda, so the negative button runs no extra action.
            negativeAction = {}
        }.also { dialog ->
            if (!dialog.isVisible) {
                dialog.manager?.supportFragmentManager?.let { fragmentManager ->
                    dialog.show(fragmentManager, "HintDialogTag")
                }
            }
        }
    }
}


/**
 * Follows the same order of calls as showConfirmDialog, with DeleteConfirmListener running
 * onAction on the positive button.
 */
fun showDeleteDialog(context: Context, onAction: () -> Unit) {
    val builder = AlertDialog.Builder(context)

    builder.setTitle(context.getString(R.string.base_page_dialog_all_title_notice))
    builder.setMessage(context.getString(R.string.talent_space_modify_dialog_title))

    builder.setPositiveButton(
        context.getString(R.string.base_page_dialog_all_btn_ok),
        DeleteConfirmListener(onAction)
    )
    builder.setNegativeButton(
        context.getString(R.string.base_page_dialog_all_btn_cancel),
        DismissDialogListener(0)
    )

    val dialog = builder.create()
    dialog.show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.main_color))
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.dot_off))
}

/**
 * Works like showBuilderDialog but with network-error texts. onRetry runs when confirm is tapped,
 * and the dialog can be cancelled.
 */
fun showRetryDialog(
    context: Context,
    onRetry: () -> Unit
) {
    DialogBuilder(context).apply {
        title = context.getString(R.string.common_network_error_tips_title)
        message = context.getString(R.string.common_network_error_tips_content)
        positiveText = context.getString(R.string.base_page_dialog_all_btn_confirm)
        callback = { onRetry.invoke() }
        negativeText = context.getString(R.string.base_page_dialog_all_btn_cancel)
        cancelable = true
    }.show()
}
