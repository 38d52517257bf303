/*
 * Wraps the binding of an empty tag-page view so an adapter can reach its views.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ViewEmptyPageTagAllBinding

class EmptySelectTagViewHolder(val binding: ViewEmptyPageTagAllBinding) : RecyclerView.ViewHolder(binding.root)
