/*
 * Caches the container, icon and title views of one radio-select row so RadioDialogAdapter can set
 * the checkbox image, text color and title and attach the row click.
 */
package com.lanvavio.zenvovan.utils.customDialog.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemRadioSelectBinding

class ItemViewRadioHolder(itemRadioSelectBinding : ItemRadioSelectBinding) : RecyclerView.ViewHolder(itemRadioSelectBinding.root) {
    val mainLayout : ConstraintLayout = itemRadioSelectBinding.clItemRadioSelectMain
    val iconView : ImageView = itemRadioSelectBinding.ivItemRadioSelectIcon
    val textView : TextView = itemRadioSelectBinding.tvItemRadioSelectTitle
}
