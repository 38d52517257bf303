/*
 * The outcomes of changing a display setting: a plain error message, the raw Retrofit response on
 * failure, or the parsed result for success and for the not-logged-in case.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.ChangeDisplaySettingResult
import retrofit2.Response

sealed class ChangeDisplaySettingStatus{
    data class Error(val message:String): ChangeDisplaySettingStatus()
    /**
     * Despite its name, message is the whole Retrofit Response, so its status code and error body
     * are still available.
     */
    data class Failure(val message: Response<ChangeDisplaySettingResult>): ChangeDisplaySettingStatus()
    data class Success(val data: ChangeDisplaySettingResult): ChangeDisplaySettingStatus()
    data class ErrorNotLogin(val message: ChangeDisplaySettingResult): ChangeDisplaySettingStatus()
}
