/*
 * Wraps one row's binding and callback. Its companion maps a talentId string to an avatar resource
 * by passing 50 and the parsed id, falling back to 0 when the text isn't an integer: "abc" gives
 * 0, "7" gives 7.
 */
package com.lanvavio.zenvovan.view.midaren.recycleview

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemMidaRenBinding
import app.ui.AvatarImageType
import reportitem.ReportItemCallback

class MidaRenViewHolder(
    val binding: ItemMidaRenBinding, val midaRenCallback: ReportItemCallback
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE: Int = 0;
        fun getAvatarImageResource(avatar: AvatarImageType, style: String): Int {
            return avatar.getImageResource(
                50,
                style.toIntOrNull() ?: DEFAULT_VALUE
            )
        }
    }
}
