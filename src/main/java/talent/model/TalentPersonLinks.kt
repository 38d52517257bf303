package talent.model

/**
 *链接
 */
data class TalentPersonLinks(
    val linkType: String,
    val linkUrl: String
)
