/*
 * Holds the text view of a text row; the adapter puts the item's full content string into it.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotificarionCenterContentTextBinding

class NotificationCenterContentText(binding:ItemNotificarionCenterContentTextBinding) : RecyclerView.ViewHolder(binding.root){
    val textView:TextView = binding.contentText
}
