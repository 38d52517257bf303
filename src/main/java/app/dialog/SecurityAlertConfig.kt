/*
 * Holds what a security alert shows and does: image, title, description, keywords to colour red or
 * make bold, button labels with an optional secondary button, and click and close callbacks.
 */
package app.dialog

import androidx.annotation.DrawableRes
import app.R

data class SecurityAlertConfig(
    @DrawableRes val imageResId: Int = R.drawable.ic_security_alert,
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val redKeywords: List<String> = emptyList(),
    val boldKeywords: List<String> = emptyList(),
    val secondaryButtonText: String? = null,
    val onClose: () -> Unit = {},
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: (() -> Unit)? = null
)
