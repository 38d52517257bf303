/*
 * Holds the contact details in flat form, one plain string per JSON key. The three phone parts
 * here are bare strings, whereas ContactTel wraps them in text/value objects; every field defaults
 * empty.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("contact_address")
    var contactAddress: String = "",
    @SerializedName("contact_email")
    var contactEmail: String = "",
    @SerializedName("contact_name")
    var contactName: String = "",
    @SerializedName("contact_tel_area")
    var contactTelArea: String = "",
    @SerializedName("contact_tel_ext")
    var contactTelExt: String = "",
    @SerializedName("contact_tel_num")
    var contactTelNum: String = ""
)
