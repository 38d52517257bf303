package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * Both fields default to empty strings, so absent keys yield blank text, never null.
 */
data class SkillData(
    @b_2("title") var title: String = "",
    @b_2("content") var content: String = ""
)
