/*
 * Holds a capital amount as two text parts, billion and million.
 */
package com.lanvavio.zenvovan.model.local.companyInfo

data class CapitalItem(
    var billion:String = "",
    var million:String = "")
