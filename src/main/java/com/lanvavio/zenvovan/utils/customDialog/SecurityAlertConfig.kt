/*
 * Carries what SecurityAlertDialog renders: image, texts, description keywords to color or bold,
 * and click callbacks; the second button shows only when secondaryButtonText is non-null.
 */
package com.lanvavio.zenvovan.utils.customDialog

data class SecurityAlertConfig(
    val imageResId: Int,
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val redKeywords: List<String> = emptyList(),
    val boldKeywords: List<String> = emptyList(),
    val secondaryButtonText: String? = null,
    val onClose: () -> Unit = {},
    val onPrimaryClick: () -> Unit = {},
    val onSecondaryClick: (() -> Unit)? = null  // ✅ 只在你有第二顆按鈕時傳入
)
