/*
 * Shows language choices as RecyclerView rows, each with a Data entry's text; rows whose entry is
 * in selectItem get blue text and a visible check mark. onCreateViewHolder stores the parent's
 * context, and onBindViewHolder then uses it to resolve colors, so binding depends on a holder
 * having been created first. A click sends the row's position to languageMenuClick.
 */
package com.lanvavio.zenvovan.view.languageMenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemSubMenuItemBinding
import com.lanvavio.zenvovan.dto.response.Data

class LanguageMenuAdapter(
    private val callBack: LanguageMenuCallback,
    private val data: ArrayList<Data>,
    private val selectItem: ArrayList<Data>,
    private val selectedPosition: Int,
    private val languageMenuClick: LanguageMenuCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderSubMenuItem -> {
                val item = data[position].text
                holder.titleText.text = item
                // The listener captures the position at bind time, and the callback gets that
                // index into data.
                holder.mainLayout.setOnClickListener { languageMenuClick.onItemCallback(position) }
                // contains depends on the equality of Data, so a row counts as selected when an
                // equal entry is in selectItem, whatever its position.
                if(selectItem.contains(data[position])){
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.blue_text))
                    holder.checkedImage.visibility = View.VISIBLE
                }else{
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.deep_darkgray_text))
                    holder.checkedImage.visibility = View.GONE
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row inflates the same sub-menu item layout, whatever the viewType.
        context = parent.context
        return ViewHolderSubMenuItem(ItemSubMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    /* ViewHolder */
    class ViewHolderSubMenuItem(binding: ItemSubMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleText: TextView = binding.subMenuItemTxtvTitle
        val checkedImage: ImageView = binding.subMenuItemImgChecked
        val mainLayout: ConstraintLayout = binding.subMenuItemConsMain
    }
}
