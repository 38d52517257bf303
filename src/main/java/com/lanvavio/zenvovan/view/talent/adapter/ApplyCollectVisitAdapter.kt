/*
 * Drives a RecyclerView from a list of TalentDataList entries, where each entry's jobVacanciesType
 * selects one of five row kinds: a talent card, an ad banner, an unverified-company warning, a
 * paged guide carousel, or an employment-services hint. getItemViewType turns an entry into an
 * int, onCreateViewHolder builds the holder for that int, and onBindViewHolder fills the holder
 * after checking its class. The list and the hint text change only in updateList, which drops
 * guide rows for users who are not logged in or are test accounts, then replaces or appends and
 * redraws every row. Row clicks go back to the caller through the shared onClickCallback, along
 * with the row position.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import account.AccountManagerProvider
import actions.ItemActionListener
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemBuildFavoriteVisitBinding
import com.lanvavio.zenvovan.databinding.ItemNotVerifyWarningBinding
import com.lanvavio.zenvovan.databinding.ItemTalentListAdBannerBinding
import com.lanvavio.zenvovan.dto.response.AdData
import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.extension.UserPhotoLockIconSetting
import com.lanvavio.zenvovan.extension.UserPhotoSetting
import com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity
import com.lanvavio.zenvovan.storage.AppVersionCheckManager
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.CompanyVerifyStatusUtil
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg
import com.lanvavio.zenvovan.utils.sharedParameter.ListUpdataMode
import com.lanvavio.zenvovan.view.jobs.ClickAction
import com.lanvavio.zenvovan.view.jobs.adapter.BannerClickAction
import com.lanvavio.zenvovan.view.talent.fragment.GuideFragment
import com.google.android.gms.internal.common.CommonViewUtils
import com.google.android.gms.internal.common.d_2
import listeners.ClickCallback
import listeners.FavoriteClickListener
import listeners.ItemClickListener
import listeners.PageTransformer
import listeners.PagerTouchListener
import listeners.ViewHolderTouchListener
import photo.load
import views.setAgeText
import views.setHintVisibility
import views.setTextColorRes

/**
 * Lint is silenced because updateList redraws every row with notifyDataSetChanged instead of
 * reporting changed ranges.
 */
@SuppressLint("NotifyDataSetChanged")
class ApplyCollectVisitAdapter(
    private val onClickCallback: ClickCallback,
    private val fragmentActivity: FragmentActivity,
    private val pager: ViewPager2? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each value is the RecyclerView view type for one row kind, so the numbers must stay
     * distinct; onCreateViewHolder matches on them.
     */
    enum class JobVacanciesType(val value: Int) {
        /**
         * Takes 0 from the card holder's companion, and also serves as the fallback type for rows
         * whose type is missing.
         */
        DEFAULT(BuildFavoriteVisitViewHolder.DEFAULT_FLAG),

        /**
         * 廣告
         */
        BANNER(4),

        /**
         * 未通過企業認證警告
         */
        NOT_VERIFY_WARNING(
            8
        ),

        /**
         * 尋才保護計畫
         */
        GUIDE_TO_PAY(
            10
        ),

        /**
         * 就業服務法提示
         */
        EMPLOYMENT_SERVICES_ACT(
            11
        )
    }

    /**
     * The backing list that positions index into. REFRESH replaces it with a new list and ADD_ALL
     * appends to it.
     */
    var list: ArrayList<TalentDataList> = ArrayList()

    /**
     * Set only on REFRESH, so pages appended later keep the hint from the last refresh. An empty
     * value hides the hint text.
     */
    private var hintText: String = ""

    /**
     * A null jobVacanciesType, or a position outside the list, gives 0, so that row is drawn as a
     * talent card.
     */
    override fun getItemViewType(position: Int): Int = this.list.getOrNull(position)?.jobVacanciesType?.value
        ?: JobVacanciesType.DEFAULT.value

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each case builds the holder that the matching branch in onBindViewHolder expects.
        return when (viewType) {
            JobVacanciesType.DEFAULT.value -> {
                BuildFavoriteVisitViewHolder(
                    ItemBuildFavoriteVisitBinding.inflate(layoutInflater, parent, false),
                    pager
                )
            }

            JobVacanciesType.BANNER.value -> {
                TalentListAdBannerViewHolder(
                    ItemTalentListAdBannerBinding.inflate(layoutInflater, parent, false)
                )
            }

            JobVacanciesType.NOT_VERIFY_WARNING.value -> {
                NotVerifyWarningViewHolder(
                    ItemNotVerifyWarningBinding.inflate(layoutInflater, parent, false),
                    onClickCallback
                )
            }

            JobVacanciesType.GUIDE_TO_PAY.value -> {
                // This holder gets the activity as well, because binding later uses it to host the
                // guide fragments and to read a dimension.
                GuideToPayViewHolder(
                    layoutInflater.inflate(R.layout.item_guide_to_pay, parent, false),
                    pager, fragmentActivity
                )
            }

            JobVacanciesType.EMPLOYMENT_SERVICES_ACT.value -> {
                EmploymentServicesActHolder(
                    layoutInflater.inflate(
                        R.layout.item_employment_service_act,
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Any view type without its own branch falls back to a talent card.
                BuildFavoriteVisitViewHolder(
                    ItemBuildFavoriteVisitBinding.inflate(layoutInflater, parent, false),
                    pager
                )
            }
        }
    }

    /**
     * If the position has no entry, nothing is bound and the holder stays as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.list.getOrNull(position)?.let { entity ->
            when (holder) {
                is BuildFavoriteVisitViewHolder -> {
                    holder.binding.apply {
                        var isListStyle = false
                        tvTitle.text = entity.name
                        // When list_click_style is "1", every text is drawn in the read colour at
                        // regular weight. Both branches set every colour because recycled views
                        // keep the colours from their previous row.
                        if (entity.list_click_style == "1") {
                            tvTitle.typeface = Typeface.DEFAULT
                            totalExp.typeface = Typeface.DEFAULT
                            tvTitle.setTextColorRes(R.color.text_read)
                            gender.setTextColorRes(R.color.text_read)
                            age.setTextColorRes(R.color.text_read)
                            education.setTextColorRes(R.color.text_read)
                            locationLabel.setTextColorRes(R.color.text_read)
                            totalExp.setTextColorRes(R.color.text_read)
                            subTitle.setTextColorRes(R.color.text_read)
                            jobTags.setTextColorRes(R.color.text_read)
                            jobTags1.setTextColorRes(R.color.text_read)
                            jobTags2.setTextColorRes(R.color.text_read)
                            visitJobs.setTextColorRes(R.color.text_read)
                        } else {
                            // An m_id of 42 is looked up as TalentReadedEntity("42"). A match,
                            // decided by that entity's equals, gives regular weight; otherwise the
                            // title and experience are bold.
                            if (AppVersionCheckManager.emptyList.contains(
                                    TalentReadedEntity(
                                        entity.m_id.toString()
                                    )
                                )
                            ) {
                                tvTitle.typeface = Typeface.DEFAULT
                                totalExp.typeface = Typeface.DEFAULT
                            } else {
                                tvTitle.typeface = Typeface.DEFAULT_BOLD
                                totalExp.typeface = Typeface.DEFAULT_BOLD
                            }
                            tvTitle.setTextColorRes(R.color.text_normal)
                            gender.setTextColorRes(R.color.text_normal)
                            age.setTextColorRes(R.color.text_normal)
                            education.setTextColorRes(R.color.text_normal)
                            locationLabel.setTextColorRes(R.color.text_normal)
                            totalExp.setTextColorRes(R.color.text_black)
                            subTitle.setTextColorRes(R.color.text_normal)
                            jobTags.setTextColorRes(R.color.text_medium_gray)
                            jobTags1.setTextColorRes(R.color.text_medium_gray)
                            jobTags2.setTextColorRes(R.color.text_medium_gray)
                            visitJobs.setTextColorRes(R.color.text_medium_gray)
                        }
                        gender.text = entity.gender
                        age.setAgeText(entity.age, entity.isLocked)
                        totalExp.text = entity.total_exp
                        education.text = entity.education
                        subTitle.text = entity.work_exp
                        locationLabel.text = entity.location
                        // The visit icon is rebuilt and tinted on every bind. If
                        // VectorDrawableCompat.create returns null, the image is cleared.
                        visitIcon.setImageDrawable(VectorDrawableCompat.create(
                            holder.itemView.resources, R.drawable.visit_icon,
                            holder.itemView.context.theme
                        )?.also {
                            it.setTint(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.color_8C8C8C
                                )
                            )
                        })
                        // The filled heart appears only when m_id is not 0 and appears in
                        // selectedTalents, so a row whose m_id is 0 always shows the empty heart.
                        val tempTalentList = AppVersionCheckManager.selectedTalents
                        if (tempTalentList.size > 0 && entity.m_id != 0 && AppVersionCheckManager.selectedTalents.contains(
                                entity.m_id
                            )
                        ) {
                            favoriteIcon.setImageResource(R.drawable.icon_talent_heart)
                        } else {
                            favoriteIcon.setImageResource(R.drawable.icon_talent_heart_not)
                        }

                        // tags
                        if (entity.job_tags.size > 0) {
                            // With at least one tag, all three tag views are shown and unused ones
                            // get empty text. For ["a","b"]: i=0 sets "#a" and clears the other
                            // two, i=1 sets "#b" and clears the third, and the result is "#a",
                            // "#b", "". Tags after the third are ignored.
                            jobTags.visibility = View.VISIBLE
                            jobTags1.visibility = View.VISIBLE
                            jobTags2.visibility = View.VISIBLE
                            for (i in entity.job_tags.indices) {
                                val tagString = "#" + entity.job_tags[i]
                                when (i) {
                                    0 -> {
                                        jobTags.text = tagString
                                        jobTags1.text = ""
                                        jobTags2.text = ""
                                    }

                                    1 -> {
                                        jobTags1.text = tagString
                                        jobTags2.text = ""
                                    }

                                    2 -> jobTags2.text = tagString
                                }
                            }
                        } else {
                            // With no tags, all three views collapse.
                            jobTags.visibility = View.GONE
                            jobTags1.visibility = View.GONE
                            jobTags2.visibility = View.GONE
                        }

                        // items click
                        contentLayout.setOnClickListener(
                            ItemClickListener(
                                this,
                                entity,
                                onClickCallback,
                                position
                            )
                        )
                        // The favourite listener gets the same selection collection that was used
                        // to choose the heart icon, plus the row position.
                        favoriteIcon.setOnClickListener(
                            FavoriteClickListener(
                                tempTalentList,
                                entity,
                                isListStyle,
                                onClickCallback,
                                position
                            )
                        )
                        // Share clicks pass the entity and position back through onClickCallback.
                        shareIcon.setOnClickListener(
                            ItemActionListener(
                                onClickCallback = onClickCallback,
                                position = position,
                                talentDataList = entity,
                                8
                            )
                        )

                        // visit_jobs
                        if (entity.visit_jobs == "") {
                            // An empty visit_jobs string hides the line. Otherwise the line is
                            // made visible again, because a recycled row may have hidden it.
                            visitJobs.visibility = View.GONE
                        } else {
                            visitJobs.visibility = View.VISIBLE
                            visitJobs.text = entity.visit_jobs
                        }

                        // read_time
                        if (entity.read_time == "") {
                            // An empty read_time hides both the visit icon and its count. Any
                            // other value shows them and puts the text in the count.
                            visitIcon.visibility = View.GONE
                            visitCountText.visibility = View.GONE
                        } else {
                            visitCountText.visibility = View.VISIBLE
                            visitIcon.visibility = View.VISIBLE
                            visitCountText.text = entity.read_time
                        }

                        entity.apply {
                            // The photo loader gets the style, URL, member id and lock flag from
                            // the entity, and contentLayout as the place for the lock icon.
                            photoUser.load(
                                UserPhotoSetting(
                                    photoStyle = this.photo_style,
                                    photoUrl = this.photo_url,
                                    mId = this.m_id,
                                    90,
                                    isLocked = this.isLocked
                                ),
                                UserPhotoLockIconSetting(contentLayout)
                            )
                        }

                        // The touch listener is attached again on every bind, replacing any
                        // listener from the row's previous use.
                        holder.itemView.setOnTouchListener(ViewHolderTouchListener(holder))
                    }
                }

                is TalentListAdBannerViewHolder -> {
                    // Only the first ad is used. With no ad data, the banner view is left
                    // untouched.
                    if (entity.adData.isNotEmpty()) {
                        // The ad is copied field by field into TalentAdItem and then into
                        // ImgAdBanner, the form the banner view accepts.
                        entity.adData[0].run {
                            TalentListAdBannerViewHolder.TalentAdItem(
                                title = this.adTitle,
                                content = this.adContent,
                                actionStr = this.adButton,
                                actionUrl = this.adUrl,
                                imageUrl = this.adImage
                            )
                        }.run {
                            AdBannerWithImg.ImgAdBanner(
                                title = this.title,
                                content = this.content,
                                actionStr = this.actionStr,
                                actionUrl = this.actionUrl,
                                imageUrl = this.imageUrl,
                            )
                        }.let {
                            holder.binding.adBanner.apply {
                                setAdBannerInfo(it)
                                // The banner's click action receives this holder.
                                setClickAction(
                                    BannerClickAction(holder, 17)
                                )
                            }
                        }
                    }
                }

                is NotVerifyWarningViewHolder -> {
                    entity.notVerifyWarningData.run {
                        holder.binding.let { binding ->
                            val itemView = holder.itemView
                            val container = binding.container
                            val iconView = binding.iconView
                            val titleText = binding.titleText
                            val subtitleText = binding.subtitleText
                            val actionText = binding.actionText

                            // The fields cross over: title goes to actionText, content to
                            // titleText, and buttonText to subtitleText. Only subtitleText gets a
                            // click handler, which receives the holder and the warning data.
                            actionText.text = this.title
                            titleText.text = this.content
                            subtitleText.text = this.buttonText
                            CommonViewUtils.setOnClickListener(subtitleText, ClickAction(18, holder, this))

                            val viewContext = itemView.context

                            // Failure and verifying each set their own background, icon and text
                            // colours. Any other status leaves the colours from the layout or from
                            // the row's previous bind.
                            if (this.verifyStatus == CompanyVerifyStatusUtil.CompanyVerifyStatusType.VERIFY_FAILURE.status) {
                                container.setBackgroundColor(
                                    ContextCompat.getColor(viewContext, R.color.whisper_ff7855)
                                )
                                iconView.setImageResource(R.drawable.globe_error)

                                actionText.setTextColor(ContextCompat.getColor(viewContext, R.color.white))
                                titleText.setTextColor(ContextCompat.getColor(viewContext, R.color.white))

                                subtitleText.setBackgroundResource(R.drawable.background_rounded_border_7bb631_100r)
                                subtitleText.setTextColor(ContextCompat.getColor(viewContext, R.color.white))
                            } else if (this.verifyStatus == CompanyVerifyStatusUtil.CompanyVerifyStatusType.VERIFYING.status) {
                                container.setBackgroundColor(
                                    ContextCompat.getColor(viewContext, R.color.cloud_ffeee1)
                                )
                                iconView.setImageResource(R.drawable.hourglass)

                                actionText.setTextColor(ContextCompat.getColor(viewContext, R.color.black_393939))
                                titleText.setTextColor(ContextCompat.getColor(viewContext, R.color.black_393939))

                                subtitleText.setBackgroundResource(R.drawable.background_rounded_border_black_393939_100r)
                                subtitleText.setTextColor(ContextCompat.getColor(viewContext, R.color.black_393939))
                            }
                        }
                    }
                }

                is GuideToPayViewHolder -> {
                    // One GuideFragment is built for each ad, with the ad fields, its index and
                    // the last index as arguments. Three ads give positions 0, 1 and 2, each with
                    // a last index of 2.
                    val viewPager = holder.itemView.findViewById<ViewPager2>(R.id.vpToPaypager)
                    viewPager.run {
                        mutableListOf<Fragment>().apply {
                            mutableListOf<AdData>().let {
                                for ((index, data) in entity.adData.withIndex()) {
                                    entity.adData.size.minus(1).also { maxIndex ->
                                        if (add(
                                                GuideFragment().apply {
                                                    arguments = bundleOf(
                                                        "ARG_ADTITLE" to data.adTitle,
                                                        "ARG_ADCONTENT" to data.adContent,
                                                        "ARG_ADBUTTON" to data.adButton,
                                                        "ARG_ADIMAGE" to data.adImage,
                                                        "ARG_ADURL" to data.adUrl,
                                                        "ARG_POSITION" to index,
                                                        "ARG_MAXINDEX" to maxIndex
                                                    )

                                                }
                                            )
                                        ) {
                                            it.add(data)
                                        }
                                    }
                                }
                            }
                        }.apply {
                            // Inside this run, this is the fragment list, while getChildAt,
                            // adapter and the paging settings resolve to the ViewPager2 receiver
                            // from the outer run.
                            run {
                                // The first child of a ViewPager2 is its inner RecyclerView, so
                                // the touch listener sees the page swipes.
                                getChildAt(0).setOnTouchListener(
                                    PagerTouchListener(
                                        viewPager,
                                        holder
                                    )
                                )
                                // A new pager adapter is built on every bind from the fresh
                                // fragment list, and the activity hosts the fragments.
                                adapter = GuideToPayViewPagerAdapter(this, holder.activity)
                                // ViewPager2 keeps three pages on each side of the current one.
                                // Turning off clipping lets those neighbouring pages draw outside
                                // the pager's padding while the transformer moves them.
                                offscreenPageLimit = 3
                                clipToPadding = false
                                clipChildren = false
                                setPageTransformer(PageTransformer())
                            }
                            holder.itemView.apply {
                                // The row's layout params are replaced on every bind. The height
                                // comes from a dimension resource, which overrides the
                                // WRAP_CONTENT passed to the constructor, and the margin values
                                // come from d_2.I.
                                val params =
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                params.height =
                                    holder.activity.resources.getDimension(R.dimen.device_padding_200).toInt()
                                params.setMargins(
                                    d_2.I(0),
                                    d_2.I(12),
                                    d_2.I(0),
                                    d_2.I(0)
                                )
                                layoutParams = params
                            }
                        }
                    }
                }

                is EmploymentServicesActHolder -> {
                    // The hint text is shown only when hintText is not empty. The block then sets
                    // the text from hintText.
                    hintText.run {
                        holder.itemView.findViewById<TextView>(R.id.employmentServiceActText).apply {
                            setHintVisibility(
                                this@run.isNotEmpty()
                            ) {
                                setHintText(
                                    hint = this@run
                                )
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    fun updateList(
        list: ArrayList<TalentDataList>,
        updateType: ListUpdataMode,
        employmentServicesActHintText: String
    ) {
        // The account state is read on every update, so a login or logout is applied on the next
        // refresh or append.
        val accountManager = AccountManagerProvider.getAccountManager(MemberLocalDataSource.Companion)
        // 若為非會員或試用帳號，則不顯示"尋才保護計畫"
        val filterList = if (accountManager.isLogin && !accountManager.isTestAccount) {
            list
        } else {
            // Guide rows are dropped by their type value. Entries with a null type are kept.
            list.filter { it.jobVacanciesType?.value != JobVacanciesType.GUIDE_TO_PAY.value }
        }
        when (updateType) {
            ListUpdataMode.REFRESH -> {
                // toMutableList makes a new list, so later ADD_ALL appends change this copy and
                // not the caller's list.
                this.list = filterList.toMutableList() as ArrayList<TalentDataList>
                this.hintText = employmentServicesActHintText
            }

            ListUpdataMode.ADD_ALL -> {
                // Appends keep the existing rows and hintText. The hint argument is not read on
                // this path.
                this.list.addAll(filterList)
            }
        }
        // Every row is rebound, including rows that did not change.
        notifyDataSetChanged()
    }
}
