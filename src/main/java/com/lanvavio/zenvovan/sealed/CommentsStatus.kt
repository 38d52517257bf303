/*
 * Models the outcomes of a comments request as a closed set, so a when over CommentsStatus covers
 * every case.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.Comments

sealed class CommentsStatus {
    /**
     * The only case with no payload; it is a singleton object.
     */
    object NetworkConnectFailed: CommentsStatus()
    data class Failure(val message: String): CommentsStatus()
    data class Error(val message: String): CommentsStatus()
    data class Success(val data: Comments): CommentsStatus()
    data class EmptyData(val data: Comments): CommentsStatus()
    data class ErrorNotLogin(val message: String): CommentsStatus()
    data class ErrorReloadOverThrree(val message: String): CommentsStatus()
}
