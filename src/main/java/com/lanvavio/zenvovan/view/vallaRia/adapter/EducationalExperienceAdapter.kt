/*
 * Adapter that reports the DEFAULT view type for every position, and whose onCreateViewHolder
 * inflates item_educational_experience into an EducationalExperienceViewHolder whatever view type
 * it receives. The nested enum maps each row kind to the Int that RecyclerView uses as its view
 * type.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R

class EducationalExperienceAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.DEFAULT.value
    }

    /**
     * Both branches inflate the same layout with attachToRoot false, because RecyclerView attaches
     * the returned row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        if (viewType != ViewHolderType.DEFAULT.value) {
            return EducationalExperienceViewHolder(
                inflater.inflate(R.layout.item_educational_experience, parent, false),
            )
        }
        return EducationalExperienceViewHolder(
            inflater.inflate(R.layout.item_educational_experience, parent, false),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EducationalExperienceViewHolder) {
        }
    }

    /**
     * The value of each constant is the Int passed between getItemViewType and onCreateViewHolder,
     * so DEFAULT is seen as 0.
     */
    enum class ViewHolderType(val value: Int) {
        DEFAULT(0), // 普通職務經驗
        DEFAULT_NEW_OR_URGENT(1), // 新上架+急徵
        FAST_REPLY(2), // 快速應徵
        FAST_REPLY_NEW_OR_URGENT(3), // 快速應徵-新上架+急徵
        BANNER(4), // 廣告
    }
}
