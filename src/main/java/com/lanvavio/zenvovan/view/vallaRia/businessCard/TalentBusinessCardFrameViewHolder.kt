/*
 * Base view holder whose subclasses render one item of T through bind.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TalentBusinessCardFrameViewHolder<T>(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(data: T)

}
