package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult

sealed class JobsListState {
    data class Success(val data: JobsListResult) : JobsListState()
    /**
     * ErrorNoData and Failure may hold no message, because it defaults to null.
     */
    data class ErrorNoData(val message: String? = null) : JobsListState()
    /**
     * PlanPause and ErrorNotLogin still hold the full list result.
     */
    data class PlanPause(val resultData: JobsListResult) : JobsListState()
    data class Failure(val message: String? = null) : JobsListState()
    data class Error(val message: String) : JobsListState()
    data class ErrorReloadOverThrree(val message: String) : JobsListState()
    data class ErrorNotLogin(val data: JobsListResult) : JobsListState()
}
