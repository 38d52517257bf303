/*
 * Shows the platforms list as radio-style rows and sends every tap to one BindingInflater
 * callback. onCreateViewHolder picks a holder class from getItemViewType, and onBindViewHolder
 * branches on that class to set the radio icon from isSelect, the label from the platform title,
 * and a click handler. Callers fill platforms directly. The adapter never changes selection
 * itself, so an icon changes only when its row is bound again.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import callback.BindingInflater
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherMethodBinding
import com.lanvavio.zenvovan.databinding.ItemCloseJobByOtherPlatformBinding
import com.lanvavio.zenvovan.view.utils.TextLimitEditSetting
import com.lanvavio.zenvovan.view.utils.TextLimitEditTextFacadeImpl
import com.google.android.gms.internal.common.CommonViewUtils

class CloseJobPlatformAdapter(
    val clickPlatformCallback: BindingInflater,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by position; RecyclerView sees changes to this list only after the caller sends a
     * notify call, because the adapter sends none itself.
     */
    val platforms = ArrayList<CloseJobPlatform>()

    override fun getItemCount(): Int = platforms.size

    /**
     * Every position reports NORMAL, so onCreateViewHolder builds each row in its else branch as a
     * CloseJobPlatformViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.NORMAL.viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        ViewHolderType.HAS_EDIT_TEXT.viewType -> {
            val binding = ItemCloseJobByOtherMethodBinding.inflate(LayoutInflater.from(parent.context), parent)
            CloseJobOtherMethodViewHolder(binding, clickPlatformCallback)
        }
        else -> {
            // Inflates with attachToParent false so RecyclerView attaches the row itself, then
            // binds the generated accessors to that view.
            val binding = ItemCloseJobByOtherPlatformBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_close_job_by_other_platform, parent, false),
            )
            CloseJobPlatformViewHolder(binding, clickPlatformCallback)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // getOrNull turns an out-of-range position into a no-op, and the holder keeps what it last
        // showed.
        val viewDataItem = platforms.getOrNull(position)

        viewDataItem?.let { data ->
            when (holder) {
                is CloseJobPlatformViewHolder -> {
                    holder.binding.apply {
                        iconImage.setImageResource(
                            if (data.isSelect)
                                R.drawable.ic_radio_selected
                            else
                                R.drawable.ic_radio_unselected,
                        )
                        platformText.text = data.platformType.title
                        // Set again on every bind so a recycled holder reports the item it shows
                        // now, not one it showed before.
                        CommonViewUtils.setOnClickListener(platformConsLayout) {
                            clickPlatformCallback.onBindingInflater(holder, data)
                        }
                    }
                }
                is CloseJobOtherMethodViewHolder -> {
                    holder.apply {
                        // The facade needs an Activity; with any other context textLimitFacade
                        // keeps its earlier value and no setting is applied.
                        val activity = (itemView.context as? Activity)
                        activity?.let {
                            textLimitFacade = TextLimitEditTextFacadeImpl(
                                it,
                                binding.editTextLayout.mainConstraintLayout,
                                binding.editTextLayout.mainEditText,
                                binding.editTextLayout.maxLimitWarningTextView,
                                binding.editTextLayout.textCountTextView,
                            )
                            textLimitFacade?.applySetting(
                                TextLimitEditSetting(
                                    hintText = itemView.context.getString(R.string.close_job_other_method_hint),
                                    firstTimeShowEditText = data.isSelect,
                                ),
                            )
                        }
                        binding.apply {
                            iconImage.setImageResource(
                                if (data.isSelect)
                                    R.drawable.ic_radio_selected
                                else
                                    R.drawable.ic_radio_unselected,
                            )
                            reasonText.text = data.platformType.title
                            // Passes this holder, so the callback can reach the tapped row's
                            // binding and textLimitFacade.
                            CommonViewUtils.setOnClickListener(platformConsLayout) {
                                clickPlatformCallback.onBindingInflater(holder, data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each row kind to the Int that RecyclerView uses as a view type; getItemViewType returns
     * these values and onCreateViewHolder matches on them.
     */
    enum class ViewHolderType(val viewType: Int) {
        NORMAL(1),
        HAS_EDIT_TEXT(2),

        ;
    }
}
