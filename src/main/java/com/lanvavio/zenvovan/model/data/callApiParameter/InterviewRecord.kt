/*
 * Wraps a single mutable id string that defaults to empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class InterviewRecord(
    var id : String = ""
)
