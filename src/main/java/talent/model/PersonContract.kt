package talent.model

/**
 * 联系方式
 */
data class PersonContract(
    val iconRes: Int,

    val content: String,

    val clickAction: (() -> Unit)? = null,
)
