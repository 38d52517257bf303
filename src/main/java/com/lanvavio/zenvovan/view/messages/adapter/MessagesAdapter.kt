/*
 * Renders one chat conversation in a RecyclerView, choosing a row layout for each MessagesData in
 * the messages list. getItemViewType maps content_type and send_by_who to a view-type code,
 * onCreateViewHolder inflates the matching binding for that code, and onBindViewHolder fills the
 * holder by checking its class. Bind-time state lives in adapter properties (messages, userId,
 * interviewData, reportClickStyle, contactTalentType, itemClickListener), so callers should set
 * them before asking the adapter to rebind. Taps are passed to messagesCallBack through listener
 * objects that carry an integer action code. updateContactTalentType changes the state shown by
 * status-tip rows and can trigger a full rebind.
 */
package com.lanvavio.zenvovan.view.messages.adapter

import photoloader.UserPhotoLoader
import app.common.ViewUtils
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.text.input.internal.selection.p_2
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.EmptyLayoutReloadOverThreeNoNetworkBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesApplyCardLeftBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesCheckInterviewBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesInviteCardRightBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesSayHelloBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesStatusChangeTipBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesTalkLeftBinding
import com.lanvavio.zenvovan.databinding.ItemMessagesTalkRightBinding
import com.lanvavio.zenvovan.databinding.ItemNoDataBinding
import com.lanvavio.zenvovan.databinding.ItemNotVipBinding
import com.lanvavio.zenvovan.extension.PhotoLockSizeType
import com.lanvavio.zenvovan.extension.UserPhotoLockIconSetting
import com.lanvavio.zenvovan.extension.UserPhotoSetting
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData
import com.lanvavio.zenvovan.utils.highlight.HighlightHelper
import com.lanvavio.zenvovan.utils.highlight.SetClickSpanAction
import com.lanvavio.zenvovan.view.messages.MessagesActivityItemClickListener
import com.lanvavio.zenvovan.view.messages.MessagesCallBack
import com.lanvavio.zenvovan.view.messages.viewHolder.ErrorNoData
import com.lanvavio.zenvovan.view.messages.viewHolder.ErrorNotVip
import com.lanvavio.zenvovan.view.messages.viewHolder.ErrorReloadOverThree
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesApplyCard
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesChangeTip
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesCheckInterview
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesInviteCardRight
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesSayHello
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesSending
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesSendingReplyClickableSpan
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesTalkLeft
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesTalkLeftReplyClickableSpan
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesTalkRight
import com.lanvavio.zenvovan.view.messages.viewHolder.ViewHolderMessagesTalkRightReplyClickableSpan
import com.lanvavio.zenvovan.view.messages.viewHolder.TalentReadedDao
import com.lanvavio.zenvovan.view.messages.viewHolder.FragmentClickListener
import com.lanvavio.zenvovan.view.messages.viewHolder.FragmentTaskRunnable
import com.lanvavio.zenvovan.view.messages.viewHolder.InterviewClickListener
import com.lanvavio.zenvovan.view.messages.viewHolder.InterviewActionListener
import com.lanvavio.zenvovan.view.messages.viewHolder.TalkRightClickListener
import com.lanvavio.zenvovan.view.messages.viewHolder.MessageLongClickListener
import com.lanvavio.zenvovan.view.messages.viewHolder.MessageClickListener
import com.lanvavio.zenvovan.view.messages.viewHolder.GreetClickListener
import com.lanvavio.zenvovan.view.utils.BottomButtonStyle
import com.lanvavio.zenvovan.view.utils.PhotoStyle
import com.lanvavio.zenvovan.view.utils.ResumeInfoStyle
import com.google.android.gms.internal.common.CommonViewUtils
import listeners.GridItemClickListener
import records.RecordDao

/**
 * Binds each chat row from the shared messages list. Every user action is passed to
 * messagesCallBack, so the adapter starts no navigation itself.
 */
class MessagesAdapter(private val messagesCallBack: MessagesCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into every UserPhotoSetting built here, for both the sender avatar and the applicant
     * photo on apply cards.
     */
    var userId = 0
    /**
     * Backing list for getItemCount, getItemViewType, findPositionById and every bind branch.
     * Whoever replaces or mutates it must also call a notify method, or positions will point at
     * stale rows.
     */
    var messages = arrayListOf<MessagesData>()
    var pendingList: List<MessagesData> = listOf()
    /**
     * Read at bind time and captured by the FragmentClickListener instances for outgoing bubbles
     * and "約面試" tips. Changing it later affects only rows bound after the change.
     */
    var interviewData: String = ""
    /**
     * Captured into both InterviewClickListener instances on check-interview cards. Like
     * interviewData, it is read when the row binds, not when it is tapped.
     */
    var reportClickStyle: String = "1"

    //0:TalkRight, 1:TalkLeft, 2:InviteCardRight, 3:SayHello, 4:ApplyCard,
    //6:ChangeTip, 10:CheckInterview, 97:Sending, 98:ErrorNoData, 99:ErrorNotVip, 100:ErrorReloadOverThree
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each binding is inflated with attachToParent false because RecyclerView attaches the row
        // itself. Inflating from parent.context keeps the parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // Code 0 is an outgoing bubble. getItemViewType yields 0 for content_type 0 unless
                // the sender is "3", and for content_type 1 sent by "2".
                ViewHolderMessagesTalkRight(ItemMessagesTalkRightBinding.inflate(inflater, parent, false))
            }

            1 -> {
                // Code 1 is an incoming bubble, used only for content_type 1 with send_by_who "1".
                ViewHolderMessagesTalkLeft(ItemMessagesTalkLeftBinding.inflate(inflater, parent, false))
            }

            2 -> {
                ViewHolderMessagesInviteCardRight(
                    ItemMessagesInviteCardRightBinding.inflate(inflater, parent, false)
                )
            }

            3 -> {
                ViewHolderMessagesSayHello(ItemMessagesSayHelloBinding.inflate(inflater, parent, false))
            }

            4 -> {
                ViewHolderMessagesApplyCard(
                    ItemMessagesApplyCardLeftBinding.inflate(inflater, parent, false)
                )
            }

            6 -> {
                ViewHolderMessagesChangeTip(
                    ItemMessagesStatusChangeTipBinding.inflate(inflater, parent, false)
                )
            }

            10 -> {
                ViewHolderMessagesCheckInterview(
                    ItemMessagesCheckInterviewBinding.inflate(inflater, parent, false)
                )

            }

            // Code 97 reuses the outgoing-bubble layout with a separate holder, so a pending
            // message looks like a sent one until the list replaces it.
            97 -> {
                ViewHolderMessagesSending(ItemMessagesTalkRightBinding.inflate(inflater, parent, false))
            }

            98 -> {
                ErrorNoData(ItemNoDataBinding.inflate(inflater, parent, false))
            }

            99 -> {
                ErrorNotVip(ItemNotVipBinding.inflate(inflater, parent, false))
            }

            100 -> {
                ErrorReloadOverThree(EmptyLayoutReloadOverThreeNoNetworkBinding.inflate(inflater, parent, false))
            }

            else -> {
                // Any code with no branch of its own falls back to the outgoing bubble instead of
                // failing. For example, content_type 5 returns 5 from getItemViewType and ends up
                // here.
                ViewHolderMessagesTalkRight(ItemMessagesTalkRightBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // The result must be one of the codes handled in onCreateViewHolder, or the row falls back
        // to the outgoing-bubble layout.
        val contentType = messages[position].content_type
        when (contentType) {
            // content_type 0 becomes a say-hello card (3) only when the sender is "3". Any other
            // sender falls through and returns 0, an outgoing bubble.
            0 -> {
                if (messages[position].send_by_who == "3") {
                    return 3
                }
            }

            // content_type 1 is split by sender: "1" gives 1 (incoming) and "2" gives 0
            // (outgoing). For example, content_type 1 with send_by_who "2" returns 0, while an
            // unknown sender keeps 1.
            1 -> {
                when (messages[position].send_by_who) {
                    "1" -> return 1
                    "2" -> return 0
                }
            }
        }
        // All other content types are used directly as the view-type code. For example, 6 gives
        // the change-tip row, 10 the check-interview card, and 98–100 the error rows.
        return contentType
    }

    /**
     * Linear scan that returns the index of the first message with a matching id, or -1 when none
     * matches. Cost grows with the list size.
     */
    fun findPositionById(id: Int): Int {
        messages.forEachIndexed { index, item ->
            if (item.id == id) {
                return index
            }
        }
        return -1
    }

    //代入所有資料
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so every optional view is set in both the shown and the hidden
        // case of its condition. Otherwise a row would keep the previous message's state.
        when (holder) {
            is ViewHolderMessagesSending -> holder.apply {
                // The lambda reads itemClickListener when the row is tapped, so a listener
                // assigned after binding still receives clicks. While it is null, taps do nothing.
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                // A pending message has no read state yet, so the status line is hidden.
                binding.statusText.isVisible = false
                // In this layout nameText shows the "傳送中..." label and timeText shows the message
                // body.
                binding.nameText.text = "傳送中..."
                binding.timeText.text = message.content
                val dividerView = binding.replyDivider

                // The quoted-reply block and its divider appear only when replyContent is
                // non-empty.
                if(message.replyContent.isNotEmpty()){
                    ViewUtils.show(binding.clReplyMessage)
                    ViewUtils.show(dividerView)


                    // 获取完整文本
                    val fullText = ViewUtils.formatReplyContent(message.replyContent)
                    // 回覆標題文字
                    val textToChange = itemView.context.getString(2131624784)
                    // 替换后的完整文本
                    val replacedText = "$textToChange $fullText"

                    // The displayed text is the reply title, a space, then the formatted quoted
                    // content. Only the title part receives the clickable span.
                    val spannableString = SpannableString(replacedText)
                    try {
                        // The title is the start of replacedText, so the case-sensitive search
                        // returns 0 and the span covers exactly the title. For example, a
                        // 4-character title gives the span [0, 4).
                        val startIndex = replacedText.indexOf(textToChange, 0, false)
                        val endIndex = startIndex + textToChange.length

                        // The span receives this holder, so a tap on the title is handled by
                        // holder-specific code rather than by the adapter.
                        spannableString.setSpan(
                            ViewHolderMessagesSendingReplyClickableSpan(this),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        // Any failure while placing the span is printed and ignored. The plain
                        // text is still assigned, just without the clickable title.
                        println(e)
                    }
                    // 将处理后的文本重新设置给 TextView
                    binding.bodyText.text = spannableString
                }else{
                    // Both views are hidden so that a recycled row does not show the previous
                    // message's reply.
                    ViewUtils.hide(binding.clReplyMessage)
                    ViewUtils.hide(dividerView)
                }
            }

            is ViewHolderMessagesTalkLeft -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                // These locals shadow the adapter properties with their values at bind time.
                val userId = userId
                val context: Context = itemView.context
                val dividerView = binding.replyDivider
                //檢查顯示內容有無回復
                if(messages[position].replyContent.isNotEmpty()){

                    // Incoming bubbles show the quote the same way as outgoing ones, with their
                    // own clickable span class.
                    ViewUtils.show(binding.clReplyMessage)
                    ViewUtils.show(dividerView)

                    // 获取完整文本
                    val fullText = ViewUtils.formatReplyContent(messages[position].replyContent)
                    // 回覆標題文字
                    val textToChange = context.getString(2131624784)
                    // 替换后的完整文本
                    val replacedText = "$textToChange $fullText"
                    // 创建一个 SpannableString 对象
                    val spannableString = SpannableString(replacedText)

                    try {
                        val startIndex = replacedText.indexOf(textToChange, 0, false)
                        val endIndex = startIndex + textToChange.length

                        spannableString.setSpan(
                            ViewHolderMessagesTalkLeftReplyClickableSpan(this),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        println(e)
                    }

                    // 将处理后的文本重新设置给 TextView
                    binding.bodyText.text = spannableString

                    val container: View = binding.constraintLayout
                    // The bubble container is clickable only when a reply is quoted. Code 0 marks
                    // the incoming side, and outgoing bubbles use 1.
                    CommonViewUtils.setOnClickListener(container, TalkRightClickListener(messagesCallBack, message, 0))


                }else{
                    ViewUtils.hide(binding.clReplyMessage)
                    ViewUtils.hide(dividerView)
                    // The container listener is cleared so that a recycled row without a reply
                    // does not keep the previous row's reply tap.
                    binding.constraintLayout.setOnClickListener(null)

                }

                //若為更新APP訊息
                if(message.content.contains("更新APP") && message.content.contains("點我更新")) {
                    // Messages containing both "更新APP" and "點我更新" are built by p_2.G.
                    // LinkMovementMethod is set so that links in that text react to taps.
                    binding.timeText.text =
                        p_2.G(context, messages[position].content)
                    binding.timeText.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Ordinary content is shown as-is and then passed to LinkifyCompat.a.
                    binding.timeText.text = message.content
                    LinkifyCompat.a(binding.timeText)
                }
                // In this layout nameText shows the send time and timeText shows the body.
                binding.nameText.text = message.send_time
                // The avatar is loaded at size 30 with the message's lock flag. The lock icon is
                // placed in the row root at PhotoLockSizeType.THIRTY.
                val imageView: ImageView = binding.avatarImage

                // An avatar tap sends action code 4 to the callback.
                imageView.setOnClickListener(MessageClickListener(messagesCallBack, 4))
                // 設定用戶圖片
                UserPhotoLoader.loadPhoto(
                    imageView,
                    UserPhotoSetting(
                        message.photo_style.value,
                        message.photo_url,
                        userId,
                        30,
                        message.isLocked
                    ),
                    UserPhotoLockIconSetting(
                        binding.clItemMessagesTalkLeft,
                        PhotoLockSizeType.THIRTY
                    )
                )

                // A long press on the incoming bubble sends code 2. Outgoing rows use 0 for the
                // container and 1 for the text.
                val longClick3 = MessageLongClickListener(this, message, messagesCallBack, 2)
                binding.constraintLayout.setOnLongClickListener(longClick3)
            }

            //type 0, talk right
            is ViewHolderMessagesTalkRight -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                // The value is captured here and baked into the FragmentClickListener that the
                // highlight spans use.
                val interviewData = interviewData
                val context: Context = itemView.context
                // On outgoing rows nameText also shows the send time rather than a name.
                binding.nameText.text = message.send_time

                if(message.replyContent.isNotEmpty()) {

                    ViewUtils.show(binding.clReplyMessage)
                    ViewUtils.show(binding.replyDivider)
                    // 获取完整文本
                    val repliedText = ViewUtils.formatReplyContent(message.replyContent)
                    // 回覆標題文字
                    val textToChange = context.getString(2131624784)
                    // 替换后的完整文本
                    val replacedText = "$textToChange $repliedText"
                    val spannableString = SpannableString(replacedText)

                    try {
                        val startIndex = replacedText.indexOf(textToChange, 0, false)
                        val endIndex = startIndex + textToChange.length

                        spannableString.setSpan(
                            ViewHolderMessagesTalkRightReplyClickableSpan(this),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        println(e)
                    }
                    // 将处理后的文本重新设置给 TextView
                    binding.bodyText.text = spannableString
                    val container: View = binding.contentTextLayout
                    // A container tap on an outgoing row with a quote sends code 1 to
                    // TalkRightClickListener.
                    CommonViewUtils.setOnClickListener(container, TalkRightClickListener(messagesCallBack, message, 1))

                } else {
                    ViewUtils.hide(binding.clReplyMessage)
                    ViewUtils.hide(binding.replyDivider)
                    // The listener is removed when there is no reply, matching the incoming-bubble
                    // branch.
                    binding.contentTextLayout.setOnClickListener(null)
                }


                // Long press on the bubble container is code 0. Below, the text view gets its own
                // code 1, so the callback can tell which area was pressed. The highlighted text is
                // built first: keywords from ViewHolderMessagesTalkRight.highlightKeywords become
                // spans that call FragmentClickListener with code 1.
                val longClick2 = MessageLongClickListener(this, message, messagesCallBack, 0)
                binding.contentTextLayout.setOnLongClickListener(longClick2)

                //高光文字+超連結
                HighlightHelper.applyHighlight(
                    message.content,
                    ViewHolderMessagesTalkRight.highlightKeywords,
                    SetClickSpanAction(
                    FragmentClickListener(
                        messagesCallBack,
                        interviewData,
                        1
                    )
                )).let { highlightedText ->
                    val longClick = MessageLongClickListener(this, message, messagesCallBack, 1)
                    binding.timeText.setOnLongClickListener(longClick)
                    // The update-app check runs after highlighting, so for such messages the
                    // highlighted text is built but not used.
                    if (message.content.contains("更新APP") && message.content.contains("點我更新")) {
                        binding.timeText.text =
                            p_2.G(context, message.content)
                    } else {
                        binding.timeText.text = highlightedText
                        LinkifyCompat.a(binding.timeText)
                    }
                    // The movement method is set in both branches; without it, neither the keyword
                    // spans nor the update links would receive taps.
                    binding.timeText.movementMethod =  LinkMovementMethod.getInstance()

                    // "1" clears the status text and "2" shows "已讀". Any other value leaves
                    // whatever text the view already had.
                    when (message.read_status) {
                        "1" -> binding.statusText.text = ""
                        "2" -> binding.statusText.text = "已讀"
                    }
                }
            }

            is ViewHolderMessagesChangeTip -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                // True only when contactTalentType equals "3". A null value gives false, which
                // hides the no-quota action on style-5 tips.
                val isTipFlag = (contactTalentType!=null && contactTalentType =="3")
                val message = messages[position]
                val interviewData = interviewData
                // 初始化
                binding.container.isVisible = true
                binding.tipLayout.isVisible = false
                binding.tvMessageNoQuotaAction.isVisible = false
                //判斷ViewHolder style
                when (message.parameter.app_style) {
                    "2" -> {
                        // Style "2": the keyword "約面試" becomes a span that calls
                        // FragmentClickListener with the bind-time interviewData and code 0.
                        binding.container.text = HighlightHelper.applyHighlight(
                            message.content,
                            "約面試",
                            SetClickSpanAction(
                                FragmentClickListener(
                                    messagesCallBack,
                                    interviewData,
                                    0
                                )
                            )
                        )
                        binding.container.movementMethod = LinkMovementMethod.getInstance()
                    }

                    "4" -> {
                        // Style "4": "填寫完整資料" becomes a span that runs FragmentTaskRunnable with
                        // code 0.
                        binding.container.text = HighlightHelper.applyHighlight(
                            message.content,
                            "填寫完整資料",
                            SetClickSpanAction(FragmentTaskRunnable(messagesCallBack,0))
                        )
                        binding.container.movementMethod = LinkMovementMethod.getInstance()
                    }

                    "6" -> {
                        // Style "6": "按此回報" becomes a span that runs FragmentTaskRunnable with
                        // code 1.
                        binding.container.text = HighlightHelper.applyHighlight(
                            message.content,
                            "按此回報",
                            SetClickSpanAction(FragmentTaskRunnable(messagesCallBack,1))
                        )
                        binding.container.movementMethod = LinkMovementMethod.getInstance()
                    }

                    "5" -> {
                        // Style "5" swaps the text view for tipLayout. This is the only style
                        // whose look depends on contactTalentType, which is why
                        // updateContactTalentType looks for these rows.
                        binding.container.isVisible = false
                        binding.tipLayout.isVisible = true
                        binding.rightText.text = message.content
                        binding.tvMessageNoQuotaAction.isVisible = isTipFlag
                        // Tapping the whole tip layout sends code 3, whether or not the action
                        // view is visible.
                        binding.tipLayout.setOnClickListener(MessageClickListener(messagesCallBack, 3))

                    }

                    else -> {
                        // Any other style, including an empty one, shows the content with no
                        // spans.
                        binding.container.text = message.content
                    }
                }
            }

            is ViewHolderMessagesApplyCard -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                val userId = userId
                // The applicant details on the card all come from apply_data. The sender's avatar
                // comes from the message itself.
                val applyData = message.apply_data
                binding.timeText.text = message.send_time // 上排發送日期
                val imageView: ImageView = binding.messagesApplyCardLeftImgPhotoIcon
                // The sender avatar uses size 30 and the applicant photo below uses size 50. The
                // two lock icons get distinct tags because they sit in the same row.
                val passPhotoSetting = UserPhotoSetting(
                    message.photo_style.value,
                    message.photo_url,
                    userId,
                    30,
                    message.isLocked
                )
                UserPhotoLoader.loadPhoto(
                    imageView,
                    passPhotoSetting,
                    UserPhotoLockIconSetting(
                        binding.clItemMessagesApplyCardLeft,
                        PhotoLockSizeType.THIRTY,
                        "MESSAGE_ICON_TAG"
                    )
                )

                // Only avatars with PhotoStyle.GENERAL get the code-2 tap handler.
                if(message.photo_style == PhotoStyle.GENERAL){
                    imageView.setOnClickListener(MessageClickListener(messagesCallBack, 2))
                }

                // In this layout dateText shows the card title.
                binding.dateText.text = applyData.title
                binding.apply {
                    with(senderNameText) {
                        // Each optional field below follows the same rule: visible with its text
                        // when non-empty, hidden otherwise, so recycled rows never keep old
                        // values.
                        if (applyData.name.isNotEmpty()) {
                            isVisible = true
                            text = applyData.name
                        } else {
                            isVisible = false
                        }
                    }

                    with(footerText) {
                        // When is_short_resume converts to true, the footer appears and is wired
                        // to GridItemClickListener with code 12 and this holder.
                        if (applyData.is_short_resume.toBoolean()) {
                            isVisible = true
                            setOnClickListener(GridItemClickListener(12, holder, binding))
                        } else {
                            isVisible = false
                        }
                    }

                    with(detailText) {
                        // The gender divider is toggled together with the gender text, so no
                        // separator is left dangling when gender is empty.
                        if (applyData.gender.isNotEmpty()) {
                            isVisible = true
                            genderDividerView.isVisible = true
                            text = applyData.gender
                        } else {
                            isVisible = false
                            genderDividerView.isVisible = false
                        }
                    }
                    // The age view and the dashed separator are shown only for a non-empty age.
                    // ViewUtils.setAgeText then fills the age using the message's lock flag.
                    tvAge.isVisible =  applyData.age.isNotEmpty()
                    //年齡分隔虛線
                    ShadowLine1.isVisible = applyData.age.isNotEmpty()
                    ViewUtils.setAgeText(tvAge, applyData.age, message.isLocked, 12)

                    //顯示學歷:
                    with(noteText) {
                        if (applyData.education.isNotEmpty()) {
                            isVisible = true
                            text = applyData.education
                        } else {
                            isVisible = false
                        }
                    }
                    //顯示工作經歷:
                    with(hintText) {
                        // The experience text and the bottom divider are shown or hidden together.
                        if (applyData.total_exp.isNotEmpty()) {
                            isVisible = true
                            bottomDividerView.isVisible = true
                            text = applyData.total_exp
                        } else {
                            isVisible = false
                            bottomDividerView.isVisible = false
                        }
                    }

                    //顯示手機 and 信箱
                    ViewUtils.setVisible(clPhoneContainer, applyData.phone.isNotEmpty(), TalentReadedDao(binding, applyData, 0), 4)
                    ViewUtils.setVisible(llMailContainer, applyData.email.isNotEmpty(), TalentReadedDao(binding, applyData, 1), 4)

                    //顯示公司名:
                    with(valueText) {
                        if (applyData.company_name.isNotEmpty()) {
                            isVisible = true
                            text = applyData.company_name
                        } else {
                            isVisible = false
                        }
                    }
                    //顯示職務：
                    with(summaryText) {
                        if (applyData.job_name.isNotEmpty()) {
                            isVisible = true
                            text = applyData.job_name
                        } else {
                            isVisible = false
                        }
                    }
                    //顯示公司提問:
                    with(leftInfoLayout) {
                        // The question block needs both a question and an answer. If either is
                        // empty, the whole block is hidden.
                        if (applyData.question.isNotEmpty() && applyData.answer.isNotEmpty()) {
                            isVisible = true
                            binding.bodyText.text = applyData.question
                            binding.subtitleText.text = applyData.answer
                        } else {
                            isVisible = false
                        }
                    }
                    //將求職者照片傳入此區
                    val applyPhotoSetting = UserPhotoSetting(
                        applyData.photo_style.value,
                        applyData.photo_url,
                        userId,
                        50,
                        message.isLocked
                    )
                    // The applicant photo is loaded at size 50, also gated by the message's lock
                    // flag, with its lock icon in the inner info container.
                    UserPhotoLoader.loadPhoto(
                        messagesApplyCardLeftInfoImgPhoto,
                        applyPhotoSetting,
                        UserPhotoLockIconSetting(
                            messagesApplyCardLeftInforConsMain,
                            tag = "APPLY_ICON_TAG"
                        )
                    )

                    //依接口內容判斷style型別
                    when (applyData.resume_info_style) {
                        // INIT is the only style that calls setClickListeners with true. The two
                        // other styles pass false and use different colors and icons.
                        ResumeInfoStyle.INIT -> {
                            setClickListeners(true, applyData.resume_id, messagesCallBack)
                            binding.senderNameText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034261
                                )
                            )
                            binding.arrowImage.setImageResource(2131165480)
                            binding.actionText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034166
                                )
                            )
                            binding.statusIconImage.setImageResource(2131165496)
                            binding.infoText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,2131034166
                                )
                            )
                            binding.labelText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,2131034416
                                )
                            )
                        }

                        ResumeInfoStyle.HAS_BEEN_VIEWED -> {
                            setClickListeners(false, applyData.resume_id, messagesCallBack)
                            binding.senderNameText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034251
                                )
                            )
                            binding.arrowImage.setImageResource(2131165482)
                            binding.actionText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034251
                                )
                            )
                            binding.statusIconImage.setImageResource(2131165498)
                            binding.infoText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034251
                                )
                            )
                            binding.labelText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034251
                                )
                            )
                        }

                        // FILL_COMPLETE hides the footer. This runs after the is_short_resume
                        // check above, so here the footer stays hidden even when is_short_resume
                        // is true.
                        ResumeInfoStyle.FILL_COMPLETE -> {
                            setClickListeners(false, applyData.resume_id, messagesCallBack)
                            binding.footerText.isVisible = false
                            binding.senderNameText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034251
                                )
                            )
                            binding.labelText.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    2131034251
                                )
                            )
                        }

                    }
                }

            }

            is ViewHolderMessagesInviteCardRight -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                // On the invite card, countText shows the send time.
                binding.countText.text = message.send_time // 顯示時間

                // Read status "2" shows the status view and "1" hides it. Other values leave the
                // recycled visibility as it was.
                when (message.read_status) {
                    "1" -> binding.statusText.visibility = View.GONE
                    "2" -> binding.statusText.visibility = View.VISIBLE
                }

                binding.apply {
                    val item = message.interview_data
                    hintText.text = item.title
                    messageText.text = item.interview_time
                    nameText.text = item.address
                    // The note area is shown only when the interview content is not an empty
                    // string.
                    if (item.content != "") {
                        contentLayout.isVisible = true
                        timeText.text = item.content
                    } else {
                        contentLayout.isVisible = false
                    }

                    // The four InterviewActionListener instances differ only by code: 0 for
                    // dateText, 1 for decline, 2 for accept, and 3 for nameText, which holds the
                    // address.
                    val longClick1 = InterviewActionListener(messagesCallBack, item, 0)
                    dateText.setOnClickListener(longClick1)
                    val longClick2 = InterviewActionListener(messagesCallBack, item, 1)
                    declineButton.setOnClickListener(longClick2)
                    val longClick3 = InterviewActionListener(messagesCallBack, item, 2)
                    acceptButton.setOnClickListener(longClick3)
                    val longClick4 = InterviewActionListener(messagesCallBack, item, 3)
                    nameText.setOnClickListener(longClick4)

                    //動態顯示buttons區塊
                    if (item.bottom_button_style == "0") {
                        actionLayout.isVisible = false
                        dividerView.visibility = View.INVISIBLE
                    } else {
                        actionLayout.isVisible = true
                        dividerView.isVisible = true
                    }

                    val context = holder.itemView.context
                    BottomButtonStyle(
                        context = context,
                        cancelButton = declineButton,
                        okButton = acceptButton
                    ).apply {
                        // Only style "1" enables both buttons. Any other non-"0" value, for
                        // example "2", shows them disabled with the alternate backgrounds.
                        val isEnableStyle = item.bottom_button_style == "1"
                        cancelButton.apply {
                            cancelButton.isEnabled = isEnableStyle
                            okButton.isEnabled = isEnableStyle
                            okButton.isVisible = true

                            // 根據 isEnableStyle 設定按鈕樣式
                            if (isEnableStyle) {
                                // The cancel label "修改" and its text color are the same in both
                                // states. Only the backgrounds and the ok-button color change.
                                cancelButton.text = "修改"
                                cancelButton.setBackgroundResource(2131165344)
                                cancelButton.setTextColor(ContextCompat.getColor(context,2131034484))
                                okButton.setBackgroundResource(2131165284)
                                okButton.setTextColor(ContextCompat.getColor(context,2131034418))
                            } else {
                                cancelButton.text = "修改"
                                cancelButton.setBackgroundResource(2131165345)
                                cancelButton.setTextColor(ContextCompat.getColor(context,2131034484))
                                okButton.setBackgroundResource(2131165283)
                                okButton.setTextColor(ContextCompat.getColor(context,2131034413))
                            }
                        }
                    }
                }

            }

            is ViewHolderMessagesSayHello -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                val greetData = message.greet_data

                binding.actionText.text = greetData.title

                // Up to three greeting options are shown, one per index of contents. For example,
                // two entries show greetingText and statusText and hide messageText. Each
                // GreetClickListener receives the index of its option.
                if (greetData.contents.isNotEmpty() && greetData.contents.size > 0) {
                    binding.greetingText.text = greetData.contents[0]
                    binding.greetingText.isVisible = true
                    binding.greetingText.setOnClickListener(GreetClickListener(messagesCallBack, greetData, 0))
                } else {
                    binding.greetingText.isVisible = false
                }

                if (greetData.contents.isNotEmpty() && greetData.contents.size > 1) {
                    binding.statusText.text = greetData.contents[1]
                    binding.statusText.isVisible = true
                    binding.statusText.setOnClickListener(GreetClickListener(messagesCallBack, greetData, 1))
                } else {
                    binding.statusText.isVisible = false
                }

                if (greetData.contents.isNotEmpty() && greetData.contents.size > 2) {
                    binding.messageText.text = greetData.contents[2]
                    binding.messageText.isVisible = true
                    binding.messageText.setOnClickListener(GreetClickListener(messagesCallBack, greetData, 2))
                } else {
                    binding.messageText.isVisible = false
                }
            }

            is ViewHolderMessagesCheckInterview -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                val message = messages[position]
                // reportClickStyle is captured at bind time and passed to both interview buttons.
                val getPass = reportClickStyle
                val item = message.interview_data

                binding.apply {

                    descriptionText.text = item.title// 顯示結果標題
                    titleText.text = item.content// 顯示結果內容



                    // The report button state comes from reportCardStyle on the interview data.
                    setStatusImage(item.reportCardStyle) //回報按鈕狀態

                    // The interview id is converted to a string once and shared by both button
                    // listeners.
                    val id = item.interview_id.toString()

                    //按鈕-未面試
                    CommonViewUtils.setOnClickListener(messagesNoInterviewButton, InterviewClickListener(holder, item, getPass, id, messagesCallBack))

                    //按鈕-已面試
                    CommonViewUtils.setOnClickListener(messagesHaveInterviewButton, InterviewClickListener(holder, item, getPass, messagesCallBack, id))
                }

            }

            is ErrorNotVip -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                // The upgrade button sends code 1 to the callback.
                binding.upgradeButton
                    .setOnClickListener(MessageClickListener(messagesCallBack, 1))
            }

            is ErrorReloadOverThree -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                // The reload button is handled by RecordDao with this holder and code 11, not by
                // messagesCallBack.
                binding.reloadButton
                    .setOnClickListener(RecordDao(this, 11))
            }

            is ErrorNoData -> holder.apply {
                CommonViewUtils.setOnClickListener(itemView) {
                    itemClickListener?.onItemClick()
                }
                // The action button on the empty-state row sends code 0 to the callback.
                binding.actionButton
                    .setOnClickListener(MessageClickListener(messagesCallBack, 0))
            }

        }
    }

    /**
     * Returns early when the value is unchanged. The new value is stored only if some message has
     * content_type 6 and app_style "5", so when no such row exists the value is not stored and a
     * later call with the same value runs the search again. When isUpdateData is true, every
     * visible row is rebound, not just the tip row.
     */
    fun updateContactTalentType(contactTalentType: String, isUpdateData: Boolean) {
        // 檢查contactTalentType是否與目前值相同，相同則返回
        if (this.contactTalentType == contactTalentType) {
            return
        }
        // 尋找appStyle為5且contentType為6的消息
        val specificData = messages.find { it.content_type == 6 && it.parameter.app_style == "5" }
        // 如果找到了消息，更新contactTalentType的值
        specificData?.also {
            this.contactTalentType = contactTalentType
            // 是否需要觸發UI更新
            if (isUpdateData) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Assigned by the screen that owns the adapter. Every bind branch registers a row tap that
     * calls it if it is non-null.
     */
    var itemClickListener: MessagesActivityItemClickListener? = null
    /**
     * Null until updateContactTalentType stores a value. Style-5 tip rows read it at bind time to
     * decide whether the no-quota action appears.
     */
    var contactTalentType: String? = null
}
