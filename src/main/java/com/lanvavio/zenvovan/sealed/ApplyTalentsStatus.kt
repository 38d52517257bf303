/*
 * The outcomes of loading the list of applying talents. Errors cover a missing VIP status, no
 * login, a failed network connection and an over-three reload case. Successes cover an empty
 * result with ad tip fields, the end of paging, and a data list with or without a filter.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList

sealed class ApplyTalentsStatus{
    object ErrorNotVip: ApplyTalentsStatus()
    data class ErrorNotLogin(val message:String): ApplyTalentsStatus()
    object NetworkConnectFailed: ApplyTalentsStatus()
    /**
     * The three ad tip strings default to empty, so a caller that does not show an ad tip can pass
     * only hasFilter.
     */
    data class SuccessEmpty(val hasFilter:Boolean,val adTipImageView:String="",val adTipText:String="",val adTipButton:String=""): ApplyTalentsStatus()
    object SuccessNoMore: ApplyTalentsStatus()
    data class SuccessHaveFilter(val data:ArrayList<ApplyTalentsDataList>): ApplyTalentsStatus()
    data class Success(val data:ArrayList<ApplyTalentsDataList>): ApplyTalentsStatus()
    data class ErrorReloadOverThrree(val message:String): ApplyTalentsStatus()
}
