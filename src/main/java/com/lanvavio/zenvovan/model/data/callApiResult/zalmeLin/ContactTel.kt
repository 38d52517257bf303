/*
 * Gson builds a contact telephone from three nested JSON objects (area, extension and number),
 * each its own text and value pair.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

data class ContactTel(

    @SerializedName("contact_tel_area")
    var contact_tel_area: ContactTelArea = ContactTelArea(),
    @SerializedName("contact_tel_ext")
    var contact_tel_ext: ContactTelExt = ContactTelExt(),
    @SerializedName("contact_tel_num")
    var contact_tel_num: ContactTelNum = ContactTelNum()
)
