package com.lanvavio.zenvovan.view.companyInfo

import account.AccountManager
import actioncallback.ActionCallback
import account.ActionClickListener
import account.ViewClickHandler
import app.color.ResultCallbackAdapter
import lanbevik.LanbeVikBottomSheet
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import ui.base.BaseBindingActivity
import bottomclick.BottomButtonClickListener
import app.company.basic.ClickHandler
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoData
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import app.observer.CompanyInfoListener
import app.observer.CompanyInfoObserver
import app.observer.InfoResultObserver
import databinding.ActivityCompanyInfoBinding
import app.ui.binding.LabelBinding
import formclick.SubmitClickListener
import app.click.handlers.TertiaryClickListener
import java.util.HashMap
import app.dispatch4.MenuSelectClickListener
import app.dispatch4.StatutoryClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pagestate.PageState
import resulthandlers.ActivityResultHandler
import resulthandlers.AiImportListener
import retryclick.RetryOnClickListener
import rxhandlers.UnfinishStepErrorHandler
import rxutils.applySchedulers
import app.adapter.MenuPresenter
import toast.ToastHolder
import toastutils.ToastHelper
import toastview.ToastViewHelper
import unfinishstep.UnfinishStepHandler
import app.common.NetworkUtils
import viewutils.showWithClosure

class CompanyInfo : BaseBindingActivity<ActivityCompanyInfoBinding>(), CompanyInfoListener, ActionCallback {

    var isEditMode: Boolean = false

    var isSubmitting: Boolean = false

    var isFirstLoad: Boolean = false

    lateinit var Statutory: MenuPresenter

    var retryCount = 0

    var pageState: PageState? = null

    val viewModel: CompanyInfoViewModel by lazy { getViewModel<CompanyInfoViewModel>() }

    // 設置預設公司國別
    var companyType: String = "0"

    private val versionCheckManager: VersionCheckManager by inject()

    /**
     * Both launchers are registered as property initializers, so registration happens during
     * construction, before the activity is started.
     */
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbackAdapter(3, this))

    val secondIntentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(6, this))

    companion object {
        const val defaultValue = 0
    }

    override fun onCompanyInfoSaved() {
    }

    override fun onNavigateBack(): Boolean {
        NetworkUtils.closePage(this)
        return true
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCompanyInfoBinding =
        ActivityCompanyInfoBinding::inflate

    fun showToast(message: String) {
        // Only one toast is kept in ToastHolder. The previous one is cancelled first so rapid
        // messages replace each other instead of queuing.
        ToastHolder.toast?.cancel()

        // The toast is built on the application context rather than this activity.
        val applicationContext = applicationContext
        val newToast = Toast(applicationContext)
        ToastHolder.toast = newToast

        val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val toastMessage = ToastHelper.bindMessage(toastBinding.messageText, message, newToast)
        val container = toastBinding.container as LinearLayout
        ToastViewHelper.attach(container, toastMessage, newToast, container, 0)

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
        binding().capitalField.titleText.text = "資本額"
        binding().faxField.setTelTitle("公司傳真")
        binding().faxField.setIsFillRequestUI(false)
        val faxBinding = binding().faxField.viewBinding
        faxBinding.optionalTitle.isVisible = false
        faxBinding.optionalInput.isVisible = false
        binding().hideCapitalOption.labelText.text = "不顯示資本額"
        binding().hideTelOption.labelText.text = "不顯示公司電話"
        binding().hideAddressOption.labelText.text = "不顯示公司地址"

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
        binding().submitButton.setOnClickListener(SubmitClickListener(4, this))
        binding().hideCapitalOption.toggleView.setOnClickListener(RetryOnClickListener(3, this))
        binding().hideTelOption.toggleView.setOnClickListener(TertiaryClickListener(1, this))
        binding().hideAddressOption.toggleView.setOnClickListener(ActionClickListener(4, this))
        binding().categoryMenu.setOnClickListener(ViewClickHandler(4, this))
        binding().statutoryMenu.setOnClickListener(StatutoryClickListener(3, this))
        binding().optionMenu.setOnClickListener(MenuSelectClickListener(5, this))
        binding().actionText.setOnClickListener(BottomButtonClickListener(7, this))

        /*
        根據公司類型設置 UI
         */
        val extras = intent.extras
        if (extras != null) {
            // A missing "companyType" extra becomes "", not the default "0". That matches neither
            // branch below, so no type-specific UI is applied.
            this.companyType = extras.getString("companyType") ?: ""
        }

        // Type "0" hides the entity field's secondary view and shows the reminder. Type "1" hides
        // the first two phone sections instead.
        if (companyType == "0") {
            binding().companyEntityField.viewBinding.secondaryView.isVisible = false
            binding().reminderText.text = "小提醒：填寫完公司資料即可開始使用唷！儲存後無法修改，請謹慎填寫。"
        } else if (companyType == "1") {
            binding().phoneField.viewBinding.apply {
                firstSection.isVisible = false
                secondSection.isVisible = false
            }
        }

        // actionText starts hidden regardless of company type.
        binding().actionText.isVisible = false

        // 會員類型為 "normalComp" 或空值時才顯示此選單
        val account = AccountManager.Holder.instance
        val memberType = account.getUserInfo().memberType
        // The menu shows when memberType is "normalComp" or empty. "normalComp" is mapped to ""
        // and then tested for emptiness, so any other value hides it.
        binding().optionMenu.showWithClosure((if (memberType != "normalComp") memberType else "").isEmpty())
        val isNotSpecialCompany = account.getUserInfo().memberType != "1005001003"
        binding().statutoryMenu.setHasRequire(isNotSpecialCompany)

        viewModel.createCompanyResult.observe(this, CompanyInfoObserver(this))

        // 監聽 本來就有公司資料 要同步的結果
        viewModel.getCompanyCreateResult.observe(this, InfoResultObserver(this, 0))

        // pageState is created only when still null, so a value already set is kept.
        if (pageState == null) {
            pageState = PageState(0)
        }

        // The subscription is held in compositeDisposable so onDestroy can dispose it and its
        // handler does not outlive the activity.
        compositeDisposable.add(
            applySchedulers(versionCheckManager.onUnfinishStepDto())
                .subscribe(UnfinishStepHandler(10, this), UnfinishStepErrorHandler(4))
        )

        // The fragment result listener is bound to this activity's lifecycle. Results under
        // "ai_introduction_import_result" are delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener("ai_introduction_import_result", this, AiImportListener(3, this))

        // hasInit lives on the view model, so a recreated activity skips the fetch. It then
        // reveals the content directly instead of waiting on getCompanyCreateResult.
        if (!viewModel.hasInit) {
            viewModel.getCompanyCreate()
        } else {
            // 已初始化
            binding().contentLayout.visibility = View.VISIBLE
            binding().loadingShimmer.visibility = View.GONE
        }

        binding().footerLayout.setOnClickListener(ClickHandler(2, this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposal runs after super.onDestroy(), ending every subscription added in onCreate.
        compositeDisposable.dispose()
    }

    override fun setStatutoryObject(bottomSheetStatutoryObject: MenuPresenter) {
        // Statutory is lateinit. saveStatutory and resetStatutory must run only after this setter,
        // or they throw.
        Statutory = bottomSheetStatutoryObject
    }

    override fun saveStatutory() {
        // The same selected map goes to the view model and the menu display. onRetry then
        // re-evaluates the submit button, since statutory may be a required field.
        viewModel.setCompanyStatutory(Statutory.getSelectedMap())
        binding().statutoryMenu.setValue(Statutory.getSelectedMap())
        onRetry()
    }

    override fun resetStatutory() {
        // Reset gives the presenter and the menu separate empty maps, not one shared instance.
        Statutory.setSelectedMap(HashMap())
        binding().statutoryMenu.setValue(HashMap())
    }

    override fun onCheckStart() {
    }

    override fun onCheckEnd() {
    }

    /**
     * 當必填欄位填寫時需要重新判斷
     */
    override fun onRetry() {
        with(binding()) {
            // Submit is enabled only when every branch holds: for type "0", or for "1" with the
            // entity field filled, plus the option menu either hidden or given a value, plus name,
            // boss and basic info filled. Any other companyType leaves the button disabled.
            val isEnabled = if ((companyType == "0" || companyType == "1" && companyEntityField.isFilled())
                && (optionMenu.visibility != View.VISIBLE || optionMenu.selectedValue != "")
                && companyNameField.isFilled() && bossNameField.isFilled() && basicInfoField.isFilled()
            ) {
                val phone = phoneField.viewBinding
                (phone.firstInput.text.toString() != "" && phone.secondInput.text.toString() != ""
                        || phone.thirdInput.text.toString() != "")
                        && categoryMenu.selectedValue != ""
                        && detailInfoField.isFilled() && extraInfoField.isFilled() && introField.isFilled()
                        && (statutoryMenu.selectedValue != ""
                        || AccountManager.Holder.instance.getUserInfo().memberType == "1005001003")
            } else {
                false
            }
            submitButton.isEnabled = isEnabled
        }
    }

    /**
     * 選單點選
     */
    override fun onMenuItemClick(view: View?, menuType: String, map: HashMap<String, String>?) {

    }

    // 處理對話框顯示
    override fun onDismiss() {
        // 如果已存在則不需要再顯示
        if (supportFragmentManager.findFragmentByTag("AI_INTRODUCTION_BOTTOM_SHEET_TAG") != null) return

        AnalyticsTracker.logEvent(
            getAnalytics(),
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

        // The second argument is passed as "" for each content field.
        binding().companyNameField.setContent(data.getCompany_name(), "")
        binding().bossNameField.setContent(data.getBoss_name(), "")

        binding().capitalField.capitalEInput.setText(data.getCapital_e())
        binding().capitalField.capitalWenInput.setText(data.getCapital_wen())
        binding().introField.setContent(data.getIntro(), "")
    }

}
