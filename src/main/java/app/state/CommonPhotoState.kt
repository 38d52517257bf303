/*
 * Sealed outcome of a common photo request: Success holds the CommonPhotoResult, while both error
 * cases carry only a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.CommonPhotoResult

sealed class CommonPhotoState {
    data class Success(val data: CommonPhotoResult) : CommonPhotoState()
    data class Error (val message: String) : CommonPhotoState()
    data class ErrorNotLogin(val message: String) : CommonPhotoState()
}
