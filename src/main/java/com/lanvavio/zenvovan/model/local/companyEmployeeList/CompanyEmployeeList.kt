/*
 * Turns a company's benefit texts into display rows. Each non-empty category gives one row, in a
 * fixed order, with view type 1 and a fixed label.
 */
package com.lanvavio.zenvovan.model.local.companyEmployeeList

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyData

class CompanyEmployeeList {

    /**
     * Builds a new list on each call. For example, if only vacation and bonus are filled, it
     * returns two rows, vacation and then bonus. If every category is empty, it returns an empty
     * list.
     */
    fun getInitList(companyData: CompanyData): ArrayList<CompanyEmployeeItem> {
        val list = ArrayList<CompanyEmployeeItem>()
        // A category is skipped only when its text is exactly the empty string, so whitespace-only
        // text still gives a row.
        if (companyData.awards != "") {
            list.add(CompanyEmployeeItem("awards", 1, "獎金禮品", companyData.awards))
        }
        if (companyData.vacation != "") {
            list.add(CompanyEmployeeItem("vacation", 1, "休假福利", companyData.vacation))
        }
        if (companyData.allowance != "") {
            list.add(CompanyEmployeeItem("allowance", 1, "津貼補助", companyData.allowance))
        }
        if (companyData.entertainment != "") {
            list.add(CompanyEmployeeItem("entertainment", 1, "生活娛樂", companyData.entertainment))
        }
        if (companyData.insurance != "") {
            list.add(CompanyEmployeeItem("insurance", 1, "保險福利", companyData.insurance))
        }
        if (companyData.housing != "") {
            list.add(CompanyEmployeeItem("housing", 1, "居住交通", companyData.housing))
        }
        if (companyData.bonus != "") {
            list.add(CompanyEmployeeItem("bonus", 1, "其他福利說明", companyData.bonus))
        }
        return list
    }
}
