/*
 * Bridges an ActionCallback to the notes fragment by showing its non-cancelable loading dialog.
 */
package com.lanvavio.zenvovan.view.vallaRia

import action.ActionCallback

class ShowLoadingAction(private val fragment: ViewNotesFragment) : ActionCallback {

    override fun showLoading() {
        fragment.loadingDialog.show()
    }
}
