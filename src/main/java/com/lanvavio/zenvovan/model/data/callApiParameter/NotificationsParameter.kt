/*
 * Holds a page value as a string, empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class NotificationsParameter(
    var page: String = ""
)
