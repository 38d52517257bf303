/*
 * Holds one menu entry's labels and value plus a nested list of Data, all of them defaulting to
 * empty.
 */
package com.lanvavio.zenvovan.view.talent

import com.lanvavio.zenvovan.dto.response.Data

data class SubMenuItem(
    val areaTitle: String = "",
    val title: String = "",
    val text: String = "",
    val value: String = "",
    val subList: ArrayList<Data> = ArrayList()
)
