/*
 * Caches the container, icon and title views of one demo row so ZalmeLinDemoAdapter can set the
 * title, checkbox image and color and attach the row click.
 */
package com.lanvavio.zenvovan.utils.customDialog.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemZalmeLinDemoBinding

class ItemViewHolder(itemZalmeLinDemoBinding : ItemZalmeLinDemoBinding) : RecyclerView.ViewHolder(itemZalmeLinDemoBinding.root) {
    val mainLayout : ConstraintLayout = itemZalmeLinDemoBinding.container
    val iconView : ImageView = itemZalmeLinDemoBinding.image
    val textView : TextView = itemZalmeLinDemoBinding.text

}
