/*
 * View holder that wraps a plain view used as a spacer row.
 */
package com.lanvavio.zenvovan.view.account.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SystemSettingSpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)
