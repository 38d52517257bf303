/*
 * Pairs a value string with a text string; data-class equality compares both.
 */
package com.lanvavio.zenvovan.model.local.otherCase

data class OtherCaseSelectItem(
    var value: String = "",
    var text: String = ""
)
