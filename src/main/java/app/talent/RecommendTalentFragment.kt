/*
 * Shows recommended talents for one chosen job, with a searchable job menu, a text banner ad and
 * per-row collect, message, resume and company-verify actions. onViewCreated restores the saved
 * job id, then asks TalentViewModel for the job menu and verify status, and OtherViewModelOld for
 * the banner; each answer comes back through a LiveData observer registered there. Each login
 * result loads page 1, pull-to-refresh calls refreshData, and load-more asks for page + 1. Row
 * taps reach RecommendActionListener, which writes the collect ids into fragment fields that the
 * publicStatusResult observer later reads. A job pick is saved under "recommend_job_id" in
 * "ds-preferences" and reloads page 1.
 */
package app.talent

import app.state.MessageState
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.talent.listeners.TalentActionListener
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.device.DeviceInfo
import presenter.ToastPresenter
import app.talvovan.TalvoVanMenuAdapter
import preference.Preference
import app.state.LoadState
import app.talent.ui.FolderSelectListener
import app.talent.ui.TalentListAdapter
import toast.ToastHolder
import app.ui.binding.HeaderCardBinding
import app.ui.binding.LabelBinding
import app.ui.binding.ShimmerListBinding
import app.util.MessageUtils
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.jcodecraeer.xrecyclerview.XRecyclerView
import empty.page.EmptyPageViewHolder
import network.ApiRequest
import app.state.TalvoVanMenuState
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import app.talent.ui.TalentStateHandler
import app.talent.state.TalentMenuStore
import app.menu.MainTabsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewPager is only passed on to TalentListAdapter; the fragment itself never reads it.
 */
class RecommendTalentFragment(val viewPager: ViewPager2? = null) : BaseFragment(), FolderSelectListener {

    /**
     * Set in onCreateView, so it is usable only from onViewCreated on; reading it earlier throws.
     */
    lateinit var binding: ShimmerListBinding
    /**
     * Inflated without a parent in onViewCreated; only its root is handed to the empty-page
     * holder.
     */
    lateinit var headerBinding: HeaderCardBinding

    var recommendList: ArrayList<TalentDataList>? = null
    lateinit var applyCollectVisitAdapter: TalentListAdapter
    /**
     * The talent whose resume was opened, kept until onActivityResult for request 30 consumes and
     * clears it.
     */
    var pendingTalentId: String? = null

    var jobId = ""
    var folderId = ""
    var folderName = ""
    /**
     * The last page requested, written by loadRecommendPage; load-more asks for this + 1.
     */
    var page = 1
    /**
     * Sent to the API as the string "30" in every list request.
     */
    val perPage = 30
    /**
     * Kept together with collectTalentId so the publicStatusResult observer can show the answer
     * for the last collect.
     */
    var collectResumeId = ""
    var collectTalentId = ""
    var talentId = ""

    val appInfo = DeviceInfo()

    val otherViewModel: OtherViewModelOld by viewModel()
    val talentViewModel: TalentViewModel by viewModel()
    /** The last whole job menu, which SearchTextWatcher filters by the keyword typed. */
    var talents: List<TalvoVanMenuData>? = null
    /**
     * Lazy, so it is built on first use in onViewCreated; it gets this fragment as its
     * FolderSelectListener, and menu picks arrive in onJobSelected.
     */
    val recommendAdapter: TalvoVanMenuAdapter by lazy {
        TalvoVanMenuAdapter(this)
    }
    /**
     * Registered as a field so registration happens before the fragment starts, as the Activity
     * Result API needs; only a RESULT_OK return re-asks for the verify status.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                talentViewModel.getCompanyVerifyStatus()
            }
        }
    var skipCompanyLicenseExpireHintDate: Int by Preference(0, "clientInfo", "skipCompanyLicenseExpireHintDate")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShimmerListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null parent means its layout params are not taken from any container.
        headerBinding = HeaderCardBinding.inflate(LayoutInflater.from(requireContext()), null)
        emptyPageHolder = EmptyPageViewHolder(
            binding.headerBinding,
            headerBinding.root,
        )

        binding.emptyBinding.searchInput.hint = "請輸入職缺關鍵字"
        binding.emptyBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.emptyBinding.recyclerView.adapter = recommendAdapter
        // Starting state: only the body with the search box is shown; banner, header and content
        // stay hidden.
        binding.contentLayout.isGone = true
        binding.bodyLayout.visibility = View.VISIBLE
        binding.bannerLayout.isGone = true
        binding.headerLayout.isGone = true
        // Tapping the search box opens the job list, and updateRelatedVisibility then hides the
        // header title.
        binding.emptyBinding.searchInput.setOnClickListener {
            binding.emptyBinding.listLayout.isVisible = true

            updateRelatedVisibility()
        }
        // The title shows only while the box is empty.
        binding.emptyBinding.searchInput.doAfterTextChanged { text ->
            binding.emptyBinding.titleText.isVisible = text.isNullOrEmpty()
            updateRelatedVisibility()
        }
        // Filters the job list from talents as the keyword changes.
        binding.emptyBinding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        // Shimmer stays until a list result calls showResultList.
        showLoading()
        // The job onJobSelected saved last is the one the first page is loaded for; the menu then
        // shows its name.
        jobId = ServiceTalentApplication.appContext!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE).getString("recommend_job_id", "").orEmpty()
        talentViewModel.getTalvoVanMenu("1")
        talentViewModel.getCompanyVerifyStatus()
        loadTextBanner()

        binding.emptyBinding.titleText.setOnClickListener {
            updateRelatedVisibility()
        }
        binding.bodyLayout.setOnClickListener { }
        binding.coverImage.setOnClickListener {
            hideKeyboard()
        }

        // Main TalentFragment ListView logic
        val mainListView = binding.listView
        // The list is an XRecyclerView, which supplies the refresh and load-more callbacks below.
        mainListView.layoutManager = LinearLayoutManager(mainListView.context)
        activity?.let {
            applyCollectVisitAdapter = TalentListAdapter(
                RecommendActionListener(requireActivity()),
                it,
                viewPager,
            )
        }
        mainListView.adapter = applyCollectVisitAdapter
        mainListView.setLoadingListener(object : XRecyclerView.LoadingListener {

            // Pull-to-refresh hides the empty page first and marks the state so finishLoading ends
            // the refresh spinner.
            override fun onRefresh() {
                emptyPageHolder?.setContainerVisible(false)
                loadState = LoadState.LOAD_REFRESH
                refreshData()
            }

            // Marks load-more so finishLoading ends the footer spinner; e.g. after page 2, this
            // asks for page 3.
            override fun onLoadMore() {
                loadState = LoadState.LOAD_MORE
                loadRecommendPage(page + 1)
            }
        })
        // Main TalentFragment ListView logic

        talentViewModel.isloginResult.observe(viewLifecycleOwner) { loadRecommendPage(1) }
        talentViewModel.getGetOpenJobMenuResult().observe(viewLifecycleOwner) {
            // On success the whole menu is stored in talents and shown unfiltered; the title is
            // then taken from the job whose value equals jobId, e.g. jobId "12" matches a job with
            // value 12. selectedJob is set and the list redrawn even when the state is not
            // Success.
            if (it is TalvoVanMenuState.Success) recommendAdapter.setJobs(it.data.also { data -> talents = data }, "")
            recommendAdapter.jobs.firstOrNull { job -> job.value.toString() == jobId }?.let { job -> binding.headerTitleText.text = job.text }
            recommendAdapter.selectedJob = jobId
            recommendAdapter.notifyDataSetChanged()
        }
        talentViewModel.getGetRecommendListResult().observe(viewLifecycleOwner) {
            // A new TalentStateHandler handles each emission, so it holds no state between
            // results.
            TalentStateHandler().handleState(it, this, talentViewModel)
        }
        talentViewModel.isCollect.observe(viewLifecycleOwner) {
            // Redraws rows so the collect state shows.
            applyCollectVisitAdapter.notifyDataSetChanged()
            // app/dispatch/MultiActionHandler kind 10: a collect asks for a rating while there is an activity.
            val activity = activity
            if (it && activity != null) app.rating.AskScoreManager(activity, parentFragmentManager).maybeAskScore()
        }
        talentViewModel.getCollectTalentResult().observe(viewLifecycleOwner) {
            // The collected id is recorded before the collect tab is refreshed, so the refresh
            // can see it.
            TalentMenuStore.addTalentId(it.talentId)
            (parentFragment as? MainTabsFragment)?.refreshThirdTab()
            // Redraws the recommend rows after the third tab is asked to refresh.
            applyCollectVisitAdapter.notifyDataSetChanged()
        }
        talentViewModel.getUncollectTalentResult().observe(viewLifecycleOwner) {
            // app/dispatch2/ResultHandler kind 10: the talent tab reloads, so the collect page lets her go.
            (parentFragment as? MainTabsFragment)?.refresh()
            // Redraws rows after the parent tabs are refreshed.
            applyCollectVisitAdapter.notifyDataSetChanged()
        }
        talentViewModel.publicStatusResult.observe(viewLifecycleOwner) {
            // Ends whichever spinner loadState names before any answer is shown.
            finishLoading()
            // app/zenvovan/lambdas/ResponseHandler kind 12: a collect's answer shows as a toast
            // (style "1") or as the main screen's collect snack bar (style "3").
            if (it is MessageState.MessageStyle) showCollectAnswer(it, collectTalentId, collectResumeId, ::showToast)
        }
        talentViewModel.getCompanyVerifyStatusResult().observe(viewLifecycleOwner) {
            // Rows are redrawn after each verify status result.
            applyCollectVisitAdapter.notifyDataSetChanged()
        }
        // ClickActionLambda kind 8: the first ad's side and title; a tap opens it, the close icon hides it.
        otherViewModel.onTextBannerAd.observe(viewLifecycleOwner) { binding.showTextAd(it, this, otherViewModel, ::showToast) }
    }

    /**
     * 選單出現時隱藏 textRelated
     */
    fun updateRelatedVisibility() {
        // The header title and the open job list never show at once.
        binding.headerTitleText.isGone = binding.emptyBinding.listLayout.isVisible
    }

    /**
     * Clears focus, closes the job list and hides the soft keyboard; the keyboard step is skipped
     * when the fragment has no context.
     */
    fun hideKeyboard() {
        binding.emptyBinding.searchInput.clearFocus()
        binding.emptyBinding.listLayout.isGone = true
        updateRelatedVisibility()

        val editKeyword = binding.emptyBinding.searchInput
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editKeyword.windowToken, 0)
        }
    }

    // Main TalentFragment ListView methods
    fun showLoading() {
        // showLoading and showResultList swap between the shimmer and the list.
        binding.shimmerLayout.isVisible = true
        binding.listView.isGone = true
    }

    fun showResultList() {
        binding.shimmerLayout.isGone = true
        binding.listView.isVisible = true
    }

    fun finishLoading() {
        // Only the completion matching loadState runs; any other state does nothing.
        if (loadState == LoadState.LOAD_REFRESH) binding.listView.refreshComplete()
        if (loadState == LoadState.LOAD_MORE) binding.listView.loadMoreComplete()
    }
    // Main TalentFragment ListView methods

    inner class RecommendActionListener(activity: FragmentActivity) :
        TalentActionListener(2, activity) {

        /**
         * Collecting stores the ids for the later answer and files the talent under the saved
         * "folder_id" (default "0", written in onActivityResult); an already collected talent is
         * uncollected instead.
         */
        override fun onCollectClick(talentId: String, resumeId: String, collected: Boolean) {
            if (!collected) {
                AnalyticsTracker.track(analytics, "collect_talent", "screen", "recommend")
                collectTalentId = talentId
                collectResumeId = resumeId
                this@RecommendTalentFragment.talentId = talentId
                val savedFolderId = ServiceTalentApplication.appContext!!
                    .getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                    .getString("folder_id", "0")
                talentViewModel.collectTalent(talentId, resumeId, savedFolderId ?: "")
                return
            }
            this@RecommendTalentFragment.talentId = talentId
            // Both uncollect paths store talentId before the call, so the fragment field always
            // holds the last talent acted on.
            talentViewModel.uncollectTalent(this@RecommendTalentFragment.talentId)
        }

        override fun onUncollectClick(talentId: String) {
            this@RecommendTalentFragment.talentId = talentId
            talentViewModel.uncollectTalent(this@RecommendTalentFragment.talentId)
        }

        /**
         * Opens the resume with request code 30; on RESULT_OK, onActivityResult marks this
         * talent's row as viewed.
         */
        override fun onViewResumeClick(position: Int, talentId: String, resumeId: String) {
            AnalyticsTracker.track(analytics, "view_talent", "screen", "recommend")
            val intent = Intent()
            val bundle = Bundle()
            context?.let {
                intent.setClass(it, VallaRiaActivity::class.java)
                bundle.putString("position", position.toString())
                bundle.putString("talent_id", talentId)
                bundle.putString("resume_id", resumeId)
                bundle.putString("job_id", jobId)
                intent.putExtras(bundle)
                pendingTalentId = talentId // 點進詳情前記住人才ID
                startActivityForResult(intent, 30)
            }
        }

        override fun onMessageClick(talentId: String, resumeId: String) {
            AnalyticsTracker.track(analytics, "click_message", "screen", "recommend")
            // With a job chosen the message screen opens directly for it; with jobId ""
            // MessagesJobs opens so a job can be picked first.
            if (jobId != "") {
                val intent = Intent()
                context?.let {
                    intent.setClass(it, com.lanvavio.zenvovan.view.messages.MessagesActivity::class.java)
                    intent.putExtra("resume_id", resumeId)
                    intent.putExtra("talent_id", talentId)
                    intent.putExtra("job_id", jobId)
                    startActivity(intent)
                }
            } else {
                val intent = Intent()
                context?.let {
                    intent.setClass(it, MessagesJobs::class.java)
                    intent.putExtra("resume_id", resumeId)
                    intent.putExtra("talent_id", talentId)
                    intent.putExtra("type", MessagesJobs.SelectJobList.messages)
                    startActivity(intent)
                }
            }
        }

        override fun onVerifyClick(verifyStatus: String) {
            // Started through activityResultLauncher so a RESULT_OK return re-reads the verify
            // status.
            val intent = CompanyVerifyActivity.newIntent(requireActivity(), false)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Resets the screen to loading and re-requests menu, verify status and banner; any exception
     * is printed and the refresh stops there.
     */
    fun refreshData() {
        try {
            // Focus is cleared only when the box holds text.
            if (!TextUtils.isEmpty(binding.emptyBinding.searchInput.text)) {
                binding.emptyBinding.searchInput.clearFocus()
            }
            emptyPageHolder?.setContainerVisible(false)
            showLoading()
            talentViewModel.getTalvoVanMenu("1")
            talentViewModel.getCompanyVerifyStatus()
            loadTextBanner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two paths: a non-OK return with code 101 carries a folder pick; a RESULT_OK for request 30
     * marks the opened talent as viewed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 101) {
                data?.apply {
                    val bundle = data.extras
                    bundle?.let {
                        folderId = it.getString("folderId") ?: ""
                        folderName = it.getString("folderName") ?: ""
                        binding.headerTitleText.text = folderName
                    }
                }
                // The folder is saved only when non-empty, so an empty pick keeps the last saved
                // "folder_id".
                if (folderId != "") {
                    val sharedPreferences = ServiceTalentApplication.appContext!!
                        .getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("folder_id", folderId).apply()
                    sharedPreferences.edit().putString("folder_name", folderName).apply()
                }
            }
            return
        }
        // Every other RESULT_OK request is ignored.
        if (requestCode != 30) return

        // Read once and cleared, so a second result for the same launch changes nothing.
        val talentId = pendingTalentId ?: return
        pendingTalentId = null

        // Guards a return that arrives before the adapter was built.
        if (!::applyCollectVisitAdapter.isInitialized) return
        val adapter = applyCollectVisitAdapter

        // 用人才ID找到位置
        val resIndex = adapter.talentList.indexOfFirst { it.m_id.toString() == talentId }

        // indexOfFirst gives -1 for an unknown id, and getOrNull(-1) is null, so a talent no
        // longer in the list is skipped.
        val target = adapter.talentList.getOrNull(resIndex) ?: return

        // 標記為你已看過
        target.read_time = run {
            val df = SimpleDateFormat("HH:mm", Locale.getDefault())
            "${df.format(Date())}．你已看過"
        }

        // Posted to the view's queue, and skipped when the view is already gone.
        view?.post {
            applyCollectVisitAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Storing page here keeps load-more counting from the last page requested, e.g. a job pick
     * resets it to 1.
     */
    fun loadRecommendPage(page: Int) {
        this.page = page
        talentViewModel.getRecommendTalentList(
            TalentsParameter().apply {
                job_id = jobId
                this.page = page
                per_page = perPage.toString()
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onJobSelected(value: String, text: String) {
        emptyPageHolder?.setContainerVisible(false)
        jobId = value
        binding.headerTitleText.text = text
        hideKeyboard()
        ServiceTalentApplication.appContext!!
            .getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
            .edit().putString("recommend_job_id", jobId).apply()
        recommendAdapter.selectedJob = jobId
        recommendAdapter.notifyDataSetChanged()
        loadRecommendPage(1)
    }

    fun loadTextBanner() {
        appInfo.getAppVersionName()
        // The reply arrives through otherViewModel.onTextBannerAd, which onViewCreated binds to
        // the ad view.
        otherViewModel.postTextBannerAd(
            ApiRequest.Builder().apply {
                setType(ApiRequest.FORM)
                addFormDataPart("module", "textBanner")
                addFormDataPart("action", "getIndexTipTextAd")
                addFormDataPart("ver", "1")
                // The app's version name is sent with each banner request.
                addFormDataPart("app_version", DeviceInfo().getAppVersionName())
                addFormDataPart("os_type", "android")
                addFormDataPart("app_type", "service")
            }.build()
        )
    }

    /**
     * Cancels the toast held in ToastHolder before making a new one, so only one shows; nothing is
     * shown once the fragment is detached.
     */
    public override fun showToast(message: String) {
        val activity = activity
        if (activity != null) {
            ToastHolder.toast?.cancel()
            val applicationContext = activity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val toastContent = MessageUtils.bindToast(toastBinding.title, message, toast)
            ToastPresenter.present(toastBinding.rootView, toastContent, toast, toastBinding.rootView, 0)
            // Centred on the screen.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Reloading from the base class is the same as pull-to-refresh minus its state change.
     */
    override fun reloadData() = refreshData()

    companion object
}
