/*
 * Holds five notification toggles, each true by default and changeable in place.
 */
package com.lanvavio.zenvovan.manager.account

data class PushSettingsData(
    var apply: Boolean = true,
    var system: Boolean = true,
    var talentRecommend: Boolean = true,
    var talkSend: Boolean = true,
    var talentVisit: Boolean = true
)
