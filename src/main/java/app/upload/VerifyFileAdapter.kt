package app.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.FileClickAction
import app.common.ItemClickAction
import app.ui.VerifyStatus
import app.ui.binding.ButtonImageBinding
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.bumptech.glide.Glide
import j7.k_2

/**
 * 驗證文件適配器
 * 顯示文件縮略圖、檔案名稱與操作按鈕
 */
class VerifyFileAdapter(
    private val callback: CompanyVerifyActivity.UploadFilePreviewCallback,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val verifyFileList = ArrayList<UploadFileItem>()

    // 驗證狀態
    private var verifyStatus: VerifyStatus = VerifyStatus.TEMP_NOT_VERIFY

    override fun getItemCount(): Int = verifyFileList.size

    /**
     * Positions with no item, or a holder of another type, are left unbound, so the row keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val sample = verifyFileList.getOrNull(position)

        if (sample != null && holder is VerifyFileViewHolder) {

            // Status is read once per bind; after it changes, rows need rebinding to update the
            // delete icon.
            val status = verifyStatus
            holder.binding.apply {
                // Loads from fileUrl only; with no remote URL (default "") a local filePath is not
                // shown and the placeholder stays.
                Glide.with(holder.itemView.context)
                    .load(sample.fileUrl)
                    .diskCacheStrategy(k_2.a)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.bg_placeholder)
                    .into(imgPreview)
                tvFileName.text = sample.fileName

                // Listeners are reset on every bind so a recycled row acts on its current item,
                // not a stale one.
                btnReplace.setOnDebouncedClickListener(FileClickAction(holder, sample))

                // The delete icon is hidden for statuses that need no action button, but its
                // listener is attached either way.
                imgDelete.visibility = if (status.isNeedShowActionButton()) View.VISIBLE else View.GONE
                imgDelete.setOnDebouncedClickListener(ItemClickAction(3, holder, sample))
            }
        }
    }


    /**
     * viewType is ignored; every row uses the same ButtonImageBinding layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = ButtonImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VerifyFileViewHolder(binding, callback)
    }
}
