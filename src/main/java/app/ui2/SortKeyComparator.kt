/*
 * Orders items by sortKey, largest first.
 */
package app.ui2

class SortKeyComparator : Comparator<SortKeyItem> {
  override fun compare(o1: SortKeyItem, o2: SortKeyItem): Int {
    return o2.sortKey.compareTo(o1.sortKey)
  }
}
