/*
 * Holds one ad slot id, which defaults to an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class AdClickCountParameter(
    //廣告位編號
    var a_id: String = ""

)
