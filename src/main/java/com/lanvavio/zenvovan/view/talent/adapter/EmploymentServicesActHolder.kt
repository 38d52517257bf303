/*
 * Wraps a row view and exposes it again as view, adding no other state.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmploymentServicesActHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val view: View = itemView
}
