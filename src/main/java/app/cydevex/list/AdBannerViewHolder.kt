/*
 * Holds the inflated header binding for one ad banner row in the talent list.
 */
package app.cydevex.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemHeaderBinding

class AdBannerViewHolder(internal val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
