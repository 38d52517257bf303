/*
 * Shows a security alert as a dialog fragment whose content and callbacks come from a
 * SecurityAlertConfig. The caller must set config before views are initialised. The base class
 * inflates the layout through BindingInflater. initViews then fills the image, title, description
 * and buttons from config, and leaves the views untouched when config is null. buildSpannableText
 * styles the description by colouring each occurrence of every red keyword and bolding each
 * occurrence of every bold keyword.
 */
package app.dialog

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.t_2
import app.R
import ui.base.BaseBindingDialogFragment
import app.ui.binding.DialogSecurityAlertBinding
import app.view.setOnDebouncedClickListener

class SecurityAlertFragment(
    val owner: t_2? = null
) : BaseBindingDialogFragment<DialogSecurityAlertBinding>(BindingInflater) {

    var config: SecurityAlertConfig? = null

    override fun getLayoutId(): Int = R.style.SecurityAlertDialogTheme

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSecurityAlertBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): DialogSecurityAlertBinding {
            // The view is always inflated unattached and is added by hand only when attachToRoot
            // is true; in that case container must be non-null.
            val root = inflater.inflate(R.layout.dialog_security_alert, container, false)
            if (attachToRoot) {
                container!!.addView(root)
            }
            return DialogSecurityAlertBinding.bind(root)
        }
    }

    override fun initViews() {
        // config is read once here, so changes made after initViews do not reach the views.
        val c = config ?: return
        dialog?.setCanceledOnTouchOutside(true)
        binding.alertImage.apply {
            setImageResource(c.imageResId)
        }
        binding.titleText.apply {
            text = c.title
        }

        binding.descriptionText.apply {
            val spannable = buildSpannableText(c.description, c.redKeywords, c.boldKeywords)
            text = spannable
        }

        binding.primaryButton.apply {
            text = c.primaryButtonText
        }

        // The secondary button is shown and wired only when a label is set; a label without
        // onSecondaryClick gives a button that does nothing.
        c.secondaryButtonText?.let {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = it
            binding.secondaryButton.setOnDebouncedClickListener {
                c.onSecondaryClick?.invoke()
            }
        }

        binding.primaryButton.setOnDebouncedClickListener {
            c.onPrimaryClick()
        }
    }
    /**
     * Red and bold spans are applied independently, so a word in both lists ends up red and bold.
     */
    private fun buildSpannableText(text: String, redKeywords: List<String>, boldKeywords: List<String>): SpannableString {
        val spannableString = SpannableString(text)
        // Holds the resolved colour value used for every red span.
        val context = ContextCompat.getColor(
            requireContext(),
            R.color.ic_blocked_state_color
        )
        redKeywords.forEach { keyword ->
            var startIndex = text.indexOf(keyword)
            while (startIndex >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(context),
                    startIndex,
                    startIndex + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search restarts one character after each match, so occurrences can overlap;
                // for example, "aa" in "aaa" is spanned at 0..2 and at 1..3.
                startIndex = text.indexOf(keyword, startIndex + 1)
            }
        }

        boldKeywords.forEach { keyword ->
            var startIndex = text.indexOf(keyword)
            while (startIndex >= 0) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Same overlapping search as for the red keywords.
                startIndex = text.indexOf(keyword, startIndex + 1)
            }
        }

        return spannableString
    }
}
