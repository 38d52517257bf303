/*
 * Holds one mutable source string; the data class compares instances by value.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class MenuParameter(
    var source:String=""
)
