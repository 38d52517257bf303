/*
 * Sealed hierarchy of the states a load of ApplyTalentsDataList items can be in. Because the class
 * is sealed, a when over it can cover every case without an else branch.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList

sealed class ApplyTalentsState {

    object Initial :ApplyTalentsState()

    data class SuccessHaveFilter(
        val data: ArrayList<ApplyTalentsDataList>
    ) :ApplyTalentsState()

    data class Success(
        val data: ArrayList<ApplyTalentsDataList>
    ) :ApplyTalentsState()

    /**
     * Carries no list, only a hasFilter flag and three strings for the empty-state display.
     */
    data class SuccessEmpty(
        val hasFilter: Boolean,
        val adTipImageView: String,
        val adTipText: String,
        val adTipButton: String,
        ) :ApplyTalentsState()

    object Loading :ApplyTalentsState()

    data class ErrorNotLogin(
        val message: String = ""
        ) :ApplyTalentsState()

    /**
     * Two error cases exist, so an observer can tell a not-logged-in failure from this one.
     */
    data class ErrorReloadOverThrree(
        val message: String = ""
        ) :ApplyTalentsState()

}
