/*
 * A plain RecyclerView holder that keeps the inflated item view and adds nothing more.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WorkExperienceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
