/*
 * Holds seven mutable strings defaulting to empty, so a blank instance can be filled later.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SaveCompanyParameter(
    var intro: String = "",
    var services: String = "",
    var features: String = "",
    var statutory: String = "",
    var prevention: String = "",
    var welfare: String = "",
    var bonus: String = ""
)
