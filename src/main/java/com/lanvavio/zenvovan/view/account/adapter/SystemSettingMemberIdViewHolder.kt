/*
 * View holder for the member id row, which reuses the about-version row binding type.
 */
package com.lanvavio.zenvovan.view.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemSystemSettingAboutVersionBinding

internal class SystemSettingMemberIdViewHolder(
    val binding: ItemSystemSettingAboutVersionBinding
) : RecyclerView.ViewHolder(binding.root)
