/*
 * Menu entry data; JvmOverloads gives Java callers constructors that accept any prefix of these
 * empty-defaulted fields.
 */
package app.menu

import com.lanvavio.zenvovan.dto.response.Data

data class SubMenuItem @JvmOverloads constructor(
    val areaTitle: String = "",
    val title: String = "",
    val text: String = "",
    val value: String = "",
    val subList: ArrayList<Data> = ArrayList()
)
