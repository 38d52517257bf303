package com.lanvavio.zenvovan.manager.account

/**
 * Every push category defaults to enabled, and each flag stays mutable after construction.
 */
data class PushSettingsData(
    var apply: Boolean = true,
    var system: Boolean = true,
    var talent_recommend: Boolean = true,
    var talk_send: Boolean = true,
    var talent_visit: Boolean = true
)
