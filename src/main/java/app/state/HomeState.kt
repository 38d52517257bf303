/*
 * Closed set of states: four singletons with no data, two errors that carry a message, and two
 * successes that wrap a job list or a message-group list.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.Job
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import java.util.ArrayList

sealed class HomeState {
    object Idle: HomeState()
    object Loading: HomeState()
    object Reloading: HomeState()
    object Empty: HomeState()
    data class ErrorNotLogin(val message: String = "尚未登入"): HomeState()
    data class ErrorReloadOverThrree(val message: String): HomeState()
    data class SuccessJobsMenu(val data: ArrayList<Job>): HomeState()
    data class SuccessGroup(val data: ArrayList<MessageGroupsData>): HomeState()
}
