/*
 * Lists the applicants for one open job, chosen from a searchable job menu, and narrows them with
 * conditions returned by the advanced filter screen. onViewCreated wires the views, LiveData
 * observers and a socket callback, then requests the open-jobs menu. The menu observer picks the
 * job and calls requestApplyTalents(1), and the result observer draws the list or an empty,
 * no-login or no-network page. jobId, filterParams, hasFilter, pageIndex and applyStatus are
 * shared across these steps, and talentId and resumeId carry the last collect action to the
 * observers that handle its response. binding must be inflated in onCreateView before
 * onViewCreated or any observer runs.
 */
package app.jobs.ui

import com.lanvavio.zenvovan.view.main.MainActivity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.click.handlers.MenuType
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.state.ApplyTalentsState
import app.state.MessageState
import app.talent.state.TalentMenuStore
import app.common.ViewUtils
import app.common.addCommonParams
import app.device.DeviceInfo
import empty.page.EmptyPageCallback
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import search.condition.RecordList
import app.talvovan.TalvoVanMenuAdapter
import app.rating.AskScoreManager
import app.state.LoadState
import app.talent.ui.FolderSelectListener
import app.cydevex.actions.TalentActionListener
import app.cydevex.list.ApplyTalentsAdapter
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.ApplyTalentsBinding
import com.lanvavio.zenvovan.utils.socket.SocketCallStatusCallback
import com.lanvavio.zenvovan.utils.socket.SocketConnect
import com.lanvavio.zenvovan.utils.socket.SocketUsePage
import toast.ToastHolder
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyTalentsParameter
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import java.util.ArrayList
import okhttp3.MultipartBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 人才投遞列表(已有應徵者)
 */
class CydeVexFragment : BaseFragment(), FolderSelectListener {

    /**
     * Fetched lazily through Koin's getViewModel on first use. Every applicant-list request goes
     * out through it, and its applyTalentsResult is observed in onViewCreated.
     */
    val applyTalentsViewModel: ApplyTalentsViewModel by lazy { getViewModel() }
    /**
     * The full open-jobs list from the last menu delivery, and null until one arrives. The search
     * box filters it, and onJobSelected marks the picked entry in it; before the first delivery
     * both work on an empty list.
     */
    var openingMenuList: ArrayList<TalvoVanMenuData>? = null
    /**
     * Assigned inside the recyclerView setup in onViewCreated. The result, uncollect and load
     * observers use it, so that setup must run before any of them fires.
     */
    lateinit var adapter: ApplyTalentsAdapter
    /**
     * True when at least one filter value from the last filter result is non-empty. It is sent
     * with every request and sets the filter label's colour and icon.
     */
    var hasFilter = false
    /**
     * 0 for a first-page request and 1 for any later page; it is passed to adapter.setItems with
     * each result. Example: requestApplyTalents(3) sets it to 1.
     */
    var applyStatus = 0
    /**
     * Created only after a collect succeeds, so onPause and onResume do nothing with it until
     * then.
     */
    var refreshTimer: AskScoreManager? = null
    lateinit var binding: ApplyTalentsBinding
    lateinit var toolbarBinding: ItemHeaderBinding
    /**
     * The callback this view put in SocketConnect.socketCallbacks, kept so that onDestroyView can
     * remove the entry only while it is still this one.
     */
    private var socketCallback: SocketCallStatusCallback? = null

    /**
     * Obtained through Koin's viewModel delegate. The open-jobs menu, collect and uncollect calls
     * and status messages all go through it.
     */
    val talentViewModel: TalentViewModelOld by viewModel()
    /**
     * The adapter of the job dropdown, created on first use and given this fragment, which
     * receives picks through onJobSelected.
     */
    val talentAdapter: TalvoVanMenuAdapter by lazy {
        TalvoVanMenuAdapter(this)
    }

    init {
        DeviceInfo()
    }

    /**
     * talentId and resumeId hold the talent of the last collect or uncollect tap, so the
     * status-message and uncollect observers can refer to it once the response arrives.
     */
    var talentId = ""
    var resumeId = ""
    /**
     * Stays "" until a job is chosen. onCydeVex uses "" to open the job-picking screen instead of
     * a conversation.
     */
    var jobId = ""

    /**
     * The 1-based page last requested. pageSize goes out as the per_page string "30".
     */
    var pageIndex = 1
    val pageSize = 30
    /**
     * The current advanced-filter conditions. The filter result overwrites them key by key, and
     * each request sends all of them.
     */
    var filterParams = RecordList()

    /**
     * INSTANCE is one shared CydeVexFragment, created when the companion is first accessed and
     * separate from any instance the framework creates.
     */
    class SingletonHolder {
        companion object {
            val INSTANCE = CydeVexFragment()
        }
    }


    /**
     * 請求應徵清單
     */
    fun requestApplyTalents(pageIndex_: Int = 1) {
        // Page and applyStatus are stored before the call, so the result observer passes the
        // values of the latest request to the adapter.
        this.pageIndex = pageIndex_
        this.applyStatus = if (pageIndex == 1) 0 else 1
        // Every filter condition travels with the job id and paging. resumeStatus is forwarded
        // only when it is "1"; otherwise an empty string is sent. hasFilter is passed beside the
        // parameters.
        applyTalentsViewModel.getApplyTalents(
            ApplyTalentsParameter(
                job_id = jobId, ae = filterParams.fastestWorkingDay,
                af = filterParams.workExpTotal, ag = filterParams.education,
                aj = filterParams.employmentStatus, al = filterParams.applyTime,
                aw = filterParams.language, ao = filterParams.gender,
                av = filterParams.location, bb = filterParams.driverLicense,
                bh = if (filterParams.resumeStatus == "1") filterParams.resumeStatus else "", ah = filterParams.jobIdentity,
                ad = filterParams.keyWord, page = pageIndex, per_page = pageSize.toString()
            ), hasFilter
        )
    }

    /**
     * 顯示shimmer效果
     */
    fun showShimmer() {
        // Shimmer and list are shown one at a time; hideShimmer swaps them back.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }


    /**
     * 是否有未讀應徵
     */
    fun updateApplyNotRead(openingMenuList_: ArrayList<TalvoVanMenuData>) {
        // Any job with a non-null, non-zero unread count sets haveUnread. return@forEach only ends
        // that element's lambda, so later jobs are still visited, but none can clear the flag.
        // Example: counts [0, null, 2] show the banner; [0, null] hide it.
        var haveUnread = false
        openingMenuList_.forEach {
            it.unread_apply_num?.let {
                if (it != 0) {
                    haveUnread = true
                    return@forEach
                }
            }
        }

        if (haveUnread) {
            binding.clTalentsApplyNotRead.visibility = View.VISIBLE
        } else {
            binding.clTalentsApplyNotRead.visibility = View.GONE
        }
    }

    /**
     * A job picked in the job menu: it is remembered, marked in the menu, and its applicants are
     * loaded from the first page.
     */
    override fun onJobSelected(value: String, text: String) {
        showShimmer()
        jobId = value
        // Saved under "apply_job_id" so that the menu observer reselects this job the next time
        // the menu loads.
        ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).edit().putString("apply_job_id", jobId).apply()
        // Only the entry whose value, as a string, equals the picked value ends up with onoff
        // true.
        openingMenuList?.forEach { it.onoff = it.value.toString() == value }
        binding.selectedJobText.text = text
        talentAdapter.selectedJob = jobId
        talentAdapter.notifyDataSetChanged()
        hideTalentMenu()
        requestApplyTalents(1)
    }

    /**
     * Intentionally empty. Reloads here come from onLoadComplete, the retry callbacks and the
     * filter result.
     */
    override fun reloadData() {}

    /**
     * Run by the socket ApplyJob event. It requests only the menu; the menu observer then
     * re-requests page 1, so the list reload follows the menu.
     */
    fun onLoadComplete() {
        //清除焦点
        binding.searchBinding.searchInput.apply {
            clearFocus()
        }
        emptyPageHolder?.setContainerVisible(false)
        showShimmer()
        requestOpeningMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // With result 1 and an attached activity, a DelayedPopupRunnable holding this fragment
            // is posted on a new Handler to run after 200 ms.
            1001 -> {
                if (resultCode == 1 && activity != null) {
                    Handler().postDelayed(DelayedPopupRunnable(this), 200)
                }
            }
            // Sends the same form as requestOpeningMenu, but through updataTalentOpeningMenu.
            31 -> {
                talentViewModel.updataTalentOpeningMenu(MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    addCommonParams("menu", "getOpenJobsMenu", "")
                    addFormDataPart("source", "3")
                }.build(), 0)
            }
        }

        // Result 31 reapplies filters. hasFilter is reset, then each key present overwrites its
        // field. Absent keys keep their old values, and the *Text keys store only labels, never
        // setting hasFilter. Example: extras location="" and gender="1" leave hasFilter true.
        if (resultCode == 31) {
            data?.extras?.let { bundle ->
                hasFilter = false
                bundle.keySet().forEach {
                    when(it) {
                        "location" -> {
                            bundle.getString(it)?.let { location ->
                                filterParams.location = location
                                if (filterParams.location.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "workExp" -> {
                            bundle.getString(it)?.let { workExp ->
                                filterParams.workExpTotal = workExp
                                if (filterParams.workExpTotal.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "resumeStatus" -> {
                            // resumeStatus counts as a filter only when it equals "1"; any other
                            // value clears it.
                            bundle.getString(it)?.let { resumeStatus ->
                                if (resumeStatus == "1") {
                                    filterParams.resumeStatus = resumeStatus
                                    hasFilter = true
                                } else {
                                    filterParams.resumeStatus = ""
                                }
                            }
                        }
                        "carLicense" -> {
                            bundle.getString(it)?.let { carLicense ->
                                filterParams.driverLicense = carLicense
                                if (filterParams.driverLicense.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "applyWorkStart" -> {
                            bundle.getString(it)?.let { applyWorkStart ->
                                filterParams.fastestWorkingDay = applyWorkStart
                                if (filterParams.fastestWorkingDay.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "locationText" -> {
                            bundle.getString(it)?.let { locationText ->
                                filterParams.locationText = locationText
                            }
                        }
                        "identityText" -> {
                            bundle.getString(it)?.let { identityText ->
                                filterParams.jobIdentityText = identityText
                            }
                        }
                        "identity" -> {
                            bundle.getString(it)?.let { identity ->
                                filterParams.jobIdentity = identity
                                if (filterParams.jobIdentity.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "education" -> {
                            bundle.getString(it)?.let { education ->
                                filterParams.education = education
                                if (filterParams.education.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "keyword" -> {
                            bundle.getString(it)?.let { keyword ->
                                filterParams.keyWord = keyword
                                if (filterParams.keyWord != "") {
                                    hasFilter = true
                                }
                            }
                        }
                        "workStatus" -> {
                            bundle.getString(it)?.let { workStatus ->
                                filterParams.employmentStatus = workStatus
                                if (filterParams.employmentStatus.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "genderText" -> {
                            bundle.getString(it)?.let { genderText ->
                                filterParams.genderText = genderText
                            }
                        }
                        "gender" -> {
                            bundle.getString(it)?.let { gender ->
                                filterParams.gender = gender
                                if (filterParams.gender.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "language" -> {
                            bundle.getString(it)?.let { language ->
                                filterParams.language = language
                                if (filterParams.language.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                        "languageText" -> {
                            bundle.getString(it)?.let { languageText ->
                                filterParams.languageText = languageText
                            }
                        }
                        "applyTime" -> {
                            bundle.getString(it)?.let { applyTime ->
                                filterParams.applyTime = applyTime
                                if (filterParams.applyTime.isNotEmpty()) {
                                    hasFilter = true
                                }
                            }
                        }
                    }
                }

                // Blue text and icon when a filter is active, gray otherwise.
                if (hasFilter) {
                    val filterBlue = ContextCompat.getColor(requireContext(), R.color.text_color_blue_3385eb)
                    binding.filterText.setTextColor(filterBlue)
                    binding.filterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_filter_list_24_blue, 0, 0, 0)
                } else {
                    val filterGray = ContextCompat.getColor(requireContext(), R.color.text_color_334455)
                    binding.filterText.setTextColor(filterGray)
                    binding.filterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_filter_list_24, 0, 0, 0)
                }
            }
            // Runs for result 31 even when data or extras are null, reloading page 1 with the
            // filters unchanged.
            requestApplyTalents(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set only here; every later view access depends on it.
        binding = ApplyTalentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Records the time on pause; it has an effect only once a collect has created
        // refreshTimer.
        refreshTimer?.markActionTime()
    }

    override fun onResume() {
        super.onResume()

        refreshTimer?.maybeAskScore()
    }

    override fun onDestroyView() {
        // Identity comparison keeps a newer registration for the same page from being removed by
        // this view's teardown.
        if (SocketConnect.socketCallbacks[SocketUsePage.APPLY_TALENTS_FRAGMENT] === socketCallback) {
            SocketConnect.socketCallbacks.remove(SocketUsePage.APPLY_TALENTS_FRAGMENT)
        }
        socketCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated without a parent; its root becomes the holder's view.
        toolbarBinding = ItemHeaderBinding.inflate(
            LayoutInflater.from(requireContext()), null
        )
        // emptyPageHolder, used as nullable everywhere in this class, is assigned here. Every
        // empty, no-login and no-network page goes through it.
        emptyPageHolder = EmptyPageViewHolder(
            emptyPageBinding = binding.scrollBinding,
            view = toolbarBinding.root,
            marginTopInfoMarginSetting = EmptyPageViewHolder.TopInfoMarginSetting(18, 24, 18)
        )

        binding.searchBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CydeVexFragment.context)
        }
        binding.searchBinding.recyclerView.adapter = talentAdapter
        binding.searchBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Keeps menu jobs whose text contains the query (case-sensitive) and passes the
                // query on to the adapter. An empty query keeps every job, and a null
                // openingMenuList gives an empty list.
                talentAdapter.setJobs(openingMenuList.orEmpty().filter { it.text.contains(charSequence) }.toMutableList(), charSequence)
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // The first load asks only for the menu; the applicant request follows from the menu
        // observer.
        showShimmer()
        requestOpeningMenu()

        // Opening the job menu also shows textVacancies through updateVacanciesText.
        binding.talentMenuLayout.setOnClickListener {
            binding.searchBinding.clTalentMenu.visibility = View.VISIBLE
            updateVacanciesText()
        }

        binding.talentButton.setOnClickListener {
            requestOpeningMenu()
        }

        // The filter label opens the advanced filter in the applicants mode with the current
        // conditions (the body of MessagesClickListener kind 3); its result comes back as code 31.
        binding.filterText.setOnClickListener {
            AnalyticsTracker.logEvent(analytics, "click_filter_advanced", "screen", "apply")
            val intent = Intent()
            val bundle = Bundle()
            activity?.applicationContext?.let { intent.setClass(it, AdvanceMenu::class.java) }
            // Every current condition, display labels included, is passed so the filter screen
            // starts from the current state. It is launched with request code 30.
            bundle.putSerializable("menuType", MenuType.APPLY_LIST)
            bundle.putString("resumeStatus", filterParams.resumeStatus)
            bundle.putString("applyTime", filterParams.applyTime)
            bundle.putString("location", filterParams.location)
            bundle.putString("locationText", filterParams.locationText)
            bundle.putString("education", filterParams.education)
            bundle.putString("workExp", filterParams.workExpTotal)
            bundle.putString("workStatus", filterParams.employmentStatus)
            bundle.putString("applyWorkStart", filterParams.fastestWorkingDay)
            bundle.putString("carLicense", filterParams.driverLicense)
            bundle.putString("language", filterParams.language)
            bundle.putString("languageText", filterParams.languageText)
            bundle.putString("identity", filterParams.jobIdentity)
            bundle.putString("identityText", filterParams.jobIdentityText)
            bundle.putString("gender", filterParams.gender)
            bundle.putString("genderText", filterParams.genderText)
            bundle.putString("keyword", filterParams.keyWord)
            intent.putExtras(bundle)
            startActivityForResult(intent, 30)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // 設置 Adapter
            adapter = ApplyTalentsAdapter().apply {
                // clickCallback handles the row actions. Overriding fragment gives the listener
                // this fragment.
                clickCallback = object : TalentActionListener(2, requireActivity()) {
                    override val fragment = this@CydeVexFragment

                    override fun onCydeVex(talentId: String, resumeId: String) {
                        AnalyticsTracker.logEvent(analytics, "click_message", "screen", "apply")

                        // With a selected job, the conversation opens with resume, talent and job
                        // ids. With jobId "", the job-selection screen opens in messages mode
                        // without a job id.
                        if (jobId != "") {
                            val intent = Intent()
                            this@CydeVexFragment.context?.apply {
                                intent.setClass(this, com.lanvavio.zenvovan.view.messages.MessagesActivity::class.java)
                                intent.putExtra("resume_id", resumeId)
                                intent.putExtra("talent_id", talentId)
                                intent.putExtra("job_id", jobId)
                                this@CydeVexFragment.startActivity(intent)
                            }
                        } else {
                            val intent = Intent()
                            this@CydeVexFragment.context?.apply {
                                intent.setClass(this, com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs::class.java)
                                intent.putExtra("resume_id", resumeId)
                                intent.putExtra("talent_id", talentId)
                                intent.putExtra("type", com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs.SelectJobList.messages)
                                this@CydeVexFragment.startActivity(intent)
                            }
                        }
                    }

                    override fun onCollect(talentId: String, resumeId: String, isCollect: Boolean) {

                        // isCollect is the row's current state: false collects and true
                        // uncollects. The ids are stored first because the status-message observer
                        // reads them later.
                        if (!isCollect) {
                            AnalyticsTracker.logEvent(analytics, "collect_talent", "screen", "apply")
                            this@CydeVexFragment.talentId = talentId
                            this@CydeVexFragment.resumeId = resumeId
                            // Missing "folder_id" yields "0"; the elvis only covers a stored null.
                            val folderId = ServiceTalentApplication.appContext!!.getSharedPreferences("ds-preferences", 0).getString("folder_id", "0") ?: ""
                            talentViewModel.postCollect(MultipartBody.Builder().apply {
                                setType(MultipartBody.FORM)
                                addCommonParams("folder", "collect", "2")
                                addFormDataPart("folder_id", folderId)
                                addFormDataPart("talent_id", talentId)
                                addFormDataPart("resume_id", resumeId)
                            }.build())
                        } else
                            unCollectTalent(talentId)
                    }

                    override fun onUnCollect(talentId: String) {
                        unCollectTalent(talentId)
                    }

                }
                // The list starts empty, and the fragment's adapter field is pointed at this
                // instance for the observers.
                items = arrayListOf()
                this@CydeVexFragment.adapter = this
            }
            // Pull-to-refresh and load-more events go to LoadingListener, which holds this
            // fragment.
            setLoadingListener(LoadingListener(this@CydeVexFragment) )
        }

        applyTalentsViewModel.applyTalentsResult.observe(viewLifecycleOwner, ObserverWrapper<ApplyTalentsState> { applyState ->
            val isLogin = applyTalentsViewModel.isLogin.value != false
            if (applyState is ApplyTalentsState.Success) {
                hideShimmer()
                emptyPageHolder?.setContainerVisible(false)
                // Success and SuccessHaveFilter render the same way: a copy of the data goes to
                // the adapter with the login flag and applyStatus.
                adapter.setItems(ArrayList(applyState.data), isLogin, applyStatus)
                // Ends whichever refresh or load-more indicator loadState says is running.
                handleLoadState()
            } else if (applyState is ApplyTalentsState.SuccessHaveFilter) {
                hideShimmer()
                emptyPageHolder?.setContainerVisible(false)
                adapter.setItems(ArrayList(applyState.data), isLogin, applyStatus)
                handleLoadState()
            } else if (applyState is ApplyTalentsState.Loading) {
                // Loading leaves the list and empty page as they are.
                handleLoadState()
                hideShimmer()
            } else if (applyState is ApplyTalentsState.SuccessEmpty) {
                // Empty results hide the list and show one of two empty pages.
                handleLoadState()
                hideShimmer()
                binding.recyclerView.visibility = View.GONE
                emptyPageHolder?.setContainerVisible(true)
                // With a filter the retry reloads the list; without one it is the empty page's own.
                if (applyState.hasFilter) {
                    emptyPageHolder?.showEmptyPage(EmptyPageType.NO_FILTER_APPLY)
                    emptyPageHolder?.retryTask = object : EmptyPageCallback {
                        override fun onRetry() { requestApplyTalents() }
                    }
                } else {
                    emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_APPLY)
                }
            } else if (applyState is ApplyTalentsState.ErrorNotLogin) {
                hideShimmer()
                binding.recyclerView.visibility = View.GONE
                // A not-logged-in error shows the login page, whose retry opens LoginActivity.
                showNoLogin()
            } else if (applyState is ApplyTalentsState.ErrorReloadOverThrree) {
                hideShimmer()
                binding.recyclerView.visibility = View.GONE
                // After repeated reload failures, the no-network page is shown.
                showNoWifi()
            } else {
                hideShimmer()
                binding.recyclerView.visibility = View.GONE
                // Any other state falls back to the generic empty view.
                showEmptyView()
            }
        })

        // The open jobs menu: the job saved by the last pick, else the first job, is the one
        // whose applicants are listed.
        talentViewModel.onTalvoVanMenu.observe(viewLifecycleOwner, ObserverWrapper<TalvoVanMenuResult> { vo ->
            openingMenuList = vo.data
            talentAdapter.setJobs(vo.data, "")
            updateApplyNotRead(vo.data)
            val saved = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).getString("apply_job_id", "") ?: ""
            // The saved id picks the job, else the first one is used. Example: saved "12" with
            // values [5, 12] selects 12; saved "" selects 5.
            val job = vo.data.firstOrNull { it.value.toString() == saved } ?: vo.data[0]
            jobId = job.value.toString()
            binding.selectedJobText.text = job.text
            talentAdapter.selectedJob = jobId
            talentAdapter.notifyDataSetChanged()
            // Every menu delivery reloads page 1, so anything that re-requests the menu also
            // refreshes the list.
            requestApplyTalents(1)
        })

        talentViewModel.isCollect().observe(viewLifecycleOwner, ObserverWrapper<Boolean> { collected ->
            // Only a true value asks for a rating, and only while the fragment still has an activity.
            val activity = activity
            if (collected && activity != null) {
                // Each true value creates a fresh AskScoreManager, replacing the previous one that
                // onPause and onResume use.
                refreshTimer = AskScoreManager(activity, parentFragmentManager)
                refreshTimer?.maybeAskScore()
            }
        })

        // Refreshes only the dropdown and unread banner; the selected job and the applicant list
        // stay as they are.
        talentViewModel.onlyUpdataTalvoVanMenu.observe(viewLifecycleOwner, ObserverWrapper<TalvoVanMenuResult> { vo ->
            talentAdapter.setJobs(vo.data, "")
            updateApplyNotRead(vo.data)
            talentAdapter.notifyDataSetChanged()
        })

        talentViewModel.isTalentOpeningMenuNetworkConnectFailed.observe(viewLifecycleOwner, ObserverWrapper<Int> {
            // The Int is not used; any value hides the list and shows the no-network page.
            hideShimmer()
            binding.recyclerView.visibility = View.GONE
            showNoWifi()
        })

        talentViewModel.onReloadOverThree.observe(viewLifecycleOwner, ObserverWrapper<Boolean> {
            showShimmer()
            // Re-requests with the default page 1 behind the shimmer.
            requestApplyTalents()
        })

        // Handled by RecyclerHideObserver, which holds this fragment.
        talentViewModel.onNoLogin.observe(viewLifecycleOwner, RecyclerHideObserver(this))

        talentViewModel.onTalentOpeningMenuEmptyData.observe(viewLifecycleOwner, ObserverWrapper<Boolean> {
            // No open job: the list gives way to the empty page.
            hideShimmer()
            binding.recyclerView.visibility = View.GONE
            emptyPageHolder?.setContainerVisible(true)
            emptyPageHolder?.showEmptyPage(EmptyPageType.APPLY_TALENT_OPEN_MENU_EMPTY)
        })

        talentViewModel.publicStatusResult.observe(viewLifecycleOwner, ObserverWrapper<MessageState> { state ->
            val activity = activity
            if (activity != null && state is MessageState.Message) ToastHolder.show(activity, state.message)
            else if (activity != null && state is MessageState.MessageStyle && state.messageStyle == "1") ToastHolder.show(activity, state.messageData.content)
            // app/zenvovan/lambdas/ResultDispatcher2 kind 4: style "3" is the main screen's collect snack bar.
            else if (state is MessageState.MessageStyle && state.messageStyle == "3") (activity as MainActivity).showTalentPopup(state.messageData.content, talentId, resumeId)
        })

        // Collect responses go to CollectResultObserver, which holds this fragment.
        talentViewModel.onCollect.observe(viewLifecycleOwner, CollectResultObserver(this))

        talentViewModel.onUnCollect.observe(viewLifecycleOwner, ObserverWrapper<CollectResult> { collectResult ->
            // A failed or logged-out result leaves the list untouched.
            if (collectResult.is_login && collectResult.success) {
                // Removes the id stored by unCollectTalent from TalentMenuStore.talentIds, then
                // redraws the whole list so the row's state follows.
                TalentMenuStore.talentIds.remove(talentId.toInt())
                activity?.let { ToastHolder.show(it, getString(R.string.cancel_collect_success_toast)) }
                adapter.notifyDataSetChanged()
            }
        })

        // The socket listener is keyed by this page, so a later add for the same page can replace
        // it. An ApplyJob event reloads the list on the UI thread.
        val callback = SocketCallStatusCallback { data, _ ->
            if (data?.optString("event_name") == "ApplyJob") activity?.runOnUiThread { onLoadComplete() }
        }
        socketCallback = callback
        // Registered after all observers, keyed by this page; onDestroyView removes it.
        SocketConnect.socketCallbacks[SocketUsePage.APPLY_TALENTS_FRAGMENT] = callback
    }

    fun updateVacanciesText() {
        val textVacancies = binding.textVacancies
        // textVacancies is visible exactly while the job menu is.
        val isTalentMenuVisible = binding.searchBinding.clTalentMenu.visibility == View.VISIBLE
        ViewUtils.setVisible(textVacancies, isTalentMenuVisible)
    }

    fun requestOpeningMenu() {
        // The response is handled by the talentViewModel observers set up in onViewCreated.
        talentViewModel.postTalentOpeningMenu(MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addCommonParams("menu", "getOpenJobsMenu", "")
            addFormDataPart("source", "3")
        }.build(), 0)
    }

    private fun unCollectTalent(talentId: String) {
        // Stored so the uncollect observer knows which id to drop from TalentMenuStore.
        this.talentId = talentId
        talentViewModel.postUnCollect(MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addCommonParams("folder", "uncollect", "2")
            addFormDataPart("talent_id", talentId)
        }.build())
    }

    fun hideTalentMenu() {
        // Hides the menu and then syncs textVacancies with it.
        binding.searchBinding.clTalentMenu.visibility = View.GONE
        updateVacanciesText()
    }

    fun hideShimmer() {
        binding.shimmerLayout.visibility = View.GONE
        // Reverses showShimmer: shimmer gone, list visible.
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun handleLoadState() {
        // States other than refresh and load-more leave the list indicators untouched.
        when (loadState) {
            LoadState.LOAD_REFRESH -> binding.recyclerView.refreshComplete()
            LoadState.LOAD_MORE -> binding.recyclerView.loadMoreComplete()
            else -> {}
        }
    }

    fun showNoWifi() {
        emptyPageHolder?.let {
            // Shows the NO_WIFI page, then hides emptyLayout and the holder's container and inner
            // view.
            it.showEmptyPage(EmptyPageType.NO_WIFI)
            it.setContainerVisible(true)
        }
        binding.emptyLayout.visibility = View.GONE
        emptyPageHolder?.let { holder ->
            holder.container?.let { ViewUtils.setVisible(it, false) }
            holder.innerView?.visibility = View.GONE
        }

        // The retry hides the page, shows the shimmer and requests both page 1 and the menu; the
        // menu delivery then requests page 1 again.
        emptyPageHolder?.retryTask = object : EmptyPageCallback {
            override fun onRetry() {
                emptyPageHolder?.setContainerVisible(false)
                showShimmer()
                requestApplyTalents()
                requestOpeningMenu()

            }
        }
    }

    fun showNoLogin() {
        emptyPageHolder?.let {
            // Unlike showNoWifi, the container is made visible after the container and inner view
            // are hidden.
            it.showEmptyPage(EmptyPageType.NO_LOGIN_APPLY)
        }
        emptyPageHolder?.let { holder ->
            holder.container?.let { ViewUtils.setVisible(it, false) }
            holder.innerView?.visibility = View.GONE
        }
        emptyPageHolder?.setContainerVisible(true)

        emptyPageHolder?.retryTask =  object : EmptyPageCallback {
            override fun onRetry() {
                val intent = Intent(activity, LoginActivity::class.java)
                // Login is started for a result with request code 200.
                this@CydeVexFragment.startActivityForResult(intent, 200)
            }
        }
    }

    fun showEmptyView() {
        emptyPageHolder?.setContainerVisible(true)
        // As in the other error pages, emptyLayout and the holder's own container and inner view
        // are hidden.
        binding.emptyLayout.visibility = View.GONE
        emptyPageHolder?.let { holder ->
            holder.container?.let { ViewUtils.setVisible(it, false) }
            holder.innerView?.visibility = View.GONE
        }
        // Retry is left to the holder's retry with this context; its callback requests page 1.
        emptyPageHolder?.retry(requireContext()) { requestApplyTalents() }
    }

}
