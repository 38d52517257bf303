package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Plain holder wrapping an already inflated educational experience row view.
 */
class EducationalExperienceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
