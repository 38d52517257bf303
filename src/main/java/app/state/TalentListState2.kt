/*
 * Talent list states: Loading, a list of talents tagged with its ListUpdateMode, or an empty
 * result.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.TalentDataList
import app.listing.model.ListUpdateMode

sealed class TalentListState2 {
    object Loading : TalentListState2()
    data class Success(val data: ArrayList<TalentDataList>,val listUpdataMode :ListUpdateMode ) : TalentListState2()
    /**
     * DataEmpty() without an argument reports hasFilter as false.
     */
    data class DataEmpty(val hasFilter : Boolean = false) : TalentListState2()
}
