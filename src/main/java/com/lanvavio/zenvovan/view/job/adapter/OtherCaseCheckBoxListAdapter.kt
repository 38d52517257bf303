/*
 * Passes each item, together with the shared editJobParameter, to
 * OtherCaseCheckBoxListViewHolder.bind, which does all the drawing. The caller fills items, and
 * both fields must be set before the first bind.
 */
package com.lanvavio.zenvovan.view.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxListBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseCheckBoxListViewHolder

class OtherCaseCheckBoxListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<Any>()
    /**
     * Must be assigned before RecyclerView binds a row, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editJobParameter: EditJobParameter

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OtherCaseCheckBoxListViewHolder(
            ItemOtherCaseCheckBoxListBinding.inflate(LayoutInflater.from(parent.context),parent)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is OtherCaseCheckBoxListViewHolder -> {
                // Every entry in items must be a Data, or this cast throws.
                viewHolder.bind(items[position] as Data, editJobParameter)
            }
        }
    }
}
