/*
 * Groups a phone number's area code, main number and extension as nested text/value objects. Each
 * defaults to a fresh empty instance, so an absent key yields blank strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class ContactTel(
    @SerializedName("contact_tel_area")
    var contactTelArea: ContactTelArea = ContactTelArea(),
    @SerializedName("contact_tel_ext")
    var contactTelExt: ContactTelExt = ContactTelExt(),
    @SerializedName("contact_tel_num")
    var contactTelNum: ContactTelNum = ContactTelNum(),
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
