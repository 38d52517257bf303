/*
 * Grid row holder that exposes its binding and a mutable map from Int keys to View, which starts
 * empty.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseGridBinding
import java.util.HashMap

class OtherCaseGridViewHolder(val binding: ItemOtherCaseGridBinding) : RecyclerView.ViewHolder(binding.root) {

    var viewMap = HashMap<Int,View>()
}
