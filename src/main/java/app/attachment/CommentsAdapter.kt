/*
 * Shows a list of CommentsData rows in a RecyclerView. updateComments either replaces or extends
 * the held list and then redraws everything. onBindViewHolder fills each row: it hides a connector
 * view at the two ends of the list, colours the title from the item's ids and attaches click
 * listeners. commentClickCallback is lateinit and is read on every bind, so it must be assigned
 * before the first row is bound.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailRowBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.CommentsData
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment
import app.zenvovan.listeners.ResumeClickListener
import state.LoadState
import app.talent.ui.ActionClickListener
import androidx.core.content.ContextCompat

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var commentClickCallback: CommentsFragment.NoteItemListener
    var comments: ArrayList<CommentsData>? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound before the first update.
        return if (comments == null) 0 else comments!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return CommentViewType.DEFAULT.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CommentViewHolder){
            comments?.let { comments ->
                comments[position]?.let { data ->
                    //第一項不顯示 secondView, 最後一項不顯示 firstView
                    if(position == 0)
                        // In a one-item list, position 0 is both first and last, so both
                        // secondView and firstView end up hidden.
                        holder.binding.secondView.visibility = View.GONE
                    else
                        holder.binding.secondView.visibility = View.VISIBLE
                    if(position == comments.size-1)
                        holder.binding.firstView.visibility = View.GONE
                    else
                        holder.binding.firstView.visibility = View.VISIBLE

                    // Reading this lateinit property before it is assigned throws
                    // UninitializedPropertyAccessException during binding.
                    val listener = this.commentClickCallback
                    val view = holder.binding

                    with(view.titleView){
                        text = data.commit
                        // With apply_id 3 and interview_id 0 the title is colorAccent. With both
                        // at 0 it is colorFontDark. Any interview_id above 0 sets colorAccent
                        // again below, whatever apply_id is.
                        val color = if(data.apply_id > 0){
                            ContextCompat.getColor(holder.itemView.context, R.color.colorAccent)
                        }else {
                            ContextCompat.getColor(holder.itemView.context,R.color.colorFontDark)
                        }
                        setTextColor(color)
                        if(data.interview_id > 0){
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorAccent))
                        }else {
                            ContextCompat.getColor(holder.itemView.context, R.color.colorFontDark)
                        }
                    }
                    view.subtitleView.text = data.create_time
                    // The row body's listener is built from the item itself, while the footer's
                    // listener below is built from the row position. Both are given the same
                    // callback.
                    view.contentLayout.setOnClickListener(ResumeClickListener(2,data,listener))

                    view.footerView.setOnClickListener(ActionClickListener(position, 1, listener))
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (position == CommentViewType.DEFAULT.value) {
            CommentViewHolder(
                DetailRowBinding.inflate(inflater,viewGroup)
            )
        } else {
            CommentViewHolder(
                DetailRowBinding.inflate(inflater,viewGroup)
            )
        }

    }

    /**
     * A null newComments is ignored completely and nothing is redrawn. On refresh or NONE the
     * caller's list object itself becomes the held list, so later LOAD_MORE pages are added into
     * that same object. On LOAD_MORE with no list held yet, the safe call skips the append.
     */
    fun updateComments(newComments: ArrayList<CommentsData>?, type: LoadState) {
        newComments?.let {
            when (type) {
                LoadState.LOAD_REFRESH, LoadState.NONE -> {
                    comments = newComments
                }
                LoadState.LOAD_MORE -> {
                    comments?.addAll(newComments)
                }
            }
            // This rebinds every row, which also updates which rows count as first and last for
            // the connector views.
            notifyDataSetChanged()
        }
    }

    /**
     * The value is what getItemViewType returns and what onCreateViewHolder compares against.
     */
    enum class CommentViewType(val value: Int) {
        DEFAULT(0), BANNER(4)
    }
}
