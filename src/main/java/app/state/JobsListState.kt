package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult

sealed class JobsListState {
    data class JobsListSuccess(val data: JobsListResult) : JobsListState()
    /**
     * JobsListErrorNoData and JobsListFailure may hold no message, because it defaults to null.
     */
    data class JobsListErrorNoData(val message: String? = null) : JobsListState()
    /**
     * JobsListPlanPause and JobsListErrorNotLogin still hold the full list result.
     */
    data class JobsListPlanPause(val resultData: JobsListResult) : JobsListState()
    data class JobsListFailure(val message: String? = null) : JobsListState()
    data class JobsListError(val message: String) : JobsListState()
    data class JobsListErrorReload(val message: String) : JobsListState()
    data class JobsListErrorNotLogin(val data: JobsListResult) : JobsListState()
}
