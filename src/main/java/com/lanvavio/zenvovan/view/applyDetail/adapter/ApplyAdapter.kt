/*
 * Fills a RecyclerView with applicant rows and optional ad banner rows, all taken from one list of
 * ApplyTalentsDataList. Callers push data through updateList, which drops banners on request,
 * replaces or extends items, and redraws the list. getItemViewType reads each item's
 * jobVacanciesType, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * it. Applicant rows read the shared AppVersionCheckManager.selectedTalents list at bind time to
 * choose their selected or not-selected badge, so a change to that list shows only once rows are
 * bound again. Each row gets its own listener objects for clicks.
 */
package com.lanvavio.zenvovan.view.applyDetail.adapter

import gridlistener.GridItemClickListener
import applylistener.ApplyClickListener
import callback.ApplyActionListener
import photo.UserPhotoLoader
import app.common.ViewUtils
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemApplyAdBannerBinding
import com.lanvavio.zenvovan.databinding.ItemApplyBinding
import com.lanvavio.zenvovan.extension.UserPhotoLockIconSetting
import com.lanvavio.zenvovan.extension.UserPhotoSetting
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import com.lanvavio.zenvovan.storage.AppVersionCheckManager
import com.bumptech.glide.Glide
import com.google.android.gms.internal.common.CommonViewUtils

/**
 * The callback is handed to every applicant holder this adapter creates; banner holders do not
 * receive it.
 */
class ApplyAdapter(
    val onClickCallback: ApplyActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row kinds: value is returned as the RecyclerView view type, so the two values must stay
     * distinct.
     */
    enum class JobVacanciesType(val value: Int) {
        DEFAULT(0),
        AD_BANNER(1)
    }

    /**
     * Backing list for every row. updateList replaces or extends it, and any direct change also
     * needs a notify call before the list redraws.
     */
    var items: ArrayList<ApplyTalentsDataList> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Falls back to DEFAULT (0) when the position is out of range or the item has no type, so such
     * rows are shown as applicant rows.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.jobVacanciesType?.value ?: JobVacanciesType.DEFAULT.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position binds nothing, and the holder keeps its previous content.
        items.getOrNull(position)?.let { model ->
            when (holder) {
                is ApplyViewHolder -> {
                    with(holder.binding) {
                        this.amountText.text = model.name
                        val typeface = if (model.is_readed) Typeface.SANS_SERIF else Typeface.DEFAULT_BOLD
                        amountText.typeface = typeface
                        // Style "0" uses the dark theme color and "1" to "3" the secondary color.
                        // Any other value leaves whatever color the recycled view already had.
                        when (model.list_click_style) {
                            "0" -> this.amountText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudDarkTheme))
                            "1" -> this.amountText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudSecondaryTextColor))
                            "2" -> this.amountText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudSecondaryTextColor))
                            "3" -> this.amountText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudSecondaryTextColor))
                        }
                        UserPhotoLoader.loadUserPhoto(
                            imageView = this.photoUser,
                            userPhotoSetting = UserPhotoSetting(
                                photoStyle = model.photo_style,
                                photoUrl = model.photo_url,
                                mId = model.m_id,
                                iconResId = 90,
                                isLocked = model.isLocked
                            ),
                            userPhotoLockIconSetting = UserPhotoLockIconSetting(clItemApply)
                        )
                        // Mark the talent when its member id is in the selected list
                        var isMarked = false
                        // The list is read on every bind. For example, if it holds ids X and Y and
                        // this row's m_id is Y, the row gets the selected icon and
                        // add_selected_talents text. With m_id Z it gets the not-selected icon and
                        // text.
                        val favoriteList = AppVersionCheckManager.selectedTalents
                        if (favoriteList.isNotEmpty()) {
                            favoriteList.forEachIndexed { _, favoriteId ->
                                if (model.m_id == favoriteId) {
                                    iconImage.setImageResource(R.drawable.ic_selected_talents)
                                    statusText.text = holder.itemView.context.getString(R.string.add_selected_talents)
                                    isMarked = true
                                    return@forEachIndexed
                                }
                            }
                            // Reached when no id matched, so the row is reset to the not-selected
                            // icon and text a recycled view may have lost.
                            if (!isMarked) {
                                iconImage.setImageResource(R.drawable.ic_not_selected_talents)
                                statusText.text = holder.itemView.context.getString(R.string.common_selected_talents)
                            }
                        } else {
                            // With an empty selected list the row shows the not-selected state.
                            iconImage.setImageResource(R.drawable.ic_not_selected_talents)
                            statusText.text = holder.itemView.context.getString(R.string.common_selected_talents)
                        }
                        // badgeCard and layoutThird share one listener class, told apart by the
                        // codes 1 and 2. layoutFirst uses another constructor of that class, and
                        // layoutSecond uses a grid item listener. All are rebuilt on each bind so
                        // they capture this position and model.
                        badgeCard.setOnClickListener(ApplyClickListener(holder, position, model, 1))
                        layoutSecond.setOnClickListener(
                            GridItemClickListener(
                                position,
                                model,
                                holder
                            )
                        )
                        layoutThird.setOnClickListener(ApplyClickListener(holder, position, model, 2))
                        layoutFirst.setOnClickListener(ApplyClickListener(position, model, holder))
                        val content = model.location
                        captionText.text = content
                        // The location text follows the same style mapping as the name, except
                        // that style "0" uses the primary text color.
                        when (model.list_click_style) {
                            "0" -> this.captionText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudPrimaryTextColor))
                            "1" -> this.captionText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudSecondaryTextColor))
                            "2" -> this.captionText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudSecondaryTextColor))
                            "3" -> this.captionText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.CloudSecondaryTextColor))
                        }
                        detailText.text = model.gender
                        ViewUtils.bindAge(age, model.age, model.isLocked, 12)
                        dateText.text = model.total_exp
                        subtitleText.text = model.education
                        nameText.text = model.work_exp
                        valueText.text = model.apply_jobs
                        // Sets the read or unread badge on every bind, together with the bold or
                        // sans-serif name chosen above.
                        holder.updateReadState(model.is_readed)
                    }
                }
                is ApplyAdBannerViewHolder -> {
                    Glide
                        .with(holder.itemView.context)
                        .load(model.jobAdTipIconGifPath)
                        .f(R.drawable.source_live_play)
                        .b().into(holder.binding.bannerImage)
                    with(holder.binding) {
                        descriptionText.text = model.jobAdTipText
                        // The action label is shown only when jobAdTipButton is non-empty.
                        tvItemApplyAdAction.isVisible = model.jobAdTipButton.isNotEmpty()
                        tvItemApplyAdAction.text = model.jobAdTipButton
                        CommonViewUtils.setOnClickListener(clItemApplyAd) {
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only AD_BANNER gets a banner holder. DEFAULT and any unknown type get an applicant
        // holder with the shared callback.
        if (viewType == JobVacanciesType.AD_BANNER.value) {
            return ApplyAdBannerViewHolder(
                binding = ItemApplyAdBannerBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == JobVacanciesType.DEFAULT.value) {
            return ApplyViewHolder(
                binding = ItemApplyBinding.inflate(inflater, parent, false),
                onClickCallback = onClickCallback
            )
        } else {
            return ApplyViewHolder(
                binding = ItemApplyBinding.inflate(inflater, parent, false),
                onClickCallback = onClickCallback
            )
        }
    }

    /**
     * The annotation silences the lint warning for the full refresh done below.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(
        list: ArrayList<ApplyTalentsDataList>,
        updateMode: Int,
        showAdBanner: Boolean
    ) {
        // When showAdBanner is false, banner items are dropped; for example, 5 items holding 1
        // banner leave 4.
        val data = if (showAdBanner) list
        else list.filterNot { it.jobVacanciesType == JobVacanciesType.AD_BANNER } as ArrayList<ApplyTalentsDataList>
        // Mode 0 replaces items with a fresh copy, so later edits to the caller's list don't reach
        // the adapter. Mode 1 appends, so 10 rows plus 4 new ones give 14. Any other mode leaves
        // items unchanged but still refreshes.
        when (updateMode) {
            0 -> items = ArrayList(data)
            1 -> items.addAll(data)
        }
        // Redraws every row, which also re-reads selectedTalents for each applicant row.
        notifyDataSetChanged()
    }
}
