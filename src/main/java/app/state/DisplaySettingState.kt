/*
 * Display-setting change outcome. Unlike its sibling states, the not-logged-in case keeps the
 * whole ChangeDisplaySettingResult rather than a string.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.ChangeDisplaySettingResult

sealed class DisplaySettingState {
    data class Success(val data : ChangeDisplaySettingResult) : DisplaySettingState()
    data class ErrorNotLogin(val message : ChangeDisplaySettingResult) : DisplaySettingState()
}
