/*
 * Models loading a visited-talent list: Success pairs the TalentDataList rows with a
 * ListUpdataMode, and DataNoMore is a separate case from DataEmpty.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.utils.sharedParameter.ListUpdataMode
import java.util.ArrayList

sealed class VisitTalentListStatus {
    data class Success(val data: ArrayList<TalentDataList>, val listUpdataMode: ListUpdataMode) : VisitTalentListStatus()
    /**
     * hasFilter defaults to false, so an empty result counts as unfiltered unless the code
     * creating it passes true.
     */
    data class DataEmpty(val hasFilter: Boolean = false) : VisitTalentListStatus()
    object DataNoMore : VisitTalentListStatus()
    data class Error(val message: String) : VisitTalentListStatus()
    data class Failure(val message: String) : VisitTalentListStatus()
}
