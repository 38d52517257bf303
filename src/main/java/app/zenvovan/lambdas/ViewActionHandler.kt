/*
 * Dispatches one callback type to many unrelated UI and view-model actions, picking the behaviour
 * from a numeric kind fixed at construction. Every call casts the stored target and the incoming
 * argument to the types that kind expects, then updates views, starts activities, shows toasts or
 * dialogs, or forwards to a static handler on a view model. Nothing is shared between kinds except
 * a few app-wide holders: ToastHolder for the current toast and AccountPrefs for the saved
 * account. A kind paired with the wrong target or argument type fails at the cast with a
 * ClassCastException rather than being ignored.
 */
package app.zenvovan.lambdas

import account.AccountFragment
import account.ClickHandler
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.layout.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.messages.actions.ParameterizedViewFunction1
import app.messages.actions.ShowKeyboardCoroutine
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager.UnfinishStep
import com.lanvavio.zenvovan.model.data.callApiResult.job.CompanyContactData
import com.lanvavio.zenvovan.model.local.companyEmployeeList.CompanyEmployeeList
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import app.company.edit.EnvPhotoPagerAdapter
import app.state.CompanyState
import converter.BodyConverter
import app.ui.binding.LabelBinding
import dialog.DialogActionHandler
import app.format.Z1_2
import empty.page.EmptyPageType
import f0.f_2
import h0.M_2
import h0.o0_2
import ic.z_2
import j1.G_2
import app.ui.job.JobSkillSheet
import kotlinx.coroutines.launch
import app.messages.MessageAdapter
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import app.talent.state.AccountPrefs
import R0.r_2
import messages.state.ReplyState
import app.slack.model.LogoutBo
import app.vallaria.ui.ResumeCardHolder
import app.ui.WeakImageSpan
import textformat.ContentFormatter
import toast.ToastHolder
import toastview.ToastHelper
import uihelper.UiHelper
import util.continueUnfinishedStep
import util.hide
import util.show
import web.WebOpenType
import xa.b_2

/**
 * A single Function1 reused for many callbacks. kind selects the branch in invoke and target is
 * the receiver that branch casts and acts on. Both are set once and never change, so one instance
 * always does the same thing.
 */
class ViewActionHandler(val kind: Int, val target: Any?) : Function1<Any?, Any> {

    /**
     * Runs the action for kind with p1 as the event value. It returns Unit for UI branches and
     * passes through the delegated handler's result for the view-model branches: 0, 13, 14, 17,
     * 19, 20, 22 and the fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Each branch first casts p1. Even where the value is never used, such as the View casts,
        // the cast throws if a caller passes the wrong type.
        when (kind) {
        0 -> return MemberViewModel.onLoginResult(target as MemberViewModel, p1 as z_2)
        1 -> { p1 as View
                val messageEditActivity = target as MessageEditActivity
                // Acts as a "clear selection" click. A non-empty selection is cleared, and the
                // whole adapter is redrawn so no row keeps a checked state. updateButtons then
                // refreshes the action buttons for the now-empty selection.
                if (messageEditActivity.viewModel.checkSelectedListIsNotEmpty()) {
                    messageEditActivity.viewModel.clearSelectedList()
                    messageEditActivity.adapter?.notifyDataSetChanged()
                    messageEditActivity.updateButtons()
                } else {
                    val string: String = messageEditActivity.getString(R.string.editListEmptyHint)
                    // Any toast still on screen is cancelled before the new one is stored in
                    // ToastHolder, so repeated taps replace the message instead of queueing
                    // toasts.
                    ToastHolder.toast?.cancel()
                    val applicationContext: Context = messageEditActivity.getApplicationContext()
                    val toast = Toast(applicationContext)
                    ToastHolder.toast = toast
                    // The toast uses a custom inflated label layout rather than the default toast
                    // view, and it is centred on screen.
                    val inflate = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                    val toastContent = ToastHelper.bindText(inflate.title, string, toast)
                    val container = inflate.container as LinearLayout
                    UiHelper.setToastView(container, toastContent, toast, container, 0)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                return Unit
            }
        2 -> { p1 as View
                val accountFragmentInstance = target as AccountFragment
                val accountPrefsInstance: AccountPrefs = AccountPrefs.instance
                // Only a saved account marked public gets past the login gate. Anyone else is sent
                // to LoginActivity.
                if (accountPrefsInstance.loadAccountInfo().isPublic) {
                    // The flag is 1 for any accountType above zero, so types 1, 2 and so on all
                    // count. Zero and negative values give 0.
                    val isNoNeedCompanyInfo = if (accountPrefsInstance.loadAccountInfo().accountType > 0) 1 else 0
                    // okio's decodeBase64 returns null for input that is not valid Base64. A null
                    // result, an empty result, or text that is not all digits after trimming gives
                    // 0. For example, decoded text " 7 " trims to "7", parses to 7, and the flag
                    // becomes 1.
                    val urlParms: ByteString? = accountPrefsInstance.loadAccountInfo().accessToken.decodeBase64()
                    val isCompanyInfoExist = if ((if (urlParms != null && urlParms.size > 0
                            && TextUtils.isDigitsOnly(urlParms.utf8().trim())) {
                        urlParms.utf8().trim().toInt()} else {0}) > 0) 1 else 0
                    // Only when both flags are 0 does the user get the in-app web page. If either
                    // flag is 1, a toast shows the pleaseLoginCompanyError text instead.
                    if (isNoNeedCompanyInfo == 0 && isCompanyInfoExist == 0) {
                        val intent = Intent(accountFragmentInstance.getContext(), AutoLoginUrl::class.java)
                        intent.putExtra("webUrl", "https://www.recruit.example/comp-invite_id.html")
                        intent.putExtra("webOpenType", WebOpenType.IN_APP.target)  //設定是否使用外部瀏覽器打開
                        intent.putExtra("needFromApp", true)
                        accountFragmentInstance.startActivity(intent)
                    } else {
                        val activityHost1: Context? = accountFragmentInstance.getActivity()
                        // getActivity can be null once the fragment is detached. In that case no
                        // toast is shown and nothing else happens.
                        if (activityHost1 != null) {
                            val string: String = accountFragmentInstance.getString(R.string.pleaseLoginCompanyError)
                            ToastHolder.toast?.cancel()
                            val applicationContext: Context = activityHost1.getApplicationContext()
                            val toast = Toast(applicationContext)
                            ToastHolder.toast = toast
                            val inflate = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                            val toastContent = ToastHelper.bindText(inflate.title, string, toast)
                            val container = inflate.container as LinearLayout
                            UiHelper.setToastView(container, toastContent, toast, container, 0)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }
                } else {
                    // The intent is copied before launch. Request code 200 is what the fragment's
                    // result handler must match to react when login returns.
                    val intent = Intent(accountFragmentInstance.getContext(), LoginActivity::class.java)
                    val intent2 = Intent(intent)
                    accountFragmentInstance.startActivityForResult(intent2, 200)
                }
                return Unit
            }
        // Renders the reply-bar state. Content shows the quoted reply and Idle restores the plain
        // input. Any other ReplyState subtype throws NoWhenBranchMatchedException.
        3 -> { val isContent = (p1 as ReplyState) is ReplyState.Content
                val messagesViewActivity = target as MessagesActivity
                if (isContent) {
                    val jobInfo = (p1 as ReplyState.Content).contentData
                    messagesViewActivity.binding.idleView.hide()
                    messagesViewActivity.binding.idleLayout.hide()
                    messagesViewActivity.binding.replyLayout.show()
                    val cnivInterviewAudit = messagesViewActivity.binding
                    // The quoted message body goes through ContentFormatter before display, and
                    // the reply header reuses whatever text the screen title shows at this moment.
                    val convertInterviewAuditText = ContentFormatter.format(jobInfo.getContent())
                    cnivInterviewAudit.replyContent.setText(convertInterviewAuditText)
                    val binding = messagesViewActivity.binding
                    val text = messagesViewActivity.binding.titleText.getText()
                    binding.replyTitle.setText(text)
                    val layoutParams = messagesViewActivity.binding.listContainer.getLayoutParams()
                    // The list container's params are changed only when they are ConstraintLayout
                    // params. They are written back with setLayoutParams so the new j value is
                    // applied on the next layout pass.
                    val constraintLayoutLayoutParams = layoutParams as? ConstraintLayout.LayoutParams
                    if (constraintLayoutLayoutParams != null) {
                        constraintLayoutLayoutParams.j = messagesViewActivity.binding.replyLayout.getId()
                        messagesViewActivity.binding.listContainer.setLayoutParams(constraintLayoutLayoutParams)
                    }
                    // The reply bar's debounced click is rebuilt on every Content state, so it
                    // always carries the latest contentData.
                    messagesViewActivity.binding.replyLayout.setOnDebouncedClickListener(
                        ParameterizedViewFunction1(
                            0,
                            messagesViewActivity,
                            jobInfo
                        )
                    )
                    // Focus is requested first and the keyboard coroutine is then launched in the
                    // activity's lifecycleScope. The coroutine is therefore cancelled if the
                    // activity is destroyed first.
                    messagesViewActivity.binding.inputText.requestFocus()
                    messagesViewActivity.lifecycleScope.launch(block = ShowKeyboardCoroutine(messagesViewActivity, null))
                } else if (p1 !is ReplyState.Idle) {
                    throw NoWhenBranchMatchedException()
                } else {
                    messagesViewActivity.binding.idleView.show()
                    messagesViewActivity.binding.idleLayout.show()
                    messagesViewActivity.binding.replyLayout.hide()
                    val layoutParams = messagesViewActivity.binding.listContainer.getLayoutParams()
                    val viewScrollGroupRoomDetail = layoutParams as? ConstraintLayout.LayoutParams
                    if (viewScrollGroupRoomDetail != null) {
                        viewScrollGroupRoomDetail.j = messagesViewActivity.binding.idleAnchor.getId()
                        messagesViewActivity.binding.listContainer.setLayoutParams(viewScrollGroupRoomDetail)
                    }
                }
                return Unit
            }
        // True shows the loading mask and starts the loading animation. False delegates the hiding
        // to the activity's hideLoading.
        4 -> { val booleanValue = p1 as Boolean
                val applyRecordActivity1 = target as ApplyRecordActivity
                if (booleanValue) {
                    val viewShowLoading = applyRecordActivity1.binding.loadingLayout
                    viewShowLoading.loadingMask.setVisibility(View.VISIBLE)
                    val ColorFilterRemoveOutsideAnimation = viewShowLoading.loadingAnimation
                    ColorFilterRemoveOutsideAnimation.playAnimation()
                    ColorFilterRemoveOutsideAnimation.setVisibility(View.VISIBLE)
                } else {
                    applyRecordActivity1.hideLoading()
                }
                return Unit
        }
        5 -> { p1 as View
                (target as MessageAdapter).interviewCallBack?.hideKeyboard()
                return Unit
            }
        6 -> {
                x_2.a_2.y(p1 as x_2.a_2, target as x_2, 0, 0)
                return Unit
        }
        // This branch shows the notification-empty page whatever boolean arrives. If emptyPage is
        // null, both calls are skipped.
        7 -> {
                val bool = p1 as Boolean
                val notificationCenterListActivity = target as NotificationCenterListActivity
                notificationCenterListActivity.emptyPage?.setContainerVisible(true)
                notificationCenterListActivity.emptyPage?.showEmptyPage(EmptyPageType.NOTIFICATION_EMPTY)
                return Unit
        }
        8 -> {
                val companyInstance = target as Company
                // Success fills the whole company page from the loaded data. ErrorNotLogin shows
                // its message and closes the screen. Error only shows its message, and any other
                // state does nothing.
                if (((p1 as CompanyState) is CompanyState.Success)) {

                    val companyEmployeeListholder = CompanyEmployeeList().getInitList(((p1 as CompanyState.Success).data).getCompanyData())
                    // A null or empty employee list hides both the card and labelFour.
                    if (!companyEmployeeListholder.isNullOrEmpty()) {

                        // More than three entries: companyInfoItems keeps all of them while the
                        // adapter shows only the first three. For 5 entries the adapter gets items
                        // 0 to 2, companyInfoItems holds 5, and labelFour becomes visible. With 1
                        // to 3 entries the adapter gets the list itself and labelFour is hidden.
                        if (companyEmployeeListholder.size > 3) {
                            // Both lists are replaced with fresh ArrayLists before filling, so a
                            // repeated Success does not append to the previous contents.
                            companyInstance.companyInfoItems = ArrayList()
                            companyInstance.photoItems = ArrayList()

                            val size = companyEmployeeListholder.size
                            for (i in 0 until size) {
                                companyInstance.companyInfoItems.add(companyEmployeeListholder.get(i))
                            }

                            for (i in 0 until 3) {
                                companyInstance.photoItems.add(companyEmployeeListholder.get(i))
                            }
                            val adapter = companyInstance.adapter
                            val photoItems = companyInstance.photoItems
                            if (photoItems != null) {
                                adapter.items = photoItems
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            val adapter2 = companyInstance.adapter
                            adapter2.items = companyEmployeeListholder
                            adapter2.notifyDataSetChanged()
                        }

                        companyInstance.binding.labelFour.setVisibility(if (companyEmployeeListholder.size > 3) View.VISIBLE else View.GONE)
                        companyInstance.binding.cardLayout.setVisibility(View.VISIBLE)
                    } else {
                        companyInstance.binding.labelFour.setVisibility(View.GONE)
                        companyInstance.binding.cardLayout.setVisibility(View.GONE)
                    }

                    val companyData = ((p1 as CompanyState.Success).data).getCompanyData()

                    // Every text field below is checked against the empty string. A blank name
                    // leaves labelOne, labelTwo and scrollThreshold untouched.
                    if (companyData.getCompanyName() != "") {  //公司名稱

                        if (companyData.isVerified()) {
                            // A space is appended so the badge image has a character to sit on.
                            // For "Acme" the text becomes "Acme " with length 5, and the span
                            // covers index 4 to 5, which is just the space.
                            val companyTitle = SpannableStringBuilder(companyData.getCompanyName() + " ")
                            companyTitle.setSpan(WeakImageSpan(companyInstance, R.drawable.ic_new_yellow),
                                companyTitle.length - 1, companyTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            companyInstance.binding.labelOne.setText(companyTitle)
                        } else {
                            companyInstance.binding.labelOne.setText(companyData.getCompanyName())
                        }

                        companyInstance.binding.labelTwo.setText(companyData.getCompanyName())

                        // The scroll threshold is labelOne's top plus its height, read right after
                        // the text is set. It is the bottom edge of the title as currently laid
                        // out.
                        companyInstance.scrollThreshold =
                            (companyInstance.binding.labelOne.getY().toInt() + companyInstance.binding.labelOne.getHeight())

                    }

                    if (companyData.getStoreName() != "") {
                        companyInstance.binding.labelThree.setText(companyData.getStoreName())
                        companyInstance.binding.labelThree.setVisibility(View.VISIBLE)
                    } else {
                        companyInstance.binding.labelThree.setVisibility(View.GONE)
                    }

                    // Each info row follows the same pattern: a non-empty value fills the row's
                    // label and value, and an empty value hides the row's type view. Row label
                    // text comes from string resources, not from the data.
                    if (companyData.getIndustry() != "") {  // 產業類型
                        companyInstance.binding.itemSix.container.setText(companyInstance.getString(R.string.storeIndustry))
                        companyInstance.binding.itemSix.title.setText(companyData.getIndustry())
                    } else {
                        companyInstance.binding.itemSix.type.setVisibility(View.GONE)
                    }

                    if (companyData.getBossName() != "") {  //負責人
                        companyInstance.binding.toolbarSection.container.setText(companyInstance.getString(R.string.couldAddBoss))
                        companyInstance.binding.toolbarSection.title.setText(companyData.getBossName())
                    } else {
                        companyInstance.binding.toolbarSection.type.setVisibility(View.GONE)
                    }

                    if (companyData.getStaffs() != "") {  //員工人數
                        companyInstance.binding.itemFour.container.setText(companyInstance.getString(R.string.couldAddStaffs))
                        companyInstance.binding.itemFour.title.setText(companyData.getStaffs())
                    } else {
                        companyInstance.binding.itemFour.type.setVisibility(View.GONE)
                    }

                    if (companyData.getCapital() != "") {  //資本額
                        companyInstance.binding.itemTwo.container.setText(companyInstance.getString(R.string.couldAddCapital))
                        companyInstance.binding.itemTwo.title.setText(companyData.getCapital())
                    } else {
                        companyInstance.binding.itemTwo.type.setVisibility(View.GONE)
                    }

                    if (companyData.getContactName() != "") {  //聯絡人
                        companyInstance.binding.itemThree.container.setText(companyInstance.getString(R.string.couldAddContact))
                        companyInstance.binding.itemThree.title.setText(companyData.getContactName())
                    } else {
                        companyInstance.binding.itemThree.type.setVisibility(View.GONE)
                    }

                    if (companyData.getPhone() != "") {  //聯絡電話
                        companyInstance.binding.itemSeven.container.setText(companyInstance.getString(R.string.couldAddPhone))
                        companyInstance.binding.itemSeven.title.setText(companyData.getPhone())
                    } else {
                        companyInstance.binding.itemSeven.type.setVisibility(View.GONE)
                    }

                    if (companyData.getFax() != "") {  //傳真電話
                        companyInstance.binding.itemFive.container.setText(companyInstance.getString(R.string.couldAddFax))
                        companyInstance.binding.itemFive.title.setText(companyData.getFax())
                    } else {
                        companyInstance.binding.itemFive.type.setVisibility(View.GONE)
                    }

                    if (companyData.getWebUrl() != "") {  //官網
                        companyInstance.binding.itemEight.container.setText(companyInstance.getString(R.string.companyWeb))
                        companyInstance.binding.itemEight.title.setText(companyData.getWebUrl())
                    } else {
                        companyInstance.binding.itemEight.type.setVisibility(View.GONE)
                    }

                    if (companyData.getAddress() != "") {  //地址
                        companyInstance.binding.itemOne.container.setText(companyInstance.getString(R.string.couldAddAddress))
                        companyInstance.binding.itemOne.title.setText(companyData.getAddress())
                    } else {
                        companyInstance.binding.itemOne.type.setVisibility(View.GONE)
                    }

                    // The intro is the only text field whose empty case hides the whole view
                    // instead of a sub-view.
                    if (companyData.getIntro() != "") {  //說明
                        companyInstance.binding.headerText.setText(companyData.getIntro())
                        companyInstance.binding.headerText.show()
                    } else {
                        companyInstance.binding.headerText.hide()
                    }

                    companyInstance.binding.priceNoteText.show()
                    companyInstance.binding.priceText.show()
                    // One indicator dot is added per environment photo, with the first one
                    // selected. sectionLayout and photoViews are cleared first, so a second
                    // Success state replaces the set instead of adding another.
                    companyInstance.binding.sectionLayout.removeAllViews()
                    companyInstance.photoViews.clear()
                    if (companyData.getEnvPhotos().size > 0) {
                        for (i in 0 until companyData.getEnvPhotos().size) {
                            val tabView = LayoutInflater.from(companyInstance).inflate(R.layout.tab_item_view, null)
                            val imageView = tabView.findViewById<ImageView>(R.id.item)

                            if (i == 0) {
                                imageView.setImageResource(R.drawable.icon_oval_selected)
                            } else {
                                imageView.setImageResource(R.drawable.icon_oval_normal)
                            }

                            companyInstance.binding.sectionLayout.addView(tabView)
                            companyInstance.photoViews.add(imageView)
                        }

                        // The pager adapter gets its click listener and photo list before it is
                        // attached to the pager, so the first bind already sees the new photos.
                        val photoData = companyInstance.photoData
                        (photoData.value as EnvPhotoPagerAdapter).onItemClickListener = companyInstance
                        (photoData.value as EnvPhotoPagerAdapter).photos = companyData.getEnvPhotos()
                        companyInstance.binding.bottomLayout.show()
                        companyInstance.binding.pager.setAdapter(photoData.value as EnvPhotoPagerAdapter)
                    } else {
                        companyInstance.binding.bottomLayout.setVisibility(View.GONE)
                    }

                    // An empty services string falls back to the couldAddServices resource text,
                    // so countText is always shown with some content.
                    if (companyData.getServices() != "") {  //經營業務
                        companyInstance.binding.countText.setText(companyData.getServices())
                    } else {
                        companyInstance.binding.countText.setText(companyInstance.getString(R.string.couldAddServices))
                    }

                    companyInstance.binding.countText.show()
                    companyInstance.binding.timeText.show()
                    companyInstance.binding.dateText.show()

                    // The welfare, statutory and prevention groups each record whether they were
                    // shown. The shared section title depends on all three.
                    val isWelfare: Boolean
                    if (companyData.getWelfares().size > 0) {
                        // tagLayout is cleared only when there are new welfare tags. With no tags,
                        // the old tags stay inside the hidden headerLayout.
                        companyInstance.binding.tagLayout.removeAllViews()
                        for (item in companyData.getWelfares()) {
                            val view = LayoutInflater.from(companyInstance).inflate(R.layout.tag, companyInstance.binding.tagLayout, false)
                            val textView = view.findViewById<TextView>(R.id.title)
                            textView.setText(item)
                            companyInstance.binding.tagLayout.addView(view)
                        }
                        companyInstance.binding.headerLayout.show()
                        isWelfare = true
                    } else {
                        companyInstance.binding.headerLayout.setVisibility(View.GONE)
                        isWelfare = false
                    }

                    val isLaw: Boolean
                    // A statutory list that is empty, or holds exactly one empty string, counts as
                    // no data and hides footerLayout.
                    if (companyData.getStatutory().isEmpty() || companyData.getStatutory() == listOf("")) {
                        companyInstance.binding.footerLayout.setVisibility(View.GONE)
                        isLaw = false
                    } else {
                        companyInstance.binding.chipLayout.removeAllViews()
                        for (item in companyData.getStatutory()) {
                            val view = LayoutInflater.from(companyInstance).inflate(R.layout.tag, companyInstance.binding.chipLayout, false)
                            val textView = view.findViewById<TextView>(R.id.title)
                            textView.setText(item)
                            companyInstance.binding.chipLayout.addView(view)
                        }
                        companyInstance.binding.footerLayout.show()
                        isLaw = true
                    }

                    val isPrevention: Boolean
                    // Prevention counts as empty when the list is empty or holds only the single
                    // entry "無". Two entries such as ["無", "X"] are still shown.
                    if (companyData.getPrevention().size > 0 && (companyData.getPrevention().size != 1 || companyData.getPrevention().get(0) != "無")) {
                        companyInstance.binding.filterLayout.removeAllViews()
                        for (item in companyData.getPrevention()) {
                            val view = LayoutInflater.from(companyInstance).inflate(R.layout.tag, companyInstance.binding.filterLayout, false)
                            val textView = view.findViewById<TextView>(R.id.title)
                            textView.setText(item)
                            companyInstance.binding.filterLayout.addView(view)
                        }
                        companyInstance.binding.contentLayout.show()
                        isPrevention = true
                    } else {
                        companyInstance.binding.contentLayout.hide()
                        isPrevention = false
                    }

                    // The title pair is shown when at least one of the three tag groups has
                    // content, and hidden only when all three are empty.
                    if (isWelfare || isLaw || isPrevention) {
                        companyInstance.binding.titleText.show()
                        companyInstance.binding.subtitleText.show()
                    } else {
                        companyInstance.binding.titleText.setVisibility(View.GONE)
                        companyInstance.binding.subtitleText.setVisibility(View.GONE)
                    }

                    // detailLayout becomes visible only after every field has been filled, so the
                    // page appears fully populated at once.
                    companyInstance.binding.detailLayout.setVisibility(View.VISIBLE)
                } else if ((p1 as CompanyState) is CompanyState.ErrorNotLogin) {
                    companyInstance.showToast((p1 as CompanyState.ErrorNotLogin).message)
                    companyInstance.finish()
                } else if ((p1 as CompanyState) is CompanyState.Error) {
                    companyInstance.showToast((p1 as CompanyState.Error).message)
                }

                return Unit

            }
        9 -> {
            // A null step or GoToCompanyEditStep does nothing. A verify step opens company
            // verification and closes this screen, and any other step is passed to
            // continueUnfinishedStep.
            val unfinishStep9 = p1 as UnfinishStep?
            if (unfinishStep9 != null && unfinishStep9 !is UnfinishStep.GoToCompanyEditStep) {
                val isVerify = unfinishStep9 is UnfinishStep.GoToCompanyVerifyStep
                val editCompanyInstance = target as EditCompanyProfile

                if (isVerify) {
                    editCompanyInstance.startActivity(CompanyVerifyActivity.CompanyVerifyNavigator.newIntent(editCompanyInstance, true))
                    editCompanyInstance.finish()
                } else continueUnfinishedStep(editCompanyInstance)
            }
            return Unit
        }
        10 -> {
            val unfinishStep10 = p1 as UnfinishStep?
            if (unfinishStep10 != null && unfinishStep10 !is UnfinishStep.HasCompleteStep && unfinishStep10 !is UnfinishStep.HasWaitCompleteStep) {
                val isHasCompany = unfinishStep10 is UnfinishStep.HasCompanyStep
                val registerSuccessActivity = target as RegisterSuccessActivity
                if (isHasCompany) {
                    val intent3 = Intent(registerSuccessActivity, CompanyInfo::class.java)
                    // companyType is passed as the string "0", not a number.
                    // FLAG_ACTIVITY_NEW_TASK starts CompanyInfo as a new task before this screen
                    // finishes.
                    intent3.putExtra("companyType", "0")
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    registerSuccessActivity.startActivity(intent3)
                    registerSuccessActivity.finish()
                } else if (unfinishStep10 is UnfinishStep.NotBearIndustryStep) {
                    ((registerSuccessActivity.systemSettingViewModel as Lazy<*>).value as SystemSettingViewModel).postLogout(BodyConverter().convert(
                        LogoutBo(0)))
                    // For NotBearIndustryStep a logout request is posted through the lazily
                    // created SystemSettingViewModel before the dialog is built. The user is
                    // logged out whichever dialog button they press.
                    val builder: AlertDialog.Builder = AlertDialog.Builder(registerSuccessActivity)
                    builder.setTitle("請使用找人才App")
                    builder.setMessage("您的產業類別不適用熊班，請前往下載找人才！")
                    builder.setPositiveButton("前往下載", ClickHandler(1, registerSuccessActivity))
                    builder.setNegativeButton("取消", DialogActionHandler(registerSuccessActivity, 1))
                    val create = builder.create()
                    create.show()
                    // The colour is set after show() because the dialog's buttons only exist once
                    // it is shown. The index -2 is the platform's negative-button constant, so the
                    // cancel button gets the accent colour.
                    create.getButton(-2).setTextColor(registerSuccessActivity.getResources().getColor(R.color.text_accent_color))
                } else {
                    // The loading dialog is dismissed only on this fallback path. The company and
                    // industry paths leave it as it is.
                    continueUnfinishedStep(registerSuccessActivity)
                    registerSuccessActivity.loadingDialog.dismiss()
                }
            }
            return Unit
        }
        // The received value is stored straight into the target's value property, replacing
        // whatever it held.
        11 -> { val coords: r_2 = p1 as r_2
                (target as o0_2<r_2>).value = coords
                return Unit
            }
        12 -> { p1 as View
                val activity = (target as ResumeCardHolder).activity
                // The toast text comes from a raw resource id instead of an R.string name, so
                // renaming or removing that resource will not show up as a compile error here.
                val string: String = activity.getString(2131625007)
                ToastHolder.show(activity, string)
                return Unit
            }
        13 -> return MessageViewModel.handleUnpinError(target as MessageViewModel, p1 as Throwable)
        14 -> { p1 as M_2
                // The M_2 argument is only type-checked, and the result depends solely on the Z1_2
                // target.
                return f_2(target as Z1_2) }
        // The target is itself a callback, and the G_2 value is forwarded to it unchanged.
        15 -> { val fieldValue = p1 as G_2
                (target as Function1<G_2, Unit>).invoke(fieldValue)
                return Unit
            }
        16 -> {
                val companyContactData = p1 as CompanyContactData
                val jobContactInfoFragment = target as JobContactInfoFragment

                companyContactData.data.contactAddress.length
                // Each contact field is written twice, once as its stored value and once as its
                // displayed text. Both must be set for the fragment's edit data and the visible
                // field to match.
                jobContactInfoFragment.editData.contactAddress.setValue(companyContactData.data.contactAddress)
                jobContactInfoFragment.editData.contactAddress.setText(companyContactData.data.contactAddress)

                companyContactData.data.contactEmail.length
                jobContactInfoFragment.editData.contactEmail.setValue(companyContactData.data.contactEmail)
                jobContactInfoFragment.editData.contactEmail.setText(companyContactData.data.contactEmail)

                companyContactData.data.contactName.length
                jobContactInfoFragment.editData.contactName.setValue(companyContactData.data.contactName)
                jobContactInfoFragment.editData.contactName.setText(companyContactData.data.contactName)

                companyContactData.data.contactTelArea.length
                jobContactInfoFragment.editData.contactTel.contactTelArea.setValue(companyContactData.data.contactTelArea)
                jobContactInfoFragment.editData.contactTel.contactTelArea.setText(companyContactData.data.contactTelArea)

                companyContactData.data.contactTelNum.length
                jobContactInfoFragment.editData.contactTel.contactTelNum.setValue(companyContactData.data.contactTelNum)
                jobContactInfoFragment.editData.contactTel.contactTelNum.setText(companyContactData.data.contactTelNum)

                companyContactData.data.contactTelExt.length
                jobContactInfoFragment.editData.contactTel.contactTelExt.setValue(companyContactData.data.contactTelExt)
                jobContactInfoFragment.editData.contactTel.contactTelExt.setText(companyContactData.data.contactTelExt)

                // bindData runs after every field is copied, so the fragment rebinds from a
                // complete editData rather than a partly updated one.
                jobContactInfoFragment.bindData(jobContactInfoFragment.editData)
                return Unit
            }
        17 -> return CompanyViewModel.saveCompanyBasicInfoStart(target as CompanyViewModel, p1 as b_2)
        18 -> { p1 as View
                (target as JobSkillSheet).handleClick()
                return Unit
            }
        19 -> return EditAccountEmailViewModel.handleSendSmsResult(target as EditAccountEmailViewModel, p1 as z_2)
        20 -> return ZalmeLinDetailViewModel.handleDetailResult(target as ZalmeLinDetailViewModel, p1 as z_2)
        // The lazy view binding is forced here, so the dialog is created on first use and then
        // shown or hidden according to the boolean.
        21 -> {
                UiHelper.toggleDialog(p1 as Boolean, (target as CloseJobBottomSheetActivity).lazyViewBinding.value as Dialog)
                return Unit
            }
        // Any kind not matched above, including negative numbers and values over 22, falls into
        // the last branch and is treated as a close-jobs error, which requires a
        // CloseJobsViewModel target and a Throwable argument.
        22 -> return JobViewModel.handleJobResult(target as JobViewModel, p1 as z_2)
        else -> return CloseJobsViewModel.closeJobsListErrorHandler(target as CloseJobsViewModel, p1 as Throwable)
        }
    }
}
