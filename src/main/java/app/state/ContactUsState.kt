/*
 * Sealed outcome of a contact request: Success and Failure both hold the ContactUsResult, and
 * Error holds only a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult

sealed class ContactUsState {
    data class Success(val data: ContactUsResult) : ContactUsState()
    data class Failure(val data: ContactUsResult) : ContactUsState()
    data class Error(val message: String) : ContactUsState()
}
