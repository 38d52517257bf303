/*
 * Mirrors edits of the two salary EditTexts into JobEditStep1Data, storing the same string as both
 * text and value, then recomputes the range tip and refreshes the button state. The field must be
 * written first, because updateSalaryMessage parses the stored values.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import listener.EditCompleteListener

class JobSelectMainViewHolderTextWatcher(
    private val view: View,
    private val data: JobEditStep1Data,
    private val holder: JobSelectMainViewHolder,
    private val listener: EditCompleteListener?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (view.id) {
            // This one is salaryMax, the next is salaryMin.
            R.id.salary_max -> {
                data.salary.salaryMax.text = "$s"
                data.salary.salaryMax.value = "$s"
            }

            R.id.edit_text_3a6 -> {
                data.salary.salaryMin.text = "$s"
                data.salary.salaryMin.value = "$s"
            }
        }
        //更新薪資文字顯示
        holder.updateSalaryMessage(data)
        // updateSalaryMessage only changes jobItem.tipMessage; this watcher does not repaint the
        // label itself.
        listener?.updateButtonState()
    }

}
