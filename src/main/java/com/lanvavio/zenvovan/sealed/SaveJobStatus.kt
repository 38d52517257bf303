/*
 * Sealed outcome of saving a job, where Success and Failure both carry the step string and
 * nullable JobActivity.CheckAllBy mode alongside the SaveJobResult.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.SaveJobResult
import com.lanvavio.zenvovan.view.job.JobActivity

sealed class SaveJobStatus {
    data class Failure(
        val data: SaveJobResult,
        val step: String,
        val checkMode: JobActivity.CheckAllBy?
    ) : SaveJobStatus()

    data class Success(
        val data: SaveJobResult,
        val step: String,
        val checkMode: JobActivity.CheckAllBy?
    ) : SaveJobStatus()

    /**
     * Error holds only a message, with no step or mode.
     */
    data class Error(val message: String) : SaveJobStatus()
}
