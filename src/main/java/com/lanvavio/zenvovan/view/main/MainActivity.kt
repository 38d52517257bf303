package com.lanvavio.zenvovan.view.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import app.menu.MainTabsFragment
import app.jobs.ui.CydeVexFragment
import account.AccountFragment
import app.dispatch3.DeepLinkRouter
import app.dispatch3.OpenCompanyVerifyTask
import app.dispatch3.OpenInterviewDetailTask
import app.dispatch3.OpenMessagesTask
import app.dispatch3.OpenNotificationDetailTask
import app.dispatch3.OpenVallaRiaTask
import admodal.AdModalDialog
import app.talent.state.AccountPrefs
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import rx.applySchedulers
import com.lanvavio.zenvovan.utils.preference.Preference
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvavio.zenvovan.databinding.ActivityMainBinding
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.utils.socket.SocketConnect
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.get
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.message.MessageFragment
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.google.android.material.snackbar.Snackbar
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.register.ConpamyVerifyActivity
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity

/**
 * The main screen: a bottom menu of tabs (jobs, talent, messages, account) over the fragment
 * container. The dispatch3 tasks switch tabs with [onPageChange], passing the menu view of the tab.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainBinding =
        ActivityMainBinding::inflate

    /** The tab menus in the order of the tabs: jobs, talent, messages, account. */
    private val tabMenus: List<View>
        get() = listOf(
            binding.firstMenu.root,
            binding.secondMenu.root,
            binding.thirdMenu.root,
            binding.fourthMenu.root,
        )

    /** Index in [tabMenus] of the tab shown. */
    var currentTab = 0
        private set

    val textBannerViewModel: TextBannerViewModel by viewModel()

    /** Day of month ("dd") the modal ad last showed; it shows once a day (IndexModalAdObserver). */
    var lastAdModalDay by Preference("clientInfo", "lastAdModalDay", "")
    var adModalDialog: AdModalDialog? = null

    /** The account tab's view model: for the modal ad's tap, the click count. */
    val otherViewModelLazy: Lazy<OtherViewModelOld> = viewModel()
    private val versionCheckManager: VersionCheckManager by inject()
    private val disposables = CompositeDisposable()

    /**
     * Other screens switch the tab by local broadcast: "switchToSearchTalentFragment" (the messages
     * tab's empty page) shows the talent tab's search page, "switchToJobsTalentsFragment" (the
     * no-open-job dialog, the messages tab's 403 page) the jobs tab. "reloadMessageFragment" (the
     * chat after a send, block, decline or delete) has the messages tab reload when it shows again,
     * "reloadTalentFragment" (the chat after a block or an unblock) and "reloadTalentFragmentRealTime"
     * (a folder deleted in CollectFolder, a job opened or closed in its preview) the talent tab.
     * "reloadMainActivity" (a login, the two-step check, an e-mail change, a logout, a company
     * text saved) has the tab shown reload when it shows again; "reloadApplyTalentFragment" (the
     * chat's block and unblock, a push for an application) reloads the applicants list shown.
     */
    private val tabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "switchToJobsTalentsFragment" -> onPageChange(binding.firstMenu.root)
                "switchToSearchTalentFragment" -> {
                    onPageChange(binding.secondMenu.root)
                    supportFragmentManager.executePendingTransactions()
                    MainTabsFragment.getInstance().setCurrentTab(1)
                }
                "reloadMessageFragment" ->
                    (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? MessageFragment)?.isReload = true
                "reloadTalentFragment", "reloadTalentFragmentRealTime" ->
                    (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? MainTabsFragment)?.isReload = true
                "reloadMainActivity" -> {
                    (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? BaseFragment)?.isReload = true
                    // A login over this screen opens the chat socket it could not open logged out.
                    if (SocketConnect.webSocket == null) connectSocket()
                }
                "reloadApplyTalentFragment" ->
                    (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? CydeVexFragment)?.onLoadComplete()
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        tabMenus.forEach { menu -> menu.setOnClickListener { onPageChange(it) } }
        // The tabs' words.
        listOf(binding.firstMenu, binding.secondMenu, binding.thirdMenu, binding.fourthMenu)
            .zip(listOf("職缺", "人才", "訊息", "帳號")) { menu, word -> menu.label.text = word }
        currentTab = savedInstanceState?.getInt("currentTab", currentTab) ?: currentTab
        // The applicants list a push put in the container (target "3") is restored as it was.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) is CydeVexFragment) {
            tabMenus.forEachIndexed { i, menu -> menu.isSelected = i == currentTab }
        } else {
            onPageChange(tabMenus[currentTab])
        }
        if (savedInstanceState == null) openTarget(intent)
        textBannerViewModel.getIndexModalADResult().observe(this, IndexModalAdObserver(this))
        textBannerViewModel.getIndexModalAD()
        connectSocket()
        disposables.add(versionCheckManager.onVersionCheckDto().applySchedulers().subscribe(::onVersionCheckDto))
        disposables.add(versionCheckManager.onUnfinishStepDto().applySchedulers().subscribe(::onUnfinishStep))
        // The start's check answered before this screen was there (the splash waits for it), so
        // the screen asks for its own answer.
        versionCheckManager.checkVersion()
        LocalBroadcastManager.getInstance(this).registerReceiver(tabReceiver, IntentFilter().apply {
            addAction("switchToJobsTalentsFragment")
            addAction("switchToSearchTalentFragment")
            addAction("reloadMessageFragment")
            addAction("reloadTalentFragment")
            addAction("reloadTalentFragmentRealTime")
            addAction("reloadMainActivity")
            addAction("reloadApplyTalentFragment")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tabReceiver)
        disposables.dispose()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentTab", currentTab)
    }

    /**
     * The version check's answer (VersionCheckManager.onVersionCheckDto): the talents the account
     * has collected fill the hearts' store.
     */
    private fun onVersionCheckDto(result: CheckVersionResult) {
        val collectTalentIds = result.collectTalentIds
        if (collectTalentIds != null) {
            // A null id list from the result keeps the previously stored talent ids.
            TalentMenuStore.talentIds = collectTalentIds
        }
    }

    /**
     * An account with a registration step still to do goes on to that step's screen and the main
     * screen closes (each STEP extra is the step's code). The deprecated step "6" is not handled.
     */
    private fun onUnfinishStep(step: VersionCheckManager.UnfinishStep) {
        // A second answer (a login's check and the screen's own) finds the screen already gone on.
        if (isFinishing) return
        val next = when (step) {
            is VersionCheckManager.UnfinishStep.HAS_COMPLETE -> Intent(this, RegisterSuccessActivity::class.java).putExtra("STEP", "1")
            is VersionCheckManager.UnfinishStep.HAS_COMPANY -> Intent(this, CompanyInfo::class.java).putExtra("companyType", "0")
            is VersionCheckManager.UnfinishStep.NO_WAIT_REVIEW -> Intent(this, ConpamyVerifyActivity::class.java).putExtra("STEP", "3")
            is VersionCheckManager.UnfinishStep.HAS_WAIT_COMPLETE -> Intent(this, RegisterSuccessActivity::class.java).putExtra("STEP", "4")
            is VersionCheckManager.UnfinishStep.NO_WAIT_COMPANY -> Intent(this, CompanyInfo::class.java).putExtra("companyType", "1")
            is VersionCheckManager.UnfinishStep.GO_TO_COMPANY_VERIFY -> CompanyVerifyActivity.newIntent(this, true)
            // The company's introduction is still to write: the editor opens over the main screen.
            is VersionCheckManager.UnfinishStep.GO_TO_COMPANY_EDIT -> return startActivity(
                EditCompanyTextActivity.introIntent(this, getString(R.string.activity_edit_account_company_intro_text), true))
            else -> return
        }
        startActivity(next)
        finish()
    }

    /** A logged-in account opens the chat socket with the token the server gives (other/createSocketToken). */
    private fun connectSocket() {
        if (!AccountPrefs.instance.loadAccountInfo().isLoggedIn) return
        OtherRepository.getInstance().createSocketToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                val result = answer.body() ?: return@subscribe
                if (!result.success) return@subscribe
                SocketConnect.client = get()
                SocketConnect.connect(result.token)
            }, {})
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openTarget(intent)
    }

    /** A tapped push notification names its screen in target_page (app.ui.PageType numbers). */
    private fun openTarget(intent: Intent?) {
        when (intent?.getStringExtra("target_page")) {
            // The applicants list (app.ui.PageType.ApplyTalentsPage) shows in the tabs' container.
            "3" -> supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, CydeVexFragment()).commit()
            // The messages tab (PageType.MessagesPage).
            "5" -> binding.root.post { onPageChange(binding.thirdMenu.root) }
            // The jobs tab's open (PageType.OpenJobsPage) or closed (CloseJobsPage) page.
            "14", "15" -> binding.root.post {
                onPageChange(binding.firstMenu.root)
                supportFragmentManager.executePendingTransactions()
                val pages = JobsListFragment.getInstance().binding.tabLayout
                pages.selectTab(pages.getTabAt(if (intent?.getStringExtra("target_page") == "15") 1 else 0))
            }
            // An application's record (PageType.ApplyRecordPage): the push names it by apply_id.
            "4" -> startActivity(Intent(this, ApplyRecordActivity::class.java).putExtra("id", intent.getStringExtra("apply_id") ?: ""))
            // A chat (PageType.ChatroomPage) over the messages tab, by the talent and job it is with.
            "6" -> binding.root.post(OpenMessagesTask(this, intent.getStringExtra("talent_id") ?: "", intent.getStringExtra("job_id") ?: ""))
            "7" -> binding.root.post(OpenInterviewDetailTask(this, intent.getStringExtra("interview_id") ?: ""))
            // A link (9) or web page (8) the push names in url (app/dispatch3/DeepLinkRouter).
            "8", "9" -> DeepLinkRouter(intent, this)()
            // A resume (PageType.ResumePage) over the talent tab.
            "10" -> binding.root.post(OpenVallaRiaTask(this, intent.getStringExtra("job_id") ?: "", intent.getStringExtra("talent_id") ?: "", intent.getStringExtra("resume_id") ?: ""))
            // The notification list (PageType.NotificationCenterPage), over the account tab.
            "11" -> binding.root.post {
                onPageChange(binding.fourthMenu.root)
                startActivity(Intent(this, NotificationCenterListActivity::class.java))
            }
            "12" -> binding.root.post(OpenNotificationDetailTask(this, intent.getStringExtra("notification_id") ?: ""))
            "13" -> binding.root.post(OpenCompanyVerifyTask(this))
        }
    }

    /**
     * CollectFolder's answer to the snack bar's 移動: a returned intent reloads the talent tab (its
     * "reloadTalentFragment" broadcast marks the tab for its next start, which has passed when a
     * result comes back, so the tab reloads here), and a move's answer shows again as the snack bar.
     */
    private val collectFolderLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? MainTabsFragment)?.refresh()
        if (data.getBooleanExtra("need_show_snack_bar", false)) {
            showTalentPopup(data.getStringExtra("snack_bar_content") ?: "", data.getStringExtra("talent_id") ?: "", data.getStringExtra("resume_id") ?: "")
        }
    }

    /**
     * The collect snack bar of the talent tab's pages (the style "3" answer of a collect): [content]
     * says where the talent went; its 移動 moves her to another folder through CollectFolder, as the
     * resume's snack bar does.
     */
    fun showTalentPopup(content: String, talentId: String, resumeId: String) {
        Snackbar.make(window.decorView.rootView, content, Snackbar.LENGTH_LONG)
            .setAction(R.string.collect_snack_move) {
                collectFolderLauncher.launch(Intent(this, CollectFolder::class.java)
                    .putExtra("folderId", getSharedPreferences("ds-preferences", MODE_PRIVATE).getString("folder_id", "0") ?: "")
                    .putExtra("talent_id", talentId).putExtra("resume_id", resumeId).putExtra("isFolderEditMode", true))
            }
            .show()
    }

    /**
     * Shows the tab whose menu is [view]: that menu is marked selected and the others not. A view
     * that is no tab menu changes nothing. Each tab's fragment is shown in binding.fragmentContainer
     * for its index: 0 (firstMenu) view/jobs/JobsListFragment.getInstance(); 1 (secondMenu)
     * app/menu/MainTabsFragment.getInstance(); 2 (thirdMenu) view/message/MessageFragment, opened by
     * OpenMessagesTask and OpenInterviewDetailTask. 3 (fourthMenu) shows account/AccountFragment
     * (opened by OpenCompanyVerifyTask and OpenNotificationDetailTask).
     */
    fun onPageChange(view: View) {
        val index = tabMenus.indexOf(view)
        if (index < 0) return
        currentTab = index
        tabMenus.forEachIndexed { i, menu -> menu.isSelected = i == index }
        if (index == 0) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, JobsListFragment.getInstance()).commit()
        }
        if (index == 1) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, MainTabsFragment.getInstance()).commit()
        }
        if (index == 2) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, MessageFragment.getInstance()).commit()
        }
        if (index == 3) {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, AccountFragment()).commit()
        }
    }
}
