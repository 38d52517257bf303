/*
 * The result of changing an interview status: the parsed result on success, or a message for
 * failure or error.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult

sealed class ChangeInterviewStatus{
    data class Success(val data: ChangeInterviewStatusResult):ChangeInterviewStatus()
    data class Failure(val message:String):ChangeInterviewStatus()
    data class Error(val message:String):ChangeInterviewStatus()
}
