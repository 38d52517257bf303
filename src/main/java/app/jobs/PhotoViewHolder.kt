/*
 * Pairs an item photo binding with the edit-photos handler; ActionHandler kind 0 reads the
 * handler's activity.
 */
package app.jobs

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPhotoBinding
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity

class PhotoViewHolder(
    val binding: ItemPhotoBinding,
    val callback: EditCompanyPhotosActivity.EditCompanyPhotoHandler,
) : RecyclerView.ViewHolder(binding.root)
