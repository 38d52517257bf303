/*
 * Gathers interview and contact details from JSON into mutable strings that stay empty unless
 * their keys are present.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * An absent contact key leaves that field as an empty string, not null.
 */
data class Messages(
    @SerializedName("interview_address")
    var interviewAddress: String = "",
    @SerializedName("contact_address")
    var contactAddress: String = "",
    @SerializedName("contact_email")
    var contactEmail: String = "",
    @SerializedName("contact_mobile")
    var contactMobile: String = "",
    @SerializedName("contact_name")
    var contactName: String = "",
    @SerializedName("contact_other")
    var contactOther: String = "",
    @SerializedName("contact_tel")
    var contactTel: String = ""
)
