/*
 * Bottom sheet for adding job requirement conditions, inflated through OtherCaseInflater.INFLATE.
 * The caller fills jobActivity, conditionItems, filterItems, title and selection before setupView
 * runs. setupView then builds a JobEditListController over the recycler view and registers it with
 * the activity under this sheet's fixed name. It then binds the items and applies the error list.
 */
package app.ui.job

import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import ui.base.BaseBindingFragment
import com.lanvavio.zenvovan.databinding.BottomSheetOtherCaseBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobEditListController

/**
 * 工作編輯-新增職缺條件
 */
class JobRequirementSheet @JvmOverloads constructor(i: Int = 0) : BaseBindingFragment<BottomSheetOtherCaseBinding>(OtherCaseInflater.INFLATE) {
    /**
     * When null, no controller is built or registered, and the action button only dismisses.
     */
    var jobActivity: JobActivity? = null
    var filterItems: List<JobEditListController.OtherCaseErrorInfo>? = null
    var conditionItems: ArrayList<OtherCaseItem>? = null
    var listAdapter: JobEditListController? = null
    var title: String = ""
    /**
     * Read only once, when setupView creates the controller.
     */
    var selection: EditJobParameter = EditJobParameter()

    override fun getStyleId(): Int {
        return R.style.JobSheetDialog
    }

    /**
     * The action button confirms the sheet through the activity (which copies the controller's
     * edits back and dismisses, unless a field error keeps it open); close only dismisses.
     */
    override fun setupView() {
        binding.titleText.text = title
        // The elvis branch calls dismiss() when jobActivity is null.
        binding.button.setOnDebouncedClickListener { jobActivity?.onSheetConfirm(title) ?: dismiss() }
        binding.image.setOnDebouncedClickListener { dismiss() }
        listAdapter = jobActivity?.let {
            JobEditListController(
                context,
                binding.recyclerView,
                it,
                selection
            )
        }

        jobActivity?.registerSheet("新增職缺條件", listAdapter)
        // Items are bound before errors are applied. Each step is skipped when its list is null.
        conditionItems?.let { listAdapter?.bindItems(it) }
        filterItems?.let { listAdapter?.applyErrors(it) }
    }
}
