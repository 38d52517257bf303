package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * 面試紀錄API
 */
data class InterviewRecordData(
    @SerializedName("bottom_button_style"
    )val bottom_button_style: String = "",
    @SerializedName("contact_name"
    )val contact_name: String = "",
    @SerializedName("contact_phone"
    )val contact_phone: String = "",
    @SerializedName("contact_tel_phone"
    )val contact_tel_phone: String = "",
    @SerializedName("interview_address"
    )val interview_address: String = "",
    @SerializedName("interview_remark"
    )val interview_remark: String = "",
    @SerializedName("interview_time"
    )val interview_time: String = "",
    @SerializedName("is_interview_expired"
    )val is_interview_expired: Boolean = false,
    @SerializedName("job_id"
    )val job_id: Int = 0,
    @SerializedName("job_info_style"
    )val job_info_style: String = "",
    @SerializedName("job_name"
    )val job_name: String = "",
    @SerializedName("job_salary"
    )val job_salary: String = "",
    @SerializedName("latitude"
    )val latitude: Double = 0.0,
    @SerializedName("longitude"
    )val longitude: Double = 0.0,
    @SerializedName("resume_id"
    )val resume_id: String = "",
    @SerializedName("talent_id"
    )val talent_id: Int = 0,
    @SerializedName("type"
    )val type: String = ""
)
