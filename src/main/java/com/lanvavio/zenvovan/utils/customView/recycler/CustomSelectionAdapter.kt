/*
 * Backs a RecyclerView of selectable options: items holds the rows and selectedValues marks chosen
 * ones by each item's value. Each bind passes the row, the shared listener and its chosen state to
 * a CustomSelectionViewHolder; the adapter never changes the selection itself.
 */
package com.lanvavio.zenvovan.utils.customView.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCustomSelectionBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.customView.CustomSelectionInterface

class CustomSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customSelectionInterface: CustomSelectionInterface

    //選單清單
    val items: MutableList<Data> = mutableListOf()

    //被選取的項目-> Map<Data.value, String>
    val selectedValues: HashMap<String, String> = hashMapOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCustomSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomSelectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items leaves the holder unbound instead of throwing.
        val item = items.getOrNull(position) ?: return
        if (holder is CustomSelectionViewHolder) {
            val isSelected = selectedValues.containsKey(item.value)
            holder.bind(item, customSelectionInterface, isSelected)
        }
    }
}
