/*
 * Holds one talent's business-card profile; every field has a default, so a bare TalentBaseInfo()
 * is valid and empty.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard.data

/**
 * isLocked defaults to true, so a card built without it starts locked; both lists default to
 * empty, never null.
 */
data class TalentBaseInfo(
    val name: String = "",
    val gender: String = "",
    val age: String = "",
    val personalityTags: List<TalentPersonalityTags> = listOf(),
    val photoStyle: String = "",
    val photoUrl: String = "",
    val isLocked: Boolean = true,
    val resumeUpdate: String = "",    // 履歷更新時間
    val contactLocation: String = "",
    val identity: String = "",
    val telephone: String = "",
    val mobile: String = "",
    val email: String = "",
    val contactTime: String = "",
    val links: List<TalentPersonLinks> = listOf(),
    val contactTalentType: String = "",
)
