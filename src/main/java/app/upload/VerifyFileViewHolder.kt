package app.upload

import app.ui.binding.ButtonImageBinding
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity

/**
 * Holds the binding so onBindViewHolder can reach the row views directly; the callback is passed
 * on from the adapter.
 */
class VerifyFileViewHolder(
    val binding: ButtonImageBinding,
    val uploadFilePreviewCallback: CompanyVerifyActivity.UploadFilePreviewCallback
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
