/*
 * Acts as a MessageFragment observer chosen by action code. Action 0 turns a DeleteMessagesState
 * into a toast, and on success also reloads page 1. Any other code reads the value as an account
 * id and resets the list only when the id changes.
 */
package app.dispatch4

import app.state.DeleteMessagesState
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult

public class MessageStateHandler(private val owner: MessageFragment, private val action: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            val result = value as DeleteMessagesState
            if (result is DeleteMessagesState.Success) {
                val data: DeleteMessagesResult = result.data
                if (data.message != "") {
                    owner.showToast(data.message)
                }
                owner.loadPage(1, true)
            } else if (result is DeleteMessagesState.Failure) {
                owner.showToast(result.message)
            } else if (result is DeleteMessagesState.Error) {
                owner.showToast(result.message)
            }
            Unit
        }
        else -> {
            val newAccountId = value as String
            // The new id is stored after the reset and refresh, so a second emission of the same
            // id triggers no reload.
            if (owner.accountId != newAccountId) {
                owner.resetList()
                owner.refreshData()
                owner.accountId = newAccountId
            }
            Unit
        }
    }
}
