/*
 * Collects a new company's details on one form screen and sends them to CompanyInfoViewModel to
 * create the company. onCreate labels the fields and makes this activity every field's listener.
 * It also adjusts the layout by the companyType extra and the account's industry, and starts
 * observing the view model's results and the version check's unfinished step. Field callbacks call
 * onRetry, which enables the submit button only while every required input is valid; submit then
 * builds a CreateCompanyInfoParameter from the current views and three show flags. Area and
 * industry picks return through two activity-result launchers, and the statutory choice arrives
 * from a bottom sheet through bindEvent and saveStatutorySelection.
 */
package com.lanvavio.zenvovan.view.companyInfo

import app.talent.state.AccountPrefs
import analytics.tracking.ActionCallback
import app.lanbevik.LanbeVikBottomSheet
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCompanyInfoParameter
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoData
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView
import app.observer.CompanyInfoListener
import app.observer.CompanyInfoObserver
import app.observer.InfoResultObserver
import com.lanvavio.zenvovan.databinding.ActivityCompanyInfoBinding
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import java.util.HashMap
import app.menu.SearchMenuType
import app.singlemenu.SingleMenuFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import presenter.ToastPresenter
import rx.applySchedulers
import app.adapter.MenuPresenter
import toast.ToastHolder
import app.common.ViewUtils
import app.common.goHome
import app.common.returnToMain

class CompanyInfo : BaseBindingActivity<ActivityCompanyInfoBinding>(), CompanyInfoListener, ActionCallback {

    /**
     * Holds the "don't show capital" choice: hideCapitalOption's icon flips it, and submit sends
     * capital_show_status "0" while it is true.
     */
    var isEditMode: Boolean = false

    /**
     * Holds the "don't show phone" choice: hideTelOption's icon flips it, and submit sends
     * phone_show_status "0" while it is true.
     */
    var isSubmitting: Boolean = false

    /**
     * Holds the "don't show address" choice: hideAddressOption's icon flips it, and submit sends
     * address_show_status "0" while it is true.
     */
    var isFirstLoad: Boolean = false

    /**
     * Set only by bindEvent. saveStatutorySelection and clearStatutorySelection read it, so
     * calling either before bindEvent throws UninitializedPropertyAccessException.
     */
    lateinit var Statutory: MenuPresenter

    var retryCount = 0

    /** The statutory sheet (app/dispatch4/StatutoryClickListener kind 3 shows it). */
    val helper: SingleMenuFragment? = SingleMenuFragment()

    val compositeDisposable = CompositeDisposable()

    /**
     * Resolved through Koin on first access, which happens when onCreate starts observing its
     * results.
     */
    val viewModel: CompanyInfoViewModel by lazy { getViewModel<CompanyInfoViewModel>() }

    // 設置預設公司國別
    var companyType: String = "0"

    private val versionCheckManager: VersionCheckManager by inject()

    /**
     * Both launchers are registered as property initializers, so registration happens during
     * construction, before the activity is started.
     */
    // app/color/ResultCallbackAdapter kind 3: the picked company area goes into its menu.
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) result.data?.let {
                // If "text" or "value" is missing from the result, that part is set to an empty
                // string. A cancelled picker leaves the menu unchanged.
                binding().categoryMenu.setTextAndValue(it.getStringExtra("text") ?: "", it.getStringExtra("value") ?: "")
            }
        }

    // ActivityResultHandler kind 6 (app/zenvovan/lambdas/MultiCallback): the picked industry goes
    // into its menu.
    val secondIntentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) result.data?.let {
                // Handled like intentLauncher, but for optionMenu, whose value submit sends as
                // industry and onRetry checks while the menu is visible.
                binding().optionMenu.setTextAndValue(it.getStringExtra("text") ?: "", it.getStringExtra("value") ?: "")
            }
        }

    companion object {
        const val defaultValue = 0
    }

    override fun refreshSaveState() {
    }

    override fun interceptBackPressed(): Boolean {
        // Back is routed to goHome, and true is returned to the base class as the handled result.
        goHome(this)
        return true
    }

    fun binding(): ActivityCompanyInfoBinding = binding

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCompanyInfoBinding =
        ActivityCompanyInfoBinding::inflate

    fun showToast(message: String) {
        // The toast kept in ToastHolder is cancelled first, so a new message replaces the previous
        // one instead of queuing behind it.
        ToastHolder.toast?.cancel()

        val applicationContext = applicationContext
        val newToast = Toast(applicationContext)
        // Stored in ToastHolder so that the next call can cancel it.
        ToastHolder.toast = newToast

        val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val toastMessage = MessageUtils.bindToast(toastBinding.title, message, newToast)
        val container = toastBinding.rootView
        ToastPresenter.present(container, toastMessage, newToast, container, 0)

        with(newToast) {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /**
     * 頁面初始化方法
     * 
     * 負責設置所有UI元素的狀態、
     * 設置點擊事件監聽器、根據公司類型進行特殊配置
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 設置各個輸入框的標題
        binding().capitalField.amountLabel.text = "資本額"
        binding().faxField.setTelTitle("公司傳真")
        // Fax is marked optional and its extension part is hidden; submit reads only the first two
        // comma parts of its value.
        binding().faxField.setIsFillRequestUI(false)
        val faxBinding = binding().faxField.viewBinding
        faxBinding.extLabel.isVisible = false
        faxBinding.extInput.isVisible = false
        binding().hideCapitalOption.label.text = "不顯示資本額"
        binding().hideTelOption.label.text = "不顯示公司電話"
        binding().hideAddressOption.label.text = "不顯示公司地址"

        // 設置所有 view 的事件監聽器
        binding().companyNameField.setInterface(this)
        binding().bossNameField.setInterface(this)
        binding().companyEntityField.setInterface(this)
        binding().basicInfoField.setInterface(this)
        binding().phoneField.setInterface(this)
        binding().faxField.setInterface(this)
        binding().categoryMenu.setInterface(this)
        binding().extraInfoField.setInterface(this)
        binding().detailInfoField.setInterface(this)
        binding().introField.setInterface(this)
        binding().statutoryMenu.setInterface(this)
        binding().optionMenu.setInterface(this)
        binding().webUrlField.setInterface(this)
        binding().submitButton.setOnClickListener { submit() }
        // The three "don't show" options flip their flag and icon (app/click/RetryOnClickListener
        // JOB_CONNECTION, account/ActionClickListener kind 4; TertiaryClickListener kind 1 likewise).
        binding().hideCapitalOption.checkIcon.setOnClickListener { isEditMode = toggle(it, isEditMode) }
        binding().hideTelOption.checkIcon.setOnClickListener { isSubmitting = toggle(it, isSubmitting) }
        binding().hideAddressOption.checkIcon.setOnClickListener { isFirstLoad = toggle(it, isFirstLoad) }
        binding().categoryMenu.setOnClickListener { pickArea(it) }
        binding().statutoryMenu.setOnClickListener { showStatutory() }
        binding().optionMenu.setOnClickListener { pickIndustry() }
        binding().actionText.setOnClickListener { fillSample() }

        /*
        根據公司類型設置 UI
         */
        val extras = intent.extras
        if (extras != null) {
            // If the extras lack "companyType", the type becomes "" instead of the default "0".
            // Then neither branch below runs, and the first group in onRetry is always false.
            this.companyType = extras.getString("companyType") ?: ""
        }

        // Type "0" hides the entity field, and onRetry does not check it. Type "1" keeps the field
        // and requires it to be valid.
        if (companyType == "0") {
            binding().companyEntityField.viewBinding.container.isVisible = false
            binding().reminderText.text = "小提醒：填寫完公司資料即可開始使用唷！儲存後無法修改，請謹慎填寫。"
        } else if (companyType == "1") {
            binding().phoneField.viewBinding.apply {
                flagIcon.isVisible = false
                arrowIcon.isVisible = false
            }
        }

        // actionText, whose click runs fillSample, is hidden here.
        binding().actionText.isVisible = false

        // 會員類型為 "normalComp" 或空值時才顯示此選單
        val account = AccountPrefs.instance
        val memberType = account.loadAccountInfo().industry
        ViewUtils.setVisible(binding().optionMenu, (if (memberType != "normalComp") memberType else "").isEmpty())
        // For industry 1005001003 the statutory menu is not marked required, and onRetry applies
        // the same exemption.
        val isNotSpecialCompany = account.loadAccountInfo().industry != "1005001003"
        binding().statutoryMenu.setHasRequire(isNotSpecialCompany)

        // Create results are passed to CompanyInfoObserver, which is given this activity.
        viewModel.createCompanyResult.observe(this, CompanyInfoObserver(this))

        // 監聽 本來就有公司資料 要同步的結果
        viewModel.getCompanyCreateResult.observe(this, InfoResultObserver(this, 0))

        // The subscription is held in compositeDisposable so onDestroy can dispose it and its
        // handler does not outlive the activity.
        // app/callbacks/ActionDispatcher2 kind 10: a step other than creating the company leaves
        // this screen (NetworkUtils.checkNetwork there; returnToMain here). Errors are ignored.
        compositeDisposable.add(
            versionCheckManager.onUnfinishStepDto().applySchedulers()
                .subscribe({ step ->
                    if (!isFinishing && step !is VersionCheckManager.UnfinishStep.HAS_COMPANY &&
                        step !is VersionCheckManager.UnfinishStep.NO_WAIT_COMPANY) returnToMain()
                }, { })
        )

        // The fragment result listener is bound to this activity's lifecycle. Results under
        // "ai_introduction_import_result" are delivered only while it is at least started.
        // AiImportListener kind 3: the imported description fills the introduction, as in
        // EditCompanyTextActivity.
        supportFragmentManager.setFragmentResultListener("ai_introduction_import_result", this) { _, result ->
            binding().introField.setValue(result.getString("description") ?: "", "")
        }

        // hasInit lives on the view model, so an activity recreated with the same view model shows
        // the content directly instead of fetching again.
        if (!viewModel.hasInit) {
            viewModel.getCompanyCreate()
        } else {
            // 已初始化
            binding().contentLayout.visibility = View.VISIBLE
            binding().loadingShimmer.visibility = View.GONE
        }

        // app/company/basic/ClickHandler kind 2.
        binding().footerLayout.setOnClickListener { finish() }
    }


    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun bindEvent(bottomSheetStatutoryObject: MenuPresenter) {
        Statutory = bottomSheetStatutoryObject
    }

    override fun saveStatutorySelection() {
        // The selection goes to both the view model and the menu. onRetry then re-checks the
        // submit button, since the statutory menu can be required.
        viewModel.setCompanyStatutory(Statutory.selectedValues)
        binding().statutoryMenu.setValue(Statutory.selectedValues)
        onRetry()
    }

    override fun clearStatutorySelection() {
        // Resets the sheet's selection and the menu to fresh empty maps.
        Statutory.setSelectedValues(HashMap())
        binding().statutoryMenu.setValue(HashMap())
    }

    override fun openCompanyIntroSample() {
    }

    override fun openBasicInfo() {
    }

    /**
     * 當必填欄位填寫時需要重新判斷
     */
    override fun onRetry() {
        with(binding()) {
            // Because && binds tighter than ||, the first group passes for type "0", or for type
            // "1" only when the entity field is valid. The industry menu counts only while it is
            // visible. For example, type "1" with an invalid entity field gives false at once, so
            // the button stays disabled however much else is filled.
            val isEnabled = if ((companyType == "0" || companyType == "1" && companyEntityField.isValid())
                && (optionMenu.visibility != View.VISIBLE || optionMenu.value != "")
                && companyNameField.isValid() && bossNameField.isValid() && basicInfoField.isValid()
            ) {
                val phone = phoneField.viewBinding
                (phone.areaCodeInput.text.toString() != "" && phone.numberInput.text.toString() != ""
                        || phone.countryCodeInput.text.toString() != "")
                        && categoryMenu.value != ""
                        && detailInfoField.isValid() && extraInfoField.isValid() && introField.isValid()
                        && (statutoryMenu.value != ""
                        || AccountPrefs.instance.loadAccountInfo().industry == "1005001003")
            } else {
                false
            }
            submitButton.isEnabled = isEnabled
        }
    }

    /**
     * 選單點選
     */
    override fun onMenuClick(view: View, menuType: String, map: HashMap<String, String>) {

    }

    // 處理對話框顯示
    override fun onDismiss() {
        // 如果已存在則不需要再顯示
        if (supportFragmentManager.findFragmentByTag("AI_INTRODUCTION_BOTTOM_SHEET_TAG") != null) return

        // The click is logged before the sheet is shown, and only when no sheet with this tag
        // exists yet.
        AnalyticsTracker.logEvent(
            analytics,
            "click_AI_about_write",
            "screen",
            "sign_company_info"
        )

        LanbeVikBottomSheet().show(
            supportFragmentManager,
            "AI_INTRODUCTION_BOTTOM_SHEET_TAG"
        )
    }

    fun bindCompanyInfo(data: CompanyInfoData) {

        // Copies only the name, boss, capital amount and currency, and introduction; every other
        // field keeps its current value.
        binding().companyNameField.setValue(data.company_name, "")
        binding().bossNameField.setValue(data.boss_name, "")

        binding().capitalField.amountInput.setText(data.capital_e)
        binding().capitalField.currencyInput.setText(data.capital_wen)
        binding().introField.setValue(data.intro, "")
    }

    /**
     * Submits the form: it goes
     * into CreateCompanyInfoParameter and the view model's create call, whose result
     * CompanyInfoObserver handles. A landline is sent as its three parts, a mobile as itself; a
     * ticked "don't show" option sends its show status "0".
     */
    private fun submit() {
        with(binding()) {
            // Each telephone view gives a comma-joined value. For a landline, "02,12345678,123"
            // splits into area "02", number "12345678" and ext "123". For a mobile, the single
            // value at index 0 is sent as mobile.
            val phone = phoneField.getValue().split(",")
            val fax = faxField.getValue().split(",")
            val isTel = phoneField.telType == CompanyInfoTelView.TelType.TEL
            viewModel.createCompanyInfo(
                CreateCompanyInfoParameter(
                    companyType = companyType,
                    company_name = companyNameField.getValue(),
                    boss_name = bossNameField.getValue(),
                    boss_id = companyEntityField.getValue(),
                    staffs = basicInfoField.getValue(),
                    capital_e = capitalField.amountInput.text.toString(),
                    capital_wen = capitalField.currencyInput.text.toString(),
                    capital_show_status = if (isEditMode) "0" else "1",
                    phone_area = if (isTel) phone[0] else "",
                    phone_number = if (isTel) phone[1] else "",
                    phone_ext = if (isTel) phone[2] else "",
                    mobile = if (isTel) "" else phone[0],
                    phone_show_status = if (isSubmitting) "0" else "1",
                    fax_area = fax[0],
                    fax_number = fax[1],
                    web_url = webUrlField.getValue(),
                    contact_location = categoryMenu.value,
                    contact_address = detailInfoField.getValue(),
                    address_show_status = if (isFirstLoad) "0" else "1",
                    contact_name = extraInfoField.getValue(),
                    intro = introField.getValue(),
                    statutory = statutoryMenu.value,
                    industry = optionMenu.value
                )
            )
        }
    }

    /** Flips a "don't show" option and swaps its icon to match; returns the new state. */
    private fun toggle(icon: View, old: Boolean): Boolean {
        (icon as ImageView).setImageResource(if (!old) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off)
        return !old
    }

    /** account/ViewClickHandler kind 4: the company area picker, one area. */
    private fun pickArea(v: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using the tapped menu's window token before the picker opens.
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        val intent = Intent().apply {
            setClass(this@CompanyInfo, UtilsMenuTwoActivity::class.java)
            // The current value and text are sent together with maxSel 1 and hasAll false. The
            // picked area comes back through intentLauncher.
            putExtra(SearchMenuType::class.java.name, SearchMenuType.LOCATION.ordinal)
            putExtra("title", "公司縣市區")
            putExtra("hasAll", false)
            putExtra("fieldName", "companyArea")
            putExtra("maxSel", 1)
            putExtra("value", binding().categoryMenu.value)
            putExtra("text", binding().categoryMenu.getText())
        }
        intentLauncher.launch(intent)
        // Called right after launch so that the picker's enter animation and this screen's exit
        // animation are replaced.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.nothing)
    }

    /** app/dispatch4/StatutoryClickListener kind 3: the statutory sheet with the current choice, shown once. */
    private fun showStatutory() {
        // The same helper instance is reused on every tap, so its callback and initial selection
        // are refreshed from the view model each time.
        helper?.let {
            it.callback = this
            it.initialSelection = viewModel.hashMapEditCompanyStatutory
        }
        val dialog = supportFragmentManager.findFragmentByTag("StatutoryBottomSheetTag")
        // Together with the isVisible check, this avoids a second show while the sheet is already
        // added or visible.
        if (dialog == null || !dialog.isAdded) {
            helper?.let { if (!it.isVisible) it.show(supportFragmentManager, "StatutoryBottomSheetTag") }
        }
    }

    /** app/dispatch4/MenuSelectClickListener kind 5: the industry picker, one industry. */
    private fun pickIndustry() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's token. With nothing focused the token is null, and no keyboard
        // is hidden.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        val it = Intent()
        it.setClass(this, UtilsMenuTwoActivity::class.java)
        it.putExtra(SearchMenuType::class.java.name, SearchMenuType.INDUSTRY.ordinal)
        it.putExtra("title", "產業類別")
        it.putExtra("hasAll", false)
        it.putExtra("fieldName", "industry")
        it.putExtra("maxSel", 1)
        it.putExtra("value", binding().optionMenu.value)
        it.putExtra("text", binding().optionMenu.getText())
        // The picked industry comes back through secondIntentLauncher into optionMenu.
        secondIntentLauncher.launch(it)
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.nothing)
    }

    /** Fills the form with sample data (app/zenvovan/callbacks/ClickHandler2's last branch). */
    private fun fillSample() {
        // The positional arguments fill CompanyInfoData in declaration order, and bindCompanyInfo
        // copies only some of them into the form.
        bindCompanyInfo(
            CompanyInfoData(
                "王小明", "1", "", "示範企業",
                "公司簡介需要50字以上公司簡介需要50字以上公司簡介需要50字以上公司簡介需要50字以上" +
                    "公司簡介需要50字以上公司簡介需要50字以上公司簡介需要50字以上",
            )
        )
        with(binding()) {
            // The entity field is filled only for type "1", which is the only type where it is
            // shown and required.
            if (companyType == "1") companyEntityField.setValue("A123456789", "A123456789")
            optionMenu.setTextAndValue("多媒體業", "1001001003")
            basicInfoField.setValue("5", "5")
            phoneField.apply {
                val input = "02,12345678"
                // The fixed "02,12345678" contains a comma, so it takes the landline branch: area
                // "02", number "12345678", and getOrElse gives "" for the missing ext. A non-blank
                // value without a comma would go into countryCodeInput as a mobile.
                if (input.isNotBlank() && !input.contains(",")) {
                    telType = CompanyInfoTelView.TelType.MOBILE
                    applyTelType(telType)
                    viewBinding.countryCodeInput.setText(input)
                } else {
                    telType = CompanyInfoTelView.TelType.TEL
                    applyTelType(telType)
                    val parts = input.split(",")
                    viewBinding.areaCodeInput.setText(parts.getOrElse(0) { "" })
                    viewBinding.numberInput.setText(parts.getOrElse(1) { "" })
                    viewBinding.extInput.setText(parts.getOrElse(2) { "" })
                }
            }
            categoryMenu.setTextAndValue("台北市中山區", "\u02c73001001003")
            extraInfoField.setValue("王小明", "王小明")
            detailInfoField.setValue("大馬路1號", "大馬路1號")
            statutoryMenu.setTextAndValue("勞保", "1")
        }
        // onRetry runs once after every value is set, so the submit button reflects the filled
        // form.
        onRetry()
    }

}
