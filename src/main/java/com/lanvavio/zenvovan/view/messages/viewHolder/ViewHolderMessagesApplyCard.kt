/*
 * Holds the apply card row binding and wires or clears its click handlers through
 * setClickListeners. With older true, the avatar, name and label each get a popup-menu listener
 * with the row position and a distinct index. The content and right info areas get dialog
 * listeners that carry this holder. With older false, all handlers are cleared.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemMessagesApplyCardLeftBinding
import com.lanvavio.zenvovan.view.messages.MessagesCallBack

class ViewHolderMessagesApplyCard(val binding: ItemMessagesApplyCardLeftBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    fun setClickListeners(older: Boolean, position: Int, messagesCallBack: MessagesCallBack) {
        binding.apply {
            // The position is fixed when the listener is made, so the row must be rebound if its
            // position changes.
            if (older) {
                rightAvatarImage.setOnClickListener(MessagesPopupMenuClickListener(messagesCallBack, position, 0))
                senderNameText.setOnClickListener(MessagesPopupMenuClickListener(messagesCallBack, position, 1))
                labelText.setOnClickListener(MessagesPopupMenuClickListener(messagesCallBack, position, 2))
                contentLayout.setOnClickListener(DialogClickListener(messagesCallBack, this@ViewHolderMessagesApplyCard, 0))
                rightInfoLayout.setOnClickListener(DialogClickListener(messagesCallBack, this@ViewHolderMessagesApplyCard, 1))
            } else {
                // Clearing also covers actionText and extraText, which the older branch never
                // sets, so any listener on them is dropped as well.
                rightAvatarImage.setOnClickListener(null)
                senderNameText.setOnClickListener(null)
                labelText.setOnClickListener(null)
                actionText.setOnClickListener(null)
                extraText.setOnClickListener(null)
                contentLayout.setOnClickListener(null)
                rightInfoLayout.setOnClickListener(null)
            }
        }
    }
}
