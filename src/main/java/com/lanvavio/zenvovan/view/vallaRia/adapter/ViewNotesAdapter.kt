/*
 * Shows a list of CommentsData through ViewNotesViewHolder, toggling divider lines at the first
 * and last positions and forwarding clicks to the OnCommentClickCallback given at construction.
 * The list starts null, which gives zero rows. It changes only through updateComments, which
 * replaces or extends it by loading mode and then redraws the whole list.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.OnCommentClickCallback
import com.lanvavio.zenvovan.databinding.ItemViewnotesBinding
import com.lanvavio.zenvovan.dto.response.CommentsData
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode

class ViewNotesAdapter (private val onCommentClickCallback: OnCommentClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var comments: ArrayList<CommentsData>? = null

    override fun getItemCount(): Int {
        return comments?.size ?: 0
    }

    enum class ViewHolderType(val value: Int) {
        DEFAULT(0),

        BANNER(4);
    }

    /**
     * Every position reports DEFAULT, so onCreateViewHolder takes its first branch; the else
     * branch builds the same holder anyway.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.DEFAULT.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ViewHolderType.DEFAULT.value -> {
                return ViewNotesViewHolder(
                    ItemViewnotesBinding
                        .inflate(layoutInflater, parent)
                )
            }

            else -> {
                return ViewNotesViewHolder(
                    ItemViewnotesBinding
                        .inflate(layoutInflater, parent)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewNotesViewHolder -> {
                val data = comments?.get(position)

                data?.let {
                    // The first row hides bottomDividerLine and the last row hides topDividerLine,
                    // so a single comment hides both. Each branch also sets VISIBLE so recycled
                    // holders get their lines back.
                    if (position == 0){
                        holder.binding.bottomDividerLine.visibility = View.GONE
                    }else{
                        holder.binding.bottomDividerLine.visibility = View.VISIBLE
                    }
                    if (comments != null &&  position == comments!!.size-1){
                        holder.binding.topDividerLine.visibility = View.GONE
                    }else{
                        holder.binding.topDividerLine.visibility = View.VISIBLE
                    }
                    holder.bind(it, position, onCommentClickCallback)
                }
            }
        }
    }

    fun updateComments(newComments: ArrayList<CommentsData>?, type: XRecyclerLoadingMode) {
        // A null list changes nothing and skips the redraw. Refresh and NONE keep the passed list
        // object itself, so a later LOAD_MORE adds into that same object. While comments is still
        // null, LOAD_MORE appends nothing, but the redraw still runs.
        newComments?.let {
            when (type) {
                XRecyclerLoadingMode.LOAD_REFRESH -> {
                    comments = newComments
                }

                XRecyclerLoadingMode.NONE -> {
                    comments = newComments
                }

                XRecyclerLoadingMode.LOAD_MORE -> {
                    comments?.addAll(newComments)
                }
            }
            notifyDataSetChanged()
        }
    }

}
