/*
 * Binds one picker row: it is highlighted when its value matches the current folder id, keyword
 * matches in the title are colored, and a tap passes the folder's value and text to
 * collectToFolder.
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
import com.lanvavio.zenvovan.databinding.ItemCollectFolderEditBinding
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import java.util.regex.Pattern

class CollectFolderEditViewHolder(

    val binding: ItemCollectFolderEditBinding

) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    /** The folder-picker row (app/collect/CollectFolderState, edit mode): a tap collects the talent into this folder. */
    fun bind(item: CollectFoldersMenuData, presenter: FolderMenuPresenter, keyword: String, currentFolderId: String) {
        binding.title.text = item.text
        // Both branches set background, title color and icon visibility, so a recycled holder
        // carries nothing from its last item; INVISIBLE keeps the icon's space in the layout.
        val isCurrentChecked = item.value.toString() == currentFolderId
        if (isCurrentChecked) {
            binding.root.setBackgroundResource(R.color.light_grey)
            binding.title.setTextColorRes(R.color.color_gray6)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.root.setBackgroundResource(R.color.white)
            binding.title.setTextColorRes(R.color.green_09A58A_color)
            binding.icon.visibility = View.INVISIBLE
        }
        keyword.takeIf { it.isNotEmpty() }?.also {
            val job = SpannableString(item.text)
            // Quoting matches the keyword literally and lowercasing both sides ignores case; e.g.
            // keyword "De" on "Design Dept" matches 0..2 and 7..9, and both ranges turn pink on
            // the original text.
            val matcher = Pattern.compile(Pattern.quote(keyword.lowercase())).matcher(item.text.lowercase())
            while (matcher.find()) {
                job.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.pink_accent_color)), matcher.start(), matcher.end(), 33)
            }
            binding.title.text = job
        }
        // Set on every bind so the lambda captures this item, not one from an earlier binding of
        // the holder.
        binding.root.setOnClickListener { presenter.collectToFolder(item.value.toString(), item.text) }
    }
}
