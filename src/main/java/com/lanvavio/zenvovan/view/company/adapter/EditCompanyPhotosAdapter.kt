/*
 * Backs the edit-company-photos list, where each item's uploadStatus chooses how its row is drawn.
 * Existing server photos get a Glide request with a thumbnail request attached, an edit icon that
 * reports the photo's id, URL and top flag to editCompanyPhotoInterface, and a home tag when
 * isTop. Local photos first have image and overlays cleared, then, unless over the 5 MB limit,
 * load their file with the thumbnail bitmap and show a loading or a cancel overlay by status.
 * Callers fill the public items list, which rows read by position.
 */
package com.lanvavio.zenvovan.view.company.adapter

import companyphoto.EditCompanyPhotoInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemEditCompanyPhotoBinding
import com.lanvavio.zenvovan.view.company.data.CompanyPhotoShowData
import com.lanvavio.zenvovan.view.company.data.CompanyPhotoUploadStatus
import com.lanvavio.zenvovan.view.company.viewHolder.EditCompanyPhotoViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.common.CommonViewUtils

class EditCompanyPhotosAdapter(
 private val editCompanyPhotoInterface: EditCompanyPhotoInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<CompanyPhotoShowData>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row uses EditCompanyPhotoViewHolder, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemEditCompanyPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EditCompanyPhotoViewHolder(
            binding,
            editCompanyPhotoInterface
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding when the position has no item, leaving the holder's views as
        // they were.
        when (holder) {
            is EditCompanyPhotoViewHolder -> items.getOrNull(position)?.let { item ->
                val itemView = holder.itemView
                val binding = holder.binding

                when (item.uploadStatus) {
                    CompanyPhotoUploadStatus.Existed -> {
                        val existedDetailCompanyPhoto = item.apiCompanyPhoto
                        // With no apiCompanyPhoto, an Existed item changes nothing in the row.
                        if (null != existedDetailCompanyPhoto) {
                            itemView.context.run {
                                // Two requests are built from the same context, one from photoUrl
                                // and one from thumbPhotoUrl; the second is stored in the first's
                                // S field before A is called with firstPhoto.
                                val fullPhotoUrl = Glide.g(this)
                                    .o(existedDetailCompanyPhoto.photoUrl)
                                val thumbPhotoUrl = Glide.g(this)
                                    .o(existedDetailCompanyPhoto.thumbPhotoUrl)

                                fullPhotoUrl.S = thumbPhotoUrl
                                fullPhotoUrl.A(binding.firstPhoto)
                            }
                            // The loading overlay is hidden and the edit icon shown here because a
                            // recycled holder may still carry a local-photo state.
                            binding.clEditCompanyPhotosLoading.visibility = View.GONE
                            binding.ivEditCompanyPhotoEdit.visibility = View.VISIBLE
                            // The click reports the id, full URL and isTop of the photo bound
                            // here.
                            CommonViewUtils.setOnClickListener(binding.ivEditCompanyPhotoEdit) {
                                editCompanyPhotoInterface.removeOnClickOfPhotoId(
                                    companyPhotoId = existedDetailCompanyPhoto.id,
                                    imageUrl = existedDetailCompanyPhoto.photoUrl,
                                    isTopPhoto = existedDetailCompanyPhoto.isTop
                                )
                            }

                            binding.ivEditCompanyPhotoHomeTag.visibility =
                                if (existedDetailCompanyPhoto.isTop) View.VISIBLE else View.GONE
                        }
                    }
                    // A local photo over the 5 MB limit draws no image or overlay at all, so the
                    // holder is cleared before anything is drawn.
                    CompanyPhotoUploadStatus.NotUpload,
                    CompanyPhotoUploadStatus.Uploading,
                    CompanyPhotoUploadStatus.CanNotUpload -> {
                        // These resets also undo an Existed binding's home tag and edit icon on a
                        // recycled holder.
                        binding.firstPhoto.setImageDrawable(null)
                        binding.ivEditCompanyPhotoHomeTag.visibility = View.GONE
                        binding.ivEditCompanyPhotoEdit.visibility = View.GONE
                        binding.clEditCompanyPhotosLoading.visibility = View.GONE
                        item.localCompanyPhoto
                            ?.takeIf { !it.isOver5MbLimit }
                            ?.apply {
                            // file, thumbnailBitmap and uri below are read from localCompanyPhoto,
                            // the apply receiver.
                            itemView.context.run {
                                // Both requests pass Drawable to e and set U to true; the
                                // thumbnail request gets RequestOptions built with
                                // DiskCacheStrategy.a before being stored in S.
                                val fullPhotoRequest = Glide.g(this)
                                    .e(Drawable::class.java)
                                fullPhotoRequest.Q = file
                                fullPhotoRequest.U = true
                                val thumbnailRequest = Glide.g(this)
                                    .e(Drawable::class.java)
                                thumbnailRequest.Q = thumbnailBitmap
                                thumbnailRequest.U = true

                                fullPhotoRequest.S = thumbnailRequest.a(
                                    RequestOptions().e(DiskCacheStrategy.a)
                                )
                                fullPhotoRequest.A(binding.firstPhoto)
                            }

                            binding.ivEditCompanyPhotoHomeTag.visibility = View.GONE
                            binding.ivEditCompanyPhotoEdit.visibility = View.GONE
                            // Overlay by status: Uploading shows the container with the lottie and
                            // no cancel icon, CanNotUpload shows it with the cancel icon and no
                            // lottie, NotUpload hides the container.
                            when (item.uploadStatus) {
                                CompanyPhotoUploadStatus.Uploading -> {
                                    binding.clEditCompanyPhotosLoading.visibility = View.VISIBLE
                                    binding.lottieEditCompanyPhotosLoading.visibility = View.VISIBLE
                                    binding.ivEditCompanyPhotoCancel.visibility = View.GONE
                                }
                                CompanyPhotoUploadStatus.CanNotUpload -> {
                                    binding.clEditCompanyPhotosLoading.visibility = View.VISIBLE
                                    binding.lottieEditCompanyPhotosLoading.visibility = View.GONE
                                    binding.ivEditCompanyPhotoCancel.visibility = View.VISIBLE
                                    CommonViewUtils.setOnClickListener(binding.ivEditCompanyPhotoCancel) {
                                        // Reports the local photo's uri with the position this
                                        // bind ran for.
                                        editCompanyPhotoInterface.cancelUploadFailedPhotos(uri,position)
                                    }
                                }
                                else -> {
                                    binding.clEditCompanyPhotosLoading.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
