/*
 * Watches the company intro input. After each edit it refreshes a character counter, copies the
 * text into the shared edit data and notifies the listener. The other two callbacks do nothing.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import listener.StatutoryListener

import android.text.Editable
import android.text.TextWatcher

import com.lanvavio.zenvovan.databinding.ItemJobInputBinding
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem

class EditCompanyIntroTextWatcher(
    private val binding: ItemJobInputBinding,
    private val item: EditCompanyPofileItem,
    private val data: EditCompanyData,
    private val callback: StatutoryListener
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The limit is fixed here and not read from item; 12 characters show as 12/5000.
        binding.fourthText.text = String.format("%s/5000", s?.length)
        // Only an item whose fieldName is intro writes back to data; any other name just updates
        // the counter.
        when (item.fieldName) {
            "intro" -> {
                data.intro.value = s.toString()
                data.intro.setText(s.toString())
            }
        }
        // Called after every edit, whether or not a field was written.
        callback.onDataChanged()
    }
}
