/*
 * Binds a right-side chat message row and, on request, shows a popup menu anchored below a given
 * view. The popup has two entries, llCopyLayout and llReplyLayout. Each entry is wired to a
 * MenuClickListener that receives the callback, the message data, the popup itself and its own
 * code.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemMessagesTalkRightBinding
import com.lanvavio.zenvovan.databinding.LayoutChatReplyBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesCallBack
import com.google.android.gms.internal.common.CommonViewUtils

class ViewHolderMessagesTalkRight(val binding: ItemMessagesTalkRightBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val presetTexts = listOf("面試", "面談", "聊聊", "聊一聊")
    }

    fun showPopupMenu(v: View, data: MessagesResult.MessagesData, callBack: MessagesCallBack) {
        val inflater = LayoutInflater.from(v.context)
        val popupViewBinding = LayoutChatReplyBinding.inflate(inflater)
        // Width comes from a dimension resource while height wraps the content. Focusable plus
        // outside-touchable lets a touch outside the popup dismiss it.
        val popupWindow = PopupWindow().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = itemView.resources.getDimensionPixelSize(R.dimen.popup_width)
            contentView = popupViewBinding.getRoot()
            setBackgroundDrawable(null)
            isOutsideTouchable = true
            isFocusable = true
        }

        // Both listeners share one popup instance, and only the codes 2 and 3 tell the two entries
        // apart.
        CommonViewUtils.setOnClickListener(
            popupViewBinding.llCopyLayout,
            MenuClickListener(callBack, data, popupWindow, 2)
        )
        CommonViewUtils.setOnClickListener(
            popupViewBinding.llReplyLayout,
            MenuClickListener(callBack, data, popupWindow, 3)
        )

        // 显示菜单
        popupWindow.showAsDropDown(v, 0, itemView.context.resources.getDimension(R.dimen.no_margin).toInt(), 0)
    }
}
