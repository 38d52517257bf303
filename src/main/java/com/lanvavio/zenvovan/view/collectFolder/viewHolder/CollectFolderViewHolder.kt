/*
 * Binds one folder-manager row with name and collect count, highlights it when its value equals
 * the current folder id, colors keyword matches in the name, and wires three click targets: the
 * whole row calls showFolderOptions with the folder value, while the cover and the check icon both
 * call onFolderSelected with value and name.
 */
package com.lanvavio.zenvovan.view.collectFolder.viewHolder

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.collect.FolderMenuPresenter
import app.common.setTextColorRes
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCollectFolderBinding
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import java.util.regex.Pattern

class CollectFolderViewHolder(
    val binding: ItemCollectFolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    /** The folder-manager row (app/collect/CollectFolderState): the row opens rename/delete, the check and action icons choose the folder. */
    fun bind(item: CollectFoldersMenuData, presenter: FolderMenuPresenter, keyword: String, currentFolderId: String) {
        // Name and count share one color, green for the current folder and dark grey otherwise;
        // the icon is INVISIBLE, not GONE, so rows keep the same layout.
        if (currentFolderId == item.value.toString()) {
            binding.iconImage.visibility = View.VISIBLE
            binding.titleText.setTextColorRes(R.color.green_09A58A_color)
            binding.countText.setTextColorRes(R.color.green_09A58A_color)
        } else {
            binding.iconImage.visibility = View.INVISIBLE
            binding.titleText.setTextColorRes(R.color.grey_dark)
            binding.countText.setTextColorRes(R.color.grey_dark)
        }
        binding.titleText.text = item.text
        binding.countText.text = item.collectNum.toString()
        // Same literal, case-insensitive matching as CollectFolderEditViewHolder: keyword "a" on
        // "Data" colors offsets 1..2 and 3..4; an empty keyword leaves the plain name set above.
        keyword.takeIf { it.isNotEmpty() }?.also {
            val job = SpannableString(item.text)
            val matcher = Pattern.compile(Pattern.quote(keyword.lowercase())).matcher(item.text.lowercase())
            while (matcher.find()) {
                job.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.pink_accent_color)), matcher.start(), matcher.end(), 33)
            }
            binding.titleText.text = job
        }
        binding.rootLayout.setOnClickListener { presenter.showFolderOptions(item.value.toString()) }
        binding.coverImage.setOnClickListener { presenter.onFolderSelected(item.value.toString(), item.text) }
        binding.iconImage.setOnClickListener { presenter.onFolderSelected(item.value.toString(), item.text) }
    }
}
