/*
 * Feeds a RecyclerView of talent results in which each TalentDataList row carries its own view
 * type: talent cards, a guide-to-pay ad pager, a verification warning header, a single image ad
 * banner and an employment-services hint. getItemViewType reads the row's jobVacanciesType,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder dispatches on the holder's
 * class, so each type and holder class must stay paired. updateList is the only method here that
 * replaces or grows talentList and hintText. Read and favourite state are looked up in
 * TalentMenuStore at bind time.
 */
package app.talent.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.AdData
import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg.ImgAdBanner
import kotlin.jvm.internal.Ref
import app.common.PhotoSetting
import app.common.PhotoLockIconSetting
import app.common.loadPhotoIcon
import app.common.setTextColorRes
import app.common.setVisibleWithCallback
import app.format.setAgeText
import app.listing.model.ListUpdateMode
import com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity
import app.talent.AdPageFragment
import app.talent.listeners.TalentActionListener
import app.talent.state.AccountPrefs
import app.talent.state.TalentMenuStore
import app.transformer.Depth_PageTransformer
import app.ui.VerifyStatus
import com.lanvavio.zenvovan.databinding.ItemTalentListAdBannerBinding
import app.ui.binding.HeaderCardBinding
import app.ui.binding.ItemDetailBinding
import app.util.dpToPx
import app.view.setOnDebouncedClickListener

/**
 * Suppressed because updateList redraws with notifyDataSetChanged rather than ranged
 * notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class TalentListAdapter constructor(
    val clickCallback: TalentActionListener,
    val fragmentManager: FragmentActivity,
    val pager: ViewPager2?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Rows in display order. An index here is the adapter position handed to the click listeners
     * and callbacks. The list is replaced on refresh and appended to on add-all.
     */
    var talentList = ArrayList<TalentDataList>()
    /**
     * Hint for the employment-services row. Only a refresh sets it, and an empty value keeps that
     * row's text from being filled.
     */
    var hintText = ""

    override fun getItemCount(): Int {
        return talentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end falls back to the talent card type. For example, position 10 in
        // a 10-row list yields ViewType.DEFAULT.
        return talentList.getOrNull(position)?.jobVacanciesType?.value ?: ViewType.DEFAULT.value
    }

    /**
     * 產生view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must return the holder class that onBindViewHolder tests for. Any type value
        // not listed gets a talent card, which is then bound from that row's data like any talent.
        return when (viewType) {
            ViewType.DEFAULT.value -> {
                val binding = ItemDetailBinding.inflate(inflater, parent, false)
                TalentViewHolder(binding, pager)
            }
            ViewType.GUIDE_TO_PAY.value -> {
                // The guide-to-pay layout holds a ViewPager2 of fragments, so this holder keeps
                // the activity for building the fragment adapter and reading resources at bind
                // time.
                PagerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_guide_to_pay, parent, false),
                    pager,
                    fragmentManager
                )
            }
            ViewType.NOT_VERIFY_WARNING.value -> {
                val binding = HeaderCardBinding.inflate(inflater, parent)
                CallbackViewHolder(binding, clickCallback)
            }
            ViewType.BANNER.value -> {
                val binding = ItemTalentListAdBannerBinding.inflate(
                    inflater,
                    parent
                )
                ViewHolderBinding(binding)
            }
            ViewType.EMPLOYMENT_SERVICES_ACT.value -> {
                val view = inflater.inflate(
                    R.layout.content_employment_services_act,
                    parent,
                    false
                )
                EmploymentServicesViewHolder(view)
            }
            else -> {
                val binding = ItemDetailBinding.inflate(inflater, parent, false)
                TalentViewHolder(binding, pager)
            }
        }
    }

    /**
     * 取得 view holder 資料 並且進行畫面渲染。
     *
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no row leaves the holder showing whatever it was last bound with.
        val talentData = talentList.getOrNull(position) ?: return
        when (holder) {
            is TalentViewHolder -> processTalent(talentData, position, holder)
            is CallbackViewHolder -> {
                // The fields used below come from notVerifyWarningData: title goes into valueText,
                // content into titleText and buttonText into subtitleText.
                with(talentData.notVerifyWarningData) {
                    holder.binding.apply {
                        valueText.text = title
                        titleText.text = content
                        subtitleText.text = buttonText
                        // The tap always sends an empty Bundle, and the listener is replaced on
                        // every bind.
                        subtitleText.setOnDebouncedClickListener {
                            clickCallback.onVerifyWarningClick(Bundle())
                        }

                        // Only the failure status (red) and the verifying status (yellow) restyle
                        // the background, icon, texts and button border. For any other status,
                        // this method sets no colours or icon.
                        val isVerifyFailure =
                            verifyStatus == VerifyStatus.VERIFY_FAILURE.status
                        if (isVerifyFailure) {
                            containerLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_failure_red
                                )
                            )
                            iconImage.setImageResource(R.drawable.ic_failure)
                            valueText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_text_red
                                )
                            )
                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_text_red
                                )
                            )
                            subtitleText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_text_red
                                )
                            )
                            subtitleText.setBackgroundResource(R.drawable.text_border_white)
                        } else if (verifyStatus == VerifyStatus.VERIFYING.status) {
                            containerLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_verifying_yellow
                                )
                            )
                            iconImage.setImageResource(R.drawable.ic_doing)
                            valueText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_text_yellow
                                )
                            )
                            titleText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_text_yellow
                                )
                            )
                            subtitleText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.palette_verify_text_yellow
                                )
                            )
                            subtitleText.setBackgroundResource(R.drawable.text_border_yellow)
                        }
                    }
                }
            }
            is ViewHolderBinding -> {
                // A banner row shows only its first ad, and a row with no ads is left untouched.
                if (talentData.adData.isEmpty()) return
                val item = talentData.adData[0]
                holder.binding.adBanner.run {
                    setAdBannerInfo(
                        ImgAdBanner(
                            item.adTitle,
                            item.adContent,
                            item.adButton,
                            item.adUrl,
                            item.adImage,
                        )
                    )

                    // The value passed to the banner's click action is forwarded to the holder's
                    // event tracking.
                    setClickAction {
                        holder.processEventTrack(it)
                    }
                }
            }
            is PagerViewHolder -> {
                // Builds one AdPageFragment per ad, passing its content, its index and the last
                // index. For example, three ads give ARG_POSITION 0, 1 and 2, each with
                // ARG_MAXINDEX 2.
                val adData = talentData.adData

                // requireViewById throws if the inflated layout has no view with the id pager.
                val pager = holder.itemView.requireViewById<ViewPager2>(R.id.pager)
                val fragmentList = arrayListOf<Fragment>()
                val adDataList = arrayListOf<AdData>()
                adData.forEachIndexed { index, adDataItem ->
                    val fragment = AdPageFragment().apply {
                        arguments = bundleOf(
                            "ARG_ADTITLE" to adDataItem.adTitle,
                            "ARG_ADCONTENT" to adDataItem.adContent,
                            "ARG_ADBUTTON" to adDataItem.adButton,
                            "ARG_ADIMAGE" to adDataItem.adImage,
                            "ARG_ADURL" to adDataItem.adUrl,
                            "ARG_POSITION" to index,
                            "ARG_MAXINDEX" to (adData.size - 1),
                        )
                    }

                    if (fragmentList.add(fragment)) {
                        adDataList.add(adDataItem)
                    }
                }

                // ViewPager2's first child is its internal RecyclerView, which receives the swipe
                // touches. Attaching PagerTouchListener there lets it react to them with access to
                // this holder.
                pager.getChildAt(0).setOnTouchListener(
                    PagerTouchListener(pager, holder)
                )

                // A new fragment adapter is set on every bind, so rebinding rebuilds all ad pages.
                // offscreenPageLimit 3 keeps up to three pages alive on each side of the current
                // one. Turning off clipping lets neighbouring pages draw outside their bounds
                // while the depth transformer animates them.
                pager.run {
                    adapter = TalentPagerAdapter(fragmentList, holder.fragmentActivity)
                    offscreenPageLimit = 3
                    setClipToPadding(false)
                    setClipChildren(false)
                    setPageTransformer(Depth_PageTransformer())
                }

                // These params replace the inflated row's own params. The height comes from the
                // talent_pager_height dimension, the top margin is 12dp, and there are no side or
                // bottom margins.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.height = holder.fragmentActivity.resources.getDimension(
                    R.dimen.talent_pager_height
                ).toInt()
                val margin = 12.dpToPx()
                layoutParams.setMargins(
                    0.dpToPx(),
                    margin,
                    0.dpToPx(),
                    0.dpToPx()
                )
                holder.itemView.layoutParams = layoutParams
            }
            is EmploymentServicesViewHolder -> {
                val text = hintText
                val textView: TextView = holder.rootView.requireViewById(R.id.text)
                // Passes whether hintText is non-empty along with a callback that writes the hint
                // into the text view.
                textView.setVisibleWithCallback(text.isNotEmpty()) { textView.text = text }
            }
        }
    }

    /**
     * 人才卡片渲染
     */
    private fun processTalent(talent: TalentDataList, position: Int, holder: TalentViewHolder) {
        // Created fresh on each bind and handed only to the favourite listener, so anything it
        // holds lasts only as long as this binding's listener.
        val favoriteClickState = Ref.ObjectRef<Any?>()
        holder.binding.apply {
            tagText.text = talent.name
            // Rows with style "1" are always drawn in the read style: regular weight and the read
            // colour on every text. All other rows consult the local read history below.
            if (talent.list_click_style == "1") {
                tagText.typeface = Typeface.DEFAULT
                timeText.typeface = Typeface.DEFAULT
                tagText.setTextColorRes(R.color.talent_text_read)
                genderText.setTextColorRes(R.color.talent_text_read)
                ageText.setTextColorRes(R.color.talent_text_read)
                educationText.setTextColorRes(R.color.talent_text_read)
                locationText.setTextColorRes(R.color.talent_text_read)
                timeText.setTextColorRes(R.color.talent_text_read)
                workExpText.setTextColorRes(R.color.talent_text_read)
                jobTag1Text.setTextColorRes(R.color.talent_text_read)
                jobTag2Text.setTextColorRes(R.color.talent_text_read)
                jobTag3Text.setTextColorRes(R.color.talent_text_read)
                visitJobsText.setTextColorRes(R.color.talent_text_read)
            } else {
                // 已讀過的人才以一般字體顯示
                val talentId = talent.m_id.toString()
                // Builds a probe entity holding only the id and asks the read set for an equal
                // entry. Whether it matches depends on how TalentReadedEntity defines equality.
                if (TalentMenuStore.readedTalents.contains(TalentReadedEntity().apply { this.talentId = talentId })) {
                    tagText.typeface = Typeface.DEFAULT
                    timeText.typeface = Typeface.DEFAULT
                } else {
                    tagText.typeface = Typeface.DEFAULT_BOLD
                    timeText.typeface = Typeface.DEFAULT_BOLD
                }
                // Read and unread rows in this branch share these colours; only the weight of the
                // name and time differs.
                tagText.setTextColorRes(R.color.talent_text_normal)
                genderText.setTextColorRes(R.color.talent_text_normal)
                ageText.setTextColorRes(R.color.talent_text_normal)
                educationText.setTextColorRes(R.color.talent_text_normal)
                locationText.setTextColorRes(R.color.talent_text_normal)
                timeText.setTextColorRes(R.color.talent_text_highlight)
                workExpText.setTextColorRes(R.color.talent_text_normal)
                jobTag1Text.setTextColorRes(R.color.talent_tag_text)
                jobTag2Text.setTextColorRes(R.color.talent_tag_text)
                jobTag3Text.setTextColorRes(R.color.talent_tag_text)
                visitJobsText.setTextColorRes(R.color.talent_tag_text)
            }
            genderText.text = talent.gender
            ageText.setAgeText(talent.age, talent.isLocked)
            timeText.text = talent.total_exp
            educationText.text = talent.education
            workExpText.text = talent.work_exp
            locationText.text = talent.location

            val itemView = holder.itemView
            // The icon drawable is recreated and tinted on every bind. If creation returns null,
            // the tint is skipped and the image view is cleared.
            val readTimeDrawable = VectorDrawableCompat.create(
                itemView.resources,
                R.drawable.ic_read_time,
                itemView.context.theme
            )
            readTimeDrawable?.setTint(ContextCompat.getColor(itemView.context, R.color.talent_icon_tint))
            readTimeIcon.setImageDrawable(readTimeDrawable)

            // Favourite state is an id lookup in TalentMenuStore. An m_id of 0 never shows as
            // favourite, and an empty store shows every card as not favourite. The same id
            // collection is passed to the favourite listener.
            val favoriteIds = TalentMenuStore.talentIds
            if (favoriteIds.size > 0) {
                val mId = talent.m_id
                if (mId != 0 && TalentMenuStore.talentIds.contains(mId)) {
                    favoriteImage.setImageResource(R.drawable.ic_favorite_on)
                } else {
                    favoriteImage.setImageResource(R.drawable.ic_favorite_off)
                }
            } else {
                favoriteImage.setImageResource(R.drawable.ic_favorite_off)
            }

            // 最多顯示三個職務標籤
            if (talent.job_tags.size > 0) {
                jobTag1Text.visibility = View.VISIBLE
                jobTag2Text.visibility = View.VISIBLE
                jobTag3Text.visibility = View.VISIBLE
                for (index in 0 until talent.job_tags.size) {
                    val tag = "#" + talent.job_tags[index]
                    when (index) {
                        0 -> {
                            jobTag1Text.text = tag
                            jobTag2Text.text = ""
                            jobTag3Text.text = ""
                        }
                        1 -> {
                            jobTag2Text.text = tag
                            jobTag3Text.text = ""
                        }
                        2 -> jobTag3Text.text = tag
                    }
                }
            } else {
                jobTag1Text.visibility = View.GONE
                jobTag2Text.visibility = View.GONE
                jobTag3Text.visibility = View.GONE
            }

            // All three listeners are replaced on each bind and capture this row's data and
            // position. The item listener gets this binding so it can restyle the name and time on
            // tap.
            itemLayout.setOnClickListener(TalentItemClickListener(this, talent, clickCallback, position))
            favoriteImage.setOnClickListener(
                FavoriteClickListener(favoriteIds, talent, favoriteClickState, clickCallback, position)
            )
            actionButton.setOnClickListener(TalentActionClickListener(clickCallback, position, talent))

            // An empty visit_jobs hides its text, and an empty read_time below hides both the icon
            // and the text. Any other value is shown as given.
            if (talent.visit_jobs == "") {
                visitJobsText.visibility = View.GONE
            } else {
                visitJobsText.visibility = View.VISIBLE
                visitJobsText.text = talent.visit_jobs
            }

            if (talent.read_time == "") {
                readTimeIcon.visibility = View.GONE
                readTimeText.visibility = View.GONE
            } else {
                readTimeText.visibility = View.VISIBLE
                readTimeIcon.visibility = View.VISIBLE
                readTimeText.text = talent.read_time
            }

            avatarImage.loadPhotoIcon(
                PhotoSetting(talent.photo_style, talent.m_id, 90, talent.isLocked, talent.photo_url),
                PhotoLockIconSetting(itemLayout)
            )
            holder.quickRecruitLabel.update(talent.isQuickRecruitTalent)
            itemView.setOnTouchListener(TalentItemTouchListener(holder))
        }
    }

    /**
     * If update mode is refresh, this method will remove old talent list. otherwise will append.
     * Otherwise add all.
     */
    fun updateList(
        list: ArrayList<TalentDataList>,
        type: ListUpdateMode,
        employmentServicesActHintText: String,
    ) {
        // Account info is reloaded on every call. Rows already stored are not filtered again when
        // later pages are appended.
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val isValid = accountInfo.run {
            // 使用者可顯示付費引導
            isLogin && !isTestAccount
        }
        // Guide-to-pay rows are kept only for logged-in, non-test accounts; otherwise they are
        // dropped before storing. For example, a page of 20 rows containing one guide row stores
        // 19.
        val filterList = if (isValid) list else {
            // 不可顯示則移除付費引導項目
            list.filter { item ->
                item.jobVacanciesType.value != ViewType.GUIDE_TO_PAY.value
            } as ArrayList<TalentDataList>
        }

        when (type) {
            ListUpdateMode.REFRESH -> {
                // Copies the filtered rows, so later appends do not write into the caller's list.
                // hintText changes only in this branch.
                talentList = ArrayList(filterList)
                hintText = employmentServicesActHintText
            }
            ListUpdateMode.ADD_ALL -> {
                // New rows go after the existing ones, so positions of rows already shown do not
                // change, and the hint keeps its previous value.
                talentList.addAll(filterList)
            }
        }

        // Every row is rebound in both modes, which also rebuilds each visible ad pager's
        // fragments.
        notifyDataSetChanged()
    }
}
