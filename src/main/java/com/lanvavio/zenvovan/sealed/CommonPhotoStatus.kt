/*
 * Possible results of a common photo request; only Success carries a CommonPhotoResult, the others
 * a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.CommonPhotoResult

sealed class CommonPhotoStatus {
    data class Error(val message: String): CommonPhotoStatus()
    data class ErrorNotLogin(val message: String): CommonPhotoStatus()
    data class Success(val data: CommonPhotoResult): CommonPhotoStatus()
}
