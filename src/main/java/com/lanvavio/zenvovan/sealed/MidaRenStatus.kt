/*
 * Sealed result type for a MidaRen request, so a `when` over it can cover all three cases without
 * an else branch.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel

sealed class MidaRenStatus {
    /**
     * Success also carries the interview id and dialog style, and goToViewNotesParam defaults to
     * null, so callers may build it without one.
     */
    data class Success(
        val data: MidaRenResult,
        val interviewId: String,
        val dialogStyle: DialogStyle,
        val goToViewNotesParam: MidaRenViewModel.GoToViewNotesParam? = null,
    ) : MidaRenStatus()

    data class Failure(val message: String) : MidaRenStatus()
    data class Error(val message: String) : MidaRenStatus()
}
