/*
 * Fixed set of warning kinds, each a data-free singleton, so a when over them can be exhaustive.
 */
package com.lanvavio.zenvovan.sealed

sealed class WarrningStatus {
    object NotLogin : WarrningStatus()
    object NetworkConnectFailed : WarrningStatus()
    object ReloadOverThreeTimes : WarrningStatus()
    object NotVip : WarrningStatus()
}
