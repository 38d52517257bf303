/*
 * Bottom sheet that pages through sample job contents in a JobSample carousel with left and right
 * arrows. setupView wires the close and OK buttons and fills the carousel. OK reports the sample
 * at the carousel's current position to listener, confirms with title, then dismisses.
 */
package app.ui.job

import app.view.setOnDebouncedClickListener
import ui.base.BaseBindingFragment
import com.lanvavio.zenvovan.databinding.BottomSheetContentSampleBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleData
import callback.JobEditCallback
import com.lanvavio.zenvovan.view.job.JobSample
/**
 * 編輯工作-範本內容
 */
class SampleContentFragment @JvmOverloads constructor(i: Int = 0) : BaseBindingFragment<BottomSheetContentSampleBinding>(SampleContentInflater.INFLATE) {
    var sampleItems: ArrayList<JobContentSampleData>? = null
    var listener: JobEditCallback? = null
    var carouselController: JobSample? = null
    var title: String = ""

    /**
     * 設置相關view
     */
    override fun setupView() {
        binding.titleText.text = title
        binding.imageView.setOnClickListener { dismiss() }
        binding.buttonBottomSheetContextSampleOk.setOnDebouncedClickListener {
            // With no controller the index is 0. getOrNull yields null when sampleItems is null or
            // the index is out of range, so setSampleSelection can receive null.
            val index = carouselController?.currentPosition ?: 0
            listener?.setSampleSelection(sampleItems?.getOrNull(index))
            listener?.onSheetConfirm(title)
            dismiss()
        }

        // A new carousel is built on each setupView and stored, so the OK button reads the
        // position of the current one.
        val pager = JobSample(binding.bottomSheetContextSampleViewpager, binding.ivBottomSheetContextSampleLeft, binding.ivBottomSheetContextSampleRight)
        this.carouselController = pager
        sampleItems?.let {
            // The carousel gets a copy of the list and starts at position 0.
            pager.initItem(ArrayList(it), 0)
        }
    }
}
