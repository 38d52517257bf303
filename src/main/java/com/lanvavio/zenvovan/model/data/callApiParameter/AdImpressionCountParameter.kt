/*
 * Holds one ad slot id, defaulting to an empty string when none is given.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class AdImpressionCountParameter(
    //廣告位編號
    var a_id: String = ""

)
