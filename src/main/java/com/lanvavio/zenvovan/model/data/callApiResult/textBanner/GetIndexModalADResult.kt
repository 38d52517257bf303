package com.lanvavio.zenvovan.model.data.callApiResult.textBanner

import fa.b_2
import java.util.ArrayList

/**
 * Defaults to an empty list, so a missing data key means no modal ad.
 */
data class GetIndexModalADResult(
    @b_2("data")
    val data: ArrayList<GetIndexModalADData> = arrayListOf()
)
