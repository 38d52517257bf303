/*
 * Binds one talent's resume data onto a prebuilt resume view binding and starts contact requests
 * for that talent. bindResume is the entry point: it records the contact type, attaches the phone
 * and email click listeners, then fills each section in turn, hiding any whose data is empty.
 * Sections that also depend on this object's state, such as the answers divider, read jobItems and
 * skillItems, which bindResume rebuilds on every call. Contact actions from startChat,
 * requestContact or the bound listeners all go through sendContactRequest, which uses the
 * contactType set by the last bindResume.
 */
package app.vallaria.ui

import account.ActionClickListener
import account.OptionalCallbackAction
import account.ViewClickHandler
import app.attachment.AttachmentAdapter
import app.attachment.DetailAdapter
import app.attachment.EducationAdapter
import app.attachment.LabelValueAdapter
import app.attachment.PersonalityTagAdapter
import adapter.SchoolRecordAdapter
import app.attachment.WorkRecordAdapter
import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.callbacks2.EditLambda
import com.lanvavio.zenvovan.dto.response.Attachment
import com.lanvavio.zenvovan.dto.response.TalentsResumeDataList
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import common.AvatarLoader
import common.AvatarParams
import app.common.ContactType
import app.common.ViewUtils
import contact.MessageAction
import app.ui.binding.ItemBinding2
import app.ui.binding.LinearRowBinding
import app.dispatch4.ContactClickListener
import app.dispatch4.SearchClickListener
import app.dispatch4.TalentClickListener
import app.dispatch4.ThunkFactory
import format.IntFormatUtils
import app.click.handlers.QuaternaryClickListener
import app.click.handlers.TertiaryClickListener
import links.LinkTypes
import listeners.LockedPhotoClickListener
import app.zenvovan.listeners.ResumeClickListener
import app.messages.actions.ClickDispatcher
import app.notification.MultiClickListener
import ob.n_2
import photo.PhotoClickListener
import retry.RetryOnClickListener
import app.dispatch.MapsSetup
import app.view.setOnDebouncedClickListener
import java.util.regex.Pattern

/**
 * 將人才履歷資料綁定至履歷畫面，並處理聯絡人才的相關操作
 */
class VallaRiaActivity2(
    val context: FragmentActivity,
    val binding: ItemBinding2,
    val talentId: String,
    resumeId: String,
    val jobId: String
) : BaseActivity() {
    /**
     * Each adapter and the presenter is wrapped in a Lazy, so the instance is built on the first
     * .value read and then reused for later binds of this object.
     */
    val presenter = lazy { ContactActionHandler(context) }
    val educationAdapter = lazy { EducationAdapter() }
    val workAdapter = lazy { WorkRecordAdapter() }
    val jobInfoAdapter = lazy { LabelValueAdapter() }
    val skillAdapter = lazy { DetailAdapter() }
    val attachmentAdapter = lazy { AttachmentAdapter() }
    /**
     * The three school sections each get their own SchoolRecordAdapter instance, so setting
     * records on one list does not change the other two.
     */
    val schoolChiefAdapter = lazy { SchoolRecordAdapter() }
    val schoolCommunityAdapter = lazy { SchoolRecordAdapter() }
    val schoolCompetitionAdapter = lazy { SchoolRecordAdapter() }
    /**
     * Defaults to PAGE, under which bindResume hides the answers section even when the resume has
     * answers; only APPLY_TALENTS_PAGE and BOTTOMSHEET show them.
     */
    var pageMode = PageMode.PAGE
    var resumeAdapter: ContactUnlockCallback? = null
    var dialogHolder: EditLambda? = null
    var progressHandler: ThunkFactory? = null
    /**
     * Line counts of the intro texts, read right after their text is set in bindResume and kept
     * for the expand listeners that receive this object.
     */
    var chineseLineCount = 0
    var englishLineCount = 0
    var chineseExpanded = false
    var englishExpanded = false
    /**
     * Rebuilt from scratch on each bindResume; hasResumeContent reads their sizes, so they
     * describe the most recently bound resume.
     */
    var skillItems = ArrayList<ResumeReviewItem>()
    var jobItems = ArrayList<ResumeReviewItem>()
    /**
     * Set from the resume at the start of bindResume and passed into every CheckContactInfo, so a
     * contact request made before any bind sends this empty value.
     */
    var contactType = ""

    /**
     * Makes every literal occurrence of the string resource 2131625002 in the given text clickable
     * with a PersonAgeClickableSpan. bindResume calls it only for locked resumes, where that same
     * string stands in for the age.
     */
    fun linkLockedText(string: SpannableString) {
        try {
            // Pattern.quote turns the resource text into a literal pattern, so regex characters in
            // it match themselves instead of changing the match.
            Pattern.compile(Pattern.quote(this.context.getString(2131625002))).matcher(string).run {
                while (this.find()) {
                    string.setSpan(PersonAgeClickableSpan(this@VallaRiaActivity2), this.start(), this.end(), 33)
                }
            }
        } catch (e: IllegalArgumentException) {
            // A pattern error is only printed; the text is then left with whatever spans were set
            // before the failure.
            e.printStackTrace()
        }
    }

    /**
     * Chooses the message action from the result of n_2.v on the text: true gives
     * CONTACT_METHOD_ONLY_MSG, false gives CONTACT_METHOD. The same flag is also passed into
     * ShowMessageAction, which becomes the callback, and both URL arguments are sent empty.
     */
    fun startChat(text: String, type: ContactType) {
        val showDialog = n_2.v(text, "聊聊", false)
        sendContactRequest(ShowMessageAction(text, showDialog, this, type), if (showDialog) MessageAction.CONTACT_METHOD_ONLY_MSG else MessageAction.CONTACT_METHOD, "", "")
    }

    /**
     * Wraps the stored contactType, the action, both ids and the link data into a CheckContactInfo
     * and hands it to the lazily built presenter together with the callback wrapped in
     * OptionalCallbackAction.
     */
    fun sendContactRequest(
        callback: () -> Unit,
        type: MessageAction,
        urlType: String,
        url: String
    ) {
        val checkInfo = ContactActionHandler.CheckContactInfo(this.contactType, type, talentId, jobId, url, urlType)
        this.presenter.value.handleAction(checkInfo, OptionalCallbackAction(callback, 1))
    }

    /**
     * True when at least one resume section has content: a non-empty record list, job or skill
     * item list, attachment or school list, or a non-empty seniority or intro string. Null strings
     * count as empty. Because it reads jobItems and skillItems, it must run after bindResume has
     * rebuilt them.
     */
    fun hasResumeContent(tale: TalentsResumeDataList): Boolean {
        val totalSeniority: String = tale.totalSeniority ?: ""
        val seniorityRecord: String = tale.seniorityRecord ?: ""
        val chineseIntro: String = tale.chineseIntro ?: ""
        val englishIntro: String = tale.englishIntro ?: ""
        return tale.educationRecord.size > 0 || tale.workRecord.size > 0 || this.jobItems.size > 0 || this.skillItems.size > 0 || totalSeniority.length > 0 || seniorityRecord.length > 0 || tale.attachments.size > 0 || tale.schoolChief.size > 0 || tale.schoolCommunity.size > 0 || tale.schoolCompetition.size > 0 || chineseIntro.length > 0 || englishIntro.length > 0
    }

    /**
     * Inflates one link row, sets its icon from LinkTypes.of(type) and appends it to
     * linksContainer, so rows appear in the order of the calls.
     */
    fun addLinkView(type: String, url: String) {
        val inflate = LayoutInflater.from(this.context).inflate(2131427605, null, false)
        val findView: ImageView? = ViewBindings.findChildViewById(inflate, 2131232084)
        // Throws when the inflated layout lacks the icon view, with the resource name in the
        // message, instead of failing later on a null view.
        if (findView == null) {
            val resourceName = inflate.resources.getResourceName(2131232084)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The inflated root is cast to ConstraintLayout; a different root type would make this
        // throw ClassCastException.
        val layout = inflate as ConstraintLayout
        val types = LinkTypes.of(type)
        findView.setImageResource(types.iconRes)
        findView.setOnDebouncedClickListener(LinkClickListener(this, type, url, types))
        this.binding.linksContainer.addView(layout)
    }

    /**
     * Fills every resume section from the data. Per section, empty data hides the section's views,
     * and a long list or text shows an expand button. All binding runs inside one try, so an
     * exception stops the sections after it and is only printed, while resetExpandButtons still
     * runs afterward.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindResume(list: TalentsResumeDataList) {
        // contactType is stored and the contact listeners attached before the try, so they are in
        // place even if a later binding step throws.
        contactType = list.contactTalentType
        bindContactActions()
        try {
            val photoStyle = list.photoStyle ?: ""
            val photoUrl = list.photoUrl ?: ""
            // talentId is converted with IntFormatUtils.toInt and passed to the avatar loader
            // together with the photo style, lock flag and URL; null style or URL becomes an empty
            // string.
            AvatarLoader.load(binding.avatar, AvatarParams(photoStyle, IntFormatUtils.toInt(talentId), 90, list.isLocked, photoUrl), null)
            val quickRecruitTalent = list.isQuickRecruitTalent
            ViewUtils.setVisible(binding.quickRecruitFrame, quickRecruitTalent, null, 6)
            ViewUtils.setVisible(binding.quickRecruitIcon, quickRecruitTalent, null, 6)

            // The null-or-empty check adds nothing to the equality test, so the lock overlay and
            // avatar clicks are set up only when photoStyle is exactly "1".
            if (!(list.photoStyle.isNullOrEmpty()) && list.photoStyle == "1") {
                binding.photoLockOverlay.also {
                    it.visibility = if (list.isLocked) 0 else 8
                    it.setOnDebouncedClickListener(LockedPhotoClickListener(2, this, list))
                }
                binding.avatar.setOnDebouncedClickListener(PhotoClickListener(1, this, list))
            }

            if (list.name.isNullOrEmpty()) {
                binding.nameText.setText("未填寫姓名")
            } else {
                binding.nameText.setText(list.name)
            }

            val gender = list.gender
            // Builds the basic info line by joining present values with "｜". Example: gender "男",
            // age "25", education "大學", empty work status, unlocked, gives "男｜25｜大學"; null gender
            // starts the line with "未填寫".
            var infoItem: String = if (gender.isNullOrEmpty()) "未填寫" else gender
            if (!list.age.isNullOrEmpty()) {
                // For a locked resume the age is replaced by the string resource 2131625002, the
                // same text that linkLockedText later makes clickable.
                infoItem += "｜" + (if (list.isLocked) context.getString(2131625002) else (list.age ?: ""))
            }
            if (!list.education.isNullOrEmpty()) {
                val str = list.education
                infoItem += "｜$str"
            }
            if (!list.workStatus.isNullOrEmpty()) {
                val str2 = list.workStatus
                infoItem += "｜$str2"
            }
            // An empty update time hides its view instead of showing a blank line.
            if (!list.resumeUpdate.isNullOrEmpty()) {
                binding.resumeUpdateText.setText(list.resumeUpdate)
            } else {
                binding.resumeUpdateText.visibility = View.GONE
            }
            // Tags use a FlexboxLayoutManager so they flow across rows; with no tags the list is
            // hidden.
            if (list.personalityTags.size > 0) {
                binding.personalityTagList.layoutManager = FlexboxLayoutManager(this.context).apply {
                    c1(0)
                }
                (PersonalityTagAdapter()).run {
                    setTags(list.personalityTags)
                    binding.personalityTagList.adapter = this
                }
            } else {
                binding.personalityTagList.visibility = View.GONE
            }

            // The info line becomes a spannable text; the link movement method is set so the
            // clickable spans added for locked resumes respond to taps.
            MapsSetup.toSpannable(this.context, infoItem).run {
                if (list.isLocked) {
                    linkLockedText(this)
                    binding.basicInfoText.setLinkTextColor(ContextCompat.getColor(this@VallaRiaActivity2.context, 2131034166))
                }
                binding.basicInfoText.setText(this)
                binding.basicInfoText.setMovementMethod(LinkMovementMethod.getInstance())
            }
            // Each of these fields is hidden when null or empty and shown with its text otherwise.
            setOptionalText(binding.contactLocationText, list.contactLocation)
            setOptionalText(binding.latestJobText, list.latestJob)
            setOptionalText(binding.identityText, list.identity)
            setOptionalText(binding.telephoneText, list.telephone)
            setOptionalText(binding.mobileText, list.mobile)
            setOptionalText(binding.emailText, list.email)
            setOptionalText(binding.contactTimeText, list.contactTime)
            ViewUtils.setVisible(binding.emailVerifiedIcon, list.isVerifyiedEmail, null, 6)
            ViewUtils.setVisible(binding.mobileVerifiedIcon, list.isVerifiedMobile, null, 6)
            // Old link rows are removed only when the new resume has links; each link then becomes
            // one row through addLinkView.
            if (list.links.size > 0) {
                binding.linksContainer.also {
                    it.removeAllViews()
                    it.visibility = View.VISIBLE
                }
                list.links.iterator()
                    .forEach {
                        addLinkView(it.type, it.url)
                    }
            }
            // With no MBTI result the icon, text, layout and divider are all hidden. Otherwise the
            // text is prefixed, the icon loads only when its URL is non-empty, and the layout is
            // clickable only when the result URL is non-empty.
            val mbtiResult = list.mbtiResult
            if (mbtiResult.isNullOrEmpty() || list.mbtiResult == "") {
                binding.mbtiIcon.visibility = View.GONE
                binding.mbtiText.visibility = View.GONE
                binding.mbtiLayout.visibility = View.GONE
                binding.mbtiDivider.visibility = View.GONE
            } else {
                binding.mbtiText.run {
                    text = "MBTI 性格 - " + list.mbtiResult
                }
                if (!(list.mbtiResultIcon.isNullOrEmpty())) {
                    Glide.with(this.context).load(list.mbtiResultIcon)
                        .into(binding.mbtiIcon)
                }
                if (!(list.mbtiResultUrl.isNullOrEmpty())) {
                    binding.mbtiLayout.setOnClickListener(ResumeClickListener(1, this, list))
                }
            }
            if (!(list.totalSeniority.isNullOrEmpty())) {
                binding.totalSeniorityLayout.visibility = View.VISIBLE
                binding.totalSeniorityText.text = list.totalSeniority
            }
            if (!(list.seniorityRecord.isNullOrEmpty())) {
                binding.seniorityRecordLayout.visibility = View.VISIBLE
                binding.seniorityRecordText.text = list.seniorityRecord
            }
            // Answers are shown only when the list is non-empty and pageMode is APPLY_TALENTS_PAGE
            // or BOTTOMSHEET. Each answer adds one row with the question in the divider view and
            // the answer in the title.
            if (list.answers.size <= 0) {
                binding.answersSection.visibility = View.GONE
            } else if (pageMode == PageMode.APPLY_TALENTS_PAGE || pageMode == PageMode.BOTTOMSHEET) {
                binding.answersContainer.removeAllViews()
                binding.answersSection.visibility = View.VISIBLE
                list.answers.iterator()
                    .forEach {
                        LinearRowBinding.inflate(LayoutInflater.from(this.context), binding.answersContainer).run {
                            (divider as TextView).text = it.question
                            title.text = it.answer
                            binding.answersContainer.addView(linearLayout)
                        }
                    }
            } else {
                binding.answersSection.visibility = View.GONE
            }
            // The education list is always bound when it has records, but its expand button is
            // made visible only above two records; e.g. three records show it, two do not.
            if (list.educationRecord.size > 0) {
                if (list.educationRecord.size > 2) {
                    binding.educationExpandButton.visibility = View.VISIBLE
                }
                educationAdapter.value.records = list.educationRecord
                binding.educationList.also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = educationAdapter.value
                }
                binding.educationExpandButton.setOnClickListener(TertiaryClickListener(5, this))
            } else {
                binding.educationTitle.visibility = 8
                binding.educationList.visibility = 8
                binding.educationExpandButton.visibility = 8
            }

            // Same rule as education: the work list is bound when it has records, and its expand
            // button shows only above two records.
            if (list.workRecord.size > 0) {
                if (list.workRecord.size > 2) {
                    binding.workRecordExpandButton.visibility = 0
                }
                workAdapter.value.records = list.workRecord
                binding.workRecordList.also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = workAdapter.value
                }
                binding.workRecordExpandButton.setOnClickListener(RetryOnClickListener(4, this))
            } else {
                binding.workRecordTitle.visibility = 8
                binding.workRecordList.visibility = 8
                binding.workRecordExpandButton.visibility = 8
            }

            // Job preference items are rebuilt in this fixed label order, skipping null or empty
            // fields, so the list order never depends on the order of the data.
            jobItems = (ArrayList())
            list.jobName?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("職務名稱", it))
            }

            list.jobCategory?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("職務類別", it))
            }

            list.grade?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("工作類型", it))
            }

            list.workPeriod?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("上班時段", it))
            }

            list.jobLocation?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("上班地點", it))
            }

            list.workStart?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("可上班日", it))
            }

            list.vacation?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("休假制度", it))
            }

            list.hopePayment?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("薪資待遇", it))
            }

            list.hopeIndustry?.also {
                if (it.length > 0) jobItems.add(ResumeReviewItem("產業類別", it))
            }
            // The expand button shows only above three items; e.g. a resume with just a job name
            // and a hoped payment gives two items and no button.
            if (jobItems.size > 0) {
                binding.jobPreferenceTitle.visibility = View.VISIBLE
                jobInfoAdapter.value.items = jobItems
                binding.jobPreferenceList.also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = jobInfoAdapter.value
                }
                if (jobItems.size > 3) {
                    binding.jobPreferenceExpandButton.visibility = View.VISIBLE
                }
                binding.jobPreferenceExpandButton.setOnClickListener(
                    QuaternaryClickListener(
                        3, this
                    )
                )
            } else {
                binding.jobPreferenceExpandButton.visibility = View.GONE
                binding.jobPreferenceList.visibility = View.GONE
                binding.jobPreferenceTitle.visibility = View.GONE
            }
            // Skill items are rebuilt the same way as job items, in fixed order and skipping empty
            // fields; the skill title, list and divider are hidden when none remain.
            skillItems = ArrayList()
            list.driveLicense?.also {
                if (it.length > 0) skillItems.add(ResumeReviewItem("持有駕照", it))
            }
            list.driveCar?.also {
                if (it.length > 0) skillItems.add(ResumeReviewItem("自備車輛", it))
            }
            list.language?.also {
                if (it.length > 0) skillItems.add(ResumeReviewItem("語言能力", it))
            }
            list.expertise?.also {
                if (it.length > 0) skillItems.add(ResumeReviewItem("電腦專長", it))
            }
            list.license?.also {
                if (it.length > 0) skillItems.add(ResumeReviewItem("證照資格", it))
            }
            list.otherExpertise?.also {
                if (it.length > 0) skillItems.add(ResumeReviewItem("其他專長", it))
            }
            if (skillItems.size > 0) {
                binding.skillTitle.visibility = View.VISIBLE
                skillAdapter.value.items = skillItems
                binding.skillList.also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = skillAdapter.value
                }
            } else {
                binding.skillTitle.visibility = 8
                binding.skillList.visibility = 8
                binding.skillDivider.visibility = 8
            }
            // hasResumeContent reads jobItems and skillItems, so the answers divider is decided
            // only after both lists have been rebuilt for this resume.
            if (binding.answersSection.visibility == View.VISIBLE) {
                if (list.isShortResume && !hasResumeContent(list)) {
                    binding.answersDivider.visibility = View.GONE
                } else {
                    binding.answersDivider.visibility = View.VISIBLE
                }
            }

            // With no attachments the section is left as it is; otherwise each attachment click
            // opens that attachment through MessageFeedback using the activity's context.
            if (list.attachments.size > 0) {
                binding.attachmentSection.visibility = View.VISIBLE
                attachmentAdapter.value.run {
                    attachments = list.attachments
                    listener = object : AttachmentAdapter.OnAttachmentClickListener {
                        override fun onAttachmentClick(attachment: Attachment) {
                            MessageFeedback.openAttachment(attachment, this@VallaRiaActivity2.context)
                        }
                    }
                }
                binding.attachmentList.adapter = attachmentAdapter.value
            }

            // Each school list shows its title and list only when non-empty, binds its own adapter
            // and shows its expand button above two records.
            if (!list.schoolChief.isEmpty()) {
                if (list.schoolChief.size > 2) binding.schoolChiefExpandButton.visibility = View.VISIBLE
                binding.schoolChiefTitle.visibility = View.VISIBLE; binding.schoolChiefList.visibility = View.VISIBLE
                schoolChiefAdapter.value.records = list.schoolChief
                binding.schoolChiefList.adapter = schoolChiefAdapter.value
                binding.schoolChiefExpandButton.setOnClickListener(ActionClickListener(6, this))
            }
            if (!list.schoolCommunity.isEmpty()) {
                if (list.schoolCommunity.size > 2) binding.schoolCommunityExpandButton.visibility = View.VISIBLE
                binding.schoolCommunityTitle.visibility = View.VISIBLE; binding.schoolCommunityList.visibility = View.VISIBLE
                schoolCommunityAdapter.value.records = list.schoolCommunity
                binding.schoolCommunityList.adapter = schoolCommunityAdapter.value
                binding.schoolCommunityExpandButton.setOnClickListener(ViewClickHandler(6, this))
            }
            if (!list.schoolCompetition.isEmpty()) {
                if (list.schoolCompetition.size > 2) binding.schoolCompetitionExpandButton.visibility = View.VISIBLE
                binding.schoolCompetitionTitle.visibility = View.VISIBLE; binding.schoolCompetitionList.visibility = View.VISIBLE
                schoolCompetitionAdapter.value.records = list.schoolCompetition
                binding.schoolCompetitionList.adapter = schoolCompetitionAdapter.value
                binding.schoolCompetitionExpandButton.setOnClickListener(TalentClickListener(7, this))
            }

            // The line count is taken right after the text is set. Above six lines the text is
            // capped at six and the expand button gets a listener holding this text view and this
            // object.
            if (!list.chineseIntro.isNullOrEmpty()) {
                binding.chineseIntroText.also {
                    it.text = list.chineseIntro
                    chineseLineCount = it.lineCount
                }
                if (binding.chineseIntroText.lineCount > 6) {
                    binding.chineseIntroText.run {
                        maxLines = 6
                        binding.chineseIntroExpandButton.visibility = View.VISIBLE
                        binding.chineseIntroExpandButton.setOnClickListener(ExpandToggleListener(this, this@VallaRiaActivity2))
                    }
                }
                binding.chineseIntroText.also {
                    it.visibility = View.VISIBLE
                    binding.introTitle.visibility = View.VISIBLE
                }
            } else {
                binding.chineseIntroText.visibility = View.GONE
            }

            // The English intro follows the Chinese intro's rule: cap at six lines, show the
            // expand button, and show the shared intro title.
            if (!list.englishIntro.isNullOrEmpty()) {
                binding.englishIntroText.also {
                    it.text = list.englishIntro
                    englishLineCount = binding.englishIntroText.lineCount
                }
                if (binding.englishIntroText.lineCount > 6) {
                    binding.englishIntroText.run {
                        maxLines = 6
                        binding.englishIntroExpandButton.visibility = View.VISIBLE
                        binding.englishIntroExpandButton.setOnClickListener(MultiClickListener(1, this, this@VallaRiaActivity2))
                    }
                }
                binding.englishIntroText.also {
                    it.visibility = View.VISIBLE
                    binding.introTitle.visibility = View.VISIBLE
                }
            } else {
                binding.englishIntroText.visibility = View.GONE
            }
            // The short-resume hint is the only view here set explicitly on both branches, so it
            // always matches the current resume.
            if (list.isShortResume) {
                binding.shortResumeHint.visibility = View.VISIBLE
            } else {
                binding.shortResumeHint.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so every expand button is put back to its collapsed label even when
        // binding failed partway.
        resetExpandButtons()
    }

    /**
     * Where the resume view is shown; bindResume uses it only to decide whether to show the
     * answers section.
     */
    enum class PageMode { PAGE, APPLY_TALENTS_PAGE, BOTTOMSHEET }
    companion object {
        /**
         * Sets the button's label and end icon for the given state and returns the next state: 0
         * gives "展開全部" and returns 2; any other value gives "收起" and returns 0. Callers can store
         * the returned value to toggle between the two.
         */
        fun updateExpandButton(state: Int, button: Button): Int {
            if (state == 0) {
                button.text = "展開全部"
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131165661, 0)
                return 2
            } else {
                button.text = "收起"
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131165666, 0)
                return 0
            }
        }

        /**
         * Sends a contact request with an empty URL type and URL, for callers that only hold the
         * activity object.
         */
        fun requestContact(activity: VallaRiaActivity2, callback: () -> Unit, type: MessageAction) {
            activity.sendContactRequest(callback, type, "", "")
        }

        /**
         * Null or empty text hides the view and leaves its old text in place; any other text makes
         * the view visible and sets that text.
         */
        fun setOptionalText(view: TextView, text: String?) {
            view.setVisibility(if (text.isNullOrEmpty()) 8 else 0)
            if (!(text.isNullOrEmpty())) {
                view.setText(text)
            }
        }
    }

    /**
     * Puts all six list expand buttons in state 0 and discards the returned next states; the two
     * intro buttons are not touched here.
     */
    fun resetExpandButtons() {
        updateExpandButton(0, binding.educationExpandButton)
        updateExpandButton(0, binding.workRecordExpandButton)
        updateExpandButton(0, binding.jobPreferenceExpandButton)
        updateExpandButton(0, binding.schoolChiefExpandButton)
        updateExpandButton(0, binding.schoolCommunityExpandButton)
        updateExpandButton(0, binding.schoolCompetitionExpandButton)
    }
    /**
     * Attaches a listener holding this object to the mobile, telephone and email views; bindResume
     * calls it again on every bind, which replaces the earlier listeners.
     */
    fun bindContactActions() {
        binding.mobileText.setOnClickListener(SearchClickListener(5, this))
        binding.telephoneText.setOnClickListener(ContactClickListener(3, this))
        binding.emailText.setOnClickListener(ClickDispatcher(1, this))
    }
}
