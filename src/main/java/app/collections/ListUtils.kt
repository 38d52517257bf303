package app.collections

/**
 * List helpers the form, register, photo and message screens call on their adapters' lists.
 */
object ListUtils {

    /** A new list holding the same elements, so the source list may be cleared afterwards. */
    @JvmStatic
    fun <T> copyList(list: Iterable<T>): List<T> = list.toList()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** The first element as text, or null when the list is empty. */
    @JvmStatic
    fun toStringOrNull(list: List<*>): String? = list.firstOrNull()?.toString()

    @JvmStatic
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

    @JvmStatic
    fun join(list: Iterable<*>, separator: String): String = list.joinToString(separator)

    /** A snapshot of the ids, unaffected by later changes to the source list. */
    @JvmStatic
    fun <T> toIdList(list: Iterable<T>): List<T> = list.toList()

    @JvmStatic
    fun <T> toMutableList(list: Iterable<T>): MutableList<T> = list.toMutableList()
}
