/*
 * Lists uploaded files as preview rows, one per UploadFileItem in items. Binding passes the file
 * URL through a Glide chain into deleteIcon, shows the file name, attaches ClickHandler to the row
 * and attaches a ContactClickListener to the delete icon. The caller sets verifyStatusType, which
 * decides whether that delete icon is visible. It is read on each bind, so rows already on screen
 * change only after they are rebound.
 */
package com.lanvavio.zenvovan.view.companyVerify.recycleview

import callback.UploadFilePreviewCallback
import click.ClickHandler
import listener.ContactClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemUploadFilePreviewBinding
import com.lanvavio.zenvovan.utils.CompanyVerifyStatusUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.common.CommonViewUtils

internal class UploadFileAdapter(
    private val uploadFilePreviewCallback: UploadFilePreviewCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UploadFileItem>()

    var verifyStatusType =
        CompanyVerifyStatusUtil.CompanyVerifyStatusType.TEMP_NOT_VERIFY

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when has only an else branch, so every view type, including the default 0, gets an
        // UploadFilePreviewViewHolder.
        return when (viewType) {
            else -> UploadFilePreviewViewHolder(
                ItemUploadFilePreviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                    false,
                ), uploadFilePreviewCallback
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With getOrNull, a position past the end leaves the holder unbound instead of throwing.
        val item = items.getOrNull(position)
        val verifyStatusType = verifyStatusType
        if (item != null && holder is UploadFilePreviewViewHolder) {
            val context = holder.itemView.context
            Glide.g(context)
                .o(item.fileUrl)
                .e(DiskCacheStrategy.a)
                .r()
                .b()
                .m(2131165863)
                .A(holder.binding.deleteIcon)
            holder.binding.fileName.text = item.fileName
            CommonViewUtils.setOnClickListener(
                holder.binding.clItemUploadFilePreview,
                ClickHandler(holder, item)
            )
            // The icon is hidden with GONE rather than INVISIBLE, so it takes no space when
            // isNeedShowActionButton() returns false.
            holder.binding.ivItemUploadFileDelete.visibility =
                if (verifyStatusType.isNeedShowActionButton()) View.VISIBLE else View.GONE
            CommonViewUtils.setOnClickListener(
                holder.binding.ivItemUploadFileDelete,
                ContactClickListener(7, holder, item)
            )
        }
    }
}
