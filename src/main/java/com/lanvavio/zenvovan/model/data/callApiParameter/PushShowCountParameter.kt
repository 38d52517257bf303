/*
 * Holds the first four fields of PushClickCountParameter, each empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class PushShowCountParameter(
    var appType: String = "",
    var pushListId: String = "",
    var pushType: String = "",
    var service: String = ""
)
