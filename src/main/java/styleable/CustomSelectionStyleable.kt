package styleable

import com.lanvavio.zenvovan.R

/** The attributes a selection row reads, by index (values/attrs.xml CustomSelection). */
object CustomSelectionStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.CustomSelection
}
