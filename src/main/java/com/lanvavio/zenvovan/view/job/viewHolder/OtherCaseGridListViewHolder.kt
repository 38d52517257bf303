/*
 * Holds a grid-list row's binding and an OtherCaseGridListAdapter that is only built on first use,
 * plus a helper that shows or collapses a row through its layout params.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseGridListBinding
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseGridListAdapter

class OtherCaseGridListViewHolder(val binding: ItemOtherCaseGridListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val lazyHolder = lazy { OtherCaseGridListAdapter() }

    companion object {
        const val DEFAULT_INDEX = 0

        fun setViewVisibility(view: View, isVisible: Boolean) {
            // The cast throws unless the view's params are RecyclerView.LayoutParams, so pass only
            // a row's root view.
            val params = view.layoutParams as RecyclerView.LayoutParams
            if (isVisible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
                params.height = 0
                params.width = 0
            }
            // Assigning the params back requests a new layout, so the height and width changes
            // take effect.
            view.layoutParams = params
        }
    }
}
