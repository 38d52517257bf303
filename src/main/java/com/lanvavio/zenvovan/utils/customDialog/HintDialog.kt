/*
 * Shows a confirm/cancel hint dialog fragment whose title, content, button labels and button
 * actions are set through public properties before it is shown. initView copies those properties
 * into the binding and wires each button to its callback. The dialog itself is passed as the
 * callback's receiver, so a callback can dismiss it or read its fields. Tapping outside the dialog
 * does not cancel it.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentHintDialogBinding
import com.lanvavio.zenvovan.view.base.BaseDialogFragment
import com.google.android.gms.internal.common.CommonViewUtils

class HintDialog(
    private val activity: FragmentActivity? = null,
): BaseDialogFragment<FragmentHintDialogBinding>(
    FragmentHintDialogBinding::inflate,
    height = ViewGroup.LayoutParams.WRAP_CONTENT
) {

    var titleText: String? = null
    var contentText: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var confirmListener: ActionCallback? = null
    var cancelListener: ActionCallback? = null

    override fun getTheme(): Int = R.style.HintDialogTheme

    override fun initView() {
        // The listeners are read once here, so assigning new ones after initView has run does not
        // change what the buttons do.
        val confirm = confirmListener
        val cancel = cancelListener
        binding!!.apply {
            textView1.text = titleText
            textView.text = contentText
            goBtn.text = confirmText
            CommonViewUtils.setOnClickListener(goBtn) {
                confirm?.invoke(this@HintDialog)
            }

            cancelBtn.text = cancelText
            CommonViewUtils.setOnClickListener(cancelBtn) {
                cancel?.invoke(this@HintDialog)
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object
}

typealias ActionCallback = HintDialog.() -> Unit
