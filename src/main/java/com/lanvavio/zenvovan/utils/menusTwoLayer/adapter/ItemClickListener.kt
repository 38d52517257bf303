package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

/** A tap on a row of the second column: its position, value and text. */
interface ItemClickListener {
    fun onItemClick(position: Int, itemValue: String, itemText: String)
}

/** A tap on a selected tag, by its value and text. */
interface TagClickListener {
    fun onTagClick(value: String, text: String)
}
