/*
 * Holds only a Success case that wraps the talents resume result.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.TalentsResumeResult

sealed class TalentsResumeState {
    data class Success(val data: TalentsResumeResult) : TalentsResumeState()
}
