/*
 * Result of a collect call: Success wraps the parsed CollectResult, while Error and Failure hold
 * only a message.
 */
package app.state

import com.lanvavio.service_talent_android.dto.response.CollectResult

sealed class CollectState {
    data class Success(val data: CollectResult) : CollectState()
    data class Error(val message: String) : CollectState()
    data class Failure(val message: String) : CollectState()
}
