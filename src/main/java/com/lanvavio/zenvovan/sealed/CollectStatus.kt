/*
 * Closed set of outcomes for collecting a talent: Success wraps the CollectResult, while Failure
 * and Error carry only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.service_talent_android.dto.response.CollectResult

/**
 * 收藏庫人才
 */
sealed class CollectStatus {
    data class Success(val data: CollectResult) : CollectStatus()

    data class Failure(val message: String) : CollectStatus()

    data class Error(val message: String) : CollectStatus()
}
