/*
 * Runs a paged talent search and shows the results in a pull-to-refresh list. The current
 * conditions live in one RecordList, searchParams. Picker screens return their choices through
 * onActivityResult, which updates searchParams and the badge counts, then restarts from page 1.
 * searchTalents turns searchParams into a multipart form and hands it to TalentViewModelOld, whose
 * LiveData observers replace or extend the adapter's list. Filtered searches are also written to a
 * local history table on a background thread, and tapping a row in the history menu makes that row
 * the new searchParams. Collect and uncollect taps remember the tapped talent id so that the
 * response observers can update TalentMenuStore and reload.
 */
package app.talent

import app.state.MessageState
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import app.database.AppDatabaseProvider
import app.todo.dao.TodoDao
import com.lanvavio.zenvovan.roomsql.AppDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.ui.binding.TalentListBinding
import empty.page.EmptyPageCallback
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import app.ui.LogUtil
import app.menu.MainTabsFragment
import app.rating.AskScoreManager
import app.menu.SearchMenuType
import app.click.handlers.MenuType
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.talent.SearchMenuActivity
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import com.lanvavio.zenvovan.view.talent.HistoricalRecord.HistoricalRecordOpeningMenuAdapter
import app.talent.state.TalentMenuStore
import app.talent.ui.TalentListAdapter
import app.talent.listeners.TalentActionListener
import app.common.addCommonParams
import app.util.setSelectedStyle
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.jcodecraeer.xrecyclerview.XRecyclerView
import okhttp3.MultipartBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The constructor's viewPager is only stored and passed on to TalentListAdapter when the card list
 * is built.
 */
class TalentSearchFragment(viewPager: ViewPager2? = null) : BaseFragment() {

    /**
     * Assigned in onCreateView. Every view access goes through it, so reload, hideRecordMenu and
     * the badge methods expect the view to exist already.
     */
    private lateinit var binding: TalentListBinding
    /**
     * Created in onViewCreated after the background loadHistory has started. loadHistory touches
     * this adapter only inside a runnable posted to the main thread, and that runnable cannot run
     * before onViewCreated finishes assigning the adapter.
     */
    private lateinit var historicalRecordOpeningMenuAdapter: HistoricalRecordOpeningMenuAdapter
    /**
     * Assigned inside activity?.let in onViewCreated. The request-30 branch of onActivityResult
     * checks isInitialized before it reads the adapter.
     */
    lateinit var applyCollectVisitAdapter: TalentListAdapter
    /**
     * Set just before the resume screen opens and consumed once by the RESULT_OK branch. It is
     * cleared there, so a later result does not mark the same card again.
     */
    private var pendingTalentId: String? = null
    /**
     * searchTalents sets this to 0 when autoMode is true and to 1 otherwise. The loadMoreComplete
     * observer ends the pull-down refresh only when it is 0. Every shown call passes autoMode =
     * true.
     */
    private var loadMode: Int = 0

    // badge counts
    private var filterCount = 0

    // 篩選條件產業類型數量篩選條件
    private var jobTypeCount = 0

    // 篩選條件地區數量
    private var areaCount = 0

    private val viewPager = viewPager

    /**
     * Resolved through Koin's viewModel delegate on first use, so every observer and post call in
     * this fragment shares one instance.
     */
    private val talentViewModel: TalentViewModelOld by viewModel()

    /**
     * Written by searchTalents when a request is made, not when the answer arrives. The onTalent
     * observer reads it to choose between replacing the list (page 1) and appending to it.
     */
    private var currentPage = 1
    /**
     * Sent as per_page on every request.
     */
    private val pageSize = 30
    /**
     * The talent from the most recent collect or uncollect tap. The onCollect and onUnCollect
     * observers and the popup read it when the response arrives.
     */
    private var talentId: String = ""
    private var resumeId: String = ""
    /**
     * Serves both as the live conditions and as a history row. onActivityResult changes it field
     * by field, while refreshListener and a history tap replace it with another object.
     */
    private var searchParams = RecordList()
    /**
     * Backs the history menu's adapter by reference. It is filled by loadHistory and emptied by
     * the clear button.
     */
    private var talents = ArrayList<RecordList>()

    /**
     * Installed as the empty page's retryTask when a search returns no data. It drops every
     * condition, zeroes the three counts and searches page 1 again.
     */
    private val refreshListener = object : EmptyPageCallback {
        override fun onRetry() {
            // A freshly constructed RecordList replaces every condition at once, including the
            // display-text fields.
            val searchModel = RecordList()
            searchParams = searchModel // 清空搜索條件

            // Zeroing the counts before redrawing makes each badge take its hidden, grey branch.
            // It also stops the next reloadTalents from saving the empty conditions to history.
            jobTypeCount = 0
            areaCount = 0
            filterCount = 0

            updateJobTypeBadge()
            updateAreaBadge()
            updateFilterBadge()

            // The empty page is hidden and the shimmer shown before the request. The list stays
            // hidden until the onTalent observer calls showList.
            emptyPageHolder?.setContainerVisible(false)
            showLoading()
            // 重新搜尋
            searchTalents(1, true)
        }
    }

    /**
     * The loading state, undone by showList once results arrive.
     */
    private fun showLoading() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerTalent.visibility = View.GONE
    }

    /**
     * Restarts the search after the conditions change. When at least one of the three counts is
     * above zero, it first saves the conditions as a history row on a background thread. That save
     * and the page-1 request start independently, so neither waits for the other.
     */
    private fun reloadTalents() {
        AsyncTask.execute {
            // A search with a job type, area or filter set is saved to the history as a new row,
            // and the history is read again.
            if (jobTypeCount > 0 || areaCount > 0 || filterCount > 0) {
                // This writes the timestamp on the shared searchParams object itself, so the live
                // conditions carry the 0L as well as the saved row.
                searchParams.timeStamp = 0L
                historyDao().insert(searchParams)
                // Reads the table again so the menu shows the new row. loadHistory posts the list
                // change back to the main thread.
                loadHistory()
            }
        }

        emptyPageHolder?.setContainerVisible(false)
        showLoading()
        // 重新搜尋
        searchTalents(1, true)
    }

    /**
     * Public entry point used by pull-to-refresh, the collect and uncollect observers, reloadData
     * and collectHandle on another tab. It keeps the current conditions and never saves history.
     * Any exception is logged and swallowed; for example, calling it before onCreateView makes the
     * lateinit binding throw, and that is caught here.
     */
    fun reload() {
        try {
            emptyPageHolder?.setContainerVisible(false)
            showLoading()
            // 重新搜尋
            searchTalents(1, true)
        } catch (e: Exception) {
            LogUtil.log("reload e: ${e.message}")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            SearchMenuType.JOB_TYPE.resultCode -> {
                // The count is zeroed before the extras are read. The badge is redrawn only when
                // data came back, but reloadTalents runs either way.
                jobTypeCount = 0
                if (data != null) {
                    val jobTypeName = data.getStringExtra("text") ?: ""
                    val jobTypeString = data.getStringExtra("value") ?: ""
                    val jobTypeCountString = data.getStringExtra("count") ?: "0"
                    searchParams.jobValue = jobTypeString
                    searchParams.jobText = jobTypeName
                    // A missing count falls back to "0". A non-numeric count makes parseInt throw
                    // NumberFormatException. A count of "3", for example, shows 3 on the badge and
                    // lets reloadTalents save the search.
                    jobTypeCount = Integer.parseInt(jobTypeCountString)
                    updateJobTypeBadge()
                }
                reloadTalents()
                scrollToTop()
            }
            // Both area result codes share one handler and fill the same region fields.
            SearchMenuType.AREA.resultCode, SearchMenuType.AREA_NOT_CHINA.resultCode -> {
                areaCount = 0
                if (data != null) {
                    val areaName = data.getStringExtra("text") ?: ""
                    val areaString = data.getStringExtra("value") ?: ""
                    val areaCountString = data.getStringExtra("count") ?: "0"
                    searchParams.regionValue = areaString
                    searchParams.regionText = areaName
                    areaCount = Integer.parseInt(areaCountString)
                    updateAreaBadge()
                }
                reloadTalents()
                scrollToTop()
            }
            // Advanced-filter confirm. Each value key that holds a non-empty string adds one to
            // filterCount, while the matching "...Text" display keys never count. For example,
            // SearchText "java" plus education "2" and educationText give a count of 2.
            31 -> { // 篩選條件
                // The count is rebuilt from zero on each confirm, so confirming the same filter
                // twice does not double it.
                filterCount = 0

                if (data != null) {
                    // Only keys present in the bundle are written. A condition missing from the
                    // bundle keeps its earlier value in searchParams and is still sent, but it
                    // adds nothing to filterCount.
                    val extras = data.extras
                    extras?.let {
                        for (key in it.keySet()) {
                            when (key) {
                                "SearchText" -> {
                                    // Bundle.getString returns null for an absent key or a
                                    // non-String value, so such a key changes nothing. An empty
                                    // string is stored but not counted.
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.text = value
                                    }
                                }
                                "location" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.location = value
                                    }
                                }
                                "locationText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.locationText = value
                                    }
                                }
                                "workStart" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.fastestWorkingDay = value
                                    }
                                }
                                "workStartText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.fastestWorkingDayText = value
                                    }
                                }
                                "workExp" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.workExpTotal = value
                                    }
                                }
                                "workExpText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.workExpTotalText = value
                                    }
                                }
                                "workExpDetailYearValue" -> {
                                    // The year detail is stored without being counted. Only
                                    // workExpDetailListValue adds to the count.
                                    it.getString(key)?.let { value ->
                                        searchParams.workExpDetailYear = value
                                    }
                                }
                                "education" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.education = value
                                    }
                                }
                                "educationText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.educationText = value
                                    }
                                }
                                "grade" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.grade = value
                                    }
                                }
                                "gradeText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.gradeText = value
                                    }
                                }
                                "workStatus" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.employmentStatus = value
                                    }
                                }
                                "workStatusText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.employmentStatusText = value
                                    }
                                }
                                "resumeUpdate" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.resumeUpdate = value
                                    }
                                }
                                "resumeUpdateText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.resumeUpdateText = value
                                    }
                                }
                                "language" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.language = value
                                    }
                                }
                                "languageText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.languageText = value
                                    }
                                }
                                "expertise" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.expertise = value
                                    }
                                }
                                "expertiseText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.expertiseText = value
                                    }
                                }
                                "carLicense" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.driverLicense = value
                                    }
                                }
                                "carLicenseText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.driverLicenseText = value
                                    }
                                }

                                "workPeriod" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.workPeriod = value
                                    }
                                }
                                "workPeriodText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.workPeriodText = value
                                    }
                                }
                                "hideTalkedTalent" -> {
                                    // Only "1" is kept and counted. Any other value is stored as
                                    // an empty string, so it is not sent as a condition.
                                    it.getString(key)?.let { value ->
                                        searchParams.hideTalkedTalent = if ("1" == value) {
                                            filterCount++
                                            value
                                        } else {
                                            ""
                                        }
                                    }
                                }
                                "resumeStatus" -> {
                                    // Same rule as hideTalkedTalent: only "1" survives.
                                    // searchTalents checks for "1" again before sending.
                                    it.getString(key)?.let { value ->
                                        searchParams.resumeStatus = if ("1" == value) {
                                            filterCount++
                                            value
                                        } else {
                                            ""
                                        }
                                    }
                                }
                                "gender" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.gender = value
                                    }
                                }
                                "genderText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.genderText = value
                                    }
                                }
                                "ageMin" -> {
                                    // The two age bounds are not counted here. The check after the
                                    // loop counts them together as one condition.
                                    it.getString(key)?.let { value ->
                                        searchParams.ageMin = value
                                    }
                                }
                                "ageMax" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.ageMax = value
                                    }
                                }
                                "identity" -> {
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.jobIdentity = value
                                    }
                                }
                                "identityText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.jobIdentityText = value
                                    }
                                }
                                "workExpDetailListText" -> {
                                    it.getString(key)?.let { value ->
                                        searchParams.workExpDetailListText = value
                                    }
                                }
                                "workExpDetailListValue" -> {
                                    // Counts as a condition of its own, separate from the total
                                    // work experience under "workExp".
                                    it.getString(key)?.let { value ->
                                        if (value.isNotEmpty()) filterCount++
                                        searchParams.workExpDetailListValue = value
                                    }
                                }
                            }
                        }
                    }
                }

                // Both age bounds together count once: ageMin "20" with ageMax "30" adds 1, and so
                // does ageMin "20" alone. The check reads searchParams, so bounds kept from an
                // earlier confirm still count.
                if ("" != searchParams.ageMax || "" != searchParams.ageMin) {
                    filterCount++
                }

                // Redraws the badge first, then reloadTalents reads the new filterCount to decide
                // on saving, then the menu closes and the list returns to the top.
                updateFilterBadge()
                reloadTalents()
                hideRecordMenu()
                scrollToTop()
            }
            -1 -> {
                // -1 is Activity.RESULT_OK. Request 30 is also used for the advanced filter, but
                // only the resume launch sets pendingTalentId. An OK result with no pending id
                // leaves through the return below.
                when (requestCode) {
                    30 -> { // 返回點進人才的意願度（更改 talent 是 read or unread)
                        // This return leaves onActivityResult entirely, not just the when branch.
                        val talentId = pendingTalentId ?: return
                        pendingTalentId = null
                        if (!this::applyCollectVisitAdapter.isInitialized) return
                        var idx = -1
                        // Finds the first card whose m_id, rendered as a string, equals the
                        // pending id. If none matches, idx stays -1, getOrNull(-1) yields null and
                        // nothing changes.
                        for ((index, talentDataList) in applyCollectVisitAdapter.talentList.withIndex()) {
                            if ("${talentDataList.m_id}" == talentId) {
                                idx = index
                                break
                            }
                        }
                        applyCollectVisitAdapter.talentList.getOrNull(idx)?.let { item ->
                            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                            item.read_time = sdf.format(Date()) + "．你已看過"

                            // Skipped when the fragment has no view. Otherwise the redraw runs
                            // from the view's message queue.
                            view?.post {
                                applyCollectVisitAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TalentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (arguments != null) {
            return
        }
    }

    /**
     * Builds the page: empty-page holder, the first page-1 search, menu and picker clicks, the
     * history list, the card adapter and every ViewModel observer. The search starts before the
     * observers are added. A LiveData observer added with viewLifecycleOwner still receives the
     * latest value once the view is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before any search so that the empty-data and not-logged-in observers have a
        // holder to show.
        emptyPageHolder = EmptyPageViewHolder(binding.layoutEmptyPage)

        showLoading()

        // The first request uses the default, empty conditions.
        searchTalents(1, true)

        // Empties only the in-memory list. The table rows are untouched, so the next loadHistory
        // brings them back.
        binding.layoutRecordMenu.textClear.setOnClickListener {
            talents.clear()
            historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
        }
        binding.layoutRecordMenu.viewBottom.setOnClickListener {
            hideRecordMenu()
        }
        binding.layoutRecordMenu.viewBackground.setOnClickListener {
            hideRecordMenu()
        }
        // The area picker lists the areas for AREA_NOT_CHINA only (AREA, the same result code 314,
        // lists none).
        binding.consLayoutArea.setOnClickListener {
            hideRecordMenu()
            // The result comes back under AREA_NOT_CHINA's result code, not request code 300. The
            // current region value and text go with it so the picker starts from the present
            // choice.
            startActivityForResult(SearchMenuActivity.newIntent(requireContext(), SearchMenuType.AREA_NOT_CHINA,
                getString(R.string.talent_search_area), searchParams.regionValue, searchParams.regionText, 5), 300)
        }
        // The advanced filter with the current conditions: SEARCH_TALENT, the type that hands back
        // the hideTalkedTalent this page reads; its confirm comes back as code 31.
        binding.consLayoutFilter.setOnClickListener {
            hideRecordMenu()
            AnalyticsTracker.logEvent(analytics, "click_filter_advanced", "screen", "search")
            // searchParams travels as a whole, and a few fields are also added as separate extras.
            // Keys such as "workExpDetailYearValue" match the ones the code-31 handler reads back.
            val intent = AdvanceMenu.newIntent(requireContext(), MenuType.SEARCH_TALENT, searchParams)
                .putExtra("keyword", searchParams.text)
                .putExtra("gender", searchParams.gender)
                .putExtra("ageMin", searchParams.ageMin)
                .putExtra("ageMax", searchParams.ageMax)
                .putExtra("workExpDetailListValue", searchParams.workExpDetailListValue)
                .putExtra("workExpDetailListText", searchParams.workExpDetailListText)
                .putExtra("workExpDetailYearValue", searchParams.workExpDetailYear)
            startActivityForResult(intent, 30)
        }

        // Toggles the history menu. syncRecordText then restyles the label to match the new
        // visibility.
        binding.consLayoutRecord.setOnClickListener {
            val recordMenu = binding.layoutRecordMenu.consLayoutRecordMenu
            recordMenu.visibility = if (recordMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            syncRecordText()
        }

        // The job-type picker, handed the current job types; its answer comes back under the
        // JOB_TYPE result code.
        binding.consLayoutJobType.setOnClickListener {
            hideRecordMenu()
            AnalyticsTracker.track(analytics, "click_filter_position","screen","search")
            // Request code 300, but onActivityResult matches the answer on JOB_TYPE.resultCode.
            startActivityForResult(SearchMenuActivity.newIntent(requireContext(), SearchMenuType.JOB_TYPE,
                getString(R.string.talent_search_job_type), searchParams.jobValue, searchParams.jobText, 5), 300)
        }

        // Runs on a background thread because historyDao may build the database and getAll queries
        // it.
        AsyncTask.execute {
            // The saved searches fill the history menu.
            loadHistory()
        }

        binding.layoutRecordMenu.recyclerRecord.layoutManager = LinearLayoutManager(context)
        // The adapter holds the talents list itself, so loadHistory's clear and addAll followed by
        // notifyDataSetChanged refresh the menu.
        historicalRecordOpeningMenuAdapter = HistoricalRecordOpeningMenuAdapter(talents)
        binding.layoutRecordMenu.recyclerRecord.adapter = historicalRecordOpeningMenuAdapter

        // 點選歷史紀錄後套用該搜尋條件
        val recordDisposable = historicalRecordOpeningMenuAdapter.clickSubject
            .subscribe { record ->
                searchParams = record as RecordList
                // The tapped row object becomes searchParams, so later picks edit that object. The
                // badge counts are not recomputed from the record, and reloadTalents decides
                // whether to save using the counts left by earlier picks.
                hideRecordMenu()
                reloadTalents()
            }
        // Collected in disposables, so the subscription lasts as long as that collection keeps it.
        disposables.add(recordDisposable)

        binding.recyclerTalent.layoutManager = LinearLayoutManager(binding.recyclerTalent.context)
        // TalentCardActions receives the card taps. The adapter is built only when the fragment
        // has an activity.
        activity?.let { activity ->
            applyCollectVisitAdapter = TalentListAdapter(
                TalentCardActions(requireActivity()),
                activity,
                viewPager
            )
        }
        binding.recyclerTalent.adapter = applyCollectVisitAdapter
        // Pull-down runs reload with the same conditions. Load-more asks for currentPage + 1, so
        // after page 2 the next pull requests page 3.
        binding.recyclerTalent.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                reload()
            }

            override fun onLoadMore() {
                searchTalents(currentPage + 1, true)
            }
        })

        // A true value opens the rating prompt through AskScoreManager, which decides whether to
        // show anything.
        talentViewModel.isCollect().observe(viewLifecycleOwner) {
            LogUtil.log("xyz-isCollect: $it")
            // A collect asks for a rating while there is an activity.
            val activity = activity
            if (it && activity != null) AskScoreManager(activity, parentFragmentManager).maybeAskScore()
        }
        // Page 1 replaces the cards, and later pages are appended. With 30 cards per page, loading
        // page 2 brings the list to up to 60 cards.
        talentViewModel.onTalent
            .observe(viewLifecycleOwner) { talentList ->
                showList()
                if (currentPage == 1) {
                    applyCollectVisitAdapter.talentList.clear()
                }
                applyCollectVisitAdapter.talentList.addAll(talentList)
                applyCollectVisitAdapter.notifyDataSetChanged()
            }
        // Only redraws, because the ViewModel's change affects items already in the adapter's
        // list.
        talentViewModel.onAdvanceMenuTalent
            .observe(viewLifecycleOwner) {
                applyCollectVisitAdapter.notifyDataSetChanged()
            }

        // The card list is redrawn on every status result. The popup uses the talentId and
        // resumeId stored by the last collect tap and casts the host activity to MainActivity.
        talentViewModel.publicStatusResult
            .observe(viewLifecycleOwner) {
                applyCollectVisitAdapter.notifyDataSetChanged()
                // Style "3" is the main screen's collect snack bar.
                if (it is MessageState.MessageStyle && it.messageStyle == "3") {
                    (activity as MainActivity).showTalentPopup(it.messageData.content, talentId, resumeId)
                }
            }

        // The hearts read the global store, as on the other pages (the applicants list's
        // CollectResultObserver): the talent kept by the tap goes in on a collect, out on an uncollect.
        // The collect page reloads too.
        talentViewModel.onCollect
            .observe(viewLifecycleOwner) {
                // The talentId read here is the one stored at tap time, so the store records
                // whichever talent was tapped most recently.
                TalentMenuStore.addTalentId(talentId)
                (parentFragment as? MainTabsFragment)?.refreshThirdTab()
                reload()
            }
        // Stops the load-more footer on every completion. The pull-down header is ended only when
        // loadMode is 0.
        talentViewModel.loadMoreComplete
            .observe(viewLifecycleOwner) {
                binding.recyclerTalent.loadMoreComplete()
                if (loadMode == 0) {
                    binding.recyclerTalent.refreshComplete()
                }
            }
        talentViewModel.onUnCollect
            .observe(viewLifecycleOwner) {
                TalentMenuStore.removeTalentId(talentId)
                (parentFragment as? MainTabsFragment)?.refreshThirdTab()
                reload()
            }

        // On a network failure both indicators stop, and setNoMore(false) keeps load-more
        // available for another try.
        talentViewModel.isNetworkConnectFailed()
            .observe(viewLifecycleOwner) {
                if (it) {
                    binding.recyclerTalent.refreshComplete()
                    binding.recyclerTalent.loadMoreComplete()
                    binding.recyclerTalent.setNoMore(false)
                }
            }

        // Shows the empty page container without choosing its type or retry task here.
        talentViewModel.onNoLogin
            .observe(viewLifecycleOwner, Observer {
                emptyPageHolder?.setContainerVisible(true)
            })

        // Both indicators stop for either value. Only true shows the filter empty page and makes
        // refreshListener its retry action.
        talentViewModel.onTalentEmptyData
            .observe(viewLifecycleOwner) {
                binding.recyclerTalent.refreshComplete()
                binding.recyclerTalent.loadMoreComplete()
                binding.recyclerTalent.setNoMore(false)
                if (it) {
                    emptyPageHolder?.setContainerVisible(true)
                    // Its 清除重置 button runs refreshListener, which drops the conditions.
                    emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_SEARCH_FILTER)
                    emptyPageHolder?.retryTask = refreshListener
                }
            }
    }

    /**
     * Shows the count in the primary colour with the active icon when filterCount is positive.
     * Otherwise it hides the count and uses the grey label and icon. The job-type and area badges
     * follow the same pattern.
     */
    private fun updateFilterBadge() {
        if (filterCount > 0) {
            binding.textFilterCount.visibility = View.VISIBLE
            binding.textFilterCount.text = filterCount.toString()
            // Colours are resolved through the application context, so this does not depend on the
            // fragment being attached to an activity.
            val primaryColor = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary)
            binding.textFilterCount.setTextColor(primaryColor)

            val labelColor = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary)
            binding.textFilter.setTextColor(labelColor)
            binding.imageFilter.setBackgroundResource(R.drawable.icon_search_anchor_list)
        } else {
            // A count at or below zero is set back to 0, and "0" is kept as the hidden text.
            filterCount = 0
            binding.textFilterCount.text = "0"
            binding.textFilterCount.visibility = View.GONE

            val colorPrimaryQuinary = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary_quinary)
            binding.textFilter.setTextColor(colorPrimaryQuinary)
            binding.imageFilter.setBackgroundResource(R.drawable.icon_search_anchor_address_gray)
        }
    }

    /**
     * Same on/off pattern as the filter badge, driven by jobTypeCount.
     */
    private fun updateJobTypeBadge() {
        if (jobTypeCount > 0) {
            binding.textJobTypeCount.visibility = View.VISIBLE
            binding.textJobTypeCount.text = jobTypeCount.toString()

            val primaryColor = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary)
            binding.textJobTypeCount.setTextColor(primaryColor)

            val labelColor = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary)
            binding.textJobType.setTextColor(labelColor)

            binding.imageJobType.setBackgroundResource(R.drawable.icon_search_anchor_trade)
        } else {
            binding.textJobTypeCount.visibility = View.GONE

            val colorPrimaryQuinary = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary_quinary)
            binding.textJobType.setTextColor(colorPrimaryQuinary)
            binding.imageJobType.setBackgroundResource(R.drawable.icon_search_anchor_trade_gray)
        }
    }

    /**
     * Same on/off pattern, driven by areaCount.
     */
    private fun updateAreaBadge() {
        if (areaCount > 0) {
            binding.textAreaCount.visibility = View.VISIBLE
            binding.textAreaCount.text = areaCount.toString()

            val primaryColor = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary)
            binding.textAreaCount.setTextColor(primaryColor)

            val labelColor = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary)
            binding.textArea.setTextColor(labelColor)

            binding.imageArea.setBackgroundResource(R.drawable.icon_search_anchor_area)
        } else {
            binding.textAreaCount.visibility = View.GONE

            val colorPrimaryQuinary = ContextCompat.getColor(ServiceTalentApplication.AppContext.getAppContext(), R.color.primary_quinary)
            binding.textArea.setTextColor(colorPrimaryQuinary)
            binding.imageArea.setBackgroundResource(R.drawable.icon_search_anchor_address)
        }
    }

    /**
     * Styles the history label as selected exactly while the history menu is visible.
     */
    private fun syncRecordText() {
        binding.textRecord.setSelectedStyle(
            binding.layoutRecordMenu.consLayoutRecordMenu.visibility == View.VISIBLE
        )
    }

    /** The search-history dao of the app's database, which is built on first use (off the main thread). */
    private fun historyDao(): TodoDao {
        // Double-checked creation: the unlocked check skips the lock once the database exists, and
        // the second check inside the lock stops two background callers from both building it.
        if (AppDatabaseProvider.instance == null) {
            synchronized(AppDatabase::class) {
                if (AppDatabaseProvider.instance == null) {
                    AppDatabaseProvider.instance = AppDatabaseProvider.buildDatabase(ServiceTalentApplication.AppContext.getAppContext())
                }
            }
        }
        return AppDatabaseProvider.instance.todoDao()
    }

    /** Reads the saved searches, newest first, and shows them in the history menu's list. */
    private fun loadHistory() {
        // The query runs on the caller's thread, which is a background thread for both callers.
        // Only the list swap is posted to the main thread.
        val saved = historyDao().getAll()
        // Posting keeps every change to talents on the main thread, where the adapter reads it.
        binding.root.post {
            talents.clear()
            talents.addAll(saved)
            historicalRecordOpeningMenuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Public. Every picker click calls it first so the history menu never stays open over a
     * picker.
     */
    fun hideRecordMenu() {
        binding.layoutRecordMenu.consLayoutRecordMenu.visibility = View.GONE
        syncRecordText()
    }

    private fun showList() {
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerTalent.visibility = View.VISIBLE
    }

    private fun scrollToTop() {
        binding.recyclerTalent.scrollToPosition(0)
    }

    /**
     * Records the page and loading mode, turns searchParams into the search form and posts it with
     * a hint about gender and age conditions. Every condition is sent on each call, with an empty
     * string where nothing is set.
     */
    private fun searchTalents(page: Int, autoMode: Boolean) {
        currentPage = page
        loadMode = 1 // 加載動畫
        if (autoMode)
            loadMode = 0 // XRecyclerView

        // Search text that parses as an Int, such as "12345", logs the ID-search event. "12a" and
        // "" do not.
        if (searchParams.text.toIntOrNull() != null)
            AnalyticsTracker.logEvent(
                analytics,
                "search_talent_ID",
                "screen", "search"
            )

        val areaValue = searchParams.regionValue
        val jobTypeValue = searchParams.jobValue
        val searchText = searchParams.text
        val workStart = searchParams.fastestWorkingDay
        val workExp = searchParams.workExpTotal
        val education = searchParams.education
        val grade = searchParams.grade
        val workStatus = searchParams.employmentStatus
        val resumeUpdate = searchParams.resumeUpdate
        val location = searchParams.location
        val language = searchParams.language
        val expertise = searchParams.expertise
        val genderValue = searchParams.gender
        val ageMinValue = searchParams.ageMin
        val ageMaxValue = searchParams.ageMax
        val carLicense = searchParams.driverLicense
        val workPeriod = searchParams.workPeriod
        val hideTalkedTalent = searchParams.hideTalkedTalent
        // Any resumeStatus other than "1" is sent as an empty string.
        val resumeStatus = if (searchParams.resumeStatus == "1") searchParams.resumeStatus else ""
        val identity = searchParams.jobIdentity
        val workExpDetailListValue = searchParams.workExpDetailListValue
        val workExpDetailYearValue = searchParams.workExpDetailYear

        val pageStr = currentPage.toString()
        val pageSizeStr = pageSize.toString()

        // A multipart form. addCommonParams adds the shared fields with the three given arguments
        // before the search fields.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addCommonParams("talentSearch", "getSearchTalents", "2")
        // The form keys are sent exactly as written here. Each is paired with the matching
        // searchParams field read above.
        builder.addFormDataPart("aa", areaValue)
        builder.addFormDataPart("ab", jobTypeValue)
        builder.addFormDataPart("ad", searchText)
        builder.addFormDataPart("ae", workStart)
        builder.addFormDataPart("af", workExp)
        builder.addFormDataPart("ag", education)
        builder.addFormDataPart("ai", grade)
        builder.addFormDataPart("aj", workStatus)
        builder.addFormDataPart("al", resumeUpdate)
        builder.addFormDataPart("av", location)
        builder.addFormDataPart("aw", language)
        builder.addFormDataPart("ax", expertise)
        builder.addFormDataPart("ao", genderValue)
        builder.addFormDataPart("an_min", ageMinValue)
        builder.addFormDataPart("an_max", ageMaxValue)
        builder.addFormDataPart("bb", carLicense)
        builder.addFormDataPart("be", workPeriod)
        builder.addFormDataPart("bh", resumeStatus)
        builder.addFormDataPart("ah", identity)
        builder.addFormDataPart("bi", hideTalkedTalent)
        builder.addFormDataPart("as", workExpDetailListValue)
        builder.addFormDataPart("ac", workExpDetailYearValue)
        // Page and page size go as strings: for page 2 that is "2" with "30".
        builder.addFormDataPart("page", pageStr)
        builder.addFormDataPart("per_page", pageSizeStr)
        val params = builder.build()
        // The page is copied when the request is built and passed along with it.
        val tmp_page = currentPage

        val gender = searchParams.gender
        val age_min = searchParams.ageMin
        val age_max = searchParams.ageMax

        // Builds the hint from the selected gender and age. Gender plus either age bound gives
        // both phrases joined by "、", age alone gives only the age phrase, and neither gives "".
        var conditionHint = ""
        // 提示已選擇的性別、年齡篩選條件
        if ("" != gender) conditionHint += getString(R.string.has_selected_gender_condition)
        if ("" != age_max || "" != age_min) {
            if ("" != gender) conditionHint += "、"
            conditionHint += getString(R.string.has_selected_age_condition)
        }

        // A non-empty hint is wrapped in the talent_search_condition_hint format string. An empty
        // one stays "".
        conditionHint = if (conditionHint.isNotEmpty()) getString(R.string.talent_search_condition_hint, conditionHint) else ""
        talentViewModel.postSearchTalents(params, tmp_page, conditionHint)
    }

    /**
     * Sends the uncollect request and stores the id for the onUnCollect observer. It then reloads
     * the TalentSearchFragment found at index 1 of MainTabsFragment's fragments, and the uncollect
     * response triggers another reload through the observer.
     */
    private fun collectHandle(talentId: String) {
        this.talentId = talentId
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addCommonParams("folder", "uncollect", "2")
        builder.addFormDataPart("talent_id", talentId)
        talentViewModel.postUnCollect(builder.build())
        (MainTabsFragment.getInstance().fragments[1] as TalentSearchFragment?)?.reload()
    }

    /**
     * Inner class, so each tap can write the fragment's talentId, resumeId and pendingTalentId and
     * launch screens from the fragment.
     */
    inner class TalentCardActions(activity: FragmentActivity) :
        TalentActionListener(2, activity) {
        /**
         * Opens MessagesJobs on its messages list for this resume and talent. Nothing opens when
         * the fragment has no context.
         */
        override fun onMessageClick(talentId: String, resumeId: String) {
            AnalyticsTracker.logEvent(
                analytics,
                "click_message",
                "screen", "search"
            )
            val intent = Intent()
            context?.let {
                intent.setClass(it, MessagesJobs::class.java)
                intent.putExtra("resume_id", resumeId)
                intent.putExtra("talent_id", talentId)
                intent.putExtra("type", MessagesJobs.SelectJobList.messages)
                startActivity(intent)
            }
        }

        /**
         * interested = false sends a collect. true goes through collectHandle as an uncollect.
         */
        override fun onCollectClick(talentId: String, resumeId: String, interested: Boolean) {
            if (!interested) {
                AnalyticsTracker.logEvent(
                    analytics,
                    "collect_talent",
                    "screen", "search"
                )
                this@TalentSearchFragment.talentId = talentId
                this@TalentSearchFragment.resumeId = resumeId

                // The folder comes from the "ds-preferences" file and falls back to "0" when no
                // folder_id is saved. appContext!! throws if the application context is null.
                val folderId =
                    ServiceTalentApplication.appContext!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                        .getString("folder_id", "0") ?: ""
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addCommonParams("folder", "collect", "2")
                builder.addFormDataPart("folder_id", folderId)
                builder.addFormDataPart("talent_id", talentId)
                builder.addFormDataPart("resume_id", resumeId)
                talentViewModel.postCollect(builder.build())
            } else {
                collectHandle(talentId)
            }
        }

        /**
         * The position travels as a string in the bundle. pendingTalentId is set before launching
         * so that the RESULT_OK under request 30 can mark this card as read.
         */
        override fun onViewResumeClick(position: Int, talentId: String, resumeId: String) {
            AnalyticsTracker.logEvent(
                analytics,
                "view_talent",
                "screen", "search"
            )
            val intent = Intent().setClass(activity, VallaRiaActivity::class.java)
            val bundle = Bundle()
            bundle.putString("position", position.toString())
            bundle.putString("talent_id", talentId)
            bundle.putString("resume_id", resumeId)
            intent.putExtras(bundle)
            pendingTalentId = talentId
            startActivityForResult(intent, 30)
        }

        /**
         * Same path as tapping the heart on an already collected card.
         */
        override fun onUncollectClick(talentId: String) {
            collectHandle(talentId)
        }
    }

    /**
     * The BaseFragment hook simply runs reload, keeping the current conditions.
     */
    override fun reloadData() = reload()
}
