package com.lanvavio.zenvovan.dto.response

import fa.b_2
import java.util.ArrayList

/**
 * Empty list and zero total by default; total may differ from data.size.
 */
data class CollectTalentsResult(
    @b_2("data")
    var data: ArrayList<TalentDataList> = ArrayList(),
    @b_2("is_login")
    var is_login: Boolean = false,
    @b_2("total")
    var total: Int = 0,
)
