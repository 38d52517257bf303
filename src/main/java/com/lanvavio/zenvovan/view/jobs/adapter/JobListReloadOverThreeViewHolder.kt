/*
 * Wraps the reload-over-three no-network empty layout and exposes its one button, so an adapter
 * can decide what a click does.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.EmptyLayoutReloadOverThreeNoNetworkBinding

class JobListReloadOverThreeViewHolder(binding: EmptyLayoutReloadOverThreeNoNetworkBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val goFacebookButton: Button = binding.buttonGoFacebook
}
