/*
 * Result of saving a job. Success and Failure carry the SaveJobResult, the step string and a
 * nullable JobActivity.ExitAction, while Error carries only a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.job.SaveJobResult
import com.lanvavio.zenvovan.view.job.JobActivity

sealed class SaveJobState {

    data class Success(val data: SaveJobResult, val step: String, val checkMode: JobActivity.ExitAction?) : SaveJobState()

    data class Failure(val data: SaveJobResult, val step: String, val checkMode: JobActivity.ExitAction?) : SaveJobState()

    data class Error(val message: String) : SaveJobState()
}
