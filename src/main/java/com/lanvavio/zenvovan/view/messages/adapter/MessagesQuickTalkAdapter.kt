/*
 * Binds a list of quick-message entries into RecyclerView rows of two kinds, chosen by each
 * entry's own viewType. The add row calls onQuickAddClick. A title row first writes its position
 * into the shared ApplyCollectVisitManager singleton and then calls onQuickSubMenuClickListener,
 * so the chosen entry reaches the callback only through that shared field. The first title row
 * also consumes a one-time preference flag.
 */
package com.lanvavio.zenvovan.view.messages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.databinding.ItemMessagesQuickTalkAddBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesQuickTalkBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.storage.SharedPreferencesManager
import com.lanvavio.zenvovan.view.messages.MessagesCallBack
import com.google.android.gms.internal.common.CommonViewUtils

class MessagesQuickTalkAdapter(val messagesCallBack: MessagesCallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one default entry, so one row shows before data arrives; a plain assignment does
     * not notify the adapter, so the caller must.
     */
    var items: List<MessagesResult.QuickMessagesData> = listOf(MessagesResult.QuickMessagesData())

    class ItemViewHolder(binding: ItemMessagesQuickTalkBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: ConstraintLayout = binding.itemMessageQuickTalkConsMain
        val titleView: TextView = binding.itemMessageQuickTalkTxtvTitle
    }

    class ItemViewEmptyHolder(binding: ItemMessagesQuickTalkAddBinding) : RecyclerView.ViewHolder(binding.root) {
        val baseLayout: LinearLayout = binding.llMessageQuickTalkBaseLayout
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewEmptyHolder) {
            CommonViewUtils.setOnClickListener(holder.baseLayout) {
                messagesCallBack.onQuickAddClick()
            }
        } else if (holder is ItemViewHolder) {
            holder.titleView.apply {
                // Init_First_TooltipWindow 初次互動提示，設定是否顯示過一次
                if (position == 0) {
                    // With default true, the first bind of row 0 enables the title and then writes
                    // false, so every later bind of row 0 disables it, even after a restart, since
                    // the flag lives in SharedPreferences.
                    isEnabled = SharedPreferencesManager(ServiceTalentApplication.instance).preferences
                        .getBoolean("Init_First_TooltipWindow", true)
                    if (isEnabled) {
                        SharedPreferencesManager(ServiceTalentApplication.instance).preferences.edit()
                            .putBoolean("Init_First_TooltipWindow", false).apply()
                    }
                }
            }
            holder.root.setOnClickListener {
                // The callback takes no argument, so the position must be stored before it runs.
                ApplyCollectVisitManager.instance.messagesQuickTalkPosition = position
                messagesCallBack.onQuickSubMenuClickListener()
            }

            // init data
            holder.titleView.text = items[position].title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only viewType 1 gives the add layout; every other value, unknown ones included,
            // gives the title layout.
            1 ->
                ItemViewEmptyHolder(ItemMessagesQuickTalkAddBinding.inflate(inflater, parent, false))
            else -> ItemViewHolder(ItemMessagesQuickTalkBinding.inflate(inflater, parent, false))
        }
    }
}
