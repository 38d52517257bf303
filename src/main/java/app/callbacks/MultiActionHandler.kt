/*
 * Runs one of twenty-four numbered actions, or a fallback, for a single incoming value. The
 * constructor fixes the case number and a receiver. Each call casts both the value and the
 * receiver to the types that case expects. It then updates a fragment, activity, view, controller,
 * view model or drawing scope. Most cases return Unit. The delegating cases return whatever their
 * static helper returns, and cases 11 and 12 return a computed value. Nothing is kept between
 * calls except the two constructor fields, so a case number paired with the wrong value or
 * receiver type fails with ClassCastException at the first cast.
 */
package app.callbacks

import account.AccountFragment
import android.app.Activity
import android.content.Intent
import android.graphics.DashPathEffect
import android.text.Editable
import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.core.view.isVisible
import api.ApiResponse
import app.ui.binding.ActivityFeedbackBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.view.contactUs.ContactUs
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.JobsFragment
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaBottomSheetActivity
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoNormalView
import common.SessionStore
import common.toggleDialog
import coords.CoordsPoint
import density.DensityHolder
import density.DpSpacing
import draw.DrawingScope
import draw.StrokeStyle
import empty.page.EmptyPageType
import graphics.PathEffectHolder
import app.jobs.adapter.JobsListAdapter
import location.CoordsHost
import app.di.definitions.AnnotatedTextLayout
import richtext.LinkResolver
import richtext.TextLinks
import app.state.CollectFoldersMenuState
import app.state.ContactUsState
import app.state.MessageState
import app.state.TalentQuotaEvent
import app.talent.CollectTalentFragment
import textinput.TextInputValue
import app.bear.colors.BearColors
import androidx.core.content.ContextCompat
import values.LongSink

/**
 * Single-argument callback that runs the action selected by [caseIndex] on [target].
 */
class MultiActionHandler(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {
    /**
     * Any index outside 0 to 23, negatives included, reaches the final branch, which expects a
     * View and a JobsListAdapter; every cast is checked only at run time.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // Hands the receiver and the error to the view model's static helper and returns its
            // result unchanged.
            0 -> MessagesViewModel.handleDeleteMessagesError(target as MessagesViewModel, value as Throwable)
            1 -> {
                val ll = value as CoordsPoint
                // The new point is stored on the controller unconditionally. A refresh is
                // requested only while pending is true and the current location exists and differs
                // from ctrl.target.
                val ctrl = (target as CoordsHost).controller
                ctrl.coords = ll
                if (ctrl.pending) {
                    val currentLocation = ctrl.currentLocationOrNull()
                    if (currentLocation != null && !ctrl.isSameLocation(currentLocation, ctrl.target)) {
                        ctrl.locationChanged = true
                        ctrl.requestUpdate()
                    }
                }
                // pending is cleared whether or not an update was requested, so later points skip
                // the comparison until pending becomes true again.
                ctrl.pending = false
                Unit
            }
            // The clicked View is only cast, never used. The login screen is started for a result
            // tagged with request code 200.
            2 -> {
                value as View
                val host = target as AccountFragment
                host.startActivityForResult(
                    Intent(Intent(host.activity, LoginActivity::class.java)),
                    200,
                )
                Unit
            }
            3 -> MidaRenViewModel.onMidaRenItemsLoaded(
                target as MidaRenViewModel,
                value as ApiResponse,
            )
            4 -> {
                val isOpenFilter = value as Boolean
                // Restore the saved menu state
                val host = target as AdvanceMenu
                // Copies the saved resume status and talked-talent flag into the view model. The
                // language choice is replaced only for a non-empty language code, so an empty code
                // keeps the previous selection. checkSelect runs after all three assignments.
                host.advanceMenuViewModel.apply {
                    resumeStatus = host.resumeStatus
                    hideTalkedTalent = host.hideTalkedTalent
                    if (host.language != "") languageSelect = Data(
                        host.language,
                        host.languageText,
                    )
                    checkSelect()
                }
                Unit
            }
            // Delegates to the static result handler and returns whatever it returns.
            5 -> TalentViewModelOld.onTalentOpeningMenuResult(target as TalentViewModelOld, value as ApiResponse)
            6 -> {
                val it = value as Boolean
                val host = target as AutoLoginUrl
                // true builds the URL from the token already saved in SessionStore; false asks the
                // member view model to request a new auto-login token instead.
                if (it) {
                    host.buildUrlWithToken(SessionStore.savedToken)
                } else {
                    host.memberViewModel.value.requestAutoLoginToken()
                }
                Unit
            }
            7 -> {
                val s = value as Editable?
                val v = target as CompanyInfoNormalView
                // Shows the length against a fixed 5000 limit. For example, 37 characters show
                // 37/5000, and a null Editable makes s?.length null, which %s prints as null/5000.
                v.viewBinding.countText.text = String.format("%s/5000", s?.length)
                // The first call after initialization only clears the flag. The minimum-length
                // check, with 50 as the minimum and its two messages, runs from the next text
                // change on.
                if (v.initialized) {
                    v.initialized = false
                } else {
                    v.validateMinLength(s, 50, "請填寫公司簡介！", "公司簡介至少需50個字")
                }
                Unit
            }
            8 -> {
                val it = value as String
                val host = target as EditCompanyTextActivity
                host.viewModel.run {
                    // Any mode other than intro or service saves nothing, and the callback still
                    // returns Unit.
                    if (host.mode == "intro") {
                        saveCompanyIntro(it)
                    } else if (host.mode == "service") {
                        saveCompanyService(it)
                    }
                }
                Unit
            }
            9 -> {
                val `$this$Layout` = value as Placeable.PlacementScope
                Placeable.PlacementScope.v(`$this$Layout`, target as Placeable, 0, 0)
                Unit
            }
            10 -> {
                val it = value as CollectFoldersMenuState
                val host = target as CollectTalentFragment
                // On success the list and footer are shown and the empty page is hidden. The saved
                // folder id is then read from the ds-preferences file.
                if (it is CollectFoldersMenuState.Success) {
                    host.binding.listView.isVisible = true
                    host.emptyPageHolder?.setContainerVisible(false)
                    host.binding.emptyBinding.emptyContent.isVisible = false
                    host.binding.footerLayout.isVisible = true
                    val preferences = ServiceTalentApplication.appContext!!.getSharedPreferences("ds-preferences", 0)
                    // A missing key yields 0 and a stored null becomes an empty string; the check
                    // below treats the empty string as unset.
                    host.folderId = preferences.getString("folder_id", "0").orEmpty()
                    val data = (it as CollectFoldersMenuState.Success).data
                    if (data.size > 0) {
                        val size = data.size
                        var index = 0
                        // Linear search comparing each folder value, as a string, with the saved
                        // id. index ends at size when nothing matches.
                        while (index < size) {
                            val idString = data[index].value.toString()
                            if (idString == host.folderId) break
                            index = index + 1
                        }
                        // Saved folder not found: fall back to the first one
                        if (index >= size) index = 0
                        // True both when the saved folder was missing and when it really is the
                        // first entry; either way the first folder's id and name are written back.
                        // Example: saved id 7 among folders 3 and 7 gives index 1 and keeps 7,
                        // while saved id 9 gives index 0 and saves 3.
                        if (index == 0 || host.folderId == "") {
                            val idString = data[0].value.toString()
                            host.folderId = idString
                            val folderName = data[0].text
                            val sharedPreferences =
                                ServiceTalentApplication.appContext!!.getSharedPreferences("ds-preferences", 0)
                            // Each edit().apply() queues its own write. host.folderId is already
                            // updated in memory before these writes finish.
                            sharedPreferences.edit().putString("folder_id", idString).apply()
                            sharedPreferences.edit().putString("folder_name", folderName).apply()
                        }
                        val fi = host.folderAdapter
                        fi.selectedJob = host.folderId
                        // After the fallback, index is 0, so the text shown is always that of the
                        // folder now stored in folderId.
                        host.binding.priceText.text = data[index].text
                    }
                    // The adapter gets the full list even when it is empty. The talent list is
                    // then requested for folderId in either case; with an empty list that is the
                    // saved value or the default 0.
                    host.folderAdapter.apply {
                        menuItems = data
                        setNotifyItems()
                    }
                    host.talentViewModel.getCollectTalentList(
                        CollectListParameter(host.folderId, "1")
                    )
                } else if (it is CollectFoldersMenuState.Loading) {
                    // Loading hides the list and footer and shows the collect-folder empty page.
                    // Any other state changes nothing.
                    host.showList()
                    host.binding.listView.isVisible = false
                    host.emptyPageHolder?.setContainerVisible(true)
                    host.emptyPageHolder?.showEmptyPage(EmptyPageType.COLLECT_FOLDER_EMPTY)
                    host.binding.footerLayout.isVisible = false
                }
                Unit
            }
            11 -> {
                // The incoming float is ignored. The result is always DpSpacing.size converted to
                // pixels with the density the target returns.
                value as Float
                (target as DensityHolder).density().toPx(DpSpacing.size)
            }
            12 -> {
                // Attaches the target as resolver only to link or URL items that have none. Items
                // already carrying a resolver, and any other annotation, come back as the same
                // span.
                val span = value as AnnotatedTextLayout.Result
                val annotation = span.item
                if (annotation is TextLinks.LinkItem && annotation.resolver == null) {
                    span.copy(
                        TextLinks.LinkItem(annotation.link, target as LinkResolver)
                    )
                } else if (annotation is TextLinks.UrlItem && annotation.resolver == null) {
                    span.copy(TextLinks.UrlItem(annotation.url, target as LinkResolver))
                } else {
                    span
                }
            }
            13 -> {
                // Dashed rounded border
                val `$this$drawBehind` = value as DrawingScope
                val colors = target as BearColors
                // Every length goes through the scope's toPx: a stroke of 1 unit with dashes of 4
                // on and 4 off, starting at phase 0.
                val dashWidth = `$this$drawBehind`.toPx(1f)
                val dashLength = `$this$drawBehind`.toPx(4f)
                val dashGap = `$this$drawBehind`.toPx(4f)
                val dashPattern = floatArrayOf(dashLength, dashGap)
                val stroke = StrokeStyle(
                    width = dashWidth,
                    pathEffect = PathEffectHolder(DashPathEffect(dashPattern, 0.0f)),
                )
                val radius = `$this$drawBehind`.toPx(6f)
                // Packs the radius's raw float bits into both 32-bit halves of one long, so the
                // two halves are identical.
                val cornerRadius =
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                DrawExtensions.drawRoundedRect(`$this$drawBehind`, colors.borderColor, 0L, 0L, cornerRadius, stroke, 230)
                Unit
            }
            14 -> {
                val it = value as View
                val host = target as VallaRiaBottomSheetActivity
                // The result is set before finish so the caller receives RESULT_OK with
                // resultIntent. The clicked View is not used.
                host.setResult(Activity.RESULT_OK, host.resultIntent)
                host.finish()
                Unit
            }
            15 -> {
                (target as LongSink).accept(value as Long)
                Unit
            }
            16 -> {
                val it = value as ContactUsState
                val host = target as ContactUs
                // Success toasts a non-empty message, clears titleText and colours the status
                // background green. Failure writes each non-empty field message into that field's
                // own text box and paints its background with the read colour. Fields whose
                // message is empty are left unchanged. Error only toasts a non-empty message.
                when (it) {
                    is ContactUsState.Success -> {
                        val result = (it as ContactUsState.Success).result
                        if (result.message != "") {
                            host.showToast(result.message)
                        }
                        (host.binding as ActivityFeedbackBinding).apply {
                            titleText.setText("")
                            statusBackground.setBackgroundColor(
                                ContextCompat.getColor(host, R.color.green_info_55CCB7)
                            )
                        }
                    }
                    is ContactUsState.Failure -> {
                        val messages = (it as ContactUsState.Failure).result.messages
                        if (messages.content != "") {
                            (host.binding as ActivityFeedbackBinding).apply {
                                contentText.setText(messages.content)
                                statusBackground.setBackgroundColor(
                                    ContextCompat.getColor(host, R.color.read)
                                )
                            }
                        }
                        if (messages.contactName != "") {
                            (host.binding as ActivityFeedbackBinding).apply {
                                nameText.setText(messages.contactName)
                                nameBackground.setBackgroundColor(
                                    ContextCompat.getColor(host, R.color.read)
                                )
                            }
                        }
                        if (messages.contactEmail != "") {
                            (host.binding as ActivityFeedbackBinding).apply {
                                emailText.setText(messages.contactEmail)
                                emailBackground.setBackgroundColor(
                                    ContextCompat.getColor(host, R.color.read)
                                )
                            }
                        }
                    }
                    is ContactUsState.Error -> {
                        val msg = (it as ContactUsState.Error).message
                        if (msg != "") {
                            host.showToast(msg)
                        }
                    }
                }
                Unit
            }
            17 -> {
                val it = value as MessageState
                val host = target as ZalmeLin
                // Only MessageStyled states act. Style 1 toasts non-empty content. Style 2 opens
                // the unlock dialog only when messageData.style is also 1 and the source is an
                // UnlockDialog event. Other styles and states do nothing.
                if (it is MessageState.MessageStyled) {
                    val messageData = (it as MessageState.MessageStyled).messageData
                    val style = (it as MessageState.MessageStyled).messageStyle
                    val fromWho = (it as MessageState.MessageStyled).fromWho
                    when (style) {
                        "1" -> {
                            if (messageData.content != "") {
                                host.showToast(messageData.content)
                            }
                        }
                        "2" -> {
                            if (messageData.style == "1") {
                                when (fromWho) {
                                    is TalentQuotaEvent.UnlockDialog -> {
                                        TalentQuotaEvent.UnlockDialog.showUnlockDialog(host, messageData)
                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> {}
                    }
                }
                Unit
            }
            18 -> {
                // The Boolean is ignored. Every call rebinds the form from editData and recomputes
                // the submit state.
                val valid = value as Boolean
                val host = target as JobContactInfoFragment
                host.bindData(host.editData)
                host.refreshSubmitState()
                Unit
            }
            // Delegates the error to the view model's static helper and returns its result.
            19 -> EditCompanyDescriptionTextViewModel.onGetCompanyIntroEditError(
                target as EditCompanyDescriptionTextViewModel,
                value as Throwable,
            )
            20 -> {
                val textFiledValue = value as TextInputValue
                @Suppress("UNCHECKED_CAST")
                (target as (TextInputValue) -> Any?).invoke(textFiledValue)
                Unit
            }
            // Delegates the response to the static helper and returns its result.
            21 -> DataPerformanceViewModel.applyJobRecruitmentResponse(
                target as DataPerformanceViewModel,
                value as ApiResponse,
            )
            22 -> {
                val it = value as Boolean
                val host = target as JobsFragment
                // Only true refreshes the jobs list; false does nothing.
                if (it) {
                    host.refresh()
                }
                Unit
            }
            23 -> {
                val it = value as Boolean
                val host = target as VacanciesPreviewActivity
                // The flag is the receiver of toggleDialog, called with the host's loading dialog.
                it.toggleDialog(host.loadingDialog)
                Unit
            }
            else -> {
                // The View is cast but unused. The adapter's menu-click action is called with no
                // arguments.
                val it = value as View
                (target as JobsListAdapter).jobsActionInterface.onMenuClick()
                Unit
            }
        }
    }
}
