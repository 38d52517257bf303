/*
 * Holds one industry string; it has no default, so every caller must supply it.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CompanyParameter(
    //產業
    var industry:String
)
