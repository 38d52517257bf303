/*
 * Feeds a RecyclerView one photo per entry in photoUrls, which callers fill directly and whose
 * size is the item count. Each row is an EnvViewHolder, and binding passes the URL at that
 * position and the holder's PhotoView to a Glide call chain.
 */
package com.lanvavio.zenvovan.view.companyIxreVan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemPhotoViewBinding
import com.bumptech.glide.Glide

class EnvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val photoUrls = ArrayList<String>()
    lateinit var context: Context

    override fun getItemCount(): Int {
        return photoUrls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Binding reads this field, so onBindViewHolder works only after at least one holder has
        // been created.
        context = parent.context
        return EnvViewHolder(ItemPhotoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EnvViewHolder -> {
                Glide.c(context).f(context).o(photoUrls[position]).A(holder.photoView)

                holder.photoView.setOnScaleChangeListener { _, _, _ -> }
                holder.photoView.setOnMatrixChangeListener { }
            }
        }
    }
}
