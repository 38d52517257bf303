/*
 * Closed set of outcomes for posting a comment; besides Success, Failure and Error it has separate
 * cases NetworkConnectFailed, ErrorNotLogin and ErrorReloadOverThrree.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.service_talent_android.dto.response.CreateComment

/**
 * 發表評論
 */
sealed class CommentsActionStatus {

    data class Success(val data: CreateComment) : CommentsActionStatus()

    data class Failure(val message: String) : CommentsActionStatus()

    /**
     * The only case with no payload, held as a single shared object.
     */
    object NetworkConnectFailed : CommentsActionStatus()

    data class ErrorNotLogin(val message: String) : CommentsActionStatus()

    data class ErrorReloadOverThrree(val message: String) : CommentsActionStatus()

    data class Error(val message: String) : CommentsActionStatus()
}
