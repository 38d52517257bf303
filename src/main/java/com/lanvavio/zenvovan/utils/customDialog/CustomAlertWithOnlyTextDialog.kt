/*
 * Builds an AlertDialog around a text-only layout from properties the caller sets first: title,
 * content, both button texts, the positive callback and cancelability. Each buildDialog call
 * inflates a fresh binding and creates a new dialog from one shared builder, so property changes
 * only show up on the next build. A null text hides its view and a non-null one shows it. The
 * positive button runs the callback and then dismisses, while the negative button cancels without
 * touching the callback.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import app.util.dpToPx
import com.lanvavio.zenvovan.databinding.DialogWithOnlyTextBinding

class CustomAlertWithOnlyTextDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)
    private val inflater = LayoutInflater.from(context)

    var cancelable = true
    var title: String? = null
    var content: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var callback: (() -> Unit)? = null

    /**
     * Property values are read at call time; for example, title = null with content set gives a
     * dialog whose title view is GONE and whose content view is visible.
     */
    fun buildDialog(): AlertDialog {
        val binding = DialogWithOnlyTextBinding.inflate(inflater)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        title?.let {
            binding.tvDialogTitle.run {
                visibility = View.VISIBLE
                text = it
            }
        } ?: binding.tvDialogTitle.run {
            visibility = View.GONE
        }
        content?.let {
            binding.tvDialogContent.run {
                visibility = View.VISIBLE
                text = it
            }
        } ?: binding.tvDialogContent.run {
            visibility = View.GONE
        }
        positiveText?.let {
            binding.tvDialogRightButton.apply {
                visibility = View.VISIBLE
                text = positiveText
                setOnClickListener {
                    callback?.invoke()
                    dialog.dismiss()
                }
            }
        }?: binding.tvDialogRightButton.run {
            visibility = View.GONE
        }
        negativeText?.let {
            binding.tvDialogLeftButton.apply {
                visibility = View.VISIBLE
                text = this@CustomAlertWithOnlyTextDialog.negativeText
                setOnClickListener {
                    // cancel() is used rather than dismiss(), so callback is skipped here and the
                    // dialog goes through its cancel path.
                    dialog.cancel()
                }
            }
        }?: binding.tvDialogLeftButton.run {
            visibility = View.GONE
        }
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With the MATCH_PARENT width below, this padding leaves a 40dp gap on each side, and
            // the transparent window background lets only the inflated layout's own background
            // show.
            decorView.setPadding(40.dpToPx(), 0, 40.dpToPx(), 0)
            attributes = attributes.apply {
                width = MATCH_PARENT
                height = WRAP_CONTENT
            }
        }
        return dialog
    }

    fun showDialog() {
        buildDialog().show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
