/*
 * Closed set of results from loading a talent card: Success wraps TalentBaseInfo, Error a message,
 * the objects carry nothing.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard.data

/**
 * Sealed, so a when over all five cases needs no else.
 */
sealed class TalentBusinessCardEvent {
    data class Success(val data: TalentBaseInfo) : TalentBusinessCardEvent()
    data class Error(val message: String) : TalentBusinessCardEvent()
    object NotLogin : TalentBusinessCardEvent() // 未登入
    object NotVip : TalentBusinessCardEvent()   // 非 vip
    object ReloadOverThreeTimes : TalentBusinessCardEvent() // 重刷超過三次
}
