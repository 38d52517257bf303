/*
 * Holds the thumbnail image, name label and clickable container of one inflated attachment row so
 * that the attachment adapter can fill them on each bind.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ViewResumeAttachmentBinding

class AttachmentViweHolder(binding: ViewResumeAttachmentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val image: ImageView = binding.ivResumeAttachment
    val nameText: TextView = binding.tvResumeAttachment
    val container: ConstraintLayout = binding.clResumeAttachment
}
