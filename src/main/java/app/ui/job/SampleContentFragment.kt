package app.ui.job

import app.view.setOnDebouncedClickListener
import ui.base.BaseBindingFragment
import com.lanvavio.zenvovan.databinding.BottomSheetContentSampleBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleData
import edit.JobEditCallback
import sample.SampleContentPager

/**
 * 編輯工作-範本內容
 */
class SampleContentFragment @JvmOverloads constructor(i: Int = 0) : BaseBindingFragment<BottomSheetContentSampleBinding>(SampleContentInflater.INFLATE) {
    var sampleItems: ArrayList<JobContentSampleData>? = null
    var listener: JobEditCallback? = null
    var carouselController: SampleContentPager? = null
    var title: String = ""

    /**
     * 設置相關view
     */
    override fun bindViews() {
        // Sheet setup runs before the views are filled in.
        BindingFragment.setupSheet(this)
        binding!!._title.text = title
        binding!!._close.setOnClickListener { dismiss() }
        // The current page index is reported before dismissing; with no pager the index falls back
        // to 0.
        setOnDebouncedClickListener(binding!!._action) {
            listener?.onUse(carouselController?.currentIndex() ?: 0)
            dismiss()
        }

        val pager = SampleContentPager(binding!!._content, binding!!._prev, binding!!._next)
        this.carouselController = pager
        // With no items the pager is left empty, but listeners still get it through
        // onPagerCreated.
        sampleItems?.let {
            pager.setItems(it)
        }
        listener?.onPagerCreated(carouselController)
    }
}
