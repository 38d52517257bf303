package app.form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.form.model.EditJobParameter
import app.form.model.JobItem
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemJobFeatureItemBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

/**
 * The option grid of a job form row (pay method, job grade, start date, features). A tap selects
 * the option (item.maxSel 1: one at most, a second tap clears it; otherwise each tap toggles it),
 * stores the selection comma-joined as the row's field value and redraws the grid.
 */
class BusinessTypeAdapter(
    val validator: EditJobBaseInfoFragment?,
    val items: ArrayList<Data>,
    val editParam: EditJobParameter,
    val item: JobItem
) : RecyclerView.Adapter<BusinessTypeAdapter.OptionHolder>() {

    val selectedValues = ArrayList<String>()

    class OptionHolder(val binding: ItemJobFeatureItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(ItemJobFeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val data = items[position]
        val selected = selectedValues.contains(data.value)
        holder.binding.text.text = data.text
        holder.binding.text.setTextColor(
            ContextCompat.getColor(holder.itemView.context, if (selected) R.color.color_ffffff else R.color.color_909090)
        )
        holder.binding.text.setBackgroundResource(if (selected) R.drawable.bg_23ce79_corner_12 else R.drawable.bg_fefefe_corner_12)
        holder.binding.container.setOnClickListener { select(data) }
    }

    private fun select(data: Data) {
        if (item.maxSel == 1) { // 單選
            val wasSelected = selectedValues.contains(data.value)
            selectedValues.clear()
            if (!wasSelected) selectedValues.add(data.value)
        } else if (selectedValues.contains(data.value)) {
            selectedValues.remove(data.value)
        } else {
            selectedValues.add(data.value)
        }
        val value = selectedValues.joinToString(",")
        // Field names not listed here still get the refresh, but their value is not stored.
        when (item.fieldName) {
            "salaryPaymentMethod" -> editParam.baseInfoData.salaryPaymentMethod.value = value
            "jobGrade" -> editParam.baseInfoData.jobGrade.value = value
            "workStart" -> editParam.baseInfoData.workStart.value = value
            "jobFeature" -> editParam.baseInfoData.jobFeature.value = value
        }
        // The job grade and the start date change other rows, so the form redraws for them.
        if (item.fieldName == "jobGrade" || item.fieldName == "workStart") {
            validator?.notifyDataChanged()
        }
        validator?.updateButtons()
        notifyDataSetChanged()
    }
}
