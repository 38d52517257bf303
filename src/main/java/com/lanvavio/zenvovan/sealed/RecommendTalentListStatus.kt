/*
 * Sealed outcomes of loading recommended talent lists, with separate Error and Failure cases that
 * each carry a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.utils.sharedParameter.ListUpdataMode

sealed class RecommendTalentListStatus{
    /**
     * listUpdataMode is carried alongside the list.
     */
    data class Success(val data: ArrayList<TalentDataList>,val listUpdataMode: ListUpdataMode) : RecommendTalentListStatus()
    data class Error(val message: String): RecommendTalentListStatus()
    data class Failure(val message: String): RecommendTalentListStatus()
    /**
     * DataNoMore and DataEmpty are separate end states that carry no data.
     */
    object DataNoMore : RecommendTalentListStatus()
    object DataEmpty : RecommendTalentListStatus()
}
