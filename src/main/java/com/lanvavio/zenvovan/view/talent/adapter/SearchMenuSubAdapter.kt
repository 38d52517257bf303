/*
 * Lists the sub-menu entries of a search filter, ticks the rows whose code is a key of a selection
 * map, and changes that map when a row is tapped. onBindViewHolder sets each row's tick and click
 * listener. A tap runs updateSelection, which picks a rule by menu type, code length (4, 7 or 10)
 * and whether the menu is hierarchical, and then every row is rebound. The map and maxSelect
 * belong to whoever built the adapter, and the map is changed in place, not copied. A refused tap
 * sends the limit message to the callback.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.MenuCallback
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding
import com.lanvavio.zenvovan.view.talent.MenuType
import com.lanvavio.zenvovan.view.talent.SubMenuItem

class SearchMenuSubAdapter(
    private val callBack: MenuCallback,
    var selectHashMap: HashMap<String, String>,
    var maxSelect: Int,
    var isHierarchical: Boolean,
    private val menuType: MenuType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<SubMenuItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = items[position]
            val key = items[position].name
            holder.contentView.text = key
            // In hierarchical mode, a selected first item ticks every row. For example, with
            // items[0].code in the map, all rows show the indicator. Otherwise each row follows
            // only its own code.
            if (isHierarchical && selectHashMap.containsKey(items[0].code)) {
                holder.clickIndicator.visibility = View.VISIBLE
            } else {
                if (selectHashMap.containsKey(item.code)) {
                    holder.clickIndicator.visibility = View.VISIBLE
                } else {
                    holder.clickIndicator.visibility = View.INVISIBLE
                }
            }
            // The listener captures this row's item, so rebinding a recycled holder replaces it.
            // Every row is rebound after a tap, so the ticks follow the changed selection map.
            holder.layout.setOnClickListener {
                updateSelection(item)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ReusmeCtenterSearchContentItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent
            )
        )
    }

    /**
     * Removes every key longer than prefix that starts with it, and keeps prefix itself. With
     * prefix "3001", the keys "3001001" and "3001001002" go, while "3001" and "3002001" stay. It
     * iterates over a copy because removing from selectHashMap while iterating it would throw
     * ConcurrentModificationException.
     */
    private fun removeEntriesWithPrefix(prefix: String) {
        val selectedMapCopy = HashMap<String, String>(selectHashMap)
        selectedMapCopy.forEach { (key, _) ->
            if (key.length > prefix.length && key.substring(0, prefix.length) == prefix) {
                selectHashMap.remove(key)
            }
        }
    }

    /**
     * Called only once the map is full, where clearing the item's longer codes may free a slot.
     * For example, with maxSelect 3 and "3001001", "3001002" and "5001" selected, a tap on "3001"
     * removes two keys, so the size drops to 1, "3001" is added and true is returned. If nothing
     * is removed, the size stays at the limit and false is returned.
     */
    private fun tryAddItem(item: SubMenuItem): Boolean {
        var result = false
        //移除該數字開頭的資料
        this.removeEntriesWithPrefix(item.code)
        //如果還沒達到max選取數量
        if (this.selectHashMap.size < this.maxSelect) {
            //加入該筆資料
            this.selectHashMap[item.code] = item.fullName
            result = true
        }
        return result
    }

    /**
     * result stays true on every path below the limit, so only the full-map branches can trigger
     * the message. Nothing here removes the tapped code itself, so tapping a selected row again
     * rewrites its value and it stays selected.
     */
    private fun updateSelection(item: SubMenuItem) {
        var result = true
        when (menuType) {
            MenuType.LOCATION, MenuType.AREA, MenuType.AREA_NOT_CHINA -> {
                if (selectHashMap.size < maxSelect) {
                    val code = item.code
                    // Codes of other lengths, and 4-digit codes in a non-hierarchical menu, leave
                    // the map unchanged and show no message.
                    when (code.length) {
                        4 -> {
                            if (isHierarchical) {
                                //移除該數字開頭的資料
                                this.removeEntriesWithPrefix(item.code)
                                //加入該筆資料
                                this.selectHashMap[item.code] =
                                    item.fullName
                            }
                        }
                        // Only 7-digit codes that start with 3001 or appear in excludedCodes
                        // replace their longer codes and store fullName. Other 7-digit codes are
                        // added by name, next to any of their longer codes already selected.
                        7 -> {
                            if (isHierarchical) {
                                val code = item.code
                                //Code由3001開頭或在excludedCodes中
                                if (code.startsWith("3001") || excludedCodes.contains(code)) {
                                    //移除該數字開頭的資料
                                    this.removeEntriesWithPrefix(item.code)
                                    //加入該筆資料
                                    this.selectHashMap[item.code] =
                                        item.fullName
                                } else {
                                    //加入該筆資料
                                    this.selectHashMap[item.code] =
                                        item.name
                                }
                            } else {
                                //加入該筆資料
                                this.selectHashMap[item.code] =
                                    item.name
                            }
                        }
                        10 -> {
                            //加入該筆資料
                            this.selectHashMap[item.code] =
                                item.name
                        }
                    }
                } else {
                    // At the limit, a non-hierarchical menu or a 10-digit code is refused
                    // outright. For example, with maxSelect 2, two keys selected and a 10-digit
                    // tap, the message is shown.
                    when (isHierarchical) {
                        true -> {
                            when (item.code.length) {
                                4 -> {
                                    result = tryAddItem(item)
                                }
                                7 -> {
                                    val code = item.code
                                    if (code.startsWith("3001") || excludedCodes.contains(code)) {
                                        result = tryAddItem(item)
                                    } else {
                                        result = false
                                    }
                                }
                                else -> {
                                    result = false
                                }
                            }
                        }
                        false -> {
                            result = false
                        }
                    }
                }
            }
            else -> {
                // The other menu types ignore 4-digit codes. In hierarchical mode a 7-digit code
                // clears its longer codes, and a 10-digit code is always stored by name.
                if (selectHashMap.size < maxSelect) {
                    val key = item.code
                    when (key.length) {
                        7 -> {
                            if (isHierarchical) {
                                //移除該數字開頭的資料
                                this.removeEntriesWithPrefix(item.code)
                                //加入該筆資料
                                this.selectHashMap[item.code] =
                                    item.fullName
                            } else {
                                //加入該筆資料
                                this.selectHashMap[key] = item.name
                            }
                        }
                        10 -> {
                            //加入該筆資料
                            this.selectHashMap[key] = item.name
                        }
                    }
                } else {
                    when (isHierarchical) {
                        true -> {
                            when (item.code.length) {
                                7 -> {
                                    result = tryAddItem(item)
                                }
                                else -> {
                                    result = false
                                }
                            }
                        }
                        false -> {
                            result = false
                        }
                    }
                }
            }
        }
        if (!result) {
            val errMsg = "最多選擇$maxSelect" + "筆"
            callBack.showMessage(errMsg)
        }
    }

    companion object {
        /**
         * 7-digit codes that get the same handling as codes starting with 3001 in the
         * location-type menus.
         */
        val excludedCodes = listOf("3002010", "3002006", "3002004", "3002007")
    }

    class ItemViewHolder(binding: ReusmeCtenterSearchContentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.SearchContentLayout
        val contentView: TextView = binding.SearchContent
        val clickIndicator: ImageView = binding.isClickItem
    }
}
