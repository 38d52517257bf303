/*
 * Holds three mutable string fields for an API call, all defaulting empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class AppDownloadCountParameter(var appType:String = "",
                                     var aId:String = "",
                                     var aIdTime:String = "")
