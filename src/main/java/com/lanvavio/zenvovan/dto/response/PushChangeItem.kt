/*
 * Mutable record tying a list position and view type to a status and message.
 */
package com.lanvavio.zenvovan.dto.response

import account.SystemViewType

data class PushChangeItem(
    var position: Int = 0,
    var data: SystemViewType = SystemViewType.SYSTEM,
    var status: Boolean = false,
    var message: String = ""
)
