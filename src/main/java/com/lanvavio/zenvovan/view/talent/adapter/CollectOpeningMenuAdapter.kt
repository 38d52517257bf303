/*
 * Backs a RecyclerView menu of CollectFoldersMenuData rows, each showing the item's text in
 * subtitleText and a check icon when the item's value matches selectedJob. Rows are inflated from
 * TalentsOpeningMenuItemBinding into CollectOpeningMenuViewHolder. Taps go to a
 * SubMenuClickListener built from this adapter, the row position and the code 9. Callers fill
 * items and set selectedJob, then notify the adapter so bound rows redraw.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import clicklisteners.SubMenuClickListener
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.TalentsOpeningMenuItemBinding
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import java.util.regex.Pattern
import callbacks.OnMenuSelectListener

class CollectOpeningMenuAdapter(val openingJobMenuCallBack: OnMenuSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but onBindViewHolder casts every element to CollectFoldersMenuData, so any
     * other element type throws ClassCastException when its row is bound.
     */
    var items = ArrayList<Any>()
    /**
     * Compared with each row's value as a string to decide which single row shows the icon.
     */
    var selectedJob: String = ""
    val searchText: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CollectOpeningMenuViewHolder(
            TalentsOpeningMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CollectOpeningMenuViewHolder) {
            val item = items[position] as CollectFoldersMenuData
            // Non-empty search text takes the spannable path; otherwise the plain item text is
            // set.
            if (searchText != "") {
                val spannableString = SpannableStringBuilder.valueOf(item.text)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FA1E50"))
                // Pattern.compile reads searchText as a regular expression, so characters such as
                // '.' or '(' act as regex syntax, and a malformed pattern throws
                // PatternSyntaxException.
                val pattern = Pattern.compile(searchText)
                val matcher = pattern.matcher(spannableString)
                while (matcher.find()) {
                    spannableString.setSpan(
                        colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                val hasKey = spannableString.contains(searchText, false)
                if (hasKey) {
                    holder.binding.subtitleText.text = spannableString
                } else {
                    holder.binding.subtitleText.text = spannableString
                }
            } else {
                holder.binding.subtitleText.text = item.text
            }
            // Only a row whose value string equals selectedJob shows the icon; all other rows use
            // GONE, so the icon takes no space there.
            if (selectedJob == item.value.toString()) {
                holder.binding.iconImage.visibility = View.VISIBLE
            } else {
                holder.binding.iconImage.visibility = View.GONE
            }
            // A fresh listener is attached on every bind, so the position it carries is the one
            // from this view's latest bind.
            holder.itemView.setOnClickListener(SubMenuClickListener(this, position, 9))
        }
    }
}
