/*
 * Pairs a personality tag's icon with its text, and both default to empty strings.
 */
package talent.model

data class TalentPersonalityTags(
    val icon: String = "",
    val text: String = ""
)
