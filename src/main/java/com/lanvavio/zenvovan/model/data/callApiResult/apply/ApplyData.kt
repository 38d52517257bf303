/*
 * Models one application record that Gson fills from JSON, binding each property to a snake_case
 * key; ApplyRecordResult carries it as its data field.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.apply

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor Gson can use; absent keys
 * keep these values, leaving isLocked true.
 */
data class ApplyData(
    @SerializedName("apply_content") val applyContent: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("is_readed") val isReaded: Boolean = false,
    @SerializedName("is_locked") val isLocked: Boolean = true,
    @SerializedName("job_id") val jobId: Int = 0,
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("photo_style") val photoStyle: String = "",
    @SerializedName("photo_url") val photoUrl: String = "",
    @SerializedName("resume_id") val resumeId: Int = 0,
    @SerializedName("resume_info_style") val resumeInfoStyle: String = "",
    @SerializedName("resume_name") val resumeName: String = "",
    @SerializedName("talent_id") val talentId: Int = 0,
    @SerializedName("telephone") val telephone: String = "",
    @SerializedName("work_start") val workStart: String = "",
    @SerializedName("contact_talent_type") val contactTalentType: String = ""
)
