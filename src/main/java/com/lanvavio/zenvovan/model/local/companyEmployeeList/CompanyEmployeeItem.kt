/*
 * One read-only row in a company benefits list, with its key, label and text.
 */
package com.lanvavio.zenvovan.model.local.companyEmployeeList

data class CompanyEmployeeItem(
        var fieldName: String = "",
        var viewType: Int = 0, //  1.顯示列表 (只能看 不能按)
        var title: String = "",
        var text: String = "",
)
