/*
 * A horizontal row container that makes every child added to it clickable and forwards each tap,
 * with the tapped view, to whatever ItemSelectListener is currently set; with no listener, taps do
 * nothing.
 */
package com.lanvavio.zenvovan.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class NumberTechTab : LinearLayout , View.OnClickListener{
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    var itemSelectListener : ItemSelectListener? = null

    override fun onClick(v: View) {
        itemSelectListener?.onItemSelected(v)
    }

    /**
     * Runs for each child attached, including children inflated from XML, so items need no wiring
     * of their own; any click listener a child already had is replaced by this container.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child?.setOnClickListener(this)
    }


    interface ItemSelectListener{
        fun onItemSelected(v:View)
    }


}
