/*
 * View holder that carries the settings section row binding for an adapter to fill.
 */
package com.lanvavio.zenvovan.view.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemSystemSettingSectionBinding

class SystemSettingSectionViewHolder(val binding: ItemSystemSettingSectionBinding) : RecyclerView.ViewHolder(binding.root)
