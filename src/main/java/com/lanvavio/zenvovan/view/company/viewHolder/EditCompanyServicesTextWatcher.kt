/*
 * Watches a profile text field and reacts to its length against item.maxLength. onTextChanged
 * recolors the counter label and the divider and caps input at the limit. afterTextChanged shows a
 * count/limit label, copies the text into the matching field of data and notifies the listener.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import listener.StatutoryListener

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem

class EditCompanyServicesTextWatcher(
    private val holder: EditCompanyServicesViewHolder,
    private val item: EditCompanyPofileItem,
    private val data: EditCompanyData,
    private val callback: StatutoryListener
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * The colors change only when characters were actually removed or added.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs whenever characters were inserted, removed or replaced.
        if (before > 0 || count > 0) {
            // Reaching the limit (500 characters with maxLength 500) colors the label and divider
            // color_e63325 and caps further typing.
            if ((s?.length ?: 0) >= item.maxLength) {
                // Assigning a new array replaces any filters already set on the field.
                holder.binding.inputText.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
                holder.binding.sixthLabel.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_e63325
                    )
                )
                holder.binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_e63325
                    )
                )
            } else if (item.errorMessage.isEmpty()) {
                // Below the limit the colors return to color_778A9F only when errorMessage is
                // empty, so colors set for an error stay as they are.
                holder.binding.sixthLabel.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_778A9F
                    )
                )
                holder.binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_778A9F
                    )
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // With 42 characters and maxLength 300, the label reads 42/300.
        holder.binding.sixthLabel.text =
            String.format("%s/" + item.maxLength.toString(), length)
        // Only the names bonus, intro and services write back; any other name only updates the
        // label.
        when (item.fieldName) {
            "bonus" -> {
                data.bonus.value = s.toString()
                data.bonus.setText(s.toString())
            }
            "intro" -> {
                data.intro.value = s.toString()
                data.intro.setText(s.toString())
            }
            "services" -> {
                data.services.value = s.toString()
                data.services.setText(s.toString())
            }
        }
        // Runs after every edit, even when no field name matched.
        callback.onDataChanged()
    }
}
