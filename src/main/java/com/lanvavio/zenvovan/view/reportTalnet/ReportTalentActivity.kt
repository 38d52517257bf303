/*
 * Presents a Compose form for reporting a talent: a scrollable area to pick a report kind, enter
 * text and choose a date, a submit button below it, and a loading overlay drawn over both.
 * onCreate reads the name, ids and stood-up flag from the intent, asks the view model for the
 * report kinds, then sets the content. ReportContent owns the form state (selected kind index,
 * text, and date-picker and focus flags) and hands the same state objects to ReportDialogContent,
 * ReportSubmitButtonContent and the date callback. reportContentData derives the selected kind's
 * data from the view model. Each composition pass also checks the view model's success and failure
 * messages.
 */
package com.lanvavio.zenvovan.view.reportTalnet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.R
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import app.cynolio.PanelSurface
import datepicker.CustomDatePicker
import app.util.MessageUtils
import util.ActivityUtils
import presenter.ToastPresenter
import toast.ToastHolder
import app.report.ReportDateSelectedCallback
import app.report.ReportDialogContent
import app.report.ReportSubmitButtonContent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ReportTalentActivity : BaseActivity() {
    /**
     * name is Compose state, so anything reading it recomposes when onCreate sets it. The ids and
     * flag below are plain fields, set once before setContent.
     */
    val name = mutableStateOf("")
    var talentId = ""
    var resumeId = ""
    var reportFromStoodUp = false
    /**
     * lazy delays the lookup until first use, which is the getReportTalentKinds call in onCreate.
     */
    val viewModel: ReportTalentViewModel by lazy { getViewModel<ReportTalentViewModel>() }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Composable
    fun ReportContent(modifier: Modifier) {
        val reportTalentContent = remember { mutableStateOf(TextFieldValue("")) }
        // -1 means no kind is selected yet. Any writer of this index (the form, the date callback
        // or the stood-up effect) causes reportContentData to be recomputed.
        val isOptionalSelected = remember { mutableIntStateOf(-1) }
        val reportContentData = remember {
            // derivedStateOf recomputes only when snapshot state read inside it changes, such as
            // isOptionalSelected.intValue, not on every recomposition.
            derivedStateOf { viewModel.getCurrentStatusById(isOptionalSelected.intValue) }
        }
        val focusManager = LocalFocusManager.current
        val verticalScrollState = rememberLazyListState()
        val isDatePickerDialogShow = remember { mutableStateOf(false) }
        val isClearFocus = remember { mutableStateOf(false) }
        // One State object whose value is refreshed on each recomposition, true while the IME
        // inset is above zero. The form therefore reads keyboard visibility through a stable
        // reference.
        val isKeyboardOpen = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
        val parentViewY = remember { mutableFloatStateOf(0f) }

        // Keyed on Unit, this runs only when ReportContent first enters composition, so a kind the
        // user picks later is not overwritten.
        LaunchedEffect(Unit) {
            if (reportFromStoodUp) {
                // Kind 3 is the interview no-show (ReportScreenEffect).
                isOptionalSelected.intValue = 3
            }
        }
        if (isDatePickerDialogShow.value) {
            // The picker opens on the chosen date, or on today when none can be parsed
            val dateString = reportContentData.value.dateText
            val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            // "UTC+8" is no zone id Java knows, so parsing happens in GMT, as CustomDatePicker
            // formats: the picker counts its days in UTC, so "2024/03/05" opens on that day.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC+8")
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of throwing. Only text it cannot read at all, an
            // empty string for example, reaches the catch.
            val parsedDate: Date? = try {
                dateFormat.parse(dateString)
            } catch (_: Exception) {
                null
            }
            // Both sources give epoch milliseconds, the unit CustomDatePicker takes for its
            // initial time.
            val initialTimeMillis = parsedDate?.time ?: System.currentTimeMillis()
            // The callback is handed the picker-visibility and selected-index states. The date
            // listener below only hides the dialog, so any use of the chosen date goes through
            // this callback.
            val itemSelectedCallback = ReportDateSelectedCallback(this@ReportTalentActivity, isDatePickerDialogShow, isOptionalSelected)
            val title = stringResource(R.string.zenvoVan_report_choose_date)
            val negativeText = stringResource(R.string.zenvoVan_member_action_cancel)
            // The picker exists only while isDatePickerDialogShow is true. Dismiss, cancel and
            // date selection each set it false, which removes the picker on the next
            // recomposition.
            CustomDatePicker(
                initialTimeMillis = initialTimeMillis,
                itemSelectedCallback = itemSelectedCallback,
                title = title,
                negativeText = negativeText,
                onDismissListener = { isDatePickerDialogShow.value = false },
                onDateSelectListener = { _ ->
                    isDatePickerDialogShow.value = false
                },
                onNegativeClickListener = { isDatePickerDialogShow.value = false },
            )
        }
        Column(modifier = modifier) {
            // weight(1f) gives the form all the height the submit button leaves, which keeps the
            // button pinned at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                ReportDialogContent(
                    verticalScrollState = verticalScrollState,
                    context = this@ReportTalentActivity,
                    isKeyboardOpen = isKeyboardOpen,
                    focusManager = focusManager,
                    parentViewY = parentViewY,
                    isClearFocus = isClearFocus,
                    isOptionalSelected = isOptionalSelected,
                    reportTalentContent = reportTalentContent,
                    isDatePickerDialogShow = isDatePickerDialogShow,
                ).Content()
            }
            // The button shares the form's index, text and derived-data states, plus isClearFocus
            // under the name dialogState, so it submits exactly what the form shows.
            ReportSubmitButtonContent(
                activity = this@ReportTalentActivity,
                selectedIndexState = isOptionalSelected,
                textState = reportTalentContent,
                dialogState = isClearFocus,
                reportFormState = reportContentData,
            ).Content()
        }

        // These checks run during composition, on every recomposition that reaches them.
        // clearErrorMessage is called right after each toast, before the next pass. On success the
        // screen is then closed.
        if (viewModel.getOnReportSuccessMessage().isNotEmpty()) {
            this@ReportTalentActivity.showToast(viewModel.getOnReportSuccessMessage())
            viewModel.clearErrorMessage()
            onBackPressedDispatcher.onBackPressed()
            ActivityUtils.finishWithAnimation(this)
        }

        // A failure only shows its toast and leaves the form filled in for another attempt.
        if (viewModel.getOnReportFailMessage().isNotEmpty()) {
            this@ReportTalentActivity.showToast(viewModel.getOnReportFailMessage())
            viewModel.clearErrorMessage()
        }
    }

    /**
     * Only one toast is kept in ToastHolder at a time: any earlier one is cancelled before the new
     * one is stored. An empty message does nothing.
     */
    fun showToast(message: String) {
        if (message.isNotEmpty()) {
            ToastHolder.toast?.cancel()
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast

            val inflater = LayoutInflater.from(applicationContext)
            val toastBinding = LabelBinding.inflate(inflater)

            val toastContent = MessageUtils.bindToast(toastBinding.title, message, toast)
            val container = toastBinding.rootView as LinearLayout
            ToastPresenter.present(container, toastContent, toast, container, 0)
            // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, and the systemBarsPadding in setContent keeps
        // the form clear of them.
        enableEdgeToEdge()
        setStatusBarLight(true)

        // If an extra or the whole extras bundle is missing, the string fields fall back to empty
        // strings and the flag falls back to false.
        name.value = intent.extras?.getString("name") ?: ""
        talentId = intent.extras?.getString("talent_id") ?: ""
        resumeId = intent.extras?.getString("resume_id") ?: ""
        reportFromStoodUp = intent.extras?.getBoolean("reportFromStoodUp")
            ?: false

        // Called before setContent, so loading of report kinds starts before the first
        // composition. getLoadingMask then drives the PanelSurface overlay.
        viewModel.getReportTalentKinds()

        // Both composables sit at the root of the content and PanelSurface comes second, so it is
        // drawn over the form.
        setContent {
            ReportContent(
                modifier = Modifier.background(Color.White).systemBarsPadding().fillMaxSize(),
            )
            PanelSurface(
                isLoading = viewModel.getLoadingMask(),
            )
        }
    }
}
