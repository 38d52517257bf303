/*
 * Models loading a talents result as Empty, as Success carrying a TalentsResult, or as Error or
 * Failure, each holding a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.TalentsResult

sealed class TalentListStatus {
    object Empty : TalentListStatus()
    data class Success(val data: TalentsResult) : TalentListStatus()
    data class Error(val message: String) : TalentListStatus()
    data class Failure(val message: String) : TalentListStatus()
}
