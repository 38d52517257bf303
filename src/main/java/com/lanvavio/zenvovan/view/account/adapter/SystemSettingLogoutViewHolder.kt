/*
 * View holder that carries the logout settings row binding for an adapter to bind.
 */
package com.lanvavio.zenvovan.view.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemSystemSettingLogoutBinding

class SystemSettingLogoutViewHolder(val binding: ItemSystemSettingLogoutBinding) : RecyclerView.ViewHolder(binding.root)
