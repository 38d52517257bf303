/*
 * View holder that carries the general settings row binding for an adapter to bind.
 */
package com.lanvavio.zenvovan.view.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemSystemSettingBinding

class SystemSettingViewHolder(val binding: ItemSystemSettingBinding) : RecyclerView.ViewHolder(binding.root)
