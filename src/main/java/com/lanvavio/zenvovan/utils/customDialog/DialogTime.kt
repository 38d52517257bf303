/*
 * Adds nothing to PublicDialog; it only constructs one from a context.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.content.Context

class DialogTime(context: Context) : PublicDialog(context) {

}
