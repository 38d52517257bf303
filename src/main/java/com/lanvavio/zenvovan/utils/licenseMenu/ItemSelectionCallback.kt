package com.lanvavio.zenvovan.utils.licenseMenu

/** A tap on a licence or a selected tag, by its value and text. */
interface ItemSelectionCallback {
    fun clickTag(value: String, text: String)
}
