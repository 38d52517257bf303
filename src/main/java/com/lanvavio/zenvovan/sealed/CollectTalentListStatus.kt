/*
 * Closed set of outcomes for the collected-talent list, with no-payload cases DataEmpty and
 * DataNoMore besides Success and the message-carrying Failure and Error.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.utils.sharedParameter.ListUpdataMode
import java.util.ArrayList

/**
 * 人才收藏列表
 */
sealed class CollectTalentListStatus {

    /**
     * The ListUpdataMode travels with the list, so each emitted Success carries its own mode.
     */
    data class Success(val data: ArrayList<TalentDataList>,
                       val listUpdataMode: ListUpdataMode) : CollectTalentListStatus()

    data class Failure(val message: String) : CollectTalentListStatus()

    object DataEmpty : CollectTalentListStatus()

    object DataNoMore : CollectTalentListStatus()

    data class Error(val message: String) : CollectTalentListStatus()
}
