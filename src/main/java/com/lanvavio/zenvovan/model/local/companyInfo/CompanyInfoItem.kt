/*
 * Holds one company-info entry with nested phone and capital parts; every field starts empty, and
 * viewType starts at Normal.
 */
package com.lanvavio.zenvovan.model.local.companyInfo

data class CompanyInfoItem(
    var name: String = "",
    var title: String = "",
    var viewType: CompanyInfoViewType = CompanyInfoViewType.Normal,

    var telItem: TelItem = TelItem(),
    var capitalItem: CapitalItem = CapitalItem(),
    var hint: String = "",


    var value: String = "",
    var text: String = ""
)
