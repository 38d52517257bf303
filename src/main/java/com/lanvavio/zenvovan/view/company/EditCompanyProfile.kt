package com.lanvavio.zenvovan.view.company

import app.company.edit.EditCompanyProfileAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import analytics.tracking.ActionCallback
import app.state.CompanyEditState
import app.state.SaveCompanyWelfareState
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityEditCompanyPofileBinding
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileList
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import app.talent.state.AccountPrefs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.menu.SearchMenuType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import rx.applySchedulers
import app.adapter.MenuPresenter
import app.singlemenu.SingleMenuFragment

class EditCompanyProfile : BaseBindingActivity<ActivityEditCompanyPofileBinding>(),
    ActionCallback {
    enum class SectionType(var value: String) {
        NONE(""),
        STATUTORY("statutory"),
        PREVENTION("prevention");
    }

    val companyViewModel: CompanyViewModel by lazy {
        getViewModel<CompanyViewModel>()
    }

    val adapter: EditCompanyProfileAdapter by lazy {
        EditCompanyProfileAdapter()
    }
    var dialog: Dialog? = null
    var bottomSheet: MenuPresenter? = null
    var statutoryBottomSheet: SingleMenuFragment? = null
    private val userManagerService: VersionCheckManager by inject()

    val isFeatureEnabled by lazy { intent.getBooleanExtra("isFromRegister", false) }
    var items: ArrayList<EditCompanyPofileItem> = ArrayList<EditCompanyPofileItem>()
    val compositeDisposable = CompositeDisposable()

    /**
     * Only RESULT_OK (UtilsMenuTwoActivity.onItemsSelected; app/zenvovan/lambdas/TaskDispatcher checks
     * -1) carries a selection; any other result, including a cancelled screen,
     * leaves the stored welfare value and text as they were.
     */
    private val welfareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val data: Intent? = result.data
                val value: String? = data?.getStringExtra("value")
                val text: String? = data?.getStringExtra("text")
                // Missing extras become empty strings, so an empty selection from the selector
                // clears welfare instead of keeping the old choice.
                companyViewModel.editCompanyData.welfare.value = value ?: ""
                companyViewModel.editCompanyData.welfare.text = text ?: ""
                updateSaveButton()
                adapter.companyData = companyViewModel.editCompanyData
                // Refreshes only the welfare row (the second); the welfare value lives in
                // companyData, which that row reads.
                adapter.notifyItemRangeChanged(1, 1)
            }
        }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditCompanyPofileBinding =
        ActivityEditCompanyPofileBinding::inflate

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.fieldList.layoutManager = LinearLayoutManager(this)

        // The list is built fresh on every create, and the adapter shares this same list instance.
        items = EditCompanyPofileList().getInitList()

        adapter.apply {
            this.items = this@EditCompanyProfile.items
            editCompanyProfileInterface = this@EditCompanyProfile
            companyData = companyViewModel.editCompanyData
        }
        binding.fieldList.adapter = adapter
        // Back always closes the screen directly, with no check for unsaved edits.
        onBackPressedDispatcher.addCallback { finish() }
        companyViewModel.apply {
            isLoading.observe(this@EditCompanyProfile) { loading ->
                if (loading == true) dialog?.show() else dialog?.dismiss()
            }
            // Each edit result replaces the whole adapter data, so every row is rebound rather
            // than a single range.
            companyEditResult.observe(this@EditCompanyProfile) { state ->
                // The loaded data becomes the screen's data, and a loaded statutory value its
                // selection (app/zenvovan/lambdas/ViewCallback kind 5).
                if (state is CompanyEditState.Success) {
                    companyViewModel.editCompanyData = state.data.editCompanyData
                    if (state.data.editCompanyData.statutory.value.isNotEmpty()) companyViewModel.hashMapEditCompanyStatutory =
                        hashMapOf(state.data.editCompanyData.statutory.value to state.data.editCompanyData.statutory.text)
                }
                adapter.companyData = companyViewModel.editCompanyData
                adapter.notifyDataSetChanged()
                updateSaveButton()
            }

            // A save result closes the screen unless the server refused it or the call failed.
            saveCompanyResult.observe(this@EditCompanyProfile) {
                // A saved profile reports 300 to the company hub, which reads the company again
                // (app/dispatch/LambdaDispatcher kind 8).
                if (it is SaveCompanyWelfareState.Success) {
                    setResult(300, intent)
                    // The server's message, or a fixed text when it sends none.
                    showMessage(it.data.messageData.content.ifEmpty { "\u66f4\u65b0\u6210\u529f" })
                }
                // A refused save shows the server's per-field messages and stays open
                // (app/dispatch/LambdaDispatcher kind 8).
                if (it is SaveCompanyWelfareState.Failure) {
                    for (item in items) when (item.fieldName) {
                        "statutory" -> item.errorMessage = it.data.saveCompanyWelfareMessages.statutory
                        "welfare" -> item.errorMessage = it.data.saveCompanyWelfareMessages.welfare
                        "bonus" -> item.errorMessage = it.data.saveCompanyWelfareMessages.bonus
                    }
                    adapter.notifyDataSetChanged()
                    return@observe
                }
                if (it is SaveCompanyWelfareState.Error) return@observe showMessage(it.message)
                finish()
            }

        }
        if (isFeatureEnabled) {
            // Only in the register flow, the save button state is rechecked whenever the
            // unfinished-step source emits; errors are ignored so the screen stays usable.
            val disposable = userManagerService.onUnfinishStepDto().applySchedulers()
                .subscribe({ updateSaveButton() }, { })
            compositeDisposable.add(disposable)
        }
        // Created once per activity instance and reused, so the callback and selection below are
        // always set on the same fragment.
        if (statutoryBottomSheet == null) statutoryBottomSheet =
            SingleMenuFragment()

        // In the register flow the basic info entry is hidden. The entry is the header's icon,
        // logoIcon.
        binding.logoIcon.visibility = if (isFeatureEnabled) View.GONE else View.VISIBLE
        binding.logoIcon.setOnClickListener { openBasicInfo() }
        binding.saveButton.setOnClickListener { companyViewModel.saveCompanyWelfare() }
        // Loads the company data straight away; the loading dialog is only created afterwards, so
        // a loading state emitted before then finds a null dialog and is not shown. A screen
        // recreated on the same view model keeps the data it has (and its unsaved edits).
        if (companyViewModel.companyEditResult.value == null) companyViewModel.getCompanyWelfareEdit()
        dialog = createLoadingDialog(this)
    }

    /**
     * Enables the save button once statutory items are chosen,
     * or always for the 1005001003 company type
     */
    fun updateSaveButton() {
        // Saving needs at least one statutory item, except for company type 1005001003, which may
        // always save.
        val hasStatutoryData =
            !companyViewModel.hashMapEditCompanyStatutory.isEmpty() ||
                    AccountPrefs.InstanceHolder.instance.loadAccountInfo().industry == "1005001003"
        binding.saveButton.isEnabled = hasStatutoryData
    }

    /**
     * Opens the company introduction sample page
     */
    override fun openCompanyIntroSample() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("URL", "https://www.company.example/18849")
        intent.putExtra("title", "公司簡介範本")
        startActivity(intent)
    }

    /**
     * Opens the basic information screen for editing company profile
     */
    override fun openBasicInfo() {

        Intent().apply {
            setClass(this@EditCompanyProfile, BasicInfo::class.java)
            startActivity(this)
        }
    }

    override fun refreshSaveState() {
        updateSaveButton()
    }

    /**
     * Opens the employee welfare special selection screen
     */
    fun openWelfareSelector() {
        Intent().apply {
            setClass(this@EditCompanyProfile, UtilsMenuTwoActivity::class.java)
            putExtra(SearchMenuType::class.java.name, SearchMenuType.EMPLOYEE_WELFARE.ordinal)
            putExtra("title", "福利特色")
            putExtra("hasAll", false)
            putExtra("fieldName", "welfare")
            // At most 30 welfare items can be picked; the current value and text are passed so the
            // selector opens with them selected.
            putExtra("maxSel", 30)
            putExtra("value", companyViewModel.editCompanyData.welfare.value)
            putExtra("text", companyViewModel.editCompanyData.welfare.text)
            putExtra("firstRowIsCommonItem", true)
        }.run {
            welfareLauncher.launch(this)
        }
        // Must run after launch so the slide-up animation applies to the screen just started.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.nothing)
    }

    override fun bindEvent(bottomSheetStatutoryObject: MenuPresenter) {
        bottomSheet = bottomSheetStatutoryObject
    }

    /**
     * Clears statutory selection
     */
    override fun clearStatutorySelection() {
        // Clears only the sheet's pending selection; the view model keeps its saved statutory data
        // until saveStatutorySelection runs.
        bottomSheet?.setSelectedValues(hashMapOf())
    }

    override fun saveStatutorySelection() {
        // Keys become the comma-joined value and the map values the "、"-joined display text, so
        // both follow the map's iteration order. For example {a=X, b=Y} gives "a,b" and "X、Y".
        // With no bottom sheet all three fall back to empty.
        companyViewModel.hashMapEditCompanyStatutory =
            bottomSheet?.selectedValues ?: hashMapOf()
        companyViewModel.editCompanyData.statutory.value =
            bottomSheet?.selectedValues?.keys?.joinToString(",")
                ?: ""
        companyViewModel.editCompanyData.statutory.text =
            bottomSheet?.selectedValues?.values?.joinToString("、")
                ?: ""
        adapter.companyData = companyViewModel.editCompanyData
        adapter.notifyItemRangeChanged(0, 1)

        updateSaveButton()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return super.onKeyDown(keyCode, event)
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onMenuClick(view: View, menuType: String, map: HashMap<String, String>) {
        // Hide keyboard
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        // Move focus away from the input so the keyboard does not reopen
        binding.titleText.requestFocus()
        when (menuType) {
            "statutory" -> {

                statutoryBottomSheet?.apply {
                    callback = this@EditCompanyProfile
                    initialSelection = map
                }
                // The tag check stops a second show while an earlier one is still pending or
                // added, which would otherwise throw or stack two sheets on a quick double tap.
                if (supportFragmentManager.findFragmentByTag("StatutoryBottomSheetTag")?.isAdded == true) return
                if (statutoryBottomSheet?.isVisible != true) {
                    statutoryBottomSheet?.show(
                        supportFragmentManager,
                        "StatutoryBottomSheetTag"
                    )
                }
            }

            "welfare" -> {
                openWelfareSelector()
            }
        }
    }


}
