package app.job

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.form.model.JobItem
import app.ui.binding.IncludedHeaderBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import logging.ErrorLogger
import kotlin.math.abs

/**
 * The job form's salary row. update sets the row's tip from the typed range, updateErrorView
 * shows the row's error, else its tip, under a divider of the same colour.
 */
class SalaryUpdater(val binding: IncludedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    var item: JobItem = JobItem()

    // The server's salary tip, which the tip line shows when the row has neither error nor tip.
    private var salaryTip = ""

    /**
     * A range wider than 5000 gets the salary tip, a narrower one none; blank or non-numeric
     * input is logged and clears the tip.
     */
    fun update(data: JobEditStep1Data) {
        salaryTip = data.salary.salaryTip
        try {
            val min = data.salary.salaryMin.value.toInt()
            val max = data.salary.salaryMax.value.toInt()
            item.tipMessage = if (abs(min - max) > 5000) itemView.context.getString(R.string.job_tip_salary) else ""
        } catch (e: Exception) {
            ErrorLogger.log(e)
            item.tipMessage = ""
        }
    }

    fun updateErrorView(view: View, item: JobItem) {
        val (message, color) = when {
            item.errorMessage.isNotEmpty() -> item.errorMessage to R.color.color_error
            item.tipMessage.isNotEmpty() -> item.tipMessage to R.color.color_warn
            else -> salaryTip to R.color.color_text_main
        }
        val colorValue = ContextCompat.getColor(view.context, color)
        binding.dividerView.setBackgroundColor(colorValue)
        binding.tipText.setTextColor(colorValue)
        // With neither, the tip line shows the server's salary tip (blank without one), so an old
        // error or tip does not stay.
        binding.tipText.text = message
    }
}
