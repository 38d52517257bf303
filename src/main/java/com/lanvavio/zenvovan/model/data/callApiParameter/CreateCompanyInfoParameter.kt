package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * The company data of company/createCompany, as the company-info form fills it. companyType "0"
 * is sent without boss_id; every other type also sends boss_id.
 */
data class CreateCompanyInfoParameter(
    var companyType: String = "",
    var company_name: String = "",
    var boss_name: String = "",
    var boss_id: String = "",
    var staffs: String = "",
    var capital_e: String = "",
    var capital_wen: String = "",
    var capital_show_status: String = "",
    var phone_area: String = "",
    var phone_number: String = "",
    var phone_ext: String = "",
    var mobile: String = "",
    var phone_show_status: String = "",
    var fax_area: String = "",
    var fax_number: String = "",
    var web_url: String = "",
    var contact_location: String = "",
    var contact_address: String = "",
    var address_show_status: String = "",
    var contact_name: String = "",
    var intro: String = "",
    var statutory: String = "",
    var industry: String = ""
)
