/*
 * Wraps the modal advert list under JSON key data, empty when the key is absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.textBanner

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetIndexModalADResult(
    @SerializedName("data")
    val data: ArrayList<GetIndexModalADData> = arrayListOf()
)
