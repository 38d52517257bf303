/*
 * Holds the generated binding of one opening-menu row so the adapter can set its title text.
 */
package com.lanvavio.zenvovan.view.talent.HistoricalRecord

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.HistoricalRecordOpeningMenuItemBinding

class HistoricaRecordOpeningMenuViewHolder(val itemBinding: HistoricalRecordOpeningMenuItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
