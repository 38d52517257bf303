package callback

import android.view.View
import app.form.model.EditJobParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleData

/**
 * What the job editor's pages and sheets call on their host (JobActivity): step between pages,
 * open a picker for a field, confirm a sheet by its title and keep the chosen content sample.
 */
interface JobEditCallback {
    fun onSheetConfirm(msg: String)

    fun onNext()

    fun onPrevious()

    fun setSampleSelection(sampleSelection: JobContentSampleData?)

    fun openMenu(view: View, menuType: String, editJobParameter: EditJobParameter)
}
