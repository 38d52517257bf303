/*
 * Shows a notification's detail as a list of rows whose item type picks one of three layouts:
 * text, image or title. getItemViewType returns the item's type value, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder fills it by holder class. Context is saved at creation
 * for Glide to use when binding images.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotificarionCenterContentImgBinding
import com.lanvavio.zenvovan.databinding.ItemNotificarionCenterContentTextBinding
import com.lanvavio.zenvovan.databinding.ItemNotificarionCenterContentTitleBinding
import com.bumptech.glide.Glide

class NotificationCenterContentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var items:ArrayList<NotificationCenterDetailItem> = arrayListOf()
    lateinit var context:Context


    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is NotificationCenterContentImg){
            try {
                // Image content is read as "[[key=url]]": the brackets are stripped and everything
                // after the first "=" is taken as the URL, so "[[a=b=c]]" gives "b=c". Content
                // with no "=" throws, is caught, and no image loads.
                val urlString = items[position].content.replace("[[","").replace("]]","");
                val url = urlString.split("=", limit = 2)[1]
                Glide.with(context).load(url).into(holder.imageView)
            }catch (e:Exception){
               e.printStackTrace()
            }
        }else if(holder is NotificationCenterContentText){
            holder.textView.text = items[position].content
        }else if(holder is NotificationCenterContentTitle){
            holder.titleView.text = items[position].title
            holder.timeView.text = items[position].date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        // Any view type other than TEXT or IMG falls through to the title layout.
        return if(viewType == NotificationCenterDetailType.TEXT.value){
            NotificationCenterContentText(ItemNotificarionCenterContentTextBinding.inflate(inflater,parent))
        }else if(viewType == NotificationCenterDetailType.IMG.value){
            NotificationCenterContentImg(ItemNotificarionCenterContentImgBinding.inflate(inflater,parent))
        }else{
            NotificationCenterContentTitle(ItemNotificarionCenterContentTitleBinding.inflate(inflater,parent))
        }

    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }


}
