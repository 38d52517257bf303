/*
 * Runs a multi-step screen for creating, cloning or editing a job. It builds the ordered step
 * pages once from store permissions and shows one page at a time, using the page index held in the
 * view model. Pages and bottom sheets call back into this activity to move between steps, open
 * pickers and confirm sheets. Picker results come back through one launcher, which writes the
 * picked value and text into the view model's shared cached edit data. onCreate wires observers
 * for loading, loaded edit data, save results, content samples and condition errors. The
 * companion's createIntent decides whether the screen may be opened at all.
 */
package com.lanvavio.zenvovan.view.job

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ui.base.BaseBindingActivity
import callback.JobEditCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.JobContentSampleParameter
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.databinding.ActivityJobBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.util.MessageUtils
import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem
import app.form.model.WorkSchedulingOptions
import app.menu.SearchMenuType
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ToastPresenter
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleData
import app.state.SaveJobState
import app.state.ContentSampleState
import app.ui.job.JobRequirementSheet
import app.ui.job.JobSkillSheet
import app.ui.job.SampleContentFragment
import toast.ToastHolder

/**
 * Implements JobEditCallback so the step pages and bottom sheets can send navigation, menu and
 * confirm events back here.
 */
class JobActivity : BaseBindingActivity<ActivityJobBinding>(), JobEditCallback {

    /**
     * Null when the intent has no extras or no "jobId" entry.
     */
    private val jobIdLazy by lazy { intent?.extras?.getString("jobId") }
    /**
     * An empty string stands for "no job id", and isCreatingNewJob treats that as a new job.
     */
    private val jobIdLazyValue by lazy { jobIdLazy ?: "" }
    /**
     * False when the intent carries no extras; getBoolean also returns false when the key is
     * missing.
     */
    private val isCloneLazy by lazy { intent?.extras?.getBoolean("isCloneJob") ?: false }
    /**
     * This is the page index opened once edit data has loaded. It is 0 when extras are missing,
     * because getInt also defaults to 0 for an absent key.
     */
    private val editStepLazy by lazy { intent?.extras?.getInt("editStep") ?: DEFAULT_INT }
    /**
     * Koin creates the view model, which outlives configuration changes; the rest of the class
     * reads it through the viewModel getter.
     */
    private val viewModelLazy by viewModel<JobViewModel>()
    /**
     * The pages the store may edit: only the contact page when just step 2 may be edited, none
     * when it may neither create nor edit, else base info, contact and questions. Each page reads
     * the job id and clone flag from its arguments and reports to this activity.
     */
    private val sheetListLazy: List<JobBaseFragment<*>> by lazy {
        // Permissions are read only once, on first access, so the page list is not rebuilt if they
        // change while the screen is open.
        val storePermissions = viewModel.getStorePermissions()
        if (storePermissions.onlyAllowEditJobStep2) {
            listOf(JobContactInfoFragment.newInstance(jobIdLazyValue, isCloneLazy))
        } else if (!storePermissions.allowCreateJob && !storePermissions.allowEditJob) {
            // With no pages, getOrNull in the step methods returns null, so moving between steps
            // does nothing.
            emptyList()
        } else {
            listOf(
                EditJobBaseInfoFragment().apply {
                    arguments = bundleOf("JOB_ID_KEY" to jobIdLazyValue, "IS_CLONE_JOB" to isCloneLazy)
                },
                JobContactInfoFragment.newInstance(jobIdLazyValue, isCloneLazy),
                JobStep3Fragment().apply {
                    arguments = bundleOf("JOB_ID_KEY" to jobIdLazyValue, "IS_CLONE_JOB" to isCloneLazy)
                }
            )
        }.onEach { it.setListener(this) }
    }

    /**
     * The launcher must be registered while the activity is being constructed; the Activity Result
     * API rejects registration after the activity has started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Results without extras change nothing, and the step 1 update flag is not raised
                // either.
                val bundle = result.data?.extras ?: return@registerForActivityResult
                // cacheEditData is shared state; the writes below change it in place, so every
                // page bound to it sees the new values.
                val jobParameter = viewModel.cacheEditData
                val jobEditStep1Data = jobParameter.baseInfoData
                // fieldName is the same key openMenu put into the launch intent, so each branch
                // matches one picker. An unknown name writes nothing here but still raises the
                // step 1 flag at the end.
                when (bundle.getString("fieldName")) {
                    "subject" -> {
                        jobEditStep1Data.subject.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.subject.text = bundle.getString("text") ?: ""
                    }

                    "language" -> {
                        jobEditStep1Data.language.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.language.text = bundle.getString("text") ?: ""
                    }

                    "jobLocation" -> {
                        jobEditStep1Data.jobLocation.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.jobLocation.text = bundle.getString("text") ?: ""
                    }

                    "skill" -> {
                        jobEditStep1Data.skill.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.skill.text = bundle.getString("text") ?: ""
                    }

                    "expertise" -> {
                        jobEditStep1Data.expertise.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.expertise.text = bundle.getString("text") ?: ""

                    }

                    "license" -> {
                        jobEditStep1Data.license.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.license.text = bundle.getString("text") ?: ""
                    }

                    "jobCategory" -> {
                        jobEditStep1Data.jobCategory.value = bundle.getString("value") ?: ""
                        jobEditStep1Data.jobCategory.text = bundle.getString("text") ?: ""
                        // Picking a category clears only the description value; the description
                        // text is left as it is.
                        jobEditStep1Data.jobDescription.value = ""
                    }

                    "interviewCity" -> {
                        jobParameter.contactData.interviewLocation.value =
                            bundle.getString("value") ?: ""
                        jobParameter.contactData.interviewLocation.text =
                            bundle.getString("text") ?: ""
                        // The interview location belongs to the contact page, so the step 2 flag
                        // is raised as well; the step 1 flag is still set below.
                        viewModel.jobEditStep2UpdateUse.value = true
                    }
                }
                // The open skill sheet edits its own copy, which its confirm writes back: the pick
                // goes into that copy too and the sheet's list shows it (app/zenvovan/lambdas/ResultHandler kind 6).
                skillConditionSheet?.let { sheet ->
                    val copy = sheet.editJobParameterCopy.baseInfoData
                    // The text and value are read again here so they can be mirrored into the
                    // sheet's copy. Category, location and interview city have no branch below and
                    // are not mirrored.
                    val text = bundle.getString("text") ?: ""
                    val value = bundle.getString("value") ?: ""
                    when (bundle.getString("fieldName")) {
                        "subject" -> copy.subject.run { this.text = text; this.value = value }
                        "language" -> copy.language.run { this.text = text; this.value = value }
                        "skill" -> copy.skill.run { this.text = text; this.value = value }
                        "expertise" -> copy.expertise.run { this.text = text; this.value = value }
                        "license" -> copy.license.run { this.text = text; this.value = value }
                    }
                    // The whole list is rebound because the changed row is not tracked.
                    sheet.adapter.notifyDataSetChanged()
                }
                // This runs for every OK result that has extras, whichever field was picked.
                viewModel.jobEditStep1UpdateUse.value = true
            }
        }

    /**
     * Hides the subtitle, which acts as the back control, on the first page. The step label is
     * 1-based, so page 0 shows step 1. A null target only refreshes the header.
     */
    fun showSheet(targetSheet: JobBaseFragment<*>?) {
        binding.subtitleView.visibility = if (viewModel.curryPage == 0) View.GONE else View.VISIBLE
        updateStepText(viewModel.curryPage + 1)

        targetSheet?.let { sheet ->
            supportFragmentManager.apply {
                beginTransaction().apply {
                    // In one transaction the target is shown and every other fragment held by the
                    // manager is hidden.
                    fragments.forEach { fragment ->
                        if (fragment == sheet) show(fragment) else hide(fragment)
                    }
                    // The page is added only the first time it is shown, because adding a fragment
                    // that is already added throws.
                    if (!sheet.isAdded && !sheet.isVisible) {
                        add(R.id.frameLayout2, sheet, null)
                    }
                    commit()
                }
            }
        }
    }

    /**
     * This is set by the sample sheet through setSampleSelection and read when that sheet is
     * confirmed.
     */
    private var sampleSelection: JobContentSampleData? = null


    override fun getBindingInflater(): (LayoutInflater) -> ActivityJobBinding = ActivityJobBinding::inflate

    /**
     * Assigned through registerSheet by the list controller whose title matches.
     */
    private var jobConditionSheet: JobEditListController? = null
    /**
     * The result launcher also reads this controller, so it can mirror picks into the skill
     * sheet's copy.
     */
    private var skillConditionSheet: JobEditListController? = null

    /**
     * These sheets are created on first use in openMenu and reused on later opens.
     */
    private var otherCaseSheet: JobRequirementSheet? = null
    private var skillCaseSheet: JobSkillSheet? = null
    private var jobSampleSheet: SampleContentFragment? = null

    /**
     * Exposed internally so the pages can reach the shared page list and view model.
     */
    internal val sheets: List<JobBaseFragment<*>>
        get() = sheetListLazy
    internal val viewModel: JobViewModel
        get() = viewModelLazy

    /**
     * The keywords are the same titles openMenu gives the two condition sheets. Any other keyword
     * is ignored, and passing null clears the matching field.
     */
    fun registerSheet(keyword: String, sheet: JobEditListController?) {
        when (keyword) {
            "新增職缺條件" -> jobConditionSheet = sheet
            "新增技能條件" -> skillConditionSheet = sheet
        }
    }

    /**
     * The index changes only if the previous page exists. For example, at page 0 the lookup of
     * index -1 returns null and nothing changes.
     */
    fun goToPreviousStep() {
        val currentIndex = viewModel.curryPage
        val previousIndex = currentIndex - 1
        sheets.getOrNull(previousIndex)?.run {
            viewModel.curryPage = previousIndex
            showSheet(this)
        }
    }

    /**
     * At the last of three pages, index 3 gets null, so the index and the view stay as they are.
     */
    fun goToNextStep() {
        val currentIndex = viewModel.curryPage
        val nextIndex = currentIndex + 1
        sheets.getOrNull(nextIndex)?.run {
            viewModel.curryPage = nextIndex
            showSheet(this)
        }
    }

    /**
     * A clone has a job id but counts as new, so it gets the new-job step titles and back
     * behaviour.
     */
    fun isCreatingNewJob(): Boolean = jobIdLazyValue.isEmpty() || isCloneLazy

    /**
     * Step-2-only permission shows a fixed title and ignores step. Otherwise every lowercase "x"
     * in the chosen template is replaced by the step number, for example 2.
     */
    fun updateStepText(step: Int) {
        binding.detailView.text = when {
            viewModel.getStorePermissions().onlyAllowEditJobStep2 -> getString(R.string.job_edit_step2_title)
            isCreatingNewJob() -> getString(R.string.title_first_edit).replace(
                "x",
                step.toString()
            )

            else -> getString(R.string.title_next_edit).replace("x", step.toString())
        }
    }

    fun showToast(message: String) {
        // Cancels the previous shared toast and stores the new one, so a toast from here or from
        // createIntent never stacks on an older one.
        ToastHolder.toast?.cancel()

        // The application context is used so the toast does not keep a reference to this activity.
        val applicationContext = applicationContext
        val toast = Toast(applicationContext)
        ToastHolder.toast = toast

        val customBinding = LabelBinding.inflate(
            LayoutInflater.from(applicationContext),
        )

        val content = MessageUtils.bindToast(customBinding.title, message, toast)
        val container = customBinding.root as LinearLayout
        ToastPresenter.present(container, content, toast, container, 0)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Back is handled only when there is no current page or the page passes isCheckEnabled;
     * otherwise nothing happens. A new job moves to the previous page, while an existing job lets
     * the page handle back itself.
     */
    fun handleBack() {
        val currentSheet = sheets.getOrNull(viewModel.curryPage)
        when {
            currentSheet == null || currentSheet.isCheckEnabled() -> when {
                this.isCreatingNewJob() -> goToPreviousStep()
                else -> currentSheet?.onBackPressed()
            }
        }
    }

    /**
     * msg is the title of the sheet being confirmed. The step 1 flag is raised first, so it stays
     * set even when validation below returns early.
     */
    override fun onSheetConfirm(msg: String) {
        viewModel.jobEditStep1UpdateUse.value = true
        when (msg) {
            "工作內容範本" -> {
                // When a description already exists, a dialog asks before replacing it; the sheet
                // closes only after the positive choice.
                if (viewModel.cacheEditData.baseInfoData.jobDescription.value != "") {
                    MessageDialog.show(
                        this@JobActivity,
                        DialogStyle.UseSample,
                        onPositiveCallBack = {
                            viewModel.cacheEditData.baseInfoData.jobDescription.value =
                                sampleSelection?.content.toString()
                            viewModel.cacheEditData.baseInfoData.jobDescription.text =
                                sampleSelection?.content.toString()
                            viewModel.jobEditStep1UpdateUse.value = true
                            jobSampleSheet?.dismiss()
                        }
                    )
                } else {
                    // With no description yet, the selected sample is written to both value and
                    // text at once and the sheet closes.
                    viewModel.cacheEditData.baseInfoData.jobDescription.value =
                        sampleSelection?.content.toString()
                    viewModel.cacheEditData.baseInfoData.jobDescription.text =
                        sampleSelection?.content.toString()
                    viewModel.jobEditStep1UpdateUse.value = true
                    jobSampleSheet?.dismiss()
                }
            }

            "新增職缺條件" -> {
                jobConditionSheet?.let {
                    val first = it.editJobParameterCopy.baseInfoData
                    val index =
                        it.items.indexOfFirst { item -> item.fieldName == "workPeriodTime" }
                    // The workPeriodTime check runs only when that key is present in items. If
                    // interval checking is "1" and no interval is given, the error is shown, the
                    // list scrolls to it and the method returns early, so the sheet stays open and
                    // the base info is not reset.
                    if (index >= 0) {
                        // For example, with the check value "1" and an empty interval, the error
                        // is shown; with "0", no error is shown whatever the interval holds.
                        val isErrorShow =
                            first.workPeriodIntervalCheck.value == "1" && first.workPeriodInterval.value.isEmpty()
                        if (isErrorShow) {
                            it.items[index].errorMsg =
                                it.context?.getString(R.string.job_edit_work_period_error_text)
                                    ?: "必填！說明詳細空班時間。例：空班2小時"

                            // Scrolls so the row with the error is visible inside the sheet.
                            it.recyclerView.layoutManager?.scrollToPosition(index)

                            it.adapter.notifyDataSetChanged()
                            return
                        } else {
                            // A stale error is cleared only when one was set, which avoids
                            // needless rebinds.
                            if (it.items[index].errorMsg.isNotEmpty()) {
                                it.items[index].errorMsg = ""

                                it.adapter.notifyDataSetChanged()

                            }
                        }
                    }
                }

                // Reached only after validation passes, or when no workPeriodTime row exists. The
                // controller resets its base info before the sheet is dismissed.
                jobConditionSheet?.resetBaseInfo()
                otherCaseSheet?.dismiss()
            }

            "新增技能條件" -> {
                // The skill sheet has no validation, so confirming always resets the controller
                // and closes the sheet.
                skillConditionSheet?.resetBaseInfo()
                skillCaseSheet?.dismiss()
            }
        }
    }

    /**
     * Pages call these to move between steps, and the success dialog for the next step also calls
     * onNext.
     */
    override fun onNext() = goToNextStep()

    override fun onPrevious() = goToPreviousStep()

    /**
     * Keeps the sample chosen in the sample sheet until its confirm is handled.
     */
    override fun setSampleSelection(sampleSelection: JobContentSampleData?) {
        this.sampleSelection = sampleSelection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The header shows step 1 until edit data arrives and the saved step is applied.
        updateStepText(1)

        viewModel.apply {
            isLoading.observe(this@JobActivity) {
                // The drop-edit button is disabled while a request is running. A null loading
                // value also leaves it enabled.
                binding.button.isEnabled = it != true
            }
            getEditJobDataSuccessEvent.observe(this@JobActivity) {
                // Jumps to the step from the intent; for example, editStep 1 opens the contact
                // page on a full page list.
                viewModel.curryPage = editStepLazy
                // The pages already shown rebind to the loaded edit data.
                sheets.filter { page -> page.isAdded }.forEach { page -> page.onRefresh() }
                // The target page is shown, and added first if needed, before the header is
                // recomputed.
                this@JobActivity.showSheet(this@JobActivity.sheets[viewModel.curryPage])
                this@JobActivity.updateStepText(viewModel.curryPage + 1)
            }

            saveJobResult.observe(this@JobActivity) {
                // A failed state or a null checkMode selects the null branch, so nothing happens.
                when ((it as? SaveJobState.Success)?.checkMode) {
                    ExitAction.BY_BACK -> finish()
                    // For the message, the clone text wins over the step-2-only text, and the
                    // plain save text is the fallback. Closing the dialog finishes the activity.
                    ExitAction.BY_SELF_TO_SAVE -> {
                        MessageDialog.show(
                            this@JobActivity,
                            DialogStyle.CreateOrEditSuccess,
                            message = when {
                                isCloneLazy -> getString(R.string.job_edit_clone_succeed_content)
                                viewModel.getStorePermissions().onlyAllowEditJobStep2 -> getString(R.string.job_edit_step2_appeal_succeed_content)
                                else -> getString(R.string.job_edit_save_succeed_content)
                            },
                            onNeutralCallBack = {
                                finish()
                            }
                        )
                    }

                    // Closing this dialog moves to the next page through onNext.
                    ExitAction.BY_SELF_TO_NEXT_STEP -> {
                        MessageDialog.show(
                            this@JobActivity,
                            DialogStyle.CreateOrEditSuccess,
                            message = getString(R.string.job_edit_next_step_succeed_content),
                            onNeutralCallBack = ::onNext
                        )
                    }

                    null -> {}
                }
            }


            jobContentSampleResult.observe(this@JobActivity) {
                // A failed state or a missing list is ignored.
                val samples = (it as? ContentSampleState.Success)?.data?.data ?: return@observe
                // openMenu creates this sheet before it asks for samples, so the sheet normally
                // exists here. Otherwise both the apply and the show do nothing.
                jobSampleSheet?.apply {
                    // Each sample is copied into a new item that holds only its content and title.
                    sampleItems = ArrayList(samples.map { job ->
                        JobContentSampleData(
                            job.content,
                            job.title
                        )
                    })
                    // The listener makes the sheet's selection and confirm reach
                    // setSampleSelection and onSheetConfirm.
                    listener = this@JobActivity
                    // This title is the key that onSheetConfirm matches for the sample branch.
                    title = "工作內容範本"
                }
                jobSampleSheet?.show(supportFragmentManager, "JobSampleBottomSheetTag")

            }

            otherCaseErrorList.observe(this@JobActivity) {
                // A null error list is passed on as an empty list.
                jobConditionSheet?.applyErrors(ArrayList(it ?: emptyList()))
            }
        }

        binding.titleView.setOnClickListener {
            showToast(getString(R.string.navigation_edit_editing_text))
        }

        // The subtitle works as an on-screen back control and takes the same path as the back key
        // on later pages.
        binding.subtitleView.setOnClickListener {
            handleBack()
        }

        // The main button asks for confirmation before dropping the edit and closing.
        binding.button.setOnClickListener {
            MessageDialog.show(
                this@JobActivity,
                DialogStyle.DropEdit,
                onPositiveCallBack = {
                    finish()
                }
            )
        }

        // Data is fetched only when the cached base info is empty, so edits kept by the retained
        // view model are not overwritten when the activity is recreated.
        if (viewModel.cacheEditData.isBaseInfoEmpty()) {
            viewModel.getJobEditStepAll(jobIdLazyValue, isCloneLazy)
        }

    }


    /**
     * On a later page, back moves through handleBack. On the first page, a dialog appears only
     * when the view model reports changes; otherwise the activity finishes. Keys other than back
     * go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.curryPage != 0) handleBack() else {
                if (viewModel.checkHasChange()) {
                    MessageDialog.show(
                        this@JobActivity,
                        DialogStyle.DropEdit,
                        onPositiveCallBack = {
                            finish()
                        }
                    )
                } else {
                    finish()
                }
            }
            false
        } else super.onKeyDown(keyCode, event)


    /**
     * Hides the keyboard and moves focus to the step title before leaving the field. Then either a
     * picker is launched or a bottom sheet is opened. Each picker intent carries fieldName, the
     * key the result callback matches, plus the current value and text.
     */
    override fun openMenu(view: View, menuType: String, editJobParameter: EditJobParameter) {
        //隱藏鍵盤
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Hide the keyboard
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        // Move focus to the step title
        binding.detailView.requestFocus()

        val resultLauncher = resultLauncher
        when (menuType) {
            "jobCategory" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    // Only the enum ordinal is sent, so the receiver has to map it back with the
                    // same enum order.
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.JOB_TYPE.ordinal)

                    putExtra("title", "職缺類別")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "jobCategory")
                    // At most 3 categories may be picked.
                    putExtra("maxSel", 3)
                    putExtra("value", editJobParameter.baseInfoData.jobCategory.value)
                    putExtra("text", editJobParameter.baseInfoData.jobCategory.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "subject" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.SUBJECT.ordinal)
                    putExtra("title", "科系限制")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "subject")
                    putExtra("maxSel", 3)
                    putExtra("value", editJobParameter.baseInfoData.subject.value)
                    putExtra("text", editJobParameter.baseInfoData.subject.text)

                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "language" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.LANGUAGE.ordinal)

                    putExtra("title", "語言能力")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "language")
                    // 999 serves as the limit for the open-ended lists: language, skill, expertise
                    // and license.
                    putExtra("maxSel", 999)
                    putExtra("value", editJobParameter.baseInfoData.language.value)
                    putExtra("text", editJobParameter.baseInfoData.language.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "jobLocation" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.LOCATION.ordinal)
                    putExtra("title", "工作縣市區")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "jobLocation")
                    // Location is single-choice.
                    putExtra("maxSel", 1)
                    putExtra("value", editJobParameter.baseInfoData.jobLocation.value)
                    putExtra("text", editJobParameter.baseInfoData.jobLocation.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "jobSample" -> {
                // The sample sheet is created once and reused. It is shown later by the
                // jobContentSampleResult observer, not here.
                if (jobSampleSheet == null) {
                    jobSampleSheet = SampleContentFragment()
                }

                // Samples are requested by category value, so without a category only a toast is
                // shown.
                if (editJobParameter.baseInfoData.jobCategory.value != "") {
                    viewModel.getJobContextSample(JobContentSampleParameter(editJobParameter.baseInfoData.jobCategory.value))
                } else {
                    showToast("請先選擇職缺類別")
                }
            }

            "skill" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.SKILL.ordinal)
                    putExtra("title", "工作技能")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "skill")
                    putExtra("maxSel", 999)
                    putExtra("value", editJobParameter.baseInfoData.skill.value)
                    putExtra("text", editJobParameter.baseInfoData.skill.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "expertise" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.EXPERTISE.ordinal)
                    putExtra("title", "電腦能力")
                    // Expertise is the only picker with hasAll set to true.
                    putExtra("hasAll", true)
                    putExtra("fieldName", "expertise")
                    putExtra("maxSel", 999)
                    putExtra("value", editJobParameter.baseInfoData.expertise.value)
                    putExtra("text", editJobParameter.baseInfoData.expertise.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "license" -> {

                // Licenses use a separate screen that gets no menu type and no title.
                Intent().apply {
                    setClass(
                        this@JobActivity, ResumeLicenseActivity::class.java
                    )
                    putExtra("fieldName", "license")
                    putExtra("maxSel", 999)

                    putExtra("value", editJobParameter.baseInfoData.license.value)
                    putExtra("text", editJobParameter.baseInfoData.license.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "otherCase" -> {
                // The sheet is reused, but its options, its error filter taken from the current
                // error list, its selection and its title are reset on every open. The title
                // matches the keyword used by registerSheet and onSheetConfirm.
                if (otherCaseSheet == null) {
                    otherCaseSheet = JobRequirementSheet()
                }
                otherCaseSheet?.apply {
                    editJobParameter.let { data ->
                        conditionItems = WorkSchedulingOptions.fields()
                        jobActivity = this@JobActivity
                        filterItems = viewModel.otherCaseErrorList.value ?: emptyList()
                        selection = data
                        title = "新增職缺條件"
                    }
                }

                val existingFragment =
                    supportFragmentManager.findFragmentByTag("OtherCaseBottomSheetTag")
                // Returns when a sheet is already attached under this tag, so a second tap cannot
                // show it twice.
                if (existingFragment != null && existingFragment.isAdded) return

                otherCaseSheet?.takeIf { !it.isVisible }
                    ?.show(supportFragmentManager, "OtherCaseBottomSheetTag")

            }

            "interviewCity" -> {
                Intent().apply {
                    setClass(
                        this@JobActivity,
                        com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java
                    )
                    putExtra(SearchMenuType::class.java.name, SearchMenuType.LOCATION.ordinal)
                    putExtra("title", "面試縣市區")
                    putExtra("hasAll", false)
                    putExtra("fieldName", "interviewCity")
                    putExtra("maxSel", 1)
                    putExtra("value", editJobParameter.contactData.interviewLocation.value)
                    putExtra("text", editJobParameter.contactData.interviewLocation.text)
                }.also {
                    resultLauncher.launch(it)
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.marquee)
            }

            "skillCase" -> {
                // The skill rows are rebuilt on every open, in display order. Subject is the only
                // row with a selection limit, 3.
                if (skillCaseSheet == null) {
                    skillCaseSheet = JobSkillSheet()
                }
                skillCaseSheet?.apply {
                    skillItems = arrayListOf(
                        OtherCaseItem(
                            fieldName = "education",
                            viewType = 1,
                            title = "教育程度",
                            hintText = ""
                        ),
                        OtherCaseItem(
                            fieldName = "subject",
                            viewType = 2,
                            title = "科系限制",
                            hintText = "請選擇",
                            maxSel = 3
                        ),
                        OtherCaseItem(fieldName = "language", viewType = 2, title = "語言能力", hintText = "請選擇"),
                        OtherCaseItem(fieldName = "expertise", viewType = 2, title = "電腦專長", hintText = "請選擇"),
                        OtherCaseItem(fieldName = "skill", viewType = 2, title = "工作技能", hintText = "請選擇"),
                        OtherCaseItem(fieldName = "license", viewType = 2, title = "所需證照", hintText = "請選擇"),
                        OtherCaseItem(
                            fieldName = "carLicense",
                            viewType = 1,
                            title = "所需駕照",
                            hintText = ""
                        ),
                        OtherCaseItem(
                            fieldName = "otherCondition",
                            viewType = 6,
                            title = "其他條件",
                            hintText = "可補充說明，其他技能條件"
                        )
                    )
                    jobActivity = this@JobActivity
                    selection = editJobParameter
                    title = "新增技能條件"
                }
                // The same tag as the other condition sheet is checked, so this sheet is not shown
                // while a sheet with that tag is attached.
                val existingFragment =
                    supportFragmentManager.findFragmentByTag("OtherCaseBottomSheetTag")
                if (existingFragment != null && existingFragment.isAdded) return

                skillCaseSheet?.takeIf { !it.isVisible }
                    ?.show(supportFragmentManager, "OtherCaseBottomSheetTag")

            }
        }
    }

    /**
     * The checkMode of a successful save picks what the saveJobResult observer does next.
     */
    enum class ExitAction {
        BY_BACK,
        BY_SELF_TO_SAVE,
        BY_SELF_TO_NEXT_STEP
    }

    companion object {
        /**
         * The fallback page index when the intent has no extras.
         */
        const val DEFAULT_INT = 0

        /**
         * Returns the launch intent, or null after showing a refusal toast.
         */
        fun createIntent(
            context: FragmentActivity,
            jobId: String,
            isCloneJob: Boolean = false,
            isFromVacanciesPreview: Boolean = false
        ): Intent? {

            // allow becomes true only when the store has edit permission, and the intent is built
            // only in that case.
            var allow = false

            val storePermissions =
                com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl.getInstance().getStorePermissions()
            val intent = if (storePermissions.hasEditPermission()) {
                allow = true
                Intent(context, JobActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "jobId" to jobId,
                            "isCloneJob" to isCloneJob,
                            "isFromVacanciesPreview" to isFromVacanciesPreview
                        )
                    )
                }
            } else {
                null
            }
            // Cloning is refused when only step 2 may be edited or when creating is not allowed.
            // For example, with edit permission, no create permission and isCloneJob true, an
            // intent is built but null is returned with a toast.
            if (storePermissions.onlyAllowEditJobStep2) {
                if (isCloneJob) allow = false
            } else if (!storePermissions.allowCreateJob) {
                if (isCloneJob) allow = false
            }

            if (!allow) {

                val msg =
                    context.getString(R.string.store_has_expired_autoUpdateVideo_not_zero_non_allow_update_text)

                // Uses the same shared-toast handling as showToast, but with the caller's
                // application context, because there is no activity instance here.
                ToastHolder.toast?.cancel()

                val applicationContext = context.applicationContext
                val toast = Toast(applicationContext)
                ToastHolder.toast = toast

                val customBinding = LabelBinding.inflate(
                    LayoutInflater.from(applicationContext),
                )

                val content = MessageUtils.bindToast(customBinding.title, msg, toast)
                val container = customBinding.root as LinearLayout
                ToastPresenter.present(container, content, toast, container, 0)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            // intent is null whenever allow is false, and it is also null when edit permission is
            // missing.
            return if (allow) intent else null
        }
    }
}
