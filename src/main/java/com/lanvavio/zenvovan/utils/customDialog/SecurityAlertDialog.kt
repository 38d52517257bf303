/*
 * Shows a security alert built from a SecurityAlertConfig that must be assigned to config before
 * initView is called; if config is null, initView returns and binds nothing. initView fills the
 * image and title, marks every case-sensitive occurrence of each red and bold keyword in the
 * description with spans, and wires the buttons. Each button click runs its callback and then
 * dismisses the dialog. The second button is made visible only when the config supplies its text.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogSecurityAlertBinding
import com.lanvavio.zenvovan.view.base.BaseDialogFragment
import com.google.android.gms.internal.common.CommonViewUtils

class SecurityAlertDialog(private val activity: FragmentActivity? = null) : BaseDialogFragment<DialogSecurityAlertBinding>(
    DialogSecurityAlertBinding::inflate, height = ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Read only inside initView, so changing it after the view is set up does not update what is
     * shown.
     */
    var config: SecurityAlertConfig? = null

    fun getLayoutId(): Int = R.layout.dialog_security_alert

    override fun initView() {
        // 2️⃣ 確保點擊背景時 Dialog 會被關閉
        val currentConfig = config ?: return
        // Sits after the null check, so outside-touch cancelling is enabled only when a config
        // exists.
        dialog?.setCanceledOnTouchOutside(true)
        binding!!.apply {
            ivSecurityAlertImage.apply {
                setImageResource(currentConfig.imageResId)
            }

            tvSecurityAlertTitle.text = currentConfig.title

            // 3. 處理 description 的顏色和粗體
            val description = currentConfig.description
            val spannable = SpannableString(description)
            val redColor = ContextCompat.getColor(requireContext(), R.color.orange_ed6b01_color)
            currentConfig.redKeywords.forEach { keyword ->
                var startIndex = description.indexOf(keyword, 0, ignoreCase = false)
                while (startIndex >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(redColor),
                        startIndex,
                        startIndex + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Searching from startIndex + 1 also finds overlapping matches, e.g. "aa" in
                    // "aaa" is colored at 0 and again at 1.
                    startIndex = description.indexOf(keyword, startIndex + 1, ignoreCase = false)
                }
            }

            // Bold spans are applied the same way and may overlap the color spans, so a word
            // listed in both lists ends up orange and bold.
            currentConfig.boldKeywords.forEach { keyword ->
                var startIndex = description.indexOf(keyword, 0, ignoreCase = false)
                while (startIndex >= 0) {
                    spannable.setSpan( 
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    startIndex = description.indexOf(keyword, startIndex + 1, ignoreCase = false)
                }
            }
            tvSecurityAlertContent.text = spannable

            btSecurityConfirm.text = currentConfig.primaryButtonText

            // ✅ 要不要顯示第二顆按鈕
            if (currentConfig.secondaryButtonText != null) {
                btSecurityOptionalConfirm.isVisible = true
                btSecurityOptionalConfirm.text = currentConfig.secondaryButtonText
                CommonViewUtils.setOnClickListener(btSecurityOptionalConfirm) {
                    // onSecondaryClick may be null; the dialog still dismisses.
                    currentConfig.onSecondaryClick?.invoke()
                    dismiss()
                }
            }

            CommonViewUtils.setOnClickListener(btSecurityConfirm) {
                // The callback runs before dismiss, while the dialog is still attached.
                currentConfig.onPrimaryClick()
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
