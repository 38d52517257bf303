/*
 * A RecyclerView adapter whose holders are WorkExperienceViewHolder instances built from the
 * item_resume_review_contract_block layout. getItemViewType reports DEFAULT for every position,
 * and the ViewHolderType enum holds the integer codes that onCreateViewHolder matches against.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R

class WorkExperienceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list = arrayListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Both branches build the same holder from the same layout, so any view type code, DEFAULT
        // or not, yields a WorkExperienceViewHolder.
        return when (viewType) {
            ViewHolderType.DEFAULT.value -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only so the layout params resolve.
                val view = layoutInflater.inflate(R.layout.item_resume_review_contract_block, parent, false)
                WorkExperienceViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_resume_review_contract_block, parent, false)
                WorkExperienceViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkExperienceViewHolder -> {

            }
        }
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.DEFAULT.value
    }

    /**
     * The value field, not the ordinal, is the code exchanged with RecyclerView; here each value
     * equals its ordinal, 0 through 4.
     */
    enum class ViewHolderType(val value: Int) {
        DEFAULT(0),
        DEFAULT_NEW_OR_URGENT(1),
        FAST_REPLY(2),
        FAST_REPLY_NEW_OR_URGENT(3),
        BANNER(4);
    }
}
