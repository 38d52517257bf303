/*
 * Pairs a push type with a push status; both must be given because neither has a default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class PushChangeParameter(
    //推播類型
    var push_type: String,
    //推播狀態
    var push_status: String
)
