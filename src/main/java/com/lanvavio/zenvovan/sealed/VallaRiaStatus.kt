/*
 * Sealed outcome for a TalentsResumeResult request: Success holds the result, and Error and
 * Failure each hold a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.TalentsResumeResult

sealed class VallaRiaStatus {
    data class Success(val data: TalentsResumeResult) : VallaRiaStatus()
    data class Error(val message: String) : VallaRiaStatus()
    data class Failure(val message: String) : VallaRiaStatus()
}
