/*
 * Orders ClickListener values by their index, smallest first.
 */
package app.ui2

class IndexComparator : Comparator<ClickListener> {
  override fun compare(o1: ClickListener, o2: ClickListener): Int {
    return o1.index.compareTo(o2.index)
  }
}
