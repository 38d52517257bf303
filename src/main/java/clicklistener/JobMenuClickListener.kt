package clicklistener

import android.view.View
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxListBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.job.data.EditJobParameter

/**
 * A tap on an accepted-identity row of the other-case sheet: turns the identity of item.value
 * (6, 7, 9 or 10) on ("1") or off ("") and shows it on the row's check image. The holder passes
 * kind 2, the identity check boxes.
 */
class JobMenuClickListener(
    private val binding: ItemOtherCaseCheckBoxListBinding,
    private val item: Data,
    private val editJobParameter: EditJobParameter,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val data = editJobParameter.baseInfoData
        val identity = when (item.value) {
            "6" -> data.identity6
            "7" -> data.identity7
            "9" -> data.identity9
            "10" -> data.identity10
            else -> return
        }
        identity.value = if (identity.value.isNotEmpty()) "" else "1"
        binding.checkImage.isSelected = identity.value.isNotEmpty()
    }
}
