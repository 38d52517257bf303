/*
 * Exposes the one button of the no-Wi-Fi empty layout, so an adapter can attach its click action.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.EmptyLayoutNoWifiBinding

class JobListNoNetworkViewHolder(binding: EmptyLayoutNoWifiBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val goWifiButton: Button = binding.buttonGoWifi
}
