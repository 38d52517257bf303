package lanbevik

/** One answered optional question, as sent (a JSON array of these) in the "extra" field of generateCompanyDescriptionAI. */
data class PostExtraItem(
    val question: String,
    val answer: String
)
