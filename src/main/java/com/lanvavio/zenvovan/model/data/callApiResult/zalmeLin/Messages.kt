/*
 * Holds interview contact and scheduling details parsed from JSON by Gson, with each field bound
 * to the snake_case key named in its @SerializedName.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also emits a no-argument constructor that
 * Gson can use, leaving absent keys empty rather than null. Here job_id is a String.
 */
data class Messages(

    @SerializedName("contact_name")
    val contact_name: String = "",

    @SerializedName("contact_phone")
    val contact_phone: String = "",

    @SerializedName("contact_tel_phone")
    val contact_tel_phone: String = "",

    @SerializedName("interview_location")
    val interview_location: String = "",

    @SerializedName("interview_remark")
    val interview_remark: String = "",

    @SerializedName("interview_time")
    val interview_time: String = "",

    @SerializedName("job_id")
    val job_id: String = ""
)
