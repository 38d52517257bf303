/*
 * Pairs a nullable EditText with a mutable isShow flag, which starts false.
 */
package com.lanvavio.zenvovan.model.local.job

import android.widget.EditText

data class AddEMailItem(
    var editText: EditText? = null,
    var isShow: Boolean = false
)
