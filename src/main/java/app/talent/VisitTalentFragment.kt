/*
 * Shows a paged list of talents from the view model's visit list for one chosen job, with a
 * searchable job menu above it and an advanced filter behind the header label. On view creation it
 * asks for the job menu. The menu observer picks the job (the one saved in preferences, else the
 * first entry), restores the saved folder and calls loadTalents(1). The list observer passes that
 * answer to the list adapter or turns it into an empty page. jobId, filterState, page and
 * loadState are shared by these steps, so a new job, a new filter or a pull to refresh restarts at
 * page 1, while load more asks for page + 1. Row taps go through the inner TalentActionListener,
 * and results of the screens it opens come back through onActivityResult.
 */
package app.talent

import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import analytics.AnalyticsTracker
import app.click.handlers.MenuType
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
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
import app.device.DeviceInfo
import app.talvovan.TalvoVanMenuAdapter
import androidx.core.widget.doAfterTextChanged
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import app.talent.ui.FolderSelectListener
import app.talent.ui.TalentListAdapter
import androidx.core.content.ContextCompat
import app.talent.listeners.TalentActionListener as BaseTalentActionListener
import app.state.TalentListState2
import app.state.TalvoVanMenuState
import app.state.MessageState
import empty.page.EmptyPageType
import presenter.ToastPresenter
import app.util.MessageUtils
import app.ui.binding.LabelBinding
import app.ui.binding.ShimmerListBinding
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.jcodecraeer.xrecyclerview.XRecyclerView
import empty.page.EmptyPageCallback
import empty.page.EmptyPageViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.state.LoadState
import network.ApiRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import toast.ToastHolder

/**
 * The fragment passes itself to the job menu adapter as the FolderSelectListener, so a job picked
 * there arrives in onJobSelected; viewPager may be null, and every use of it is null-safe.
 */
class VisitTalentFragment(val viewPager: ViewPager2? = null) : BaseFragment(), FolderSelectListener {

    /**
     * Set in onCreateView; any access before that throws, which refreshData catches.
     */
    private lateinit var binding: ShimmerListBinding
    private val appInfo = DeviceInfo()
    private val otherViewModel: OtherViewModelOld by viewModel()
    private val talentViewModel: TalentViewModel by viewModel()
    private lateinit var applyCollectVisitAdapter: TalentListAdapter
    private var talentList: ArrayList<Any>? = null
    /**
     * True when at least one filter value that narrows the list is set; it only decides the colour
     * and icon of the filter label.
     */
    private var hasActiveFilters = false
    /**
     * Current advanced filter conditions; loadTalents copies them into every list request, and the
     * filter screen gets them as its starting values.
     */
    private var filterState = RecordList()
    /**
     * Empty until the menu observer or onJobSelected picks a job; an empty value also sends
     * message taps to the job chooser screen.
     */
    private var jobId = ""
    /**
     * Folder id and name restored from preferences when the menu arrives, or set by a 101 result.
     */
    private var folderId = ""
    private var folderName = ""
    /**
     * Last page asked for; load more asks for page + 1.
     */
    private var page = 1
    /**
     * Sent as per_page in every list request, as the string "30".
     */
    private val perPage = 30
    /**
     * Ids of the talent being collected, used later to mark its rows and to show the collect
     * answer.
     */
    private var collectResumeId = ""
    private var collectTalentId = ""
    /**
     * Talent whose collect or uncollect is in flight; the uncollect observer clears is_collect on
     * rows with this id.
     */
    private var selectedTalentId = ""
    /**
     * Talent whose resume was opened with request code 30; onActivityResult consumes it once and
     * clears it.
     */
    private var pendingTalentId: String? = null
    /**
     * Last whole job menu from the server; the search box filters this copy instead of the
     * adapter's list.
     */
    private var talvoVanMenus: ArrayList<TalvoVanMenuData>? = null
    /**
     * Null until the first successful collect creates it in the isCollect observer, so the pause
     * and resume calls do nothing before that.
     */
    private var askScore: app.rating.AskScoreManager? = null

    /**
     * Lets the rating helper note the time the user left the screen.
     */
    override fun onPause() {
        super.onPause()
        askScore?.markActionTime()
    }

    /**
     * On return to the screen the rating helper gets its chance to open the store page.
     */
    override fun onResume() {
        super.onResume()
        askScore?.openPlayStore()
    }

    /**
     * Lazy so it is built on first use in onViewCreated, after the fragment exists as its
     * listener.
     */
    private val talentAdapter: TalvoVanMenuAdapter by lazy {
        TalvoVanMenuAdapter(this)
    }

    /**
     * Retry callback that drops every filter, resets the label and reloads page 1.
     */
    private val talentViewModelFilter = object : EmptyPageCallback {
        override fun onRetry() {
            showLoading()
            filterState = RecordList()
            hasActiveFilters = false
            // Gives the filter label back its grey text and plain filter icon, as the no-filter
            // branch of the 31 result does.
            binding.descriptionText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.light_grey_two
                )
            )
            binding.descriptionText
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter, 0, 0,
                    0)
            loadTalents(1)
        }
    }

    /**
     * Makes a job from the menu the current one: it hides the empty page, shows the job name in
     * the header, closes the keyboard, saves the job and reloads page 1 for it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onJobSelected(value: String, text: String) {
        emptyPageHolder?.setContainerVisible(false)
        jobId = value
        binding.headerTitleText.text = text
        hideSearchKeyboard()
        // Saved under visit_job_id so that the menu observer can restore this job when the menu
        // arrives again with jobId still empty.
        ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
            .edit()
            .putString("visit_job_id", jobId)
            .apply()
        // The adapter redraws with the new selection marked.
        talentAdapter.selectedJob = jobId
        talentAdapter.notifyDataSetChanged()
        loadTalents(1)
    }

    /**
     * Reload entry point, also used by reloadData: it shows the shimmer, asks for a new banner ad
     * and refetches the job menu, whose observer then reloads the talent list.
     */
    fun refreshData() {
        // binding is lateinit, so a call before onCreateView throws here, and the catch only
        // prints the stack trace.
        try {
            binding.let {
                // Drops focus from the search box only when it holds text.
                if (!TextUtils.isEmpty(it.emptyBinding.searchInput.text)) {
                    it.emptyBinding.searchInput.clearFocus()
                }
                emptyPageHolder?.setContainerVisible(false)
                showLoading()
                requestTextBannerAd()
                talentViewModel.getTalvoVanMenu("2")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles three kinds of returns, chosen by result code: RESULT_OK after a resume view, 31
     * from the advanced filter and 101 from the folder chooser.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branches test resultCode first, so a 31 or 101 is handled whatever request code
        // started the screen.
        when {
            resultCode == Activity.RESULT_OK -> {
                // Only a return from a resume opened by onViewResumeClick has a pending id; it is
                // cleared before use, so a second result does nothing.
                if (requestCode == 30) pendingTalentId?.let { talentId ->
                    pendingTalentId = null
                    if (::applyCollectVisitAdapter.isInitialized) {
                        // If the talent is no longer in the list, indexOfFirst gives -1,
                        // getOrNull(-1) gives null and nothing is changed.
                        val position = applyCollectVisitAdapter.talentList.indexOfFirst {
                            it.m_id.toString() == talentId
                        }
                        applyCollectVisitAdapter.talentList.getOrNull(position)?.let {
                            // Sets the row's read time to the current time plus the fixed suffix,
                            // e.g. "14:05．你已看過" at 14:05.
                            it.read_time = "${SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                                Date())}．你已看過"
                            // The redraw goes through the view's message queue and is skipped when
                            // the view is already gone.
                            view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                        }
                    }
                }
            }

            // Rebuilds filterState from the returned extras, recolours the filter label and
            // reloads page 1.
            resultCode == 31 -> {
                data?.extras?.run {
                    // Cleared first so that only the keys in this result can turn it on; keys
                    // missing from the extras keep their old filterState values.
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
                                // The text keys are only labels for the filter screen, so they
                                // never turn the flag on.
                                filterState.locationText = it
                            }

                            "workPeriod" -> value?.let {
                                filterState.workPeriod = it
                                if (filterState.workPeriod.isNotEmpty()) hasActiveFilters = true
                            }

                            "hideTalkedTalent" -> value?.let {
                                // Only "1" is kept and counts as a filter; any other value, such
                                // as "0", is stored as "".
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
                    // Active filters give the label orange-red text and the filtered icon;
                    // otherwise it gets the grey text and plain icon.
                    if (hasActiveFilters) {
                        binding.descriptionText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.orangeyRed
                            )
                        )
                        binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filtered, 0, 0, 0
                        )
                    } else {
                        binding.descriptionText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.light_grey_two
                            )
                        )
                        binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter, 0, 0, 0
                        )
                    }
                }
                // The reload starts at page 1 under the new conditions, with the shimmer shown
                // until the answer arrives.
                emptyPageHolder?.setContainerVisible(false)
                showLoading()
                loadTalents(1)
            }

            // A chosen folder replaces the header title, even when the extras hold no folder name.
            resultCode == 101 -> {
                data?.extras?.run {
                    folderId = getString("folderId").orEmpty()
                    folderName = getString("folderName").orEmpty()
                    binding.headerTitleText.text = folderName
                }
                // Only a non-empty folder id is saved, so a result without one leaves the stored
                // folder alone.
                if (folderId != "") {
                    ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences",
                        Context.MODE_PRIVATE)
                        .let {
                            // The menu observer reads these keys back, and onCollectClick reads
                            // folder_id as the folder for a collect.
                            it.edit().putString("folder_id", folderId).apply()
                            it.edit().putString("folder_name", folderName).apply()
                        }
                }
            }
        }
    }

    /**
     * ShimmerListBinding holds the shimmer, the talent list, the header with the job menu and the
     * banner area used below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ShimmerListBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Wires the views, starts the first menu request and sets up all observers; the list only
     * fills once the menu observer has picked a job.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            // The empty page shows inside the header binding's container.
            emptyPageHolder = EmptyPageViewHolder(it.headerBinding)
            it.emptyBinding.searchInput.hint = "請輸入職缺關鍵字"
            it.emptyBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            it.emptyBinding.recyclerView.adapter = talentAdapter
            // Starting state: the body and header are shown, while the content and banner layouts
            // stay hidden.
            it.contentLayout.visibility = View.GONE
            it.bodyLayout.visibility = View.VISIBLE
            it.bannerLayout.visibility = View.GONE
            it.headerLayout.visibility = View.VISIBLE
            // Tapping into the search box stops the pager from taking swipes.
            it.emptyBinding.searchInput.setOnClickListener {
                viewPager?.isUserInputEnabled = false
            }
            // The job menu keeps the jobs whose name holds the keyword, against the last whole
            // menu; an emptied box asks for the whole menu again.
            it.emptyBinding.searchInput.doAfterTextChanged { s ->
                binding.emptyBinding.searchInput.requestFocus()
                if (!s.isNullOrEmpty()) {
                    talvoVanMenus?.let { menus ->
                        val filteredList = menus.filter { menu -> menu.text.contains(s.toString()) }.toCollection(ArrayList())
                        if (filteredList.isEmpty()) {
                            binding.emptyBinding.titleText.visibility = View.VISIBLE
                            binding.emptyBinding.recyclerView.visibility = View.GONE
                            binding.emptyBinding.titleText.text = getString(R.string.message_menu_search_empty, s.toString())
                        } else {
                            binding.emptyBinding.titleText.visibility = View.GONE
                            binding.emptyBinding.recyclerView.visibility = View.VISIBLE
                            // The typed text goes to the adapter with the filtered list.
                            talentAdapter.setJobs(filteredList, s)
                        }
                    }
                } else {
                    binding.emptyBinding.titleText.visibility = View.GONE
                    binding.emptyBinding.recyclerView.visibility = View.VISIBLE
                    // Clearing the box refetches the banner and the whole menu instead of reusing
                    // talvoVanMenus.
                    requestTextBannerAd()
                    talentViewModel.getTalvoVanMenu("2")
                }
            }
            // First load: shimmer on, banner ad asked for, job menu asked for; the list request
            // follows from the menu observer.
            showLoading()
            requestTextBannerAd()
            talentViewModel.getTalvoVanMenu("2")

            // Tapping the body closes the job list and the keyboard.
            it.bodyLayout.setOnClickListener {
                hideSearchKeyboard()
            }
            // Tapping the header shows the empty page container.
            it.headerLayout.setOnClickListener {
                emptyPageHolder?.setContainerVisible(true)
            }
            it.coverImage.setOnClickListener {
                binding.emptyBinding.searchInput.clearFocus()
            }
            // The filter label shows its plain filter mark (as onRetry gives it) until a filter is picked.
            it.descriptionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter, 0, 0, 0)
            // The filter label opens the advanced filter with the current conditions (the body of
            // TalentClickListener kind 5); its result comes back as code 31.
            it.descriptionText.setOnClickListener {
                AnalyticsTracker.trackEvent(analytics, "click_filter_advanced", "screen", "visiting")
                val intent = AdvanceMenu.newIntent(requireContext(), MenuType.VISIT_TALENT, filterState)
                    .putExtra("keyword", filterState.keyWord)
                    .putExtra("ident", filterState.keyWord)
                // Shares request code 30 with the resume view; a 31 result is what applies the
                // filter.
                startActivityForResult(intent, 30)
            }

            binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
            // The list adapter is created only while an activity is attached, with a row listener
            // bound to this fragment.
            activity?.run {
                applyCollectVisitAdapter = TalentListAdapter(TalentActionListener(requireActivity()),
                    this,
                viewPager)
            }
            binding.listView.adapter = applyCollectVisitAdapter
            // Pull to refresh and load more record their kind in loadState, so that the list
            // observer can stop the matching spinner.
            binding.listView.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    loadState = LoadState.LOAD_REFRESH
                    loadTalents(1)
                }
    
                override fun onLoadMore() {
                    loadState = LoadState.LOAD_MORE
                    // With page 2 loaded, load more asks for page 3, and loadTalents sets page to
                    // 3 before sending.
                    loadTalents(page + 1)
                }
            })

            // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
            talentViewModel.apply {
                isloginResult.observe(viewLifecycleOwner) { isLogin ->
                    // Logged out: the list gives way to the not-logged-in empty page.
                    if (!isLogin) {
                        // Clears the shimmer first; the list is then hidden again behind the empty
                        // page.
                        showTalentList()
                        binding.listView.visibility = View.GONE
                        emptyPageHolder?.setContainerVisible(true)
                        emptyPageHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_VISIT)
                        // Its 前往登入 opens the login, as the applicants list's showNoLogin does.
                        emptyPageHolder?.retryTask = object : EmptyPageCallback {
                            override fun onRetry() = startActivityForResult(Intent(activity, com.lanvavio.zenvovan.view.login.LoginActivity::class.java), 200)
                        }
                    }
                }
                // A Success with data fills the menu and starts the list load; any other answer
                // just hides the shimmer.
                getGetOpenJobMenuResult().observe(viewLifecycleOwner) { data ->
                    (data as? TalvoVanMenuState.Success)?.data?.let {
                        talvoVanMenus = it
                        talentAdapter.setJobs(it, "")
                        // No job is selected yet, so the job last saved by onJobSelected, or else
                        // the first menu entry, becomes the selection.
                        if (jobId == "") {
                            val saved = ServiceTalentApplication.app?.getSharedPreferences(
                                "ds-preferences", Context.MODE_PRIVATE)?.getString("visit_job_id", "").orEmpty()
                            // E.g. saved "12" and menu values 5 and 12 select 12; a saved id that
                            // is no longer in the menu falls back to the first entry.
                            val job = it.firstOrNull { menu -> menu.value.toString() == saved } ?: it[0]
                            jobId = job.value.toString()
                            binding.headerTitleText.text = job.text
                        }
                        talentAdapter.selectedJob = jobId
                        talentAdapter.notifyDataSetChanged()
                        // Runs on every menu answer, so a refetched menu also reloads page 1 of
                        // the list.
                        loadTalents(1)

                        // Restores the folder from preferences, with "2" and "待處理名單" as defaults;
                        // a stored string "null" also falls back to them, and the result is
                        // written back.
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
                                pre.edit().putString("folder_id", folderId).apply()
                                pre.edit().putString("folder_name", folderName).apply()
                            }
                        // The header title visibility follows the job list layout.
                        updateRelatedText()
                    } ?: showTalentList()
                    // A paid account with no open job is asked to post one; the button opens the jobs tab, as the
                    // same 前往職缺管理 does elsewhere (SwitchToJobsTalentsAction).
                    if ((data as? TalvoVanMenuState.DataEmpty)?.isVip == true) {
                        binding.listView.visibility = View.GONE
                        emptyPageHolder?.setContainerVisible(true)
                        emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_EMPTY_JOB_VISIT)
                        emptyPageHolder?.retryTask = object : EmptyPageCallback {
                            override fun onRetry() = com.lanvavio.zenvovan.view.message.SwitchToJobsTalentsAction().onAction()
                        }
                    }
                }
                // The talent list answer for loadTalents.
                getGetVisitListResult().observe(viewLifecycleOwner) { data ->
                    stopLoadingIndicator()
                    // stopLoadingIndicator reads loadState, so it must run before the branches
                    // below reset it.
                    when (data) {
                        is TalentListState2.Success -> {
                            showTalentList()
                            emptyPageHolder?.setContainerVisible(false)
                            // The view model's update mode tells the adapter how to apply the
                            // rows.
                            applyCollectVisitAdapter.updateList(data.data, data.listUpdataMode, "")
                            loadState = LoadState.NO_COMMAND
                        }
                        is TalentListState2.DataEmpty -> {
                            showTalentList()
                            binding.listView.visibility = View.GONE
                            emptyPageHolder?.setContainerVisible(true)
                            // The empty page depends on whether the request carried filters.
                            emptyPageHolder?.showEmptyPage(
                                if (data.hasFilter) EmptyPageType.NO_TALENT_VISIT_FILTER else EmptyPageType.NO_TALENT_VISIT
                            )
                            loadState = LoadState.NO_COMMAND
                        }
                        // Loading is the view model's "no more pages".
                        TalentListState2.Loading -> loadState = LoadState.NO_MORE
                    }
                    updateRelatedText()
                }

                // Every collect change redraws the rows; a true value also sets up the rating
                // helper that onPause and onResume use.
                isCollect.observe(viewLifecycleOwner) { collected ->
                    applyCollectVisitAdapter.notifyDataSetChanged()
                    // app/zenvovan/callbacks/DispatchingLambda kind 12: a collect asks for a rating while there is an activity.
                    val activity = activity
                    if (collected && activity != null) {
                        askScore = app.rating.AskScoreManager(activity, parentFragmentManager)
                        askScore?.maybeAskScore()
                    }
                }
                // A collected talent's rows are marked collected; the server's message is shown.
                getCollectTalentResult().observe(viewLifecycleOwner) { data ->
                    if (data.success) {
                        // The hearts read the global store (is_collect below is read by no row).
                        app.talent.state.TalentMenuStore.addTalentId(data.talentId)
                        // Rows are matched by collectTalentId, which onCollectClick set before the
                        // request.
                        applyCollectVisitAdapter.talentList.forEach {
                            if (it.m_id.toString() == collectTalentId) it.is_collect = true
                        }
                        // The redraw goes through the view's queue and is skipped when the view is
                        // gone.
                        view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                    } else {
                        // A failed collect hides the empty page and stops both list spinners.
                        emptyPageHolder?.setContainerVisible(false)
                        binding.listView.refreshComplete()
                        binding.listView.loadMoreComplete()
                    }
                    // The server message shows whether the collect succeeded or failed, unless it
                    // is empty.
                    if (data.message != "") showToast(data.message)
                }
                // A failed uncollect changes nothing on screen and shows no message.
                getUncollectTalentResult().observe(viewLifecycleOwner) { data ->
                    if (data.success) {
                        if (data.message != "") showToast(data.message)
                        applyCollectVisitAdapter.talentList.forEach {
                            if (it.m_id.toString() == selectedTalentId)
                                it.is_collect = false
                        }
                        view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                    }
                }
                // app/dispatch5/ResultDispatcher kind 9: a collect's answer shows as a toast (style
                // "1") or as the main screen's collect snack bar (style "3"; its showMessageDialog).
                publicStatusResult.observe(viewLifecycleOwner) {
                    if (it is MessageState.MessageStyle) showCollectAnswer(it, collectTalentId, collectResumeId, ::showToast)
                }
            }

            // account/MultiCallback invoke12: the first ad's side and title; a tap opens it, the close icon hides it.
            otherViewModel.onTextBannerAd.observe(viewLifecycleOwner) { binding.showTextAd(it, this@VisitTalentFragment, otherViewModel, ::showToast) }
        }
    }

    /**
     * Shows the job title only while the job list layout is hidden, so the two never show
     * together.
     */
    private fun updateRelatedText() {
        binding.headerTitleText.visibility = if (binding.emptyBinding.listLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Sends one list request for pageNumber with the current job and every filter value; the
     * answer arrives in the getGetVisitListResult observer.
     */
    private fun loadTalents(pageNumber: Int) {
        // page is set before the request is sent, so the next load more counts from this page.
        page = pageNumber

        // Field names of TalentsParameter are used as they stand; empty strings are sent for unset
        // filters.
        talentViewModel.getVisitTalentList(TalentsParameter().apply {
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

            // resumeStatus is sent only when it is "1", and "" otherwise.
            bh = if (filterState.resumeStatus == "1") filterState.resumeStatus else ""
            ah = filterState.jobIdentity
            ad = filterState.keyWord
            bi = filterState.hideTalkedTalent

        })
    }

    /**
     * Closes the job search: the box loses focus, the job list is hidden, the header title comes
     * back and the soft keyboard goes away.
     */
    private fun hideSearchKeyboard() {
        binding.emptyBinding.searchInput.clearFocus()
        binding.emptyBinding.listLayout.visibility = View.GONE
        updateRelatedText()
        val editKeyword: View = binding.emptyBinding.searchInput
        // Skipped when the fragment has no context.
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editKeyword.windowToken, 0)
        }
    }

    /**
     * Hides the shimmer and shows the list; callers that want the empty page hide the list again.
     */
    private fun showTalentList() {
        binding.shimmerLayout.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
    }

    /**
     * Ends only the spinner that loadState names; for other states no spinner was running.
     */
    private fun stopLoadingIndicator() {
        when (loadState) {
            LoadState.LOAD_REFRESH -> binding.listView.refreshComplete()
            LoadState.LOAD_MORE -> binding.listView.loadMoreComplete()
            else -> {}
        }
    }

    /**
     * Asks the other view model for the text banner ad; the onTextBannerAd observer shows the
     * answer.
     */
    private fun requestTextBannerAd() {
        appInfo.getAppVersionName()
        otherViewModel.postTextBannerAd(ApiRequest.Builder().apply {
            setType(ApiRequest.FORM)
            addFormDataPart("module", "textBanner")
            addFormDataPart("action", "getIndexTipTextAd")
            addFormDataPart("ver", "1")
            addFormDataPart("app_version", DeviceInfo().getAppVersionName())
            addFormDataPart("os_type", "android")
            addFormDataPart("app_type", "service")
        }.build())
    }

    /**
     * The shimmer replaces the list until an answer calls showTalentList.
     */
    private fun showLoading() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.listView.visibility = View.GONE
    }

    /**
     * Shows a custom toast in the screen's centre, built with the application context so that it
     * does not hold the activity.
     */
    public override fun showToast(text: String) {
        activity?.run {
            // Cancels the toast still showing and stores the new one, so only one toast shows at a
            // time.
            ToastHolder.toast?.cancel()
            val applicationContext = applicationContext
            val toast = Toast(applicationContext).apply {
                ToastHolder.toast = this
            }
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val content = MessageUtils.bindToast(binding.title, text, toast)
            ToastPresenter.present(binding.rootView, content, toast, binding.rootView, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Row callbacks for the list adapter; they read and write the fragment's jobId and collect ids
     * and start screens from the fragment.
     */
    inner class TalentActionListener(activity: FragmentActivity) :
        BaseTalentActionListener(2, activity) {
        /**
         * Opens the resume screen with the row's position, ids and the current job; the talent id
         * is kept so that a RESULT_OK return marks this row as read.
         */
        override fun onViewResumeClick(position: Int, talentId: String, resumeId: String) {
            AnalyticsTracker.trackEvent(analytics, "view_talent", "screen", "visiting")
            val intent = Intent().setClass(activity, VallaRiaActivity::class.java)
            val bundle = Bundle()
            bundle.putString("position", position.toString())
            bundle.putString("talent_id", talentId)
            bundle.putString("resume_id", resumeId)
            bundle.putString("job_id", jobId)

            intent.putExtras(bundle)
            pendingTalentId = talentId
            startActivityForResult(intent, 30)
        }

        /**
         * With a chosen job the messages screen opens directly for it; with none, the job list
         * screen opens with the messages type.
         */
        override fun onMessageClick(talentId: String, resumeId: String) {
            AnalyticsTracker.trackEvent(analytics, "click_message", "screen", "visiting")
            if (jobId != "") {
                val intent = Intent()
                context?.run {
                    intent.setClass(this, com.lanvavio.zenvovan.view.messages.MessagesActivity::class.java)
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

        /**
         * Collects when the row is not collected yet and uncollects otherwise; the ids are stored
         * first so that the result observers can find the rows.
         */
        override fun onCollectClick(talentId: String, resumeId: String, isCollected: Boolean) {
            if (!isCollected) {
                AnalyticsTracker.trackEvent(analytics, "collect_talent", "screen", "visiting")
                collectTalentId = talentId
                collectResumeId = resumeId
                selectedTalentId = talentId

                // Collects into the saved folder_id, or into "0" when none is saved.
                talentViewModel.collectTalent(talentId, resumeId, ServiceTalentApplication
                    .app!!.getSharedPreferences("ds-preferences", Context.MODE_PRIVATE)
                    .getString("folder_id", "0") ?: "")
            } else {
                selectedTalentId = talentId
                talentViewModel.uncollectTalent(selectedTalentId)
            }
        }

        /**
         * Same uncollect path as a tap on an already collected row.
         */
        override fun onUncollectClick(talentId: String) {
            selectedTalentId = talentId
            talentViewModel.uncollectTalent(selectedTalentId)
        }
    }


    /**
     * The base fragment's reload goes through refreshData.
     */
    override fun reloadData() = refreshData()
}
