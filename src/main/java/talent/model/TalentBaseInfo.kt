/*
 * Holds a talent's profile, contact details, tags and links. Every field has a default, so
 * TalentBaseInfo() gives empty strings and empty lists, with isLocked set to true.
 */
package talent.model

data class TalentBaseInfo(
    val name: String = "",
    val gender: String = "",
    val age: String = "",
    val personalityTags: List<TalentPersonalityTags> = emptyList(),
    val photoStyle: String = "",
    val photoUrl: String = "",
    val isLocked: Boolean = true,
    val resumeUpdate: String = "",
    val contactLocation: String = "",
    val identity: String = "",
    val telephone: String = "",
    val mobile: String = "",
    val email: String = "",
    val contactTime: String = "",
    val links: List<TalentPersonLinks> = emptyList(),
    val contactTalentType: String = "",
)
