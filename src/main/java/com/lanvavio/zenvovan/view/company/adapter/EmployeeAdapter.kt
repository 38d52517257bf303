/*
 * Shows a nullable list of CompanyEmployeeItem rows, each in an EmployeeViewHolder with a value
 * line for the title and a label line. There is a single view type, so every row uses the same
 * layout. Binding first resets the label text and both views' visibility, then uses fieldName and
 * text to fill the label or hide the row's content.
 */
package com.lanvavio.zenvovan.view.company.adapter

import callback.OnClickCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCompanyEmployeeBinding
import com.lanvavio.zenvovan.model.local.companyEmployeeList.CompanyEmployeeItem
import com.lanvavio.zenvovan.view.company.viewHolder.EmployeeViewHolder

class EmployeeAdapter(onClickCallback: OnClickCallback) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * May be null or hold null entries; a null list counts as zero rows.
   */
  var items: ArrayList<CompanyEmployeeItem?>? = ArrayList()

  override fun getItemCount(): Int = items?.size ?: 0

  /**
   * Every position reports DEFAULT, so onCreateViewHolder always takes its first branch.
   */
  override fun getItemViewType(position: Int): Int = ViewHolderType.DEFAULT.value

  enum class ViewHolderType(val value: Int) {
    DEFAULT(0);
  }

  /**
   * Each bind sets value and label back to VISIBLE. A holder hidden for an empty row shows again
   * when it is later bound to a row with text.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is EmployeeViewHolder) {
      // A null entry skips the block entirely, leaving whatever text and visibility the recycled
      // holder had from its previous row.
      items?.get(position)?.apply {
        holder.binding.value.text = title
        // Cleared before the when so that a label from a previously bound row never carries over.
        // For example, fieldName "bonus" with text "" ends with both views GONE, with text "Yes"
        // the label shows Yes, and fieldName "salary" keeps the title with a blank label.
        holder.binding.label.text = ""
        holder.binding.value.visibility = View.VISIBLE
        holder.binding.label.visibility = View.VISIBLE
        // For the seven benefit fields, empty text hides both the title and the label. Any other
        // fieldName shows only the title, with an empty label.
        when (fieldName) {
          "housing" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
          "insurance" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
          "bonus" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
          "awards" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
          "allowance" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
          "vacation" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
          "entertainment" -> {
            if (text != "") {
              holder.binding.label.text = text
            } else {
              holder.binding.value.visibility = View.GONE
              holder.binding.label.visibility = View.GONE
            }
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(group.context)
    return when (viewType) {
      ViewHolderType.DEFAULT.value -> {
        EmployeeViewHolder(ItemCompanyEmployeeBinding.inflate(layoutInflater, group, false))
      }
      else -> {
        // Same layout as DEFAULT; not reached while getItemViewType returns only DEFAULT.
        EmployeeViewHolder(ItemCompanyEmployeeBinding.inflate(layoutInflater, group, false))
      }
    }
  }
}
