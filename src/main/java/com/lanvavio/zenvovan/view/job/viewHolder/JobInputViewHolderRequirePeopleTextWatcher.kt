/*
 * Copies each edit of one of three number fields into requirePeople of JobEditStep1Data. The id of
 * the watched view decides whether max, num or min is written, and text and value always receive
 * the same string. After every edit, whether or not the id matched, the optional listener
 * refreshes the button state; the store comes first so that refresh reads the new value.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import listener.EditCompleteListener

class JobInputViewHolderRequirePeopleTextWatcher(
    private val view: View,
    private val data: JobEditStep1Data,
    private val listener: EditCompleteListener?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The id comes from the view given at construction, so each EditText needs its own watcher
        // instance built with that same view.
        when (view.id) {
            R.id.item_job_require_people_edit_text -> {
                // A null Editable stores an empty string, so the field is cleared rather than left
                // at its previous value.
                data.requirePeople.max.text = s?.let {
                    it.toString()
                } ?: ""
                data.requirePeople.max.value = s?.let { it.toString() } ?: ""
            }

            R.id.item_job_require_people_edit_text2 -> {
                data.requirePeople.num.text = s?.let {
                    it.toString()
                } ?: ""
                data.requirePeople.num.value = s?.let {
                    it.toString()
                } ?: ""
            }

            R.id.item_job_require_people_edit_text3 -> {
                data.requirePeople.min.text = s?.let {
                    it.toString()
                } ?: ""
                data.requirePeople.min.value = s?.let {
                    it.toString()
                } ?: ""
            }
        }

        listener?.updateButtonState()
    }
}
