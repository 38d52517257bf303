/*
 * Wraps one mutable id string, empty by default, with data-class equality.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class JobEditStep2Parameter(
    var id : String = ""
)
