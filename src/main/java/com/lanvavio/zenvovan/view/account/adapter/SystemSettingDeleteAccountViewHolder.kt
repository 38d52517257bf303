/*
 * View holder that carries the delete-account settings row binding for an adapter to bind.
 */
package com.lanvavio.zenvovan.view.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemSystemSettingDeleteAccountBinding

class SystemSettingDeleteAccountViewHolder(val binding: ItemSystemSettingDeleteAccountBinding) : RecyclerView.ViewHolder(binding.root)
