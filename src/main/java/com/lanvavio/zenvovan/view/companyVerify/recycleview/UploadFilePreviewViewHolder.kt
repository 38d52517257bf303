/*
 * Wraps an inflated upload preview row together with the preview callback, so click handlers built
 * in UploadFileAdapter can reach both through the holder.
 */
package com.lanvavio.zenvovan.view.companyVerify.recycleview

import callback.UploadFilePreviewCallback
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemUploadFilePreviewBinding

class UploadFilePreviewViewHolder(
    val binding: ItemUploadFilePreviewBinding,
    val uploadFilePreviewCallback: UploadFilePreviewCallback,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Equals the view type RecyclerView reports when getItemViewType is not overridden, as in
         * UploadFileAdapter.
         */
        const val DEFAULT_TYPE = 0
    }
}
