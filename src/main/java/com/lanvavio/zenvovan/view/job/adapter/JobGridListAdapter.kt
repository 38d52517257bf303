/*
 * Shows a list of Data options as tappable chips and keeps the chosen option values in
 * selectedValues. A tap on a row adds or removes that row's value, then redraws every row. Each
 * bind then colors the chip by whether its value is in the list. The Context used for colors is
 * captured in onCreateViewHolder, which RecyclerView always runs before any bind.
 */
package com.lanvavio.zenvovan.view.job.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemJobFeatureItemBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.JobItem
import listener.EditCompleteListener

/**
 * Covers the notifyDataSetChanged call made on each tap, which redraws every row rather than only
 * the one that changed.
 */
@SuppressLint("NotifyDataSetChanged")
class JobGridListAdapter(
    val callback: EditCompleteListener?, val data: ArrayList<Data>,
    val editJobParameter: EditJobParameter,
    private val jobItem: JobItem
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from the parent's context when a view holder is created; while it is null, the color
     * styling in onBindViewHolder is skipped.
     */
    private var context: Context? = null

    /**
     * A value is added only when absent, so each option value appears at most once; the list order
     * follows the order of taps.
     */
    val selectedValues = ArrayList<String>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return ViewHolderMenuItem(
            ItemJobFeatureItemBinding.inflate(
                inflater,
                parent
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ViewHolderMenuItem -> {
                // getOrNull leaves the row unbound instead of throwing if position is past the end
                // of data.
                val item = data.getOrNull(position)
                if (item != null) {
                    viewHolder.textView.text = item.text
                    viewHolder.rootLayout.setOnClickListener {
                        // toggles the selection of this option
                        if (selectedValues.contains(item.value)) {
                            selectedValues.remove(item.value)
                        } else {
                            selectedValues.add(item.value)
                        }
                        // Redraws all rows so the colors match the new selection; for example, a
                        // tap on value "A" with an empty list gives ["A"], and that row turns to
                        // white text on the green background.
                        notifyDataSetChanged()
                    }
                    // Both branches set the text color and the background, because a recycled
                    // holder keeps whatever styling its previous item had.
                    context?.let { context ->
                        if (selectedValues.contains(item.value)) {
                            viewHolder.textView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_ffffff
                                )
                            )
                            viewHolder.textView.setBackgroundResource(R.drawable.bg_23ce79_corner_12)
                        } else {
                            viewHolder.textView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_909090
                                )
                            )
                            viewHolder.textView.setBackgroundResource(R.drawable.bg_fefefe_corner_12)
                        }
                    }
                }
            }
        }
    }

    class ViewHolderMenuItem(binding: ItemJobFeatureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val textView = binding.text
        val rootLayout = binding.container
    }
}
