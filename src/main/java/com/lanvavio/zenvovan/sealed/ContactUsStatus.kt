/*
 * Contact-us request outcomes: Success and Failure both carry the parsed result, while Error
 * carries only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult

sealed class ContactUsStatus {
    data class Success(val data: ContactUsResult) : ContactUsStatus()
    data class Failure(val data: ContactUsResult) : ContactUsStatus()
    data class Error(val message: String) : ContactUsStatus()
}
