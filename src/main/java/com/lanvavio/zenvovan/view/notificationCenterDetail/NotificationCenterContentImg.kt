/*
 * Holds the image view of an image row, which the adapter fills through Glide with the URL parsed
 * from the content.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotificarionCenterContentImgBinding

class NotificationCenterContentImg(binding:ItemNotificarionCenterContentImgBinding) : RecyclerView.ViewHolder(binding.root){
    val imageView:ImageView = binding.contentImage
}
