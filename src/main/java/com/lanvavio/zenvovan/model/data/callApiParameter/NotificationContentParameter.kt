/*
 * Holds one mutable id string that is empty unless set.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class NotificationContentParameter(
    var id: String = ""
)
