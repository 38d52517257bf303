/*
 * Maps a JSON object with title and content, both defaulting empty.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class SkillData(
    @SerializedName("title") var title: String = "",
    @SerializedName("content") var content: String = ""
)
