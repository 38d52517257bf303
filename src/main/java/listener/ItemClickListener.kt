package listener

/**
 * Told which row of a keyword list was tapped: the row's keyword.
 */
interface ItemClickListener {
    fun invoke(keyword: String)
}
