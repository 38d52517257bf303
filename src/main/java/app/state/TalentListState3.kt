/*
 * Sealed state for a talent list. Idle and Loading are singleton objects, so they carry no data.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.TalentDataList
import app.listing.model.ListUpdateMode

sealed class TalentListState3 {

    object Idle : TalentListState3()
    object Loading : TalentListState3()
    /**
     * Success delivers the TalentDataList items together with a ListUpdateMode in one value.
     */
    data class Success(val data: ArrayList<TalentDataList>,val listUpdataMode: ListUpdateMode) : TalentListState3()


}
