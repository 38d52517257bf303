/*
 * Bottom sheet for adding job skill conditions, inflated through OtherCaseSheetInflater.INFLATE.
 * The caller sets jobActivity, skillItems, title and selection before setupView. setupView builds
 * a JobEditListController, registers it with the activity under this sheet's name and binds
 * skillItems. Unlike the requirement sheet, it takes no error list.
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
 * 工作編輯-新增技能條件
 */
class JobSkillSheet @JvmOverloads constructor(i: Int = 0) : BaseBindingFragment<BottomSheetOtherCaseBinding>(OtherCaseSheetInflater.INFLATE) {
    var jobActivity: JobActivity? = null
    var skillItems: ArrayList<OtherCaseItem>? = null
    var listAdapter: JobEditListController? = null
    var title: String = ""
    /**
     * Read only once, when setupView creates the controller.
     */
    var selection: EditJobParameter = EditJobParameter()

    override fun getStyleId(): Int {
        return R.style.JobSheetDialog
    }

    override fun setupView() {
        binding.titleText.text = title
        binding.button.setOnDebouncedClickListener { jobActivity?.onSheetConfirm(title) ?: dismiss() }
        binding.image.setOnDebouncedClickListener { dismiss() }
        listAdapter = jobActivity?.let {
            JobEditListController(
                context,
                binding.recyclerView,
                it, selection
            )
        }

        // Whenever jobActivity is set, the controller passed here is non-null, since both come
        // from the same let.
        jobActivity?.registerSheet("新增技能條件", listAdapter)
        skillItems?.let { listAdapter?.bindItems(it) }
    }
}
