/*
 * Pairs a TalentBaseInfo payload with the caller's login and VIP flags.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.vallaRia

import talent.model.TalentBaseInfo
data class VallaRiaBaseInfoResult(
  val data: TalentBaseInfo = TalentBaseInfo(),
  val isLogin: Boolean = false,
  val isVip: Boolean = false
)
