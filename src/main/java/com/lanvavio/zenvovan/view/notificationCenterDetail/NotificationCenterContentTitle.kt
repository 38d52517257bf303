/*
 * Holds a title row's views: the title is bound to secondText and the date to firstText of the
 * layout binding.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotificarionCenterContentTitleBinding

class NotificationCenterContentTitle(binding:ItemNotificarionCenterContentTitleBinding) : RecyclerView.ViewHolder(binding.root){
    val titleView:TextView = binding.secondText
    val timeView:TextView = binding.firstText
}
