package app.dialog

import android.content.DialogInterface

/**
 * The button listeners of the AlertDialogs in Dialogs.kt: each runs the action the dialog was
 * given; the AlertDialog closes itself after a button tap.
 */
class ConfirmDialogListener(private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onConfirm.invoke()
    }
}

class PositiveListener(private val onPositive: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onPositive.invoke()
    }
}

class NegativeListener(private val onNegative: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onNegative.invoke()
    }
}

class DeleteConfirmListener(private val onAction: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onAction.invoke()
    }
}
