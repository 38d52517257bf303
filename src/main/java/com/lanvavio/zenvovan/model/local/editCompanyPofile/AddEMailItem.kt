/*
 * Holds a nullable EditText reference with an isShow flag; copy() and equality cover both
 * properties.
 */
package com.lanvavio.zenvovan.model.local.editCompanyPofile

import android.widget.EditText

data class AddEMailItem(
    var editText: EditText? = null,
    var isShow: Boolean = false
)
