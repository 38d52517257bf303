/*
 * Builds an editable form in a RecyclerView from EditCompanyPofileItem rows, where each row's
 * viewType picks one of five holder kinds. The caller fills items, editCompanyData and
 * editCompanyProfileInterface. onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder hands each holder its item plus the shared data it needs. Only menu rows
 * receive valueMap, so all of them read from and write to the same map.
 * editCompanyProfileInterface must be assigned before any row of type 2 to 5 is bound.
 */
package com.lanvavio.zenvovan.view.company.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemEditCompanyAreaBasicInfoBinding
import com.lanvavio.zenvovan.databinding.ItemEditCompanyInputBinding
import com.lanvavio.zenvovan.databinding.ItemJobInputBinding
import com.lanvavio.zenvovan.databinding.ItemJobMenuBinding
import com.lanvavio.zenvovan.databinding.ItemJobSectionBinding
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.company.viewHolder.EditCompanyBasicInfoViewHolder
import com.lanvavio.zenvovan.view.company.viewHolder.EditCompanyIntroViewHolder
import com.lanvavio.zenvovan.view.company.viewHolder.EditCompanyMenuViewHolder
import com.lanvavio.zenvovan.view.company.viewHolder.EditCompanySectionViewHolder
import com.lanvavio.zenvovan.view.company.viewHolder.EditCompanyServicesViewHolder

class EditCompanyPofleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Late-initialised: reading it before assignment throws, and onBindViewHolder reads it for every
   * row type except sections.
   */
  lateinit var editCompanyProfileInterface: EditCompanyProfile

  /**
   * Declared as Any, but getItemViewType and onBindViewHolder cast each entry to
   * EditCompanyPofileItem, so an entry of any other type fails with a ClassCastException.
   */
  var items = ArrayList<Any>()

  /** callapi data */
  var editCompanyData = EditCompanyData()

  /** all input data */
  val valueMap = hashMapOf<String, Any>()

  override fun getItemCount(): Int = items.size

  /**
   * The item's own viewType, from 1 to 5, drives onCreateViewHolder; a value outside that range
   * makes holder creation throw.
   */
  override fun getItemViewType(position: Int): Int = (items[position] as EditCompanyPofileItem)
      .viewType

  /**
   * Dispatches on the holder's class rather than on the view type, so the holder built in
   * onCreateViewHolder decides which setter runs. For example, an item with viewType 3 gets an
   * EditCompanyMenuViewHolder and is bound with valueMap, editCompanyData and the item itself.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is EditCompanySectionViewHolder) {
      (items[position] as EditCompanyPofileItem).apply {
        holder.setSectionItemData(title)
      }
    } else if (holder is EditCompanyBasicInfoViewHolder) {
      (items[position] as EditCompanyPofileItem).apply {
        holder.setBasicInfoItemData(editCompanyProfileInterface, hintText)
      }
    } else if (holder is EditCompanyMenuViewHolder) {
      (items[position] as EditCompanyPofileItem).apply {
        holder.setOptionItemData(
            editCompanyProfileInterface,
            valueMap,
            editCompanyData,
            this
        )
      }
    } else if (holder is EditCompanyIntroViewHolder) {
      (items[position] as EditCompanyPofileItem).apply {
        holder.setData(
            editCompanyProfileInterface,
            editCompanyData,
            this
        )
      }
    } else if (holder is EditCompanyServicesViewHolder) {
      (items[position] as EditCompanyPofileItem).apply {
        holder.setServicesItemData(
            editCompanyProfileInterface,
            editCompanyData,
            this
        )
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      1 -> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        EditCompanySectionViewHolder(
            ItemJobSectionBinding.inflate(
                layoutInflater,
                null,
                false
            )
        )
      }
      2 -> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        EditCompanyBasicInfoViewHolder(
            ItemEditCompanyAreaBasicInfoBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
      }
      3 -> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        EditCompanyMenuViewHolder(
            ItemJobMenuBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
      }
      4 -> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        EditCompanyIntroViewHolder(
            ItemJobInputBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
      }
      5 -> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        EditCompanyServicesViewHolder(
            ItemEditCompanyInputBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
      }
      else -> {
        // Any viewType other than 1 to 5 ends here, which fails the layout pass.
        throw Exception("view type not found!!")
      }
    }
  }

  /**
   * Detaches the services holder's textWatcher from its input field when the holder is recycled,
   * so the watcher is not left on a view that will next show another row; other holder types are
   * left as they are.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    when (holder) {
      is EditCompanyServicesViewHolder -> {
        holder.binding.inputText.removeTextChangedListener(holder.textWatcher)
      }
    }
  }
}
