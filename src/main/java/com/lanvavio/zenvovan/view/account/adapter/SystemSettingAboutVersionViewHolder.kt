/*
 * View holder that exposes the about-version settings row binding so an adapter can fill its
 * views.
 */
package com.lanvavio.zenvovan.view.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemSystemSettingAboutVersionBinding

internal class SystemSettingAboutVersionViewHolder(
    val binding: ItemSystemSettingAboutVersionBinding
) : RecyclerView.ViewHolder(binding.root)
