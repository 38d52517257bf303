/*
 * Holds paging values as mutable strings; perPage defaults to 20.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class JobsParameter(
    var page:String="",
    var perPage:String="20"
)
