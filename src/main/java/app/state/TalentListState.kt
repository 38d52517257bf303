/*
 * States of a TalentDataList load. Success pairs the list with a ListUpdateMode value that the
 * consumer receives alongside it.
 */
package app.state

import app.listing.model.ListUpdateMode
import com.lanvavio.zenvovan.dto.response.TalentDataList

sealed class TalentListState {
    object Loading: TalentListState()

    object Initial: TalentListState()


    data class Success(
        val data: ArrayList<TalentDataList>,
        val listUpdataMode: ListUpdateMode
        ): TalentListState()
}
