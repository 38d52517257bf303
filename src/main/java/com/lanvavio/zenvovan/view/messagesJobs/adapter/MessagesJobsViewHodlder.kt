/*
 * Looks up the root container, title text, check icon and already-talk label of a job row once, so
 * the adapter can bind them without repeated binding lookups.
 */
package com.lanvavio.zenvovan.view.messagesJobs.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemMessagesJobsBinding

class MessagesJobsViewHodlder(binding:ItemMessagesJobsBinding) : RecyclerView.ViewHolder(binding.root){

    val container:ConstraintLayout = binding.messagesJobsConsMain
    val titleView:TextView = binding.messagesJobsSelTxtvTitle
    val checkView:ImageView = binding.messagesJobsSelImgCheck
    val alreadyTalkView:TextView = binding.messagesJobsSelAlreadyTalkTxtvText

}
