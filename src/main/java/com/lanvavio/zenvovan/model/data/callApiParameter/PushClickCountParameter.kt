/*
 * Seven mutable strings all default to empty, so callers can set any subset by name.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class PushClickCountParameter(
    var appType: String = "",
    var pushListId: String = "",
    var pushType: String = "",
    var service: String = "",
    var aId: String = "",
    var aIdTime: String = "",
    var aIdClick: String = ""
)
