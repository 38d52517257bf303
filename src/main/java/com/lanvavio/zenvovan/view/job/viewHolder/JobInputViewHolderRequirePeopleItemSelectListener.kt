/*
 * Handles a choice from a selection list: it shows the chosen text in the binding's firstText,
 * stores both text and value in baseInfoData.requirePeople.type of the shared EditJobParameter,
 * and only then asks the optional listener to refresh the button state, so that refresh sees the
 * new type.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import com.lanvavio.zenvovan.databinding.ItemJobRequirePeopleBinding
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import listener.EditCompleteListener
import listener.ItemSelectListener

class JobInputViewHolderRequirePeopleItemSelectListener(
    private val binding: ItemJobRequirePeopleBinding,
    private val editJobParameter: EditJobParameter,
    private val listener: EditCompleteListener?,
) :
    ItemSelectListener {
    override fun onItemSelected(text: String, value: String) {
        binding.firstText.text = text
        editJobParameter.baseInfoData.requirePeople.type.text = text
        editJobParameter.baseInfoData.requirePeople.type.value = value
        listener?.updateButtonState()
    }

}
