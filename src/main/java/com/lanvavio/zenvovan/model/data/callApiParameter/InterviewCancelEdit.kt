/*
 * Wraps a single id string for a call parameter, empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class InterviewCancelEdit(
        var id : String = ""
)
