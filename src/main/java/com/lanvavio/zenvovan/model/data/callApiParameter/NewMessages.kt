/*
 * Has the same fields and defaults as Messages but is a distinct type, so instances of the two
 * never compare equal.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class NewMessages(
    var industry:String="",
    var id:String="",
    var talentId:String="",
    var jobId:String="",
    var lastMessageId:String="",
    var page:String="1",
    var perPage:String="30"
)
