/*
 * Lists resume attachments, each showing a thumbnail and a name. onCreateViewHolder stores the
 * parent's context, which Glide needs in onBindViewHolder. Each bind sorts the URL by its file
 * ending into an image or a document and installs a matching click listener for that item.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ViewResumeAttachmentBinding
import com.lanvavio.zenvovan.dto.response.Attachments
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaViewerCallback
import com.bumptech.glide.Glide

import listeners.AttachmentClickListener

class ResumeReviewAttachmentAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var attachments: ArrayList<Attachments> = arrayListOf()
    /**
     * Assigned in onCreateViewHolder; onBindViewHolder passes it to Glide, so binding must follow
     * creation, as RecyclerView ensures.
     */
    lateinit var context: Context
    var listener: VallaRiaViewerCallback? = null

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AttachmentViweHolder) {
            val item = attachments[position]
            // The check is case-sensitive and looks only at the end of the URL: "a.png" counts as
            // an image, but "a.PNG" or "a.png?x=1" goes to the document branch.
            if (item.url.endsWith(".jpg") || item.url.endsWith(".jpeg") || item.url.endsWith(".png") || item.url.endsWith(".gif")) {
                // Loads the image URL into the thumbnail, cropped to a circle.
                Glide.with(context)
                    .load(item.url)
                    .circleCrop()
                    .into(holder.image)
                // For an image, the listener receives this adapter, the item and the mode 0.
                holder.container.setOnClickListener(AttachmentClickListener(this,item,0) )
            }else{
                // Non-image attachments show the generic green document icon instead of a preview.
                Glide.with(context)
                    .load(R.drawable.ic_document_green)
                    .into(holder.image)
                // For a document, the same listener class receives the mode 1.
                holder.container.setOnClickListener(AttachmentClickListener(this, item, 1))
            }
            holder.nameText.text = item.name
        }
    }

    /**
     * Stores the parent's context for Glide before returning the attachment row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return AttachmentViweHolder(ViewResumeAttachmentBinding.inflate(inflater, parent))
    }

}
