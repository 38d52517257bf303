package app.talent

import action.BaseTalentActionListener
import analytics.AnalyticsTracker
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.common.setGone
import app.device.DeviceInfo
import app.talvovan.TalvoVanMenuAdapter
import app.rating.AskScoreManager
import app.talent.ui.FolderSelectListener
import app.talent.ui.TalentListAdapter
import app.text.spans.ContextColors
import app.ui.binding.LabelBinding
import app.ui.binding.ShimmerListBinding
import com.lanvavio.zenvovan.view.base.BaseFragment
import click.FilterClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.jcodecraeer.xrecyclerview.XRecyclerView
import empty.page.EmptyPageCallback
import empty.page.EmptyPageViewHolder
import format.IntFormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.state.LoadState
import network.ApiRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.condition.RecordList
import toast.ToastHolder
import watcher.KeywordTextWatcher

class VisitTalentFragment(val viewPager: ViewPager2? = null) : BaseFragment(), FolderSelectListener {

    private lateinit var binding: ShimmerListBinding
    private val appInfo = DeviceInfo()
    private val otherViewModel: OtherViewModelOld by viewModel()
    private val talentViewModel: TalentViewModel by viewModel()
    private lateinit var applyCollectVisitAdapter: TalentListAdapter
    private var talentList: ArrayList<Any>? = null
    private var askScore: AskScoreManager? = null
    private var hasActiveFilters = false
    private var filterState = RecordList()
    private var jobId = ""
    private var folderId = ""
    private var folderName = ""
    private var page = 1
    private val perPage = 30
    private var collectResumeId = ""
    private var collectTalentId = ""
    private var selectedTalentId = ""
    private var pendingTalentId: String? = null

    private val talentAdapter: TalvoVanMenuAdapter by lazy {
        TalvoVanMenuAdapter(this)
    }

    private val talentViewModelFilter = object : EmptyPageCallback {
        // Clearing all filters returns the label to its plain grey look and reloads page 1 with an
        // empty RecordList.
        override fun onReset() {
            showLoading()
            filterState = RecordList()
            hasActiveFilters = false
            binding.descriptionText.setTextColor(
                ContextColors.getColor(
                    requireActivity(), R.color.light_grey_two
                )
            )
            binding.descriptionText
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter, 0, 0,
                    0)
            loadTalents(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onJobSelected(value: String, text: String) {
        // Choosing a job hides the empty page, saves the job as "visit_job_id", which the menu
        // observer reads back, and reloads page 1.
        emptyPage?.setContainerVisible(false)
        jobId = value
        binding.textRelated.text = text
        hideSearchKeyboard()
        ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
            .edit()
            .putString("visit_job_id", jobId)
            .apply()
        getTalentAdapter().selectedJob = jobId
        getTalentAdapter().refresh()
        loadTalents(1)
    }

    /**
     * Any exception while refreshing is printed and ignored, so a refresh attempt never brings
     * down the screen.
     */
    override fun refreshData() {
        try {
            binding.let {
                if (!TextUtils.isEmpty(it.emptyBinding.editKeyword.text)) {
                    it.emptyBinding.editKeyword.clearFocus()
                }
                emptyPage?.setContainerVisible(false)
                showLoading()
                requestTextBannerAd()
                getTalentViewModel().getTalvoVanMenu("2")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK -> {
                // Request code 30 matches the resume screen opened in onViewClick; the viewed
                // talent is marked as read with the current time and the pending id is cleared so
                // it is used only once.
                if (requestCode == 30) pendingTalentId?.let { talentId ->
                    pendingTalentId = null
                    // The result may arrive before onViewCreated has built the adapter, so the
                    // adapter is checked first.
                    if (::applyCollectVisitAdapter.isInitialized) {
                        val position = applyCollectVisitAdapter.talentList.indexOfFirst {
                            it.m_id.toString() == talentId
                        }
                        // indexOfFirst returns -1 when the talent is gone, and getOrNull turns
                        // that into null so nothing is updated.
                        applyCollectVisitAdapter.talentList.getOrNull(position)?.let {
                            it.read_time = "${SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                                Date())}．你已看過"
                            view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                        }
                    }
                }
            }

            // Result code 31 carries the filter screen's choices as string extras; the flag starts
            // false and any non-empty criterion sets it again.
            resultCode == 31 -> {
                data?.extras?.run {
                    hasActiveFilters = false
                    keySet().forEach { key ->
                        val value = getString(key)
                        when (key) {
                            "keyword" -> value?.let {
                                filterState.keyWord = it
                                if (filterState.keyWord != "") hasActiveFilters = true
                            }

                            "location" -> value?.let {
                                filterState.location = it
                                if (filterState.location.isNotEmpty()) hasActiveFilters = true
                            }

                            "locationText" -> value?.let {
                                filterState.locationText = it
                            }

                            "workPeriod" -> value?.let {
                                filterState.workPeriod = it
                                if (filterState.workPeriod.isNotEmpty()) hasActiveFilters = true
                            }

                            "hideTalkedTalent" -> value?.let {
                                // Only "1" counts as a real choice for this toggle; any other
                                // value is stored as empty so it is not sent to the server.
                                filterState.hideTalkedTalent = if (it == "1") {
                                    hasActiveFilters = true
                                    it
                                } else ""
                            }

                            "resumeStatus" -> value?.let {
                                filterState.resumeStatus = if (it == "1") {
                                    hasActiveFilters = true
                                    it
                                } else ""
                            }

                            "identity" -> value?.let {
                                filterState.jobIdentity = it
                                if (filterState.jobIdentity.isNotEmpty()) hasActiveFilters = true
                            }

                            "identityText" -> value?.let {
                                filterState.jobIdentityText = it
                            }

                            "workStart" -> value?.let {
                                filterState.fastestWorkingDay = it
                                if (filterState.fastestWorkingDay.isNotEmpty()) hasActiveFilters =
                                    true
                            }

                            "workExp" -> value?.let {
                                filterState.workExpTotal = it
                                if (filterState.workExpTotal.isNotEmpty()) hasActiveFilters = true
                            }

                            "education" -> value?.let {
                                filterState.education = it
                                if (filterState.education.isNotEmpty()) hasActiveFilters = true
                            }

                            "carLicense" -> value?.let {
                                filterState.driverLicense = it
                                if (filterState.driverLicense.isNotEmpty()) hasActiveFilters = true
                            }

                            "grade" -> value?.let {
                                filterState.grade = it
                                if (filterState.grade.isNotEmpty()) hasActiveFilters = true
                            }

                            "expertise" -> value?.let {
                                filterState.expertise = it
                                if (filterState.expertise.isNotEmpty()) hasActiveFilters = true
                            }

                            "expertiseText" -> value?.let {
                                filterState.expertiseText = it
                            }

                            "resumeUpdate" -> value?.let {
                                filterState.resumeUpdate = it
                                if (filterState.resumeUpdate.isNotEmpty()) hasActiveFilters = true
                            }

                            "language" -> value?.let {
                                filterState.language = it
                                if (filterState.language.isNotEmpty()) hasActiveFilters = true
                            }

                            "languageText" -> value?.let {
                                filterState.languageText = it
                            }

                            "workStatus" -> value?.let {
                                filterState.employmentStatus = it
                                if (filterState.employmentStatus.isNotEmpty()) hasActiveFilters =
                                    true
                            }
                        }
                    }
                    // The filter label turns orange with the "filtered" icon only while at least
                    // one criterion is active.
                    if (hasActiveFilters) {
                        binding.descriptionText.setTextColor(
                            ContextColors.getColor(
                                requireActivity(), R.color.orangeyRed
                            )
                        )
                        binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filtered, 0, 0, 0
                        )
                    } else {
                        binding.descriptionText.setTextColor(
                            ContextColors.getColor(
                                requireActivity(), R.color.light_grey_two
                            )
                        )
                        binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter, 0, 0, 0
                        )
                    }
                }
                emptyPage?.setContainerVisible(false)
                showLoading()
                // Any new filter restarts from page 1.
                loadTalents(1)
            }

            // Result code 101 returns the chosen folder; it is saved only when non-empty, so an
            // empty result keeps the stored folder.
            resultCode == 101 -> {
                data?.extras?.run {
                    folderId = getString("folderId").orEmpty()
                    folderName = getString("folderName").orEmpty()
                    binding.textRelated.text = folderName
                }
                if (folderId != "") {
                    ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences",
                        Context.MODE_PRIVATE)
                        .let {
                            it.edit().putString("folder_id", folderId).apply()
                            it.edit().putString("folder_name", folderName).apply()
                        }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ShimmerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * askScore is never assigned in this class, so these calls do nothing unless it is set
     * elsewhere.
     */
    override fun onPause() {
        super.onPause()
        askScore?.clickForFull()
    }

    override fun onResume() {
        super.onResume()
        askScore?.finishSuccessCall()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            emptyPage = EmptyPageViewHolder(it.emptyPageLayout)
            it.emptyBinding.editKeyword.hint = "請輸入職缺關鍵字"
            it.emptyBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            it.emptyBinding.recyclerView.adapter = getTalentAdapter()
            it.contentLayout.visibility = View.GONE
            it.bodyLayout.visibility = View.VISIBLE
            it.bannerLayout.visibility = View.GONE
            it.headerLayout.visibility = View.VISIBLE
            // Tapping the keyword box stops the host ViewPager2 from swiping, so typing does not
            // switch pages.
            it.emptyBinding.editKeyword.setOnClickListener {
                viewPager?.isUserInputEnabled = false
            }
            it.emptyBinding.editKeyword.addTextChangedListener(KeywordTextWatcher(1, this))
            showLoading()
            requestTextBannerAd()
            getTalentViewModel().getTalvoVanMenu("2")

            it.bodyLayout.setOnClickListener {
                hideSearchKeyboard()
            }
            it.emptyBinding.filterButton.setOnClickListener(FilterClickListener(5, this))
            it.headerLayout.setOnClickListener {
                emptyPage?.setContainerVisible(true)
            }
            it.coverImage.setOnClickListener {
                binding.emptyBinding.editKeyword.clearFocus()
            }

            binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
            // The adapter is set only while the fragment has an activity; otherwise the next line
            // reads a lateinit that was never set.
            activity?.run {
                applyCollectVisitAdapter = TalentListAdapter(TalentActionListener(requireActivity()),
                    this,
                viewPager)
            }
            binding.listView.adapter = applyCollectVisitAdapter
            binding.listView.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    loadState = LoadState.LOAD_REFRESH
                    loadTalents(1)
                }
    
                // Load-more asks for the page after the last one requested; page is updated in
                // loadTalents.
                override fun onLoadMore() {
                    loadState = LoadState.LOAD_MORE
                    loadTalents(page + 1)
                }
            })

            getTalentViewModel().apply {
                isloginResult.observe(viewLifecycleOwner) { data ->
                    if (isVisible && isResumed) {
                        MessagesJobs.content = data.obj
                    }
                }
                getOpenJobMenuResult.observe(viewLifecycleOwner) { data ->
                    data.dataList?.let {
                        binding.emptyBinding.run {
                            // No job is selected yet and the menu names a different one, so the
                            // first menu entry becomes the selection; this assumes the list has at
                            // least one entry.
                            if (data.jobID != jobId && jobId == "") {
                                it[0].run {
                                    jobId = m_id.toString()
                                    binding.textRelated.text = m_title
                                    getTalentAdapter().selectedJob = jobId
                                    getTalentAdapter().refresh()
                                    loadTalents(1)
                                }
                            } else {
                                // Otherwise the job last saved by onJobSelected wins, then the
                                // menu's own jobID, then an empty string.
                                jobId = ServiceTalentApplication.app?.getSharedPreferences(
                                    "ds-preferences", Context.MODE_PRIVATE)?.getString(
                                    "visit_job_id", data.jobID)
                                    ?: data.jobID ?: ""
                                getTalentAdapter().selectedJob = jobId
                                getTalentAdapter().refresh()
                                loadTalents(1)
                            }

                            ServiceTalentApplication.app?.getSharedPreferences("ds-preferences",
                                Context.MODE_PRIVATE)
                                ?.let { pre ->
                                    folderId = if (pre.getString("folder_id", "2") != "null") {
                                        pre.getString("folder_id", "2").orEmpty()
                                    } else {
                                        2.toString()
                                    }
                                    folderName = if (pre.getString("folder_name", "待處理名單") !=
                                            "null"
                                    ) {
                                        pre.getString("folder_name", "待處理名單").orEmpty()
                                    } else {
                                        "待處理名單"
                                    }
                                    // The resolved values are written back so the next read finds
                                    // a usable folder even when none was stored before.
                                    pre.edit().putString("folder_id", folderId).apply()
                                    pre.edit().putString("folder_name", folderName).apply()
                                    binding.textRelated.text = folderName
                                }
                        }
                        updateRelatedText()
                    } ?: showTalentList()
                }
                getVisitListResult.observe(viewLifecycleOwner) { data ->
                    if (loadState == LoadState.LOAD_REFRESH || loadState == LoadState.LOAD_FIRST) {
                        applyCollectVisitAdapter.talentList.clear()
                        stopLoadingIndicator()
                        data.dataList?.let {
                            emptyPage?.setContainerVisible(data.talent_count == 0)
                            applyCollectVisitAdapter.talentList.addAll(it)
                            applyCollectVisitAdapter.notifyDataSetChanged()
                            binding.listView.refreshComplete()
                            // This runs right after the full notifyDataSetChanged on the same
                            // data.
                            applyCollectVisitAdapter.notifyItemInserted(1)
                            if (loadState == LoadState.LOAD_REFRESH) {
                                // A refresh or first page shorter than perPage (30) is the last
                                // page, so loading more is switched off; totalSize must be
                                // non-null here or this throws.
                                if (data.totalSize!! < perPage) binding.listView.noMoreLoading() else binding.listView.setNoMore(
                                    false)
                            } else {
                                if (data.totalSize!! < perPage) binding.listView.noMoreLoading() else binding.listView.loadMoreComplete()
                            }
                            // Resetting the state stops a later emission from being taken as
                            // another refresh or first page and clearing the list again.
                            loadState = LoadState.NO_COMMAND
                        }
                    } else if (loadState == LoadState.LOAD_MORE) {
                        data.dataList?.let {
                            stopLoadingIndicator()
                            applyCollectVisitAdapter.talentList.addAll(it)
                            applyCollectVisitAdapter.notifyDataSetChanged()
                            if (data.talent_count == applyCollectVisitAdapter.talentList.size) {
                                binding.listView.noMoreLoading()
                                // Reaching talent_count means every row is loaded, so the list is
                                // told no more pages remain and later load-more calls are not
                                // expected.
                                loadState = LoadState.NO_MORE
                                return@observe
                            } else {
                                binding.listView.loadMoreComplete()
                                loadState = LoadState.NO_COMMAND
                            }
                        }
                    } else {
                        showTalentList()
                        loadState = LoadState.NO_COMMAND
                    }
                    updateRelatedText()
                }

                // A true result starts the actual collect request for the ids saved in
                // onCollectClick, with the current folderId; false means the collect limit was
                // hit.
                isCollect.observe(viewLifecycleOwner) { data ->
                    if (data) {
                        getTalentViewModel().collectTalent(
                            collectTalentId, collectResumeId, folderId
                        )
                    } else {
                        showToast("已超過可收藏人才人數")
                        emptyPage?.setContainerVisible(false)
                        binding.listView.refreshComplete()
                        binding.listView.loadMoreComplete()
                    }
                }
                // Status "1" marks every row with the collected talent_id as collected; "0" means
                // the limit was reached; any other status shows the server's alert.
                collectTalentResult.observe(viewLifecycleOwner) { data ->
                    if (data.status == "1") {
                        showToast("${data.alert}")
                        applyCollectVisitAdapter.talentList.forEach {
                            if (it.talent_id == collectTalentId) it.is_collect = "1"
                        }
                        // Posting the refresh defers it until the current frame is done instead of
                        // changing the adapter inside the observer.
                        view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                    } else if (data.status == "0") {
                        emptyPage?.setContainerVisible(false)
                        binding.listView.refreshComplete()
                        binding.listView.loadMoreComplete()
                        showToast("已超過可收藏人才人數")
                    } else {
                        emptyPage?.setContainerVisible(false)
                        binding.listView.refreshComplete()
                        binding.listView.loadMoreComplete()
                        showToast("${data.alert}")
                    }
                }
                uncollectTalentResult.observe(viewLifecycleOwner) { data ->
                    if (data.status == "1") {
                        showToast("${data.alert}")
                        applyCollectVisitAdapter.talentList.forEach {
                            if (it.talent_id == selectedTalentId)
                                it.is_collect = "0"
                        }
                        view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                    }
                }
                publicStatusResult.observe(viewLifecycleOwner) { }
            }

            otherViewModel.onTextBannerAd.observe(viewLifecycleOwner) { data ->
                if (data.status == "1") {
                    binding.apply {
                        textRelated.text = "${data.navigation_title}"
                        descriptionText.text = "${data.navigation_message}"
                    }
                }
            }
            otherViewModel.onAdClickCount.observe(viewLifecycleOwner) { }
        }
    }

    /**
     * The related-text label is hidden while the job menu is open, so the two do not show at once.
     */
    private fun updateRelatedText() {
        binding.textRelated.setGone(binding.emptyBinding.clTalentMenu.visibility == View.VISIBLE)
    }

    private fun getTalentViewModel(): TalentViewModel {
        return talentViewModel
    }

    private fun getTalentAdapter(): TalvoVanMenuAdapter {
        return talentAdapter
    }

    /**
     * Every call sends all current filter criteria along with the page number, so a page change
     * keeps the active filters.
     */
    private fun loadTalents(pageNumber: Int) {
        page = pageNumber

        getTalentViewModel().getVisitTalentList(TalentsParameter().apply {
            job_id = jobId
            page = this@VisitTalentFragment.page
            per_page = this@VisitTalentFragment.perPage.toString()
            ae = filterState.fastestWorkingDay
            af = filterState.workExpTotal
            ag = filterState.education
            ai = filterState.grade
            aj = filterState.employmentStatus

            al = filterState.resumeUpdate
            av = filterState.location
            aw = filterState.language

            ax = filterState.expertise
            bb = filterState.driverLicense
            be = filterState.workPeriod

            // Only "1" is sent for resume status; anything else goes out as empty.
            bh = if (filterState.resumeStatus == "1") filterState.resumeStatus else ""
            ah = filterState.jobIdentity
            ad = filterState.keyWord
            bi = filterState.hideTalkedTalent

        })
    }

    /**
     * Closing the keyword search also hides the job menu, so the label visibility is recomputed
     * before the soft keyboard is dismissed.
     */
    private fun hideSearchKeyboard() {
        binding.emptyBinding.editKeyword.clearFocus()
        binding.emptyBinding.clTalentMenu.visibility = View.GONE
        updateRelatedText()
        val editKeyword: View = binding.emptyBinding.editKeyword
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editKeyword.windowToken, 0)
        }
    }

    private fun showTalentList() {
        binding.shimmerLayout.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
    }

    /**
     * Only the indicator for the running load kind is stopped; other states leave the list
     * indicators alone.
     */
    private fun stopLoadingIndicator() {
        when (loadState) {
            LoadState.LOAD_REFRESH -> binding.listView.refreshComplete()
            LoadState.LOAD_MORE -> binding.listView.loadMoreComplete()
            else -> {}
        }
    }

    private fun requestTextBannerAd() {
        appInfo.appVersionName
        otherViewModel.postTextBannerAd(ApiRequest.ApiRequestBuilder().apply {
            setUrl(ApiRequest.baseUrl)
            addParam("module", "textBanner")
            addParam("action", "getIndexTipTextAd")
            addParam("ver", "1")
            addParam("app_version", DeviceInfo().appVersionName)
            addParam("os_type", "android")
            addParam("app_type", "service")
        }.build())
    }

    private fun showLoading() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.listView.visibility = View.GONE
    }

    /**
     * The previous toast is cancelled first so quick messages replace each other instead of
     * stacking up; it uses the application context and a custom centred layout.
     */
    private fun showToast(text: String) {
        activity?.run {
            ToastHolder.toast?.cancel()
            val applicationContext = applicationContext
            val toast = Toast(applicationContext).apply {
                ToastHolder.toast = this
            }
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            binding.apply {
                title.text = text
                val layout = container as LinearLayout
                toast.run {
                    view = layout
                    duration = Toast.LENGTH_SHORT
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
    }

    /**
     * Id 2 is passed to the base listener; clicks open the resume, messages, or collect actions
     * for a row.
     */
    inner class TalentActionListener(activity: FragmentActivity) :
        BaseTalentActionListener(2, activity) {
        override fun onViewClick(position: Int, talentId: String, resumeId: String) {
            AnalyticsTracker.trackEvent(getAnalytics(), "view_talent", "screen", "visiting")
            val intent = Intent(hostActivity as FragmentActivity, VallaRiaActivity::class.java)
            val bundle = Bundle()
            bundle.putString("position", IntFormatUtils.format(position))
            bundle.putString("talent_id", talentId)
            bundle.putString("resume_id", resumeId)
            bundle.putString("job_id", jobId)

            intent.putExtras(bundle)
            // The viewed id is remembered so the result for request 30 can mark that row as read.
            pendingTalentId = talentId
            startActivityForResult(intent, 30)
        }

        override fun onMessageClick(talentId: String, resumeId: String) {
            AnalyticsTracker.trackEvent(getAnalytics(), "click_message", "screen", "visiting")
            // With a job selected the chat opens directly for that job; without one the user is
            // first sent to choose a job.
            if (jobId != "") {
                val intent = Intent()
                context?.run {
                    intent.setClass(this, MessagesActivity::class.java)
                    intent.putExtra("resume_id", resumeId)
                    intent.putExtra("talent_id", talentId)
                    intent.putExtra("job_id", jobId)

                    startActivity(intent)
                }
            } else {
                val intent = Intent()
                context?.run {
                    intent.setClass(this, MessagesJobs::class.java)
                    intent.putExtra("resume_id", resumeId)
                    intent.putExtra("talent_id", talentId)
                    intent.putExtra("type", MessagesJobs.SelectJobList.messages)
                    startActivity(intent)
                }
            }
        }

        override fun onCollectClick(talentId: String, resumeId: String, isCollected: Boolean) {
            // Collecting uses the stored folder id, falling back to "0", rather than the folderId
            // field used by the isCollect path.
            if (!isCollected) {
                AnalyticsTracker.trackEvent(getAnalytics(), "collect_talent", "screen", "visiting")
                collectTalentId = talentId
                collectResumeId = resumeId
                selectedTalentId = talentId

                getTalentViewModel().collectTalent(talentId, resumeId, ServiceTalentApplication
                    .app!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                    .getString("folder_id", "0") ?: "")
            } else {
                selectedTalentId = talentId
                getTalentViewModel().uncollectTalent(selectedTalentId)
            }
        }

        override fun onUncollectClick(talentId: String) {
            selectedTalentId = talentId
            getTalentViewModel().uncollectTalent(selectedTalentId)
        }
    }

}
