package styleable

import com.lanvavio.zenvovan.R

/** The attributes a selection row reads, by index (values/attrs.xml CustomSelection). */
object CustomSelectionStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.CustomSelection

    /** The company info form rows (values/attrs.xml companyInfoView). */
    @JvmField
    val companyInfoView: IntArray = R.styleable.companyInfoView

    /** The company info menu rows (values/attrs.xml companyInfoMenuView). */
    @JvmField
    val companyInfoMenuView: IntArray = R.styleable.companyInfoMenuView

    /** The banner carousel (values/attrs.xml carouselView). */
    @JvmField
    val carouselView: IntArray = R.styleable.carouselView
}
