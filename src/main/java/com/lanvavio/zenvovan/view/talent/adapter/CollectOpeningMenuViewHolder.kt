/*
 * Holds the row binding so CollectOpeningMenuAdapter can reach subtitleText and iconImage
 * directly.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.TalentsOpeningMenuItemBinding

class CollectOpeningMenuViewHolder(val binding: TalentsOpeningMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
