/*
 * Shows job applicants in a RecyclerView, with optional ad banner rows mixed in. setItems either
 * drops or keeps the banner rows, then replaces or extends the list and redraws it.
 * getItemViewType picks each row's kind from its jobVacanciesType, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. Each talent row gets four click listeners that
 * read the item's click styles and forward to the shared TalentActionListener. Whether a row shows
 * as collected is read from TalentMenuStore.talentIds at bind time. Both items and clickCallback
 * must be assigned before the RecyclerView asks for rows or holders.
 */
package app.cydevex.list

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import com.bumptech.glide.Glide
import app.common.PhotoSetting
import app.common.PhotoLockIconSetting
import app.common.loadPhotoIcon
import androidx.core.content.ContextCompat
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.ApplyTalentItemBinding
import app.common.openHomeWeb
import app.format.setAgeText
import app.cydevex.actions.TalentActionListener
import app.talent.state.TalentMenuStore
import app.view.setOnDebouncedClickListener

class ApplyTalentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows, where null entries are allowed and shown as hidden rows. It must be set,
     * directly or through setItems with mode 0, before getItemCount runs.
     */
    lateinit var items: ArrayList<ApplyTalentsDataList?>
    /**
     * Handed to every TalentViewHolder when it is created, so it must be set before the first
     * holder is built.
     */
    lateinit var clickCallback: TalentActionListener

    override fun getItemCount(): Int = items.size

    /**
     * A null or out-of-range row falls back to DEFAULT's value, so it is given a talent holder.
     */
    override fun getItemViewType(position: Int): Int {
        return (items.getOrNull(position)?.jobVacanciesType ?: JobVacanciesType.DEFAULT).value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null rows are hidden, so a recycled holder shows none of the content it showed before.
        val itemData = items.getOrNull(position) ?: run {
            holder.itemView.visibility = View.GONE
            return
        }
        // Restores visibility, because this recycled holder may have been hidden for a null row
        // earlier.
        holder.itemView.visibility = View.VISIBLE
        when (holder) {
            is TalentViewHolder -> {
                holder.binding.apply {
                    //职位
                    apply_jobsTV.text = itemData.apply_jobs
                    tagTV.text = itemData.name

                    // Unread applicants get a bold name and read ones the plain sans-serif face.
                    tagTV.typeface = if (itemData.is_readed) {
                        Typeface.SANS_SERIF
                    } else {
                        Typeface.DEFAULT_BOLD
                    }

                    holder.run {
                        // Style "0" keeps the normal tag colour, while "1", "2" and "3" gray the
                        // name out. Any other value sets no colour, so a recycled holder keeps
                        // whatever colour it had.
                        when (itemData.list_click_style) {
                            "0" -> {
                                //正常点击
                                tagTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text))
                            }

                            "1" -> {
                                //点击无法交互
                                tagTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text_gray))
                            }

                            "2" -> {
                                //点击无法交互
                                tagTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text_gray))
                            }

                            "3" -> {
                                //点击无法交互
                                tagTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text_gray))
                            }
                        }
                    }

                    //头像
                    photoIV.loadPhotoIcon(
                        PhotoSetting(
                            photoStyle = itemData.photo_style,
                            talentId = itemData.m_id,
                            size = 90,
                            isLocked = itemData.isLocked,
                            photoUrl = itemData.photo_url
                        ),
                        PhotoLockIconSetting(
                            constraintLayout = resumeLL
                        )
                    )

                    // Shows or hides the quick-recruit tag for this applicant.
                    holder.tagLayout.update(itemData.isQuickRecruitTalent)

                    //檢測當前人才是否已收藏
                    TalentMenuStore.talentIds.run {
                        // The row is marked collected when any non-null id in the store equals
                        // this applicant's m_id. Each miss writes the uncollected state, and a
                        // match overwrites it and stops the loop. With ids [5, 9] and m_id 9, the
                        // row ends collected; with an empty store it is uncollected.
                        if (size > 0) {
                            val m_id = itemData.m_id
                            for (i in 0 until size) {
                                val id = get(i)
                                if (id != null && m_id == id) {
                                    collectIV.setImageResource(R.drawable.ic_collect)
                                    collectTv.text = holder.itemView.context.getString(R.string.collected)//设置为已收藏
                                    break
                                } else {
                                    collectIV.setImageResource(R.drawable.ic_uncollect)
                                    collectTv.text = holder.itemView.context.getString(R.string.collect1)//设置为未收藏
                                }
                            }
                        } else {
                            collectIV.setImageResource(R.drawable.ic_uncollect)
                            collectTv.text = holder.itemView.context.getString(R.string.collect1)
                        }
                    }
                    //查看简历
                    collectLL.setOnClickListener(ResumeClickListener(holder, position, itemData))

                    //面试邀约
                    viewLL.setOnClickListener(InviteClickListener(holder, position, itemData))

                    // Like the two listeners above and the one below, this captures position and
                    // item at bind time, so every rebind replaces it with fresh values.
                    chatIV.setOnClickListener(FooterClickListener(holder, position, itemData))

                    //收藏操作
                    mainLL.setOnClickListener(CollectOrFilterClickListener(position, 0, holder, itemData))

                    // 地址
                    locationTV.run {
                        text = itemData.location
                        holder.run {
                            // Same style mapping as the name above, except that "0" uses the
                            // description colour.
                            when (itemData.list_click_style) {
                                "0" -> {
                                    //正常点击
                                    setTextColor(ContextCompat.getColor(itemView.context, R.color.description_text))
                                }

                                "1" -> {
                                    //点击无法交互
                                    setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text_gray))
                                }

                                "2" -> {
                                    //点击无法交互
                                    setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text_gray))
                                }

                                "3" -> {
                                    //点击无法交互
                                    setTextColor(ContextCompat.getColor(itemView.context, R.color.tag_text_gray))
                                }
                            }
                        }
                    }

                    sexTV.text = itemData.gender
                    // 年龄
                    nameTV.setAgeText(itemData.age, itemData.isLocked)
                    titleTV.text = itemData.total_exp
                    stateTV.text = itemData.education
                    timeTV.text = itemData.work_exp

                    // Restyles the action button from the read flag; ResumeClickListener calls the
                    // same method to mark the row read on click.
                    holder.setActionState(itemData.is_readed)
                }
            }

            is AdBannerViewHolder -> {
                // Loads the banner icon from jobAdTipIconGifPath, centre-cropped, and shows
                // glide_error if the load fails.
                Glide.with(holder.itemView.context)
                    .load(itemData.jobAdTipIconGifPath)
                    .error(R.drawable.glide_error)
                    .centerCrop()
                    .into(holder.binding.iconView)

                // 標題
                holder.binding.run {
                    subtitleText.text = itemData.jobAdTipText
                    titleText.run {
                        // The button label is hidden when its text is empty.
                        visibility = if (itemData.jobAdTipButton.isNotEmpty()) View.VISIBLE else View.GONE
                        text = itemData.jobAdTipButton
                    }
                    // Tapping anywhere on the banner opens the home web page.
                    root.setOnDebouncedClickListener { openHomeWeb(holder.itemView.context) }
                }
                /* 広告 */
            }
        }
    }

    override fun onCreateViewHolder(p: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(p.context)
        // Only AD_BANNER gets a banner holder; DEFAULT and every other type get a talent holder.
        return if (viewType == JobVacanciesType.AD_BANNER.value) {
            AdBannerViewHolder(ItemHeaderBinding.inflate(inflater, p))
        } else if (viewType == JobVacanciesType.DEFAULT.value) {
            TalentViewHolder(ApplyTalentItemBinding.inflate(inflater, p), clickCallback)
        } else {
            TalentViewHolder(ApplyTalentItemBinding.inflate(inflater, p), clickCallback)
        }
    }

    /**
     * 更新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public fun setItems(
        items: ArrayList<ApplyTalentsDataList?>,
        showAds: Boolean,
        apiMode: Int
    ) {
        var mList: ArrayList<ApplyTalentsDataList?>
        // With ads off, banner rows are dropped. Null rows are kept, because their type is null
        // rather than AD_BANNER.
        if (showAds) {
            // With ads on, the caller's list is used as is.
            mList = items
        } else {
            mList = arrayListOf()
            items.forEach {
                if (it?.jobVacanciesType != JobVacanciesType.AD_BANNER) {
                    mList.add(it)
                }
            }
        }
        // Mode 0 replaces the rows with a fresh copy, so later changes to the caller's list do not
        // reach the adapter. Mode 1 appends to the current rows and needs mode 0 to have run
        // first, or the lateinit access throws. Any other mode leaves the rows unchanged but still
        // redraws.
        when (apiMode) {
            0 -> {
                this.items = ArrayList(mList)
            }

            1 -> {
                this.items.addAll(mList)
            }
        }
        // Redraws every row, because neither the replacement nor the append is reported as a
        // range.
        notifyDataSetChanged()
    }
}
