/*
 * Wraps the EmptyLayoutReloadOverThreeNoNetwork binding as a RecyclerView row, exposing the
 * binding and a companion viewType constant.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.EmptyLayoutReloadOverThreeNoNetworkBinding

class ErrorReloadOverThree(val binding: EmptyLayoutReloadOverThreeNoNetworkBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
