/*
 * Pairs the text shown for one sub-menu entry with its value.
 */
package com.lanvavio.zenvovan.view.languageMenu

data class SubMenuItem(
    val text: String,
    val value: String
)
