/*
 * View holder that carries the ad banner row binding used by the apply list adapter.
 */
package com.lanvavio.zenvovan.view.applyDetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemApplyAdBannerBinding

internal class ApplyAdBannerViewHolder(val binding: ItemApplyAdBannerBinding) : RecyclerView.ViewHolder(binding.root)
