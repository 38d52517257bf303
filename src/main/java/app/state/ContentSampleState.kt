/*
 * Holds the outcome of loading a content sample: the result data or an error message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleResult

sealed class ContentSampleState {
    data class Success(val data: JobContentSampleResult) : ContentSampleState()
    data class Error(val message: String) : ContentSampleState()
}
