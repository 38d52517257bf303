package com.lanvavio.zenvovan.view.message.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import checkchange.CheckChangeListener

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemMessageGroupsBinding
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import com.lanvavio.zenvovan.extension.UserPhotoLockIconSetting
import com.lanvavio.zenvovan.extension.UserPhotoSetting

import longclick.ItemLongClickListener

import messagecallback.MessageGroupsCallback

import holderclick.ViewHolderClickListener

import menuclick.SubMenuClickListener

import app.common.hide
import viewutils.setConstraintText
import app.common.show

import userphoto.setOnPhotoLoader

class MessageGroupsViewHolder(val binding: ItemMessageGroupsBinding) :
  RecyclerView.ViewHolder(binding.root) {
  companion object {
    /**
     * Used as DEFAULT's view type; it must differ from the tip's 90 or normal rows would get the
     * tip layout.
     */
    const val defaultValue: Int = 0
  }

  fun bind(
    dto: MessageGroupsData,
    position: Int,
    messageGroupsCallback: MessageGroupsCallback,
    selectable: Boolean,
    selectedList: ArrayList<String>
  ) {
    binding.apply {
      priceText.text = dto.name
      badgeText.text = dto.gender
      age.setConstraintText(dto.age, dto.isLocked)
      // The divider only shows when gender or age text sits beside the name; the name then gets 5
      // ems instead of 8 to leave room.
      if (badgeText.text.isNotEmpty() || age.text.isNotEmpty()) {
        dividerView.visibility = View.VISIBLE
        priceText.maxEms = 5
      } else {
        dividerView.visibility = View.GONE
        priceText.maxEms = 8
      }

      val nameColor = when (dto.name_style) {
        "1" -> R.color.button_press
        else -> R.color.text_name_gray
      }
      priceText.setTextColor(ContextCompat.getColor(itemView.context, nameColor))
      subtitleText.text = dto.job_name
      countText.text = dto.last_talk_content
      tvLastTalkAt.text = dto.last_talk_at
      if (dto.unread_num > 0) {
        footerText.visibility = View.VISIBLE
        // Counts above 99 show as "99+", so 150 unread shows "99+" and 7 shows "7".
        footerText.text = if (dto.unread_num > 99) "99+" else "${dto.unread_num}"
      } else {
        footerText.visibility = View.GONE
      }

      with (tagText) {
        when(dto.tag_style) {
          "1" -> {
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.bg_white_main_first)
            setTextColor(ContextCompat.getColor(context, R.color.pink_color_fa1e50))
            text = resources.getString(R.string.text_chat_member_first)
          }

          "2" -> {
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.bg_white_main_second)
            setTextColor(ContextCompat.getColor(context, R.color.text_color_3cbaff))
            text = resources.getString(R.string.text_chat_member_second)
          }

          "3" -> {
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.bg_white_main_third)
            setTextColor(ContextCompat.getColor(context, R.color.text_message_nickname))
            text = resources.getString(R.string.text_chat_member_third)
          }

          else -> visibility = View.GONE
        }
      }

      photoUser.setOnPhotoLoader(
        UserPhotoSetting(dto.photo_style, dto.photo_url, dto.m_id, 50, dto.isLocked),
        UserPhotoLockIconSetting(constraintLayout = itemApplyConsApplyMain))
      iconImage.isGone = !dto.hasSticky

      cbSelectItem.apply {
        if (selectable) {
          tvLastTalkAt.hide()
          tagText.hide()
          itemApplyConsApplyMain.setOnClickListener(ViewHolderClickListener(this@MessageGroupsViewHolder, 4))
          // Clearing the listener first stops the restored checked state from firing the callback
          // as if the user had toggled it.
          setOnCheckedChangeListener(null)
          // Selection is matched by the id as a string, so selectedList must hold ids in that
          // form.
          isChecked = selectedList.contains(dto.id.toString())
          setOnCheckedChangeListener(
            CheckChangeListener(
            cbSelectItem, messageGroupsCallback, dto, 1))
          show()
        } else {
          // Leaving selection mode shows the time again; the tag keeps whatever visibility the tag
          // style set above.
          tvLastTalkAt.show()
          cbSelectItem.hide()
          itemApplyConsApplyMain.setOnClickListener(SubMenuClickListener(messageGroupsCallback, position, 3))
          // The long-click listener is set only outside selection mode.
          itemApplyConsApplyMain.setOnLongClickListener(ItemLongClickListener(messageGroupsCallback, dto))
        }
      }
    }
  }
}
