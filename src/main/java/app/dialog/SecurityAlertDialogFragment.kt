/*
 * Adapts a SecurityPopupConfig into the SecurityAlertDialog's own config and shows it. The config
 * must be assigned to _securityPopupConfig before showDialog is called; otherwise nothing is
 * shown.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customDialog.SecurityAlertConfig
import com.lanvavio.zenvovan.utils.customDialog.SecurityAlertDialog

/**
 * The login screen's security popup: shows its [SecurityPopupConfig] in the security alert dialog.
 */
class SecurityAlertDialogFragment(val hostActivity: FragmentActivity?) {

    var _securityPopupConfig: SecurityPopupConfig? = null

    /**
     * There is one dialog per instance, built with the host activity. Every showDialog call reuses
     * it and replaces its config.
     */
    private val dialog = SecurityAlertDialog(hostActivity)

    val isVisible: Boolean
        get() = dialog.isVisible

    fun showDialog(manager: FragmentManager, tag: String) {
        val config = _securityPopupConfig ?: return
        // A null category gives no red keywords, and the close and primary actions do nothing when
        // their lambdas are null. thirdClick is passed on as it is.
        dialog.config = SecurityAlertConfig(
            imageResId = R.drawable.ic_security_alert,
            title = config.title,
            description = config.content,
            primaryButtonText = config.buttonText,
            redKeywords = config.category ?: emptyList(),
            secondaryButtonText = config.checkPointTitle,
            onClose = { config.secondClick?.invoke() },
            onPrimaryClick = { config.positiveClick?.invoke() },
            onSecondaryClick = config.thirdClick
        )
        dialog.show(manager, tag)
    }
}
