package com.lanvavio.service_talent_android.dto.response

import androidx.annotation.Keep
import json.JsonField

/**
 * Every property has a default, so a field missing from the JSON leaves an empty string, false or
 * 0 rather than null. Keep stops shrinking from renaming or removing these properties, which the
 * JsonField mapping needs.
 */
@Keep
data class ApplyRecordDataList(
    @JsonField("apply_content")
    var apply_content: String = "",
    @JsonField("contact_email")
    var contact_email: String = "",
    @JsonField("contact_phone")
    var contact_phone: String = "",
    @JsonField("email")
    var email: String = "",
    @JsonField("is_readed")
    var is_readed: Boolean = false,
    @JsonField("job_id")
    var job_id: Int = 0,
    @JsonField("mobile")
    var mobile: String = "",
    @JsonField("name")
    var name: String = "",
    @JsonField("photo_style")
    var photo_style: String = "",
    @JsonField("photo_url")
    var photo_url: String = "",
    @JsonField("resume_id")
    var resume_id: Int = 0,
    @JsonField("resume_info_style")
    var resume_info_style: String = "",
    @JsonField("resume_name")
    var resume_name: String = "",
    @JsonField("talent_id")
    var talent_id: Int = 0,
    @JsonField("telephone")
    var telephone: String = "",
    @JsonField("work_start")
    var work_start: String = ""
)
