/*
 * Holds one entry of a message-group list as Gson fills it from JSON, mapping each snake_case key
 * onto a mutable property through SerializedName. Every property has a default, so Kotlin
 * generates a no-arg constructor and a key missing from the JSON keeps its default.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * isLocked starts true, so an entry counts as locked unless the JSON says otherwise; viewStyle has
 * no SerializedName, so Gson matches it only under its own name.
 */
data class MessageGroupsData(
    @SerializedName("age")
    var age: String = "",
    @SerializedName("comment_num")
    var comment_num: Int = 0,
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("job_id")
    var job_id: Int = 0,
    @SerializedName("job_name")
    var job_name: String = "",
    @SerializedName("last_talk_at")
    var last_talk_at: String = "",
    @SerializedName("last_talk_content")
    var last_talk_content: String = "",
    @SerializedName("m_id")
    var m_id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("name_style")
    var name_style: String = "",
    @SerializedName("photo_style")
    var photo_style: String = "",
    @SerializedName("photo_url")
    var photo_url: String = "",
    @SerializedName("resume_id")
    var resume_id: Int = 0,
    @SerializedName("tag_style")
    var tag_style: String = "",
    @SerializedName("tag_text")
    var tag_text: String = "",
    @SerializedName("unread_num")
    var unread_num: Int = 0,
    @SerializedName("is_locked")
    var isLocked: Boolean = true,
    @SerializedName("is_quick_recruit_talent")
    var isQuickRecruitTalent: Boolean = false,
    @SerializedName("has_sticky")
    var hasSticky: Boolean = false,

    var viewStyle: Int = 0,
)
