package com.lanvavio.service_talent_android.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a field missing from the JSON leaves an empty string, false or
 * 0 rather than null. Keep stops shrinking from renaming or removing these properties, which the
 * SerializedName mapping needs.
 */
@Keep
data class ApplyRecordDataList(
    @SerializedName("apply_content")
    var apply_content: String = "",
    @SerializedName("contact_email")
    var contact_email: String = "",
    @SerializedName("contact_phone")
    var contact_phone: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("is_readed")
    var is_readed: Boolean = false,
    @SerializedName("job_id")
    var job_id: Int = 0,
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("photo_style")
    var photo_style: String = "",
    @SerializedName("photo_url")
    var photo_url: String = "",
    @SerializedName("resume_id")
    var resume_id: Int = 0,
    @SerializedName("resume_info_style")
    var resume_info_style: String = "",
    @SerializedName("resume_name")
    var resume_name: String = "",
    @SerializedName("talent_id")
    var talent_id: Int = 0,
    @SerializedName("telephone")
    var telephone: String = "",
    @SerializedName("work_start")
    var work_start: String = ""
)
