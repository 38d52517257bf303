/*
 * Holds one row's binding and the callback that the adapter's click handlers call to preview or
 * delete that row's file.
 */
package app.upload

import com.lanvavio.zenvovan.databinding.ItemUploadFilePreviewBinding
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity

class VerifyFileViewHolder(
    val binding: ItemUploadFilePreviewBinding,
    val uploadFilePreviewCallback: CompanyVerifyActivity.UploadFilePreviewCallback
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
