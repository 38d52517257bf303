/*
 * Fills a resume screen from one TalentsResumeDataList. initView writes the header, contact
 * fields, links, MBTI, Q&A and each record section into the bound layout, and hides the sections
 * that have no data. The collapsible lists share one pattern: a ViewerClickListener flips the
 * adapter's row limit through updateExpandButton and refreshes the adapter. At the end of
 * initView, resetExpandButtons puts every button label back to its expand text. Taps on contact
 * numbers, the photo, links or the masked age all go through handleCheckContact, which hands the
 * wanted action to CheckContactForBidHelper as its callback. resumeType must be set before
 * initView, and unlockListener before the first gated tap.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActionCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentVallaRiaBinding
import com.lanvavio.zenvovan.databinding.ItemResumePersonLinkBinding
import com.lanvavio.zenvovan.databinding.VallaRiaQaItemBinding
import com.lanvavio.zenvovan.dto.response.Attachments
import com.lanvavio.zenvovan.dto.response.TalentsResumeDataList
import app.common.ContactType
import com.lanvavio.zenvovan.extension.UserPhotoSetting
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.login.BottomSheetCallbackFactory
import com.lanvavio.zenvovan.view.vallaRia.adapter.RersumeReviewPersonalityAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewAttachmentAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewEduactionAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewHopeJobAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewSkillsAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewStudentAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewWorkExpAdapter
import com.lanvavio.zenvovan.view.vallaRia.factory.VallaRiaPersonBaseInfoFactory
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import account.openWebUrl
import app.common.openContact
import callbacks.ButtonClickListener
import com.lanvavio.zenvovan.view.utils.CheckAppInstalled
import com.lanvavio.zenvovan.view.utils.PhotoViewer
import userphoto.setOnPhotoLoader
import app.common.ViewUtils
import java.util.regex.Pattern

/**
 * Binds one resume into an existing FragmentVallaRiaBinding. context is used for inflating views,
 * resources, Glide and starting activities. talentId and jobId go into every contact check, and
 * talentId also goes to the photo loader.
 */
class VallaRiaViewer(
    private val context: Activity,
    private val binding: FragmentVallaRiaBinding,
    private val talentId: String,
    resumeId: String,
    private val jobId: String,
) : BaseActivity() {

    /**
     * Chooses where the resume is shown. Only APPLY_TALENTS_PAGE and BOTTOMSHEET show the Q&A
     * answers; PAGE, the default, hides them.
     */
    enum class ResumeType {
        PAGE,
        APPLY_TALENTS_PAGE,
        BOTTOMSHEET
    }

    companion object {
        /**
         * The expand-button state passed to updateExpandButton. It gives the "展開全部" label, and
         * updateExpandButton returns it as the adapter limit when collapsing.
         */
        const val DEFAULT_FLAG = 0
    }

    private var isLoaded = false
    /**
     * Line count measured when the intro text is set in initView. IntroExpandClickListener
     * restores maxLines to this value when expanding.
     */
    private var englishIntroLines = 0
    private var chineseIntroLines = 0
    /**
     * Both lists are rebuilt on each initView call, and hasAnyDetail reads them afterwards.
     */
    private var skillItems = arrayListOf<ResumeReviewItem>()
    private var jobItems = arrayListOf<ResumeReviewItem>()

    /**
     * Set from contactTalentType in initView and sent with every contact check, so checks before
     * initView carry an empty value.
     */
    private var contactType = ""
    /** The contact gate's unlock (the fragment's UnlockContactCallback); set before initView. */
    var unlockListener: ButtonClickListener? = null

    // --- UI Helpers ---
    // The contact gate.
    private val contactHelper by lazy { CheckContactForBidHelper(context, unlockListener) }

    /**
     * Each of these is built on first read through the object handed to lazy, then reused by
     * initView and ViewerClickListener. At every use it is cast to the adapter type its section
     * needs.
     */
    private val educationAdapter by lazy(BottomSheetCallbackFactory(16))
    private val workExpAdapter by lazy(BottomSheetCallbackFactory(17))
    private val hopeJobAdapter by lazy(BottomSheetCallbackFactory(18))
    private val skillsAdapter by lazy(BottomSheetCallbackFactory(19))
    private val attachmentAdapter by lazy(BottomSheetCallbackFactory(20))
    private val chiefAdapter by lazy(BottomSheetCallbackFactory(21))
    private val communityAdapter by lazy(BottomSheetCallbackFactory(22))
    private val competitionAdapter by lazy(BottomSheetCallbackFactory(23))

    /**
     * Read only by initView, when it decides the Q&A block, so a later change has effect only on
     * the next initView.
     */
    var resumeType = ResumeType.PAGE

    /**
     * Binds the click listeners first, then fills the sections top to bottom inside one try. An
     * exception leaves the earlier sections bound and skips the rest, and resetExpandButtons still
     * runs after the catch.
     */
    fun initView(talentsResume: TalentsResumeDataList) {
        contactType = talentsResume.contactTalentType
        bindClickListeners()
        try {
            binding.ciVallaRiaInfoPhoto.setOnPhotoLoader(
                UserPhotoSetting(
                    talentsResume.photoStyle ?: "", talentsResume.photoUrl ?: "", talentId.toIntOrNull() ?: 0, 90,
                    talentsResume.isLocked
                ), null
            )

            // The lock overlay and the photo click handlers are attached only when photoStyle is
            // "1". Otherwise neither view gets a listener here.
            if (!talentsResume.photoStyle.isNullOrEmpty() && talentsResume.photoStyle == "1") {
                binding.lottieVallaRiaLocked.visibility = if (talentsResume.isLocked) View.VISIBLE else View.GONE
                com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(
                    binding.lottieVallaRiaLocked,
                    PhotoClickAction(this, talentsResume, 0)
                )
                com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(
                    binding.ciVallaRiaInfoPhoto,
                    PhotoClickAction(this, talentsResume, 1)
                )
            }

            // A missing or empty name falls back to the fixed placeholder text.
            binding.tvVallaRiaInfoName.text = if (!talentsResume.name.isNullOrEmpty()) talentsResume.name else "未填寫姓名"

            // Builds the basic line by joining the present parts with a full-width bar. For
            // example, gender "男", age "25", education "大學" and no work status give "男｜25｜大學". On
            // a locked resume the age part becomes the person_param_not_fill string instead.
            var baseInfo = if (!talentsResume.gender.isNullOrEmpty()) talentsResume.gender else "未填寫"
            if (!talentsResume.age.isNullOrEmpty()) {
                // The real age is shown only when the resume is unlocked. The masked text is the
                // same string that addLockAndClickableSpan later searches for.
                val showAge = if (talentsResume.isLocked) {
                    context.getString(R.string.person_param_not_fill)
                } else talentsResume.age ?: ""
                baseInfo += "｜$showAge"
            }
            if (!talentsResume.education.isNullOrEmpty()) baseInfo += "｜${talentsResume.education}"
            if (!talentsResume.workStatus.isNullOrEmpty()) baseInfo += "｜${talentsResume.workStatus}"

            if (!talentsResume.resumeUpdate.isNullOrEmpty()) {
                binding.tvVallaRiaInfoUpdateTime.text = talentsResume.resumeUpdate
            } else {
                binding.tvVallaRiaInfoUpdateTime.visibility = View.GONE
            }

            // Personality tags flow in rows with FlexboxLayoutManager. With no tags the list is
            // hidden instead.
            if (talentsResume.personalityTags.isNotEmpty()) {
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.setFlexDirection(FlexDirection.ROW)
                binding.rvVallaRiaInfoPersonality.layoutManager = layoutManager
                val flexAdapter = RersumeReviewPersonalityAdapter()
                flexAdapter.tags = talentsResume.personalityTags
                binding.rvVallaRiaInfoPersonality.adapter = flexAdapter
            } else {
                binding.rvVallaRiaInfoPersonality.visibility = View.GONE
            }

            // Converts the joined text to a SpannableString so that clickable spans can be added
            // to it.
            val spannableString = androidx.compose.foundation.text.input.internal.selection.HtmlText.toSpannable(context, baseInfo ?: "")
            if (talentsResume.isLocked) {
                // Only a locked resume gets the clickable masked age, colored with the primary
                // color.
                addLockAndClickableSpan(spannableString)
                binding.tvVallaRiaInfoBasic.setLinkTextColor(ContextCompat.getColor(context,R.color.primary))
            }
            binding.tvVallaRiaInfoBasic.text = spannableString
            // LinkMovementMethod is what lets taps reach the ClickableSpan. Without it the masked
            // age would not react.
            binding.tvVallaRiaInfoBasic.movementMethod = LinkMovementMethod.getInstance()

            // Each of these views is hidden when its value is null or empty; see setOptionalText.
            setOptionalText(binding.tvVallaRiaInfoLiveArea, talentsResume.contactLocation)
            setOptionalText(binding.tvVallaRiaInfoLatestJob, talentsResume.latestJob)
            setOptionalText(binding.tvVallaRiaInfoIdentity, talentsResume.identity)

            setOptionalText(binding.tvVallaRiaInfoPhone, talentsResume.telephone)
            setOptionalText(binding.tvVallaRiaInfoCell, talentsResume.mobile)
            setOptionalText(binding.tvVallaRiaInfoEmail, talentsResume.email)
            setOptionalText(binding.tvVallaRiaInfoContactTime, talentsResume.contactTime)


            ViewUtils.setVisible(binding.tvMailVerifyBadge, talentsResume.isVerifyiedEmail)
            ViewUtils.setVisible(binding.tvPhoneVerifyBadge, talentsResume.isVerifiedMobile)

            // Views are cleared first, so calling initView again does not add the links twice.
            // With no links, the container keeps whatever visibility it already has.
            if (talentsResume.links.isNotEmpty()) {
                binding.llVallaRiaInfoLinks.removeAllViews()
                binding.llVallaRiaInfoLinks.visibility = View.VISIBLE
                talentsResume.links.forEach { link -> addPersonLink(link.type, link.url) }
            }

            // The MBTI row shows the result and, when present, its icon. It becomes tappable only
            // when a result URL exists; with no result, all four MBTI views are hidden.
            if (!talentsResume.mbtiResult.isNullOrEmpty() && talentsResume.mbtiResult!="") {
                binding.tvVallaRiaInfoMbti.text = "MBTI 性格 - ${talentsResume.mbtiResult}"
                if (!talentsResume.mbtiResultIcon.isNullOrEmpty()) Glide.with(context)
                    .load(talentsResume.mbtiResultIcon).into(binding.ivVallaRiaInfoMbti)
                // Opens the MBTI result.
                if (!talentsResume.mbtiResultUrl.isNullOrEmpty()) binding.layoutVallaRiaInfoMbti.setOnClickListener {
                    openWebUrl(context, talentsResume.mbtiResultUrl ?: "", false)
                }
            } else {
                binding.ivVallaRiaInfoMbti.visibility = View.GONE
                binding.tvVallaRiaInfoMbti.visibility = View.GONE
                binding.layoutVallaRiaInfoMbti.visibility = View.GONE
                binding.dividerVallaRiaInfoMbti.visibility = View.GONE
            }

            // Both seniority rows are only ever made visible here. When the value is empty, they
            // keep their layout visibility.
            if (!talentsResume.totalSeniority.isNullOrEmpty()) {
                binding.layoutVallaRiaInfoTotalSeniority.visibility = View.VISIBLE
                binding.tvVallaRiaInfoTotalSeniority.text = talentsResume.totalSeniority
            }

            if (!talentsResume.seniorityRecord.isNullOrEmpty()) {
                binding.layoutVallaRiaInfoSeniorityRecord.visibility = View.VISIBLE
                binding.tvVallaRiaInfoSeniorityRecord.text = talentsResume.seniorityRecord
            }

            if (talentsResume.answers.isNotEmpty()) {
                // Answers are shown only in APPLY_TALENTS_PAGE and BOTTOMSHEET. In PAGE the block
                // is hidden even when answers exist.
                if (resumeType == ResumeType.APPLY_TALENTS_PAGE || resumeType == ResumeType.BOTTOMSHEET) {
                    binding.llVallaRiaInfoQa.removeAllViews()
                    binding.layoutVallaRiaInfoQa.visibility = View.VISIBLE
                    // One Q&A item is inflated per answer and added to the cleared container,
                    // keeping the answers' order.
                    talentsResume.answers.forEach { qa ->
                        val recommBinding = VallaRiaQaItemBinding.inflate(
                            LayoutInflater.from(context), binding.llVallaRiaInfoQa
                        )
                        recommBinding.questionText.text = qa.question
                        recommBinding.answerText.text = qa.answer
                        binding.llVallaRiaInfoQa.addView(recommBinding.root)
                    }
                } else {
                    binding.layoutVallaRiaInfoQa.visibility = View.GONE
                }
            } else {
                binding.layoutVallaRiaInfoQa.visibility = View.GONE
            }

            // The expand button appears only when there are more than 2 records. Its click, kind
            // 0, toggles the adapter's maxCount.
            if (talentsResume.educationRecord.isNotEmpty()) {
                if (talentsResume.educationRecord.size > 2) binding.buttonVallaRiaInfoEducationRecord.visibility = View.VISIBLE
                (educationAdapter as ResumeReviewEduactionAdapter).records = talentsResume.educationRecord
                binding.rvVallaRiaInfoEducationRecord.layoutManager = LinearLayoutManager(context)
                binding.rvVallaRiaInfoEducationRecord.adapter = (educationAdapter as ResumeReviewEduactionAdapter)
                binding.buttonVallaRiaInfoEducationRecord.setOnClickListener(ViewerClickListener(this, 0))
            } else {
                binding.tvVallaRiaInfoEducationRecordTitle.visibility = View.GONE
                binding.rvVallaRiaInfoEducationRecord.visibility = View.GONE
                binding.buttonVallaRiaInfoEducationRecord.visibility = View.GONE
            }

            // Same pattern as education: the button appears beyond 2 records, and kind 1 toggles
            // visibleLimit.
            if (talentsResume.workRecord.isNotEmpty()) {
                if (talentsResume.workRecord.size > 2) binding.buttonVallaRiaInfoWorkRecord.visibility = View.VISIBLE
                (workExpAdapter as ResumeReviewWorkExpAdapter).items = talentsResume.workRecord
                binding.rvVallaRiaInfoWorkRecord.layoutManager = LinearLayoutManager(context)
                binding.rvVallaRiaInfoWorkRecord.adapter = (workExpAdapter as ResumeReviewWorkExpAdapter)
                binding.buttonVallaRiaInfoWorkRecord.setOnClickListener(ViewerClickListener(this, 1))
            } else {
                binding.tvVallaRiaInfoWorkRecordTitle.visibility = View.GONE
                binding.rvVallaRiaInfoWorkRecord.visibility = View.GONE
                binding.buttonVallaRiaInfoWorkRecord.visibility = View.GONE
            }

            // Empty or null fields are skipped, so the list holds only filled rows, in the order
            // written here.
            jobItems = arrayListOf()
            addItemIfNotEmpty(jobItems, "職務名稱", talentsResume.jobName)
            addItemIfNotEmpty(jobItems, "職務類別", talentsResume.jobCategory)
            addItemIfNotEmpty(jobItems, "工作類型", talentsResume.grade)
            addItemIfNotEmpty(jobItems, "上班時段", talentsResume.workPeriod)
            addItemIfNotEmpty(jobItems, "上班地點", talentsResume.jobLocation)
            addItemIfNotEmpty(jobItems, "可上班日", talentsResume.workStart)
            addItemIfNotEmpty(jobItems, "休假制度", talentsResume.vacation)
            addItemIfNotEmpty(jobItems, "薪資待遇", talentsResume.hopePayment)
            addItemIfNotEmpty(jobItems, "產業類別", talentsResume.hopeIndustry)

            if (jobItems.isNotEmpty()) {
                binding.tvVallaRiaInfoHopeJobTitle.visibility = View.VISIBLE
                (hopeJobAdapter as ResumeReviewHopeJobAdapter).items = jobItems
                binding.rvVallaRiaInfoHopeJob.layoutManager = LinearLayoutManager(context)
                binding.rvVallaRiaInfoHopeJob.adapter = (hopeJobAdapter as ResumeReviewHopeJobAdapter)
                // Hope job uses a threshold of 3 rows instead of 2 before the expand button
                // appears.
                if (jobItems.size > 3) binding.ButtonVallaRiaInfoHopeJob.visibility = View.VISIBLE
                binding.ButtonVallaRiaInfoHopeJob.setOnClickListener(ViewerClickListener(this, 2))
            } else {
                binding.ButtonVallaRiaInfoHopeJob.visibility = View.GONE
                binding.rvVallaRiaInfoHopeJob.visibility = View.GONE
                binding.tvVallaRiaInfoHopeJobTitle.visibility = View.GONE
            }

            // Rebuilt the same way as jobItems. An empty result hides the title, the list and its
            // divider.
            skillItems = arrayListOf()
            addItemIfNotEmpty(skillItems, "持有駕照", talentsResume.driveLicense)
            addItemIfNotEmpty(skillItems, "自備車輛", talentsResume.driveCar)
            addItemIfNotEmpty(skillItems, "語言能力", talentsResume.language)
            addItemIfNotEmpty(skillItems, "電腦專長", talentsResume.expertise)
            addItemIfNotEmpty(skillItems, "證照資格", talentsResume.license)
            addItemIfNotEmpty(skillItems, "其他專長", talentsResume.otherExpertise)

            if (skillItems.isNotEmpty()) {
                binding.tvVallaRiaInfoSkillsTitle.visibility = View.VISIBLE
                (skillsAdapter as ResumeReviewSkillsAdapter).items = skillItems
                binding.rvVallaRiaInfoSkills.layoutManager = LinearLayoutManager(context)
                binding.rvVallaRiaInfoSkills.adapter = (skillsAdapter as ResumeReviewSkillsAdapter)
            } else {
                binding.tvVallaRiaInfoSkillsTitle.visibility = View.GONE
                binding.rvVallaRiaInfoSkills.visibility = View.GONE
                binding.dividerVallaRiaInfoSkills.visibility = View.GONE
            }
            // hasAnyDetail reads jobItems and skillItems, so the detail block is decided only
            // after both lists have been rebuilt for this resume.
            if (binding.layoutVallaRiaInfoQa.visibility == View.VISIBLE) {
                // The detail block is hidden only when the resume is short and has no section at
                // all. A short resume with one work record still shows it.
                binding.layoutVallaRiaInfoDetail.visibility = if (talentsResume.isShortResume && !hasAnyDetail(talentsResume)) View.GONE else View.VISIBLE
            }

            // Tapping an attachment opens its URL through openWebUrl. With no attachments the
            // title keeps its layout visibility.
            if (talentsResume.attachments.isNotEmpty()) {
                binding.tvVallaRiaInfoAttachmentTitle.visibility = View.VISIBLE
                (attachmentAdapter as ResumeReviewAttachmentAdapter).attachments = talentsResume.attachments
                (attachmentAdapter as ResumeReviewAttachmentAdapter).listener = object : VallaRiaViewerCallback {
                    override fun onClick(attachment: Attachments) {
                        openWebUrl(context, attachment.url, false)
                    }
                }
                binding.rvVallaRiaInfoAttachment.adapter = (attachmentAdapter as ResumeReviewAttachmentAdapter)
            }

            // The three school sections are only ever made visible here. Each shows its button
            // beyond 2 items and toggles through kinds 3, 4 and 5.
            if (talentsResume.schoolChief.isNotEmpty()) {
                if (talentsResume.schoolChief.size > 2) binding.buttonVallaRiaInfoStudentChief.visibility = View.VISIBLE
                binding.tvVallaRiaInfoStudentChiefTitle.visibility = View.VISIBLE
                binding.rvVallaRiaInfoStudentChief.visibility = View.VISIBLE
                val adapter = (chiefAdapter as ResumeReviewStudentAdapter)
                adapter.items = talentsResume.schoolChief
                binding.rvVallaRiaInfoStudentChief.adapter = adapter
                binding.buttonVallaRiaInfoStudentChief.setOnClickListener(ViewerClickListener(this, 3))
            }

            if (talentsResume.schoolCommunity.isNotEmpty()) {
                if (talentsResume.schoolCommunity.size > 2) binding.buttonVallaRiaInfoStudentCommunity.visibility = View.VISIBLE
                binding.tvVallaRiaInfoStudentCommunityTitle.visibility = View.VISIBLE
                binding.rvVallaRiaInfoStudentCommunity.visibility = View.VISIBLE
                val adapter = (communityAdapter as ResumeReviewStudentAdapter)
                adapter.items = talentsResume.schoolCommunity
                binding.rvVallaRiaInfoStudentCommunity.adapter = adapter
                binding.buttonVallaRiaInfoStudentCommunity.setOnClickListener(ViewerClickListener(this, 4))
            }

            if (talentsResume.schoolCompetition.isNotEmpty()) {
                if (talentsResume.schoolCompetition.size > 2) binding.buttonVallaRiaInfoStudentCompetition.visibility = View.VISIBLE
                binding.tvVallaRiaInfoStudentCompetitionTitle.visibility = View.VISIBLE
                binding.rvVallaRiaInfoStudentCompetition.visibility = View.VISIBLE
                val adapter = (competitionAdapter as ResumeReviewStudentAdapter)
                adapter.items = talentsResume.schoolCompetition
                binding.rvVallaRiaInfoStudentCompetition.adapter = adapter
                binding.buttonVallaRiaInfoStudentCompetition.setOnClickListener(ViewerClickListener(this, 5))
            }

            // The full line count is stored before the text is clamped to 6 lines, so the expand
            // click can restore every line. The button is wired only when the text exceeds 6
            // lines.
            if (!talentsResume.chineseIntro.isNullOrEmpty()) {
                binding.tvVallaRiaInfoChineseIntro.text = talentsResume.chineseIntro
                chineseIntroLines = (binding.tvVallaRiaInfoChineseIntro.lineCount)
                if ((binding.tvVallaRiaInfoChineseIntro.lineCount) > 6) {
                    binding.tvVallaRiaInfoChineseIntro.maxLines = 6
                    binding.buttonVallaRiaInfoChineseIntro.visibility = View.VISIBLE
                    binding.buttonVallaRiaInfoChineseIntro.setOnClickListener(IntroExpandClickListener(binding.tvVallaRiaInfoChineseIntro, this, 1))
                }
                binding.tvVallaRiaInfoChineseIntro.visibility = View.VISIBLE
                binding.tvVallaRiaInfoIntroTitle.visibility = View.VISIBLE
            } else {
                binding.tvVallaRiaInfoChineseIntro.visibility = View.GONE
            }

            // Mirrors the Chinese intro with kind 0. Either intro, when present, makes the shared
            // intro title visible.
            if (!talentsResume.englishIntro.isNullOrEmpty()) {
                binding.tvVallaRiaInfoEnglishIntro.text = talentsResume.englishIntro
                englishIntroLines = (binding.tvVallaRiaInfoEnglishIntro.lineCount)
                if ((binding.tvVallaRiaInfoEnglishIntro.lineCount) > 6) {
                    binding.tvVallaRiaInfoEnglishIntro.maxLines = 6
                    binding.buttonVallaRiaInfoEnglishIntro.visibility = View.VISIBLE
                    binding.buttonVallaRiaInfoEnglishIntro.setOnClickListener(IntroExpandClickListener(binding.tvVallaRiaInfoEnglishIntro, this, 0))
                }
                binding.tvVallaRiaInfoEnglishIntro.visibility = View.VISIBLE
                binding.tvVallaRiaInfoIntroTitle.visibility = View.VISIBLE
            } else {
                binding.tvVallaRiaInfoEnglishIntro.visibility = View.GONE
            }

            binding.tvVallaRiaInfoShortResume.visibility = if (talentsResume.isShortResume == true) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after a caught exception, so every expand button starts with the "展開全部" label.
        // Adapter limits are not touched here.
        resetExpandButtons()
    }

    /**
     * Adds a row only for a non-null, non-empty value. A value made only of spaces is still added.
     */
    private fun addItemIfNotEmpty(
        list: ArrayList<ResumeReviewItem>,
        title: String,
        value: String?
    ) {
        if (value != null && value.isNotEmpty()) {
            list.add(ResumeReviewItem(title = title, text = value))
        }
    }

    /**
     * True when any detail section has content. It reads jobItems and skillItems as last rebuilt,
     * so it is correct only after initView has filled them.
     */
    private fun hasAnyDetail(data: TalentsResumeDataList): Boolean {
        return data.educationRecord.isNotEmpty() ||
                data.workRecord.isNotEmpty() ||
                jobItems.isNotEmpty() ||
                skillItems.isNotEmpty() ||
                !data.totalSeniority.isNullOrEmpty() ||
                !data.seniorityRecord.isNullOrEmpty() ||
                data.attachments.isNotEmpty() ||
                data.schoolChief.isNotEmpty() ||
                data.schoolCommunity.isNotEmpty() ||
                data.schoolCompetition.isNotEmpty() ||
                !data.chineseIntro.isNullOrEmpty() ||
                !data.englishIntro.isNullOrEmpty()
    }

    /**
     * Inflates one link row with no parent and appends it to the links container. The icon and the
     * app to try come from VallaRiaPersonBaseInfoFactory by the link's type.
     */
    private fun addPersonLink(type: String, url: String) {
        val recommBinding = ItemResumePersonLinkBinding.inflate(
            LayoutInflater.from(context), null
        )

        val uIInfo = VallaRiaPersonBaseInfoFactory.getPersonLinkUIInfo(type)
        val icon = uIInfo.imageRes

        recommBinding.ivResumePersonLinkIcon.setImageResource(icon)
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(
            recommBinding.ivResumePersonLinkIcon,
            // The link opens (in its app when installed) once the contact gate lets it.
            { handleCheckContact(this, { CheckAppInstalled.openAppOrUrl(context, uIInfo.appType, url) }, ContactForBidTYpe.PERSON_LINK) }
        )
        binding.llVallaRiaInfoLinks.addView(recommBinding.root)
    }

    /**
     * Resets the labels only, through DEFAULT_FLAG; the returned limit is discarded.
     */
    private fun resetExpandButtons() {
        binding.apply {
            updateExpandButton(DEFAULT_FLAG, buttonVallaRiaInfoEducationRecord)
            updateExpandButton(DEFAULT_FLAG, buttonVallaRiaInfoWorkRecord)
            updateExpandButton(DEFAULT_FLAG, ButtonVallaRiaInfoHopeJob)
            updateExpandButton(DEFAULT_FLAG, buttonVallaRiaInfoStudentChief)
            updateExpandButton(DEFAULT_FLAG, buttonVallaRiaInfoStudentCommunity)
            updateExpandButton(DEFAULT_FLAG, buttonVallaRiaInfoStudentCompetition)
        }
    }

    /**
     * Kinds 6, 7 and 8 send the cell, phone and email text to contactTalent.
     */
    private fun bindClickListeners() {
        binding.tvVallaRiaInfoCell.setOnClickListener(ViewerClickListener(this, 6))
        binding.tvVallaRiaInfoPhone.setOnClickListener(ViewerClickListener(this, 7))
        binding.tvVallaRiaInfoEmail.setOnClickListener(ViewerClickListener(this, 8))
    }

    /**
     * Packs the current contactType, the check kind, talentId and jobId into CheckContactInfo with
     * two empty strings. The action is run from the helper's callback. The helper is built lazily,
     * so it captures unlockListener as it stands on the first call.
     */
    private fun handleCheckContact(
        viewer: VallaRiaViewer,
        action: ActionCallback,
        type: ContactForBidTYpe
    ) {
        val info =
            CheckContactForBidHelper.CheckContactInfo(contactType,type,talentId,jobId,"","")
        (contactHelper as CheckContactForBidHelper).handleContact(info) { action.onAction() }
    }

    /**
     * Hides the view for null or empty text. Empty text leaves the view's old text in place, since
     * it is only hidden.
     */
    private fun setOptionalText(view: TextView, text: String?) {
        val isEmpty = text.isNullOrEmpty()
        view.visibility = if (isEmpty) View.GONE else View.VISIBLE

        if (text != null && text.isNotEmpty()) {
            view.text = text
        }
    }

    /**
     * The shown text decides the check kind: text containing "聊聊" asks for
     * CONTACT_METHOD_ONLY_MSG, any other text for CONTACT_METHOD. ContactTalentAction then opens
     * the chat or the contact app.
     */
    private fun contactTalent(becomeMember: String, type: ContactType) {
        val bidMessage = becomeMember.contains("聊聊")
        handleCheckContact(this,ContactTalentAction(becomeMember,bidMessage,this, type),if(bidMessage) ContactForBidTYpe.CONTACT_METHOD_ONLY_MSG else ContactForBidTYpe.CONTACT_METHOD)
    }

    private fun addLockAndClickableSpan(string: SpannableString) {
        try {
            // Pattern.quote matches the masked-age string literally, so regex characters in the
            // resource cannot change the match. Every occurrence gets its own span.
            val pattern = Pattern.compile(Pattern.quote(context.getString(R.string.person_param_not_fill)))
            val matcher = pattern.matcher(string)
            while (matcher.find()) {
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Nothing more to do once the age may be seen.
                        val action = ActionCallback { }
                        // Asks the gate with PERSON_AGE and an empty action.
                        handleCheckContact(this@VallaRiaViewer,action,ContactForBidTYpe.PERSON_AGE)
                    }

                    // super applies the TextView's link color, set in initView, before the
                    // underline is turned off.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false //無底線
                    }
                }
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                string.setSpan(clickSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: IllegalArgumentException) {
            // If setSpan throws, the spans already set stay and the rest are skipped.
            e.printStackTrace()
        }
    }

    /**
     * Sets the label for a state and returns the next limit. DEFAULT_FLAG (0) gives "展開全部" with
     * drop_card and returns 2; any other value gives "收起" with drop_card_base and returns
     * DEFAULT_FLAG. So a limit of 0 becomes 2, and a limit of 2 becomes 0.
     */
    private fun updateExpandButton(status: Int, button: Button): Int {
        return if (status == DEFAULT_FLAG) {
            button.text = "展開全部"
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.drop_card, 0)
            2
        } else {
            button.text = "收起"
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.drop_card_base, 0)
            DEFAULT_FLAG
        }
    }

    /**
     * The viewer's taps. Kinds 0-5: the expand button of education, work, hope job and the three
     * school sections switches its adapter between two rows (three for hope job) and all of them;
     * 6-8: the cell, phone and email numbers go to contactTalent.
     */
    class ViewerClickListener(private val viewer: VallaRiaViewer, private val kind: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewer.apply {
                when (kind) {
                    // Education stores its limit in maxCount; the other adapters use visibleLimit.
                    // Each tap writes the flipped value back and redraws the whole list.
                    0 -> (educationAdapter as ResumeReviewEduactionAdapter).apply {
                        maxCount = updateExpandButton(maxCount, binding.buttonVallaRiaInfoEducationRecord)
                        notifyDataSetChanged()
                    }
                    1 -> (workExpAdapter as ResumeReviewWorkExpAdapter).apply {
                        visibleLimit = updateExpandButton(visibleLimit, binding.buttonVallaRiaInfoWorkRecord)
                        notifyDataSetChanged()
                    }
                    2 -> (hopeJobAdapter as ResumeReviewHopeJobAdapter).apply {
                        visibleLimit = updateExpandButton(visibleLimit, binding.ButtonVallaRiaInfoHopeJob)
                        notifyDataSetChanged()
                    }
                    3 -> (chiefAdapter as ResumeReviewStudentAdapter).apply {
                        visibleLimit = updateExpandButton(visibleLimit, binding.buttonVallaRiaInfoStudentChief)
                        notifyDataSetChanged()
                    }
                    4 -> (communityAdapter as ResumeReviewStudentAdapter).apply {
                        visibleLimit = updateExpandButton(visibleLimit, binding.buttonVallaRiaInfoStudentCommunity)
                        notifyDataSetChanged()
                    }
                    5 -> (competitionAdapter as ResumeReviewStudentAdapter).apply {
                        visibleLimit = updateExpandButton(visibleLimit, binding.buttonVallaRiaInfoStudentCompetition)
                        notifyDataSetChanged()
                    }
                    // Kind 6 and 7 pass the shown number; the else branch covers 8 and any other
                    // kind with the email.
                    6 -> contactTalent(binding.tvVallaRiaInfoCell.text.toString(), ContactType.MOBILE)
                    7 -> contactTalent(binding.tvVallaRiaInfoPhone.text.toString(), ContactType.TELEPHONE)
                    else -> contactTalent(binding.tvVallaRiaInfoEmail.text.toString(), ContactType.EMAIL)
                }
            }
        }
    }

    /**
     * An intro's expand button: kind 1 the Chinese intro, 0 the English one.
     * Collapsed shows 6 lines, expanded the line count kept by initView.
     */
    class IntroExpandClickListener(
        private val textView: TextView,
        private val viewer: VallaRiaViewer,
        private val kind: Int,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewer.apply {
                val button = if (kind == 1) binding.buttonVallaRiaInfoChineseIntro else binding.buttonVallaRiaInfoEnglishIntro
                // Each intro's own line limit tells whether it is expanded.
                val expanded = textView.maxLines > 6
                // Example: a 10-line intro is clamped to 6 lines. The first tap sees 6, not above
                // 6, and sets maxLines to 10 with the "收起" label; the next tap sees 10 and goes
                // back to 6 with "展開全部".
                textView.maxLines = if (expanded) 6 else if (kind == 1) chineseIntroLines else englishIntroLines
                updateExpandButton(if (expanded) DEFAULT_FLAG else 2, button)
            }
        }
    }

    /**
     * The lock overlay (kind 0) and the photo (kind 1). The overlay of a locked resume asks through
     * the contact gate; an unlock reloads the resume. The photo goes through the gate, and once
     * allowed opens PhotoViewer with the photo's URL under "url"; a null URL opens nothing.
     */
    class PhotoClickAction(
        private val viewer: VallaRiaViewer,
        private val data: TalentsResumeDataList,
        private val kind: Int,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Only the photo opens anything once allowed. An unlocked overlay tap does nothing,
            // and a locked one only asks the gate.
            if (kind == 1) viewer.handleCheckContact(viewer, ActionCallback {
                data.photoUrl?.let { viewer.context.startActivity(Intent(viewer.context, PhotoViewer::class.java).putExtra("url", it)) }
            }, ContactForBidTYpe.PERSON_PHOTO)
            else if (data.isLocked) viewer.handleCheckContact(viewer, ActionCallback { }, ContactForBidTYpe.PERSON_PHOTO)
        }
    }

    /**
     * What a contact tap does once the gate lets it: a text with "聊聊" opens the chat with the
     * talent, any other the dialer or the mail app by its ContactType. Empty text does nothing.
     */
    class ContactTalentAction(
        private val text: String,
        private val bidMessage: Boolean,
        private val viewer: VallaRiaViewer,
        private val type: ContactType,
    ) : ActionCallback {
        override fun onAction() {
            // Empty text returns before any intent, for example when the number view was never
            // filled.
            if (text.isEmpty()) return
            // The chat opens only when the context is a VallaRiaTemplateActivity; any other
            // activity makes the safe cast null, and nothing happens.
            if (bidMessage) (viewer.context as? VallaRiaTemplateActivity<*>)?.openMessages()
            else viewer.context.openContact(text, type)
        }
    }
}
