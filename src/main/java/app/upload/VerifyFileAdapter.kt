/*
 * Shows a list of uploaded files as rows, each with a thumbnail, a name and a delete icon. Rows
 * are read from the public verifyFileList, and verifyStatus decides whether the delete icons
 * appear. Taps go to the activity's callback through each view holder.
 */
package app.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.VerifyStatus
import com.lanvavio.zenvovan.databinding.ItemUploadFilePreviewBinding
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 驗證文件適配器
 * 顯示文件縮略圖、檔案名稱與操作按鈕
 */
class VerifyFileAdapter(
    private val callback: CompanyVerifyActivity.UploadFilePreviewCallback,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not refresh the view by itself; the owner must call a notify method
     * after editing it.
     */
    val verifyFileList = ArrayList<UploadFileItem>()

    // 驗證狀態
    var verifyStatus: VerifyStatus = VerifyStatus.TEMP_NOT_VERIFY

    override fun getItemCount(): Int = verifyFileList.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing.
        val sample = verifyFileList.getOrNull(position)

        if (sample != null && holder is VerifyFileViewHolder) {

            // Read once per bind, so a new verifyStatus shows only on rows bound after the change.
            val status = verifyStatus
            holder.binding.apply {
                // Loads the remote fileUrl, not the local filePath, and shows the placeholder
                // until the image arrives.
                Glide.with(holder.itemView.context)
                    .load(sample.fileUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.bg_placeholder)
                    .into(fileIcon)
                fileName.text = sample.fileName

                // The sample is captured at bind time, so a recycled row reports the item it was
                // last bound to.
                contentLayout.setOnDebouncedClickListener { holder.uploadFilePreviewCallback.onPreview(sample) }

                deleteIcon.visibility = if (status.isNeedShowActionButton()) View.VISIBLE else View.GONE
                deleteIcon.setOnDebouncedClickListener { holder.uploadFilePreviewCallback.onDelete(sample) }
            }
        }
    }


    /**
     * viewType is ignored; every row uses the same ItemUploadFilePreviewBinding layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = ItemUploadFilePreviewBinding.inflate(LayoutInflater.from(parent.context), parent)
        return VerifyFileViewHolder(binding, callback)
    }
}
