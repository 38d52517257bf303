@file:JvmName("NetworkUtils")

package app.common

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R

/** Shows a confirm leave dialog for the business edition. */
fun showLeaveDialog(activity: Activity) {
    val builder = AlertDialog.Builder(activity)
    builder.setTitle("")
    builder.setMessage("確定要離開熊班企業版？")
    builder.setNegativeButton("取消", DismissDialogListener())
    builder.setPositiveButton("確定", DismissActivityListener(activity))
    val dialog = builder.create()
    dialog.show()
    // getButton returns null until the dialog is shown, so the colour can only be set after
    // show().
    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.darkA))
}

/** Closes [activity]: the leave dialog's confirm button ends the screen it was shown on. */
fun closeActivity(activity: Activity) {
    activity.finish()
}
