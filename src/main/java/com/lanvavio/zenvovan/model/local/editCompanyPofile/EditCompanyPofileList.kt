/*
 * Builds the company benefits edit form. It has two pickers with view type 3 and a free-text bonus
 * field with view type 5, capped at 5000 characters.
 */
package com.lanvavio.zenvovan.model.local.editCompanyPofile

import app.talent.state.AccountPrefs

class EditCompanyPofileList {
    val list = ArrayList<EditCompanyPofileItem>()

    /**
     * Clears and refills the same shared list, so any earlier reference to it sees the new rows.
     */
    fun getInitList(): ArrayList<EditCompanyPofileItem> {
        list.clear()
        // The statutory row is required unless the stored account's industry equals this exact
        // code.
        val mustFillStatutory = AccountPrefs.InstanceHolder.instance.loadAccountInfo().industry != "1005001003"

        list.add(EditCompanyPofileItem("statutory", 3, "法定項目", "法定相關項目，務必確認勾選", hintText = "請選擇", mustFill = mustFillStatutory))
        list.add(EditCompanyPofileItem("welfare", 3, "福利特色", "提高求職者主動應徵，推薦勾選", hintText = "請選擇", mustFill = false))
        list.add(EditCompanyPofileItem("bonus", 5, "其他福利說明", "", hintText = "輸入更多優於法定福利特色", mustFill = false,showCount = true,maxLength = 5000))
        return list
    }
}
