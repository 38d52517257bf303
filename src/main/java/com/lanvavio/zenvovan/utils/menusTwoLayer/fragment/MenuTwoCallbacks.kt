package com.lanvavio.zenvovan.utils.menusTwoLayer.fragment

import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData

/** A tap on a row of the first column: the whole list and the tapped position. */
interface UtilsMenuTwoMainCallBack {
    fun onItemClick(list: ArrayList<ListDataType<Data>>, position: Int)
}

/** A tap on a skill row. */
interface SkillListCallback {
    fun onItemClick(item: ListDataType<ListDataType<Data>>)
}

/** A tap on a keyword result, with the selected key its value falls under ("" if none). */
interface KeywordSearchCallback {
    fun onItemClick(data: SearchResponseData, selectItem: String)
}
