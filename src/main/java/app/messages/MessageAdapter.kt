/*
 * Builds the rows of a chat screen from a list of message records. For each position,
 * getItemViewType picks a row type from the record's content type and sender; onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it and sends taps, long presses and
 * link clicks to messagesCallBack. The owner must set the lateinit fields before the list first
 * draws, because every binding reads them. setContactTalentType changes state that section rows
 * read, and findMessagePosition turns a message id into a list index, for example to scroll to it.
 */
package app.messages

import app.blur.blurWithoutAgeAuthority

import app.chat.InterviewCallBack
import app.chat.MessagesCallBack
import app.messages.actions.SpannableLinkFactory

import app.view.setOnDebouncedClickListener

import androidx.core.content.ContextCompat

import app.dialogs.showContactDialog
import app.dialogs.showEmailDialog

import app.format.IntFormatUtils

import app.zenvovan.listeners.ActionViewHolder
import app.zenvovan.listeners.ApplyViewHolder
import app.zenvovan.listeners.HolderClickableSpan
import app.zenvovan.listeners.AvatarViewHolder
import app.zenvovan.listeners.BannerViewHolder
import app.zenvovan.listeners.OwnerClickableSpan
import app.zenvovan.listeners.DetailViewHolder
import app.zenvovan.listeners.FooterViewHolder
import app.zenvovan.listeners.MessageMenuViewHolder
import app.zenvovan.listeners.MessageLongClickListener
import app.zenvovan.listeners.MessageLongClickAlt
import app.zenvovan.listeners.MessageLongPressListener
import app.messages.actions.MessageActions
import app.holders.ReplySpan
import app.zenvovan.listeners.ReportCardViewHolder
import app.zenvovan.listeners.SectionViewHolder
import app.zenvovan.listeners.TitleViewHolder
import app.zenvovan.listeners.ToggleViewHolder

import app.links.linkifyUrls

import app.span.LinkSpan
import com.lanvavio.zenvovan.R

import style.PhotoStyle
import app.styles.ReportCardStyleEnum
import style.ResumePhotoStyleEnum

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

import java.util.regex.Matcher
import java.util.regex.Pattern

import app.ui.binding.ActionButtonBinding
import app.ui.binding.ApplyCardBinding
import app.ui.binding.ButtonCardBinding
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.ContentDetailBinding
import app.ui.binding.GreetBinding
import app.ui.binding.InterviewCardBinding
import app.ui.binding.JobsBinding
import app.ui.binding.ReportCardBinding
import app.ui.binding.SectionBinding

import app.common.PhotoLockIconSetting
import app.common.PhotoSetting
import app.common.ThresholdOption
import app.common.loadPhotoIcon
import app.common.hide
import app.common.setVisibleWithCallback
import app.common.show

/**
 * Binding is chosen by the holder's class, so each branch in onBindViewHolder fills only its own
 * holder type. Every branch first sets the whole row's click to hide the keyboard, so tapping any
 * part of a row outside its own controls closes the keyboard.
 */
class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives almost every user action from the rows. The long-press listeners cast it to
     * MessageActions, so the object assigned here must implement that interface too.
     */
    lateinit var messagesCallBack: MessagesCallBack
    /**
     * Read by position during counting, typing and binding. It must be assigned before the
     * RecyclerView first asks for the count. If it is changed in place, the owner has to send the
     * matching notify call itself.
     */
    lateinit var messages: ArrayList<MessagesResult.MessagesData>
    lateinit var quickMessages: List<MessagesResult.QuickMessagesData>
    /**
     * Copied into a local val at bind time, so keyword links use the value from the latest bind,
     * not the value at tap time.
     */
    lateinit var interviewData: String
    lateinit var interviewCallBack: InterviewCallBack
    /**
     * Passed unchanged to both report callbacks. It is captured at bind time like interviewData.
     */
    lateinit var reportClickStyle: String
    /**
     * Sent as talentId to every avatar and photo load. It stays 0 until the owner assigns it.
     */
    var userId: Int = 0
    /**
     * Decides whether the holders' read-indicator views are enabled. It is read once per bind, so
     * a change appears only after the affected rows are bound again.
     */
    var isAvatarShown: Boolean = false
    /**
     * Stays null until setContactTalentType finds a section row with app_style "5". Section
     * binding treats only the value "3" as an invite.
     */
    var contactTalentType: String? = null

    /**
     * Reading messages before it is assigned throws UninitializedPropertyAccessException. That is
     * why the owner must set the list before the adapter is attached.
     */
    override fun getItemCount(): Int = messages.size

    // Plain text messages are split by sender; other content types map to themselves
    override fun getItemViewType(position: Int): Int {
        // Content type 0 becomes type 3 (section row) when send_by_who is "3"; otherwise it
        // becomes 0. For example, content_type 0 sent by "1" gives 0, which is
        // MessageMenuViewHolder.
        return when (messages[position].content_type) {
            0 -> when (messages[position].send_by_who) {
                "3" -> 3
                else -> 0
            }
            // Content type 1 gives 1 (avatar row) for sender "1" and 0 for sender "2". Any other
            // sender keeps the raw value 1. So content_type 1 sent by "4" still gives 1. Every
            // other content type passes through as-is: 4 gives the interview card, and a type with
            // no holder, such as 5, falls to the default in onCreateViewHolder.
            1 -> when (messages[position].send_by_who) {
                "1" -> 1
                "2" -> 0
                else -> messages[position].content_type
            }
            else -> messages[position].content_type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageMenuViewHolder -> {
                // Rows are recycled, so every listener and visibility set below must be set on
                // every bind. Otherwise a row would keep the state of the message it showed
                // before.
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }

                val item = messages[position]
                // A local copy, so the keyword-link lambdas capture this bind's value rather than
                // reading the field when tapped.
                val interviewData = interviewData

                holder.apply {
                    // A row shows the quoted-reply block only when replyContent is non-empty. The
                    // else branch hides it again for recycled rows.
                    if (item.replyContent.length > 0) {
                        binding.reply.show()
                        binding.replyView.show()
                        // The displayed reply is the localized prefix, one space, then the
                        // formatted reply text.
                        val formattedReplyText = IntFormatUtils.formatText(item.replyContent)
                        val boldPrefix = itemView.context.getString(R.string.chat_reply_prefix)
                        val fullReplyText = "$boldPrefix $formattedReplyText"

                        val spannable = SpannableString(fullReplyText)
                        try {
                            // The text starts with boldPrefix, so indexOf returns 0 and the
                            // clickable span covers exactly the prefix. For example, a 3-character
                            // prefix gives a span over [0, 3), and the reply text after it stays
                            // plain.
                            val startIndex = fullReplyText.indexOf(boldPrefix)
                            val endIndex = startIndex + boldPrefix.length

                            // setSpan can throw for a bad range. The exception is caught here, so
                            // the reply text is still shown, just without the clickable prefix.
                            val clickableSpan = ReplySpan(holder)
                            spannable.setSpan(
                                clickableSpan,
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            println(e)
                        }

                        binding.replyText.text = spannable
                        // Tapping the bubble of a row that quotes a reply calls replyMessage with
                        // this message.
                        binding.bubble.setOnDebouncedClickListener { messagesCallBack.replyMessage(item) }
                    } else {
                        binding.reply.hide()
                        binding.replyView.hide()
                        // Passes null to setOnClickListener so a bubble that had a reply tap
                        // handler on a former message no longer responds.
                        binding.bubble.setOnClickListener(null)
                    }
                    binding.time.text = item.send_time
                    // Long-pressing the bubble and long-pressing the text use two different
                    // listener classes, so the two gestures are handled separately.
                    binding.bubble.setOnLongClickListener { MessageLongClickListener(holder, item, messagesCallBack as MessageActions).onLongClick(it) }

                    // Each keyword is compiled as a regular expression on every bind, so a keyword
                    // that holds regex metacharacters matches as a pattern, not as literal text.
                    val tagList = MessageMenuViewHolder.INTERVIEW_KEYWORDS
                    val builder = SpannableStringBuilder.valueOf(item.content)
                    for (tag in tagList.map { Pattern.compile(it) }) {
                        val m: Matcher = tag.matcher(item.content)
                        // Every match of every keyword gets its own LinkSpan that calls
                        // talentKeywordClicked. The spans are set on builder, whose text is
                        // item.content, so match offsets line up with the displayed characters.
                        while (m.find()) {
                            val start = m.start()
                            val end = m.end()
                            val regex = tag.pattern()
                            val span = LinkSpan(1) {
                                messagesCallBack.talentKeywordClicked(interviewData)
                            }
                            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after a match
                            // joins its link span, but text inserted before it does not.
                            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                    binding.content.setOnLongClickListener { MessageLongClickAlt(holder, item, messagesCallBack as MessageActions).onLongClick(it) }

                    // A message holding both update phrases is shown through the update-span
                    // factory instead. That drops the keyword spans built above and skips
                    // linkifyUrls.
                    if (item.content.contains("更新APP") && item.content.contains("點我更新")) {
                        binding.content.text =
                            SpannableLinkFactory.buildClickableUpdateSpan(itemView.context, item.content)
                    } else {
                        binding.content.text = builder
                        binding.content.linkifyUrls()
                    }
                    // Set after both branches, so taps on any span in either kind of text reach
                    // their ClickableSpan.
                    binding.content.movementMethod = LinkMovementMethod.getInstance()

                    // Only "1" (blank) and "2" set the label. Any other status leaves whatever
                    // text the view already shows.
                    when (item.read_status) {
                        "1" -> binding.readStatus.text = ""
                        "2" -> binding.readStatus.text = "已讀"
                    }
                }
            }

            is AvatarViewHolder -> {
                // The avatar row follows the same reply-block steps as the menu row. It differs in
                // its avatar, its read indicator and its span class.
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                val item = messages[position]
                // Local copies fix userId and isAvatarShown at their bind-time values for the
                // photo load and the read indicator.
                val userId = userId
                val isAvatarShown = isAvatarShown
                holder.apply {
                    if (item.replyContent.length > 0) {
                        binding.reply.show()
                        binding.replyView.show()
                        val formattedReplyText = IntFormatUtils.formatText(item.replyContent)
                        val boldPrefix = itemView.context.getString(R.string.chat_reply_prefix)
                        val fullReplyText = "$boldPrefix $formattedReplyText"

                        val spannable = SpannableString(fullReplyText)
                        try {
                            val startIndex = fullReplyText.indexOf(boldPrefix)
                            val endIndex = startIndex + boldPrefix.length

                            val clickableSpan = HolderClickableSpan(holder)
                            spannable.setSpan(
                                clickableSpan,
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            println(e)
                        }

                        binding.replyText.text = spannable
                        binding.bubble.setOnDebouncedClickListener {
                            messagesCallBack.replyMessage(
                                item
                            )
                        }
                    } else {
                        binding.reply.hide()
                        binding.replyView.hide()
                        binding.bubble.setOnClickListener(null)
                    }
                    // Unlike the menu row, this row sets LinkMovementMethod only for the
                    // update-span text. In the else branch, link handling is left to linkifyUrls.
                    if (item.content.contains("更新APP") && item.content.contains("點我更新")) {
                        binding.content.text =
                            SpannableLinkFactory.buildClickableUpdateSpan(itemView.context, item.content)
                        binding.content.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        binding.content.text = item.content
                        binding.content.linkifyUrls()
                    }
                    binding.time.text = item.send_time

                    // Tapping the avatar always reports avatarItemClicked, whatever the photo
                    // style. The apply card does this only for GENERAL photos.
                    binding.avatar.setOnClickListener {
                        messagesCallBack.avatarItemClicked()
                    }
                    // The avatar is loaded at size 30 with this message's photo style, lock flag
                    // and URL. The lock icon is placed in avatarStyle.
                    binding.avatar.loadPhotoIcon(
                        photoSetting = PhotoSetting(
                            photoStyle = item.photo_style.value,
                            talentId = userId,
                            size = 30,
                            isLocked = item.isLocked,
                            photoUrl = item.photo_url
                        ),
                        lockIconSetting = PhotoLockIconSetting(
                            constraintLayout = binding.avatarStyle,
                            size = ThresholdOption.THIRTY
                        )
                    )
                    // readedDao follows isAvatarShown as read at bind time.
                    readedDao.toggleVisibility(
                        isEnabled = isAvatarShown,
                    )
                    // This row's bubble long press uses MessageLongPressListener, which is not the
                    // class the menu row uses.
                    binding.bubble.setOnLongClickListener { MessageLongPressListener(holder, item, messagesCallBack as MessageActions).onLongClick(it) }
                }
            }

            is SectionViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                // isInvite is true only when contactTalentType is exactly "3". A null value gives
                // false.
                val isInvite = contactTalentType?.let { it == "3" } ?: false
                val item = messages[position]
                val interviewData = interviewData
                holder.apply {
                    // Each bind first restores the base state, with content shown and the next
                    // card and arrow hidden. Only app_style "5" changes this, so a recycled "5"
                    // row does not leak its card into a plain row.
                    binding.content.visibility = View.VISIBLE
                    binding.cardviewNext.visibility = View.GONE
                    binding.next.visibility = View.GONE
                    // app_style chooses which literal phrase becomes a link and which callback it
                    // fires. Styles "2", "4" and "6" link one phrase each, "5" shows a tappable
                    // card, and anything else is plain text.
                    when (item.parameter.app_style) {
                        "2" -> {
                            val text = item.content
                            val builder = SpannableStringBuilder.valueOf(text)
                            val pattern = Pattern.compile("約面試")
                            val matcher = pattern.matcher(builder)
                            // Every occurrence of the phrase gets its own span. If the phrase is
                            // absent, the loop sets none, and the text is shown plain but still
                            // with LinkMovementMethod.
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                pattern.pattern()
                                val span = LinkSpan(7) {
                                    // Opens the jobs list with the interview data captured at this
                                    // bind.
                                    messagesCallBack.gotoMyJobsList(interviewData)
                                }
                                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }

                            binding.content.text = builder
                            binding.content.movementMethod = LinkMovementMethod.getInstance()
                        }

                        "4" -> {
                            val text = item.content
                            val builder = SpannableStringBuilder.valueOf(text)
                            val pattern = Pattern.compile("填寫完整資料")
                            val matcher = pattern.matcher(builder)
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                pattern.pattern()
                                // Tapping the phrase switches the screen to its fill-form state
                                // through the callback.
                                val span = LinkSpan(7) { messagesCallBack.setFillFormState() }
                                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }

                            binding.content.text = builder
                            binding.content.movementMethod = LinkMovementMethod.getInstance()
                        }

                        "5" -> {
                            binding.content.visibility = View.GONE
                            binding.cardviewNext.visibility = View.VISIBLE
                            binding.title.text = item.content
                            // The arrow shows only for an invite. The card stays clickable either
                            // way and always calls contactTalentClicked.
                            binding.next.visibility = if (isInvite) View.VISIBLE else View.GONE
                            binding.cardviewNext.setOnClickListener {
                                messagesCallBack.contactTalentClicked()
                            }
                        }

                        "6" -> {
                            val text = item.content
                            val builder = SpannableStringBuilder.valueOf(text)
                            val p = Pattern.compile("按此回報")
                            val m = p.matcher(builder)
                            while (m.find()) {
                                val s = m.start()
                                val e = m.end()
                                // Every occurrence of the phrase links to the midaRenResult
                                // callback.
                                val span = LinkSpan(7) { messagesCallBack.midaRenResult() }
                                builder.setSpan(span, s, e, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }

                            binding.content.text = builder
                            binding.content.movementMethod = LinkMovementMethod.getInstance()
                        }

                        else -> {
                            // Plain text only. The movement method is not reset here, so a
                            // recycled row keeps whatever method it had.
                            binding.content.text = item.content
                        }
                    }
                }
            }

            is ApplyViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                val item = messages[position]
                // As in the avatar row, these copies fix the photo owner id and read-indicator
                // flag for this bind.
                val userId = userId
                val isAvatarShown = isAvatarShown
                holder.apply {
                    binding.timeNext.text = item.send_time
                    // The avatar is clickable only for the GENERAL photo style. For any other
                    // style, the listener is removed and clicks are turned off, so a recycled row
                    // does not keep an old handler.
                    if (item.photo_style == PhotoStyle.GENERAL) {
                        binding.avatarNext.setOnClickListener {
                            messagesCallBack.avatarItemClicked()
                        }
                    } else {
                        binding.avatarNext.setOnClickListener(null)
                        binding.avatarNext.isClickable = false
                    }
                    // Same avatar load as the avatar row, plus a tag on the lock icon setting.
                    binding.avatarNext.loadPhotoIcon(
                        photoSetting = PhotoSetting(
                            photoStyle = item.photo_style.value,
                            talentId = userId,
                            size = 30,
                            isLocked = item.isLocked,
                            photoUrl = item.photo_url
                        ),
                        lockIconSetting = PhotoLockIconSetting(
                            constraintLayout = binding.avatarStyle,
                            size = ThresholdOption.THIRTY,
                            tag = "MESSAGE_ICON_TAG",
                        )
                    )
                    // Together with secondReadedDao below, this follows isAvatarShown as read at
                    // bind time.
                    firstReadedDao.toggleVisibility(
                        isEnabled = isAvatarShown,
                    )
                    // Each optional field below is shown only when its string is non-empty. It is
                    // hidden otherwise, together with its icon where it has one.
                    val applyCode = item.apply_data
                    binding.name.text = applyCode.title
                    if (applyCode.name.length > 0) {
                        binding.fullName.visibility = View.VISIBLE
                        binding.fullName.text = applyCode.name
                    } else binding.fullName.visibility = View.GONE

                    // The shortlist badge set here can be hidden again further down when
                    // resume_info_style is FAVORITE.
                    if (applyCode.is_short_resume.toBoolean()) {
                        binding.shortListed.visibility = View.VISIBLE
                    } else binding.shortListed.visibility = View.GONE

                    if (applyCode.gender.length > 0) {
                        binding.gender.visibility = View.VISIBLE
                        binding.genderICon.visibility = View.VISIBLE
                        binding.gender.text = applyCode.gender
                    } else {
                        binding.gender.visibility = View.GONE
                        binding.genderICon.visibility = View.GONE
                    }

                    // Age and its icon share one rule: both show when age is non-empty. The age
                    // text itself is set through blurWithoutAgeAuthority with the lock flag.
                    binding.age.visibility = if (applyCode.age.length > 0) View.VISIBLE else View.GONE
                    binding.cake.visibility = if (applyCode.age.length > 0) View.VISIBLE else View.GONE
                    binding.age.blurWithoutAgeAuthority(
                        text = applyCode.age,
                        isLocked = item.isLocked,
                        blurRange = 12
                    )

                    if (applyCode.education.length > 0) {
                        binding.education.visibility = View.VISIBLE
                        binding.education.text = applyCode.education
                    } else binding.education.visibility = View.GONE

                    if (applyCode.total_exp.length > 0) {
                        binding.experience.visibility = View.VISIBLE
                        binding.jobExpIcon.visibility = View.VISIBLE
                        binding.experience.text = applyCode.total_exp
                    } else {
                        binding.experience.visibility = View.GONE
                        binding.jobExpIcon.visibility = View.GONE
                    }

                    // The phone button's visibility follows whether phone is non-empty. Its click
                    // listener is set inside the block passed to setVisibleWithCallback, and that
                    // listener opens the contact dialog with the phone and the get-resume flag.
                    binding.phoneButton.setVisibleWithCallback(applyCode.phone.isNotEmpty()) {
                        binding.phoneButton.setOnClickListener {
                            binding.root.context.showContactDialog(
                                phone = applyCode.phone,
                                isGetResume = applyCode.is_get_resume.toBoolean()
                            )
                        }
                    }
                    // Same pattern for email: the button opens an email dialog addressed to
                    // applyCode.email, with title and introduction as subject and body.
                    binding.trashButton.setVisibleWithCallback(applyCode.email.isNotEmpty()) {
                        binding.trashButton.setOnClickListener {
                            binding.root.context.showEmailDialog(
                                emailSubject = applyCode.title,
                                emailBody = applyCode.Introduction,
                                emails = applyCode.email
                            )
                        }
                    }

                    if (applyCode.company_name.length > 0) {
                        binding.work.visibility = View.VISIBLE
                        binding.work.text = applyCode.company_name
                    } else {
                        binding.work.visibility = View.GONE
                    }

                    if (applyCode.job_name.length > 0) {
                        binding.industry.visibility = View.VISIBLE
                        binding.industry.text = applyCode.job_name
                    } else {
                        binding.industry.visibility = View.GONE
                    }

                    // The question block shows only when both the question and the answer are
                    // non-empty. If either is empty, the whole block is hidden.
                    if (applyCode.question.length > 0 && applyCode.answer.length > 0) {
                        binding.questionLayout.visibility = View.VISIBLE
                        binding.question.text = applyCode.question
                        binding.ans.text = applyCode.answer
                    } else binding.questionLayout.visibility = View.GONE

                    // The applicant photo is loaded at size 50 from the apply data's own style and
                    // URL, but with the message's lock flag.
                    binding.shortListIcon.loadPhotoIcon(
                        photoSetting = PhotoSetting(
                            photoStyle = applyCode.photo_style.value,
                            talentId = userId,
                            size = 50,
                            isLocked = item.isLocked,
                            photoUrl = applyCode.photo_url
                        ),
                        lockIconSetting = PhotoLockIconSetting(
                            constraintLayout = binding.shortListBG
                        )
                    )
                    // secondReadedDao follows the same bind-time isAvatarShown as firstReadedDao.
                    secondReadedDao.toggleVisibility(
                        isEnabled = isAvatarShown,
                    )
                    // The style decides the bindClickListeners flag and the colours. NONE passes
                    // true and uses muted colours and the selected heart; GENERAL and FAVORITE
                    // pass false.
                    when (applyCode.resume_info_style) {
                        ResumePhotoStyleEnum.NONE -> {
                            holder.bindClickListeners(
                                true,
                                applyCode.resume_id,
                                messagesCallBack,
                            )
                            binding.fullName.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.text_filter_off)
                            )

                            // Selected icon
                            binding.heartIcon.setImageResource(R.drawable.icon_resume_heart_selected)
                            binding.shortListText.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.color_gray6)
                            )
                            binding.company.setImageResource(R.drawable.ic_question_circle)
                            binding.companyLabel.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.color_gray6)
                            )
                            binding.introText.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.chat_intro_text)
                            )
                        }

                        ResumePhotoStyleEnum.GENERAL -> {
                            holder.bindClickListeners(
                                false,
                                applyCode.resume_id,
                                messagesCallBack,
                            )
                            binding.fullName.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.sms_code_line)
                            )

                            // Selected icon
                            binding.heartIcon.setImageResource(R.drawable.icon_resume_heart)
                            binding.shortListText.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.sms_code_line)
                            )
                            binding.company.setImageResource(R.drawable.icon_resume_company)
                            binding.companyLabel.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.sms_code_line)
                            )
                            binding.introText.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.sms_code_line)
                            )
                        }

                        ResumePhotoStyleEnum.FAVORITE -> {
                            holder.bindClickListeners(
                                false,
                                applyCode.resume_id,
                                messagesCallBack,
                            )
                            // FAVORITE hides the shortlist badge after the is_short_resume check
                            // above, so this step must stay after that one. It recolours only the
                            // name and intro, so the heart, company icon and labels keep their
                            // previous look.
                            binding.shortListed.visibility = View.GONE
                            binding.fullName.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.sms_code_line)
                            )
                            binding.introText.setTextColor(
                                ContextCompat.getColor(holder.itemView.context, R.color.sms_code_line)
                            )
                        }
                        // DISABLE binds no listeners and keeps the colours the holder had.
                        ResumePhotoStyleEnum.DISABLE -> {}
                    }
                }
            }

            is ActionViewHolder -> {
                // Interview-card row: it fills title, time, address and an optional note, then
                // sets the actions.
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                val item = messages[position]
                holder.apply {
                    binding.date.text = item.send_time

                    // Status "1" hides the read label and "2" shows it. Other values leave its
                    // visibility unchanged.
                    when (item.read_status) {
                        "1" -> {
                            binding.readStatus.setVisibility(View.GONE)
                        }

                        "2" -> {
                            binding.readStatus.setVisibility(View.VISIBLE)
                        }
                    }

                    val interviewCard = item.interview_data
                    binding.interviewTitle.text = interviewCard.title
                    binding.interviewDate.text = interviewCard.interview_time
                    binding.location.text = interviewCard.address
                    // The note row shows only when content is not exactly the empty string.
                    if (interviewCard.content != "") {
                        binding.cardNoteLayout.setVisibility(View.VISIBLE)
                        binding.note.text = interviewCard.content
                    } else {
                        binding.cardNoteLayout.setVisibility(View.GONE)
                    }

                    // The listeners are set in every state. When the buttons are disabled below,
                    // the disabled views do not react to taps, so modify and confirm do nothing.
                    binding.cardLayout.setOnClickListener { messagesCallBack.interviewCardClicked(interviewCard) }
                    binding.cancel.setOnClickListener { messagesCallBack.modifyInterview(interviewCard) }
                    binding.yes.setOnClickListener { messagesCallBack.confirmInterview(interviewCard) }
                    binding.location.setOnClickListener { messagesCallBack.openMap(interviewCard) }

                    val defaultBtnLayout = interviewCard.bottom_button_style
                    // Style "0" removes the button row. The states area is made INVISIBLE, so it
                    // keeps its space in the layout.
                    if (defaultBtnLayout == "0") {
                        binding.buttonLayout.setVisibility(View.GONE)
                        binding.statesLayout.setVisibility(View.INVISIBLE)
                    } else {
                        binding.buttonLayout.setVisibility(View.VISIBLE)
                        binding.statesLayout.setVisibility(View.VISIBLE)
                    }

                    val context = holder.itemView.context
                    val status = interviewCard.bottom_button_style
                    // Only "1" turns on both buttons with the enabled colours. Every other value,
                    // including "0", disables them and uses the disabled drawables. Both paths set
                    // the same cancel label and make the confirm button visible.
                    if (status == "1") {
                        binding.cancel.isEnabled = true
                        binding.yes.isEnabled = true
                        binding.yes.setVisibility(View.VISIBLE)
                        binding.cancel.setText("修改")
                        binding.cancel.setBackgroundResource(R.drawable.bg_interview_cancel_enabled)
                        binding.cancel.setTextColor(ContextCompat.getColor(context, R.color.chat_interview_cancel_text))
                        binding.yes.setBackgroundResource(R.drawable.bg_interview_yes_enabled)
                        binding.yes.setTextColor(ContextCompat.getColor(context, R.color.pink_accent_color))
                    } else {
                        binding.cancel.isEnabled = false
                        binding.yes.isEnabled = false
                        binding.yes.setVisibility(View.VISIBLE)
                        binding.cancel.setText("修改")
                        binding.cancel.setBackgroundResource(R.drawable.bg_interview_cancel_disabled)
                        binding.cancel.setTextColor(ContextCompat.getColor(context, R.color.chat_interview_cancel_text))
                        binding.yes.setBackgroundResource(R.drawable.bg_interview_yes_disabled)
                        binding.yes.setTextColor(ContextCompat.getColor(context, R.color.chat_interview_yes_disabled_text))
                    }
                }
            }

            is ToggleViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                // The greeting row shows a title and up to three quick replies.
                val greet = (messages[position]).greet_data
                holder.apply {
                    binding.greet.text = greet.title

                    // Each slot shows only when the list reaches it; entries past the third are
                    // never shown. For example, two contents show items 1 and 2 and hide item 3.
                    // Tapping an item sends that text as a message.
                    val titleListSize = greet.contents.size

                    if (titleListSize > 0) {
                        binding.evaluationItem1.text = greet.contents[0]
                        binding.evaluationItem1.visibility = View.VISIBLE
                        binding.evaluationItem1.setOnClickListener {
                            messagesCallBack.sendMessage(greet.contents[0])
                        }
                    } else binding.evaluationItem1.visibility = View.GONE

                    if (titleListSize > 1) {
                        binding.evaluationItem2.text = greet.contents[1]
                        binding.evaluationItem2.visibility = View.VISIBLE
                        binding.evaluationItem2.setOnClickListener {
                            messagesCallBack.sendMessage(greet.contents[1])
                        }
                    } else binding.evaluationItem2.visibility = View.GONE

                    if (titleListSize > 2) {
                        binding.evaluationItem3.text = greet.contents[2]
                        binding.evaluationItem3.visibility = View.VISIBLE
                        binding.evaluationItem3.setOnClickListener {
                            messagesCallBack.sendMessage(greet.contents[2])
                        }
                    } else binding.evaluationItem3.visibility = View.GONE
                }
            }

            is ReportCardViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                val item = messages[position]
                // A local copy, so both click lambdas send the bind-time style.
                val reportClickStyle = reportClickStyle
                val interviewCard = item.interview_data
                holder.apply {
                    binding.reportTitle.text = interviewCard.title
                    binding.actionMessage.text = interviewCard.content
                    // The icon starts from the card's server style.
                    updateStatusIcon(interviewCard.reportCardStyle)
                    // The interview id is sent as the competitionId string to both report
                    // callbacks.
                    val competitionId = interviewCard.interview_id.toString()
                    binding.reportStatus.setOnDebouncedClickListener {
                        messagesCallBack.reportWithStatus(
                            competitionId = competitionId,
                            isApply = false,
                            reportClickStyle = reportClickStyle
                        )
                        // The icon switches to IS_PARTICIPATING right after the callback is
                        // called, without waiting for any result. A later rebind resets it to the
                        // card's own style.
                        updateStatusIcon(ReportCardStyleEnum.IS_PARTICIPATING)
                    }
                    binding.reportAction.setOnDebouncedClickListener {
                        messagesCallBack.reportWithStatusSetDialog(
                            competitionId = competitionId,
                            isApply = false,
                            reportClickStyle = reportClickStyle
                        )
                    }
                }
            }

            is BannerViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                holder.binding.apply {
                    autoLogin.setOnClickListener { messagesCallBack.autoLoginClicked() }
                }
            }

            is FooterViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                holder.binding.apply {
                    // The footer's icon click is handled by the holder itself, not by
                    // messagesCallBack.
                    icon.setOnClickListener { holder.filterClicked() }
                }
            }

            is TitleViewHolder -> {
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                holder.binding.apply {
                    back.setOnClickListener {
                        // The title row's back control returns to the first menu through the
                        // callback.
                        messagesCallBack.backToFirstMenu()
                    }
                }
            }

            is DetailViewHolder -> {
                // A row for a message still being sent. It hides the read label, shows a fixed
                // sending text in place of a time, and adds no bubble or long-press listeners.
                holder.itemView.setOnDebouncedClickListener { messagesCallBack.hideKeyboard() }
                val item = messages[position]
                holder.apply {
                    binding.readStatus.visibility = View.GONE
                    binding.time.text = "傳送中..."
                    binding.content.text = item.content

                    if (item.replyContent.length > 0) {
                        binding.reply.show()
                        binding.replyView.show()
                        val formattedReplyText = IntFormatUtils.formatText(item.replyContent)
                        val boldPrefix = itemView.context.getString(R.string.chat_reply_prefix)
                        val fullReplyText = "$boldPrefix $formattedReplyText"

                        val spannable = SpannableString(fullReplyText)
                        try {
                            val startIndex = fullReplyText.indexOf(boldPrefix)
                            val endIndex = startIndex + boldPrefix.length

                            // Inside apply, this is the holder, so the span gets the same holder
                            // the other branches pass explicitly.
                            val clickableSpan = OwnerClickableSpan(this)
                            spannable.setSpan(
                                clickableSpan,
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            println(e)
                        }

                        binding.replyText.text = spannable
                    } else {
                        binding.reply.hide()
                        binding.replyView.hide()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each view type maps to one holder and binding. Types 0 and 97 inflate the same layout
        // but bind differently. Any type not listed, for example 5, falls back to
        // MessageMenuViewHolder and is bound as a menu message.
        return when (viewType) {
            0 -> MessageMenuViewHolder(ContentDetailBinding.inflate(layoutInflater, parent, false))
            1 -> AvatarViewHolder(JobsBinding.inflate(layoutInflater, parent, false))
            2 -> ApplyViewHolder(ApplyCardBinding.inflate(layoutInflater, parent, false))
            3 -> SectionViewHolder(SectionBinding.inflate(layoutInflater, parent, false))
            4 -> ActionViewHolder(InterviewCardBinding.inflate(layoutInflater, parent, false))
            6 -> ToggleViewHolder(GreetBinding.inflate(layoutInflater, parent, false))
            10 -> ReportCardViewHolder(ReportCardBinding.inflate(layoutInflater, parent, false))
            97 -> DetailViewHolder(ContentDetailBinding.inflate(layoutInflater, parent, false))
            98 -> TitleViewHolder(ButtonCardBinding.inflate(layoutInflater, parent, false))
            99 -> BannerViewHolder(ActionButtonBinding.inflate(layoutInflater, parent, false))
            100 -> FooterViewHolder(ButtonPanelBinding.inflate(layoutInflater, parent, false))
            else -> MessageMenuViewHolder(ContentDetailBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * A linear scan returns the index of the first message with this id, so with duplicate ids the
     * earliest one wins. It returns -1 when none matches or the list is empty.
     */
    fun findMessagePosition(messageId: Int): Int {
        messages.forEachIndexed { index, message ->
            if (message.id == messageId) {
                return index
            }
        }
        return -1
    }

    // Only stored (and optionally redrawn) when a contact-talent card is in the list
    fun setContactTalentType(contactTalentType: String, reloadMessages: Boolean) {
        // contactTalentType changes only when some section row has app_style "5". With
        // no such row the call does nothing, so the older value (or null) stays. Passing the
        // current value also does nothing, even with reloadMessages true. The loop returns at the
        // first match, so one call fires notifyDataSetChanged at most once.
        if (this.contactTalentType != contactTalentType) {
            messages.forEachIndexed { index, message ->
                if (getItemViewType(index) == 3 && message.parameter.app_style == "5") {
                    this.contactTalentType = contactTalentType
                    if (reloadMessages) {
                        // Redraws the whole list, since any app_style "5" section row may now need
                        // to show or hide its arrow.
                        notifyDataSetChanged()
                    }
                    return
                }
            }
        }
    }
}
