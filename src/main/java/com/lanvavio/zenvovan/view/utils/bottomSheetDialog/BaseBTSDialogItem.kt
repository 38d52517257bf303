/*
 * Holds one bottom-sheet menu row: label, optional icon, text color defaulting to gray_10, and an
 * optional tag.
 */
package com.lanvavio.zenvovan.view.utils.bottomSheetDialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.lanvavio.zenvovan.R

data class BaseBTSDialogItem(
    val text: String,
    @DrawableRes val iconRes: Int? = null,
    @ColorRes val textColorRes: Int = R.color.gray_10,
    val customTag: String? = null
) {
    fun getDisplayText(): String = customTag ?: text
}
