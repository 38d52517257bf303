/*
 * Shows language options in a RecyclerView, coloring selected rows orange with a visible check
 * mark and the rest grey without one. items, selectedItems and the other lateinit fields must be
 * assigned before the list is laid out, as LanguageListObserver does. selectedItems is the view
 * model's own selection list, so changes made to it elsewhere appear after a notify call.
 */
package app.ui.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemListOptionsBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Data

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var menu: LanguageMenuHost
    lateinit var items: ArrayList<Data>
    lateinit var selectedItems: ArrayList<Data>
    lateinit var host: LanguageMenuHost
    var limit = 0
    lateinit var context: Context

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder !is ItemViewHolder) return
        val value = items[position].text
        val titleView = holder.titleView
        val checkView = holder.checkView

        titleView.text = value
        // Each bind installs a new LanguageItemClickListener carrying this row's position, so a
        // recycled holder never keeps the previous row's position.
        holder.itemLayout.setOnClickListener(LanguageItemClickListener(this, position))

        // Highlight the selected languages
        if (selectedItems.contains(items[position])){
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_main_orange))
            checkView.visibility = View.VISIBLE
        }else{
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            checkView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        // context is captured here because onBindViewHolder needs it for colors, and RecyclerView
        // always creates a holder before binding one.
        context = group.context
        val binding = ItemListOptionsBinding.inflate(inflater, group, false)
        return ItemViewHolder(binding.root).apply {
            checkView = binding.itemImage
            titleView = binding.itemText
            itemLayout = binding.subMenuItemConsMain
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var titleView: TextView
        lateinit var checkView: ImageView
        lateinit var itemLayout: ConstraintLayout
    }
}
