/*
 * Outcome of a MidaRen request. Success carries the MidaRenResult with the interview id, the
 * dialog style and an optional view-notes parameter, while Failure and Error carry only a message.
 */
package app.state

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel

sealed class MidaRenState {

    data class Success(
        val data: MidaRenResult,
        val interviewId: String,
        val dialogStyle: DialogStyle,
        val goToViewNotesParam: MidaRenViewModel.GoToViewNotesParam?
    ) : MidaRenState()

    data class Failure(val message: String) : MidaRenState()

    data class Error(val message: String) : MidaRenState()

}
