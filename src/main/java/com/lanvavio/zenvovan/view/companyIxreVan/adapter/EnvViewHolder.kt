/*
 * Wraps one inflated photo item for EnvAdapter and exposes its photoViewMian PhotoView for
 * binding.
 */
package com.lanvavio.zenvovan.view.companyIxreVan.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemPhotoViewBinding
import com.github.chrisbanes.photoview.PhotoView

class EnvViewHolder(binding: ItemPhotoViewBinding) : RecyclerView.ViewHolder(binding.root) {

    val photoView: PhotoView = binding.photoViewMian
}
