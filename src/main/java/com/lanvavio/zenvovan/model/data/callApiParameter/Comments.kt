/*
 * Groups talent id, job id and paging values, all strings defaulting to empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class Comments(
    var talentId:String="",
    var jobId:String="",
    var page:String="",
    var perPage:String=""

)
