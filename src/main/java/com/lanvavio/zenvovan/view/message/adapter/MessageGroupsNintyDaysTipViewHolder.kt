/*
 * Holds the ninety-day tip row, which binds no data.
 */
package com.lanvavio.zenvovan.view.message.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MessageGroupsNintyDaysTipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
