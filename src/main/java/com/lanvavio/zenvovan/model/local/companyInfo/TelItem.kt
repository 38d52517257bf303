/*
 * Holds a phone number as three text parts, each empty by default.
 */
package com.lanvavio.zenvovan.model.local.companyInfo

data class TelItem(
    var city: String = "",
    var tel: String = "",
    var ex: String = ""
)
