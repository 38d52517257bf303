package app.talvovan

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemIconTextBinding

/** A row of the job-opening menu. */
class TalvoVanMenuViewHolder(val binding: ItemIconTextBinding) : RecyclerView.ViewHolder(binding.root)
