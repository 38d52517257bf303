package app.talent.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemIconTextBinding

/** A row of the collect page's folder menu. */
class FolderMenuViewHolder(val binding: ItemIconTextBinding) : RecyclerView.ViewHolder(binding.root)
