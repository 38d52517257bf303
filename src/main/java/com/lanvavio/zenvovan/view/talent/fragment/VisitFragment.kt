/*
 * Shows a paged talent list in a pull-to-refresh recycler that the user can narrow by job, by a
 * filter screen and by a keyword-filtered job menu. Every list request goes through
 * loadTalentList, which copies the current jobId, page and filterConditions into one
 * TalentsParameter. The getVisitListResult observer then replaces or appends rows, rolls page back
 * on an empty or failed later page, shows the empty page, and ends whichever spinner loadingMode
 * names. Job and filter choices arrive through onJobSelected and onActivityResult, which update
 * these shared fields and reload from page 1. Row actions in the adapter callback lead to collect
 * or uncollect calls, a detail screen or a chat screen. Returning from the detail screen stamps
 * the viewed row with the current time.
 */
package com.lanvavio.zenvovan.view.talent.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentTalentCollectVisitBinding
import com.lanvavio.zenvovan.dto.request.TextBannerAdBo
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.source.repository.OtherListRepository
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.emptyPage.EmptyData
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.score.ScoreShower
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.talent.TalentClickHelper
import com.lanvavio.zenvovan.view.talent.TalentFragment
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.view.talent.adapter.ApplyCollectVisitAdapter
import com.lanvavio.zenvovan.view.talent.searchConditionMenu.TalentsOpeningMenuAdapter
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import com.jcodecraeer.xrecyclerview.XRecyclerView
import callback.ActionCallback
import extensions.logFirebaseEvent
import extensions.setGone
import extensions.toPositionString
import listener.OnMenuSelectListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewPager is optional. The header image uses it to switch pages, and it is handed to the row
 * adapter; every use through ?. becomes a no-op when it is null.
 */
class VisitFragment(
    private val viewPager: ViewPager2? = null
) : BaseFragment(), OnMenuSelectListener {
    /**
     * This is the 1-based page of the latest request. loadTalentList sets it before calling the
     * view model, and the list observer reads it to decide between replacing and appending, so it
     * must always match the request in flight.
     */
    var page = 1
    /**
     * Sent to the server as the string "30" in per_page.
     */
    val pageSize = 30
    lateinit var binding: FragmentTalentCollectVisitBinding
    lateinit var applyCollectVisitAdapter: ApplyCollectVisitAdapter
    /**
     * The talent last sent to collectTalent. The isCollect observer re-sends the collect for this
     * id together with resumeId.
     */
    private var pendingCollectTalentId: String = ""
    /**
     * Set only when the detail screen is opened. It is cleared on the matching RESULT_OK return,
     * so only one return marks one row as viewed.
     */
    private var pendingTalentId: String? = null
    private var resumeId: String = ""
    /**
     * The lateinit fields below are assigned in init, so reading them before a folder result
     * arrives cannot throw.
     */
    private lateinit var selectedTalentId: String
    private lateinit var folderId: String
    private lateinit var folderName: String
    /**
     * The full, unfiltered job menu from the last getOpenJobMenuResult. The keyword filter always
     * works on this copy. While it is still null, typing filters nothing.
     */
    private var talvoVanMenus: ArrayList<TalvoVanMenuData>? = null
    private val otherViewModel: OtherViewModelOld by viewModel()
    private val deviceInfoManager : DeviceInfoManager = DeviceInfoManager()
    private val talentViewModel: TalentViewModel by viewModel()
    /**
     * Lazy, because requireContext() is not available while the fragment is being constructed.
     * Passing this makes the adapter report picks through onJobSelected.
     */
    private val menuAdapter: TalentsOpeningMenuAdapter by lazy { TalentsOpeningMenuAdapter(requireContext(), this, getString(R.string.checkedRed)) }
    /**
     * Created on the first non-empty page 1 and fed the item count after each later page.
     */
    private var scoreShower: ScoreShower? = null
    /**
     * Holds the filter state across filter-screen returns. A field changes only when its key is
     * present in the returned bundle.
     */
    private var filterConditions = RecordList()
    /**
     * Chooses the title icon and colour, and decides which callback the empty page's button runs.
     */
    private var filterApplied = false
    /**
     * Empty means no job is selected. In that case chat opens the job picker instead of the
     * message screen.
     */
    private var jobId = ""

    companion object {
    }

    /**
     * Gives every lateinit and id field an empty string before first use.
     */
    init {
        jobId = ""
        folderId = ""
        folderName = ""
        selectedTalentId = ""
        resumeId = ""
    }

    /**
     * Any exception is printed and ignored, including one from reading binding before onCreateView
     * has inflated it. This refreshes only the banner and the menu; it requests no page of the
     * talent list.
     */
    override fun reloadData() {
        try {
            val menuContentLayout = binding.searchMenu.clTalentMenu

            if (!TextUtils.isEmpty(binding.searchMenu.editKeyword.text)) {
                binding.searchMenu.editKeyword.clearFocus() // 清除焦點
            }
            // Hides the empty page and shows the shimmer placeholder; showRecyclerView swaps them
            // back later.
            emptyPage?.visible = false
            showEmptyView()

            loadTextBannerAd()
            talentViewModel.getTalvoVanMenu("2")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by menuAdapter when a job is picked. The choice is stored here and in
     * ApplyCollectVisitManager, the menu is closed, and the list restarts at page 1 under the new
     * job_id.
     */
    override fun onJobSelected(value: String, text: String) {
        emptyPage?.visible = false
        jobId = value
        binding.textRelated.text = text
        hideSearchMenu()
        ApplyCollectVisitManager.setVisitJobId(jobId)

        // notifyDataSetChanged redraws every row, so the checked mark moves to the new job.
        menuAdapter.selectedJob = jobId
        menuAdapter.notifyDataSetChanged()

        loadTalentList(1)
    }

    /**
     * binding is already inflated by onCreateView at this point. Each observer below is tied to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Built before any observer can call setEmptyView on it.
        emptyPage = EmptyPage(binding.includeEmptyPageWithVerifyWarning)

        with(binding) {
            searchMenu.editKeyword.hint = "請輸入職缺關鍵字"
            searchMenu.resultList.layoutManager = LinearLayoutManager(context)
            searchMenu.resultList.adapter = menuAdapter
            contentLayout.visibility = View.GONE
            resultLayout.visibility = View.VISIBLE
            sortLayout.visibility = View.GONE
            filterLayout.visibility = View.VISIBLE

        }
        with(binding.searchMenu) {
            // Tapping the field toggles the job menu. Opening it also asks for the menu with "0",
            // and the cached list is refreshed when the result arrives.
            editKeyword.setOnClickListener {
                if (clTalentMenu.visibility == View.VISIBLE) {
                    hideSearchMenu()
                } else {
                    talentViewModel.getTalvoVanMenu("0")
                    clTalentMenu.visibility = View.VISIBLE
                    updateRelatedTextVisibility() // 同步更新相關文字顯示
                }
            }
            editKeyword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Runs after every edit, so the menu is re-filtered once for each keystroke.
                override fun afterTextChanged(s: Editable) {
                    binding.searchMenu.editKeyword.requestFocus()

                    // Matching is a case-sensitive substring test on each item's text. For
                    // example, the keyword "Java" keeps "Java 工程師" but drops "java 工程師".
                    if (s.isNotEmpty()) {
                        val originalList = talvoVanMenus
                        if (originalList != null) {
                            val keyword = s.toString()
                            val filteredList = originalList.filter {
                                it.text.contains(keyword)
                            }.toCollection(ArrayList<TalvoVanMenuData>())

                            // If nothing matches, the list is hidden and titleText shows
                            // search_no_result with the typed keyword.
                            if (filteredList.isEmpty()) {
                                binding.searchMenu.titleText.visibility = View.VISIBLE
                                binding.searchMenu.resultList.visibility = View.GONE
                                titleText.text = getString(R.string.search_no_result, s.toString())
                            } else {
                                titleText.visibility = View.GONE
                                resultList.visibility = View.VISIBLE
                                menuAdapter.updateList(filteredList, s)
                            }

                        }
                    } else {
                        // Clearing the keyword restores the list and fetches the banner and the
                        // full menu again.
                        binding.searchMenu.titleText.visibility = View.GONE
                        binding.searchMenu.resultList.visibility = View.VISIBLE
                        loadTextBannerAd()
                        talentViewModel.getTalvoVanMenu("2")
                    }
                }
            })
        }

        // The first display shows the shimmer and loads the banner and the menu. No list page is
        // requested here; loadTalentList runs on a job pick, a filter return, a refresh or a
        // load-more.
        showEmptyView()
        loadTextBannerAd()
        talentViewModel.getTalvoVanMenu("2")

        with(binding) {
            resultLayout.setOnClickListener {
                // Request code 30 is also used for the detail screen. onActivityResult checks
                // resultCode first, so a 31 or 101 result is handled by value whatever the request
                // was.
                val intent = Intent(requireActivity(), TalentsOpeningMenuActivity::class.java)
                startActivityForResult(intent, 30)
            }

            searchMenu.overlayView.setOnClickListener { hideSearchMenu() }

            filterLayout.setOnClickListener {
                // The current selection bundle is passed in so the filter screen opens pre-filled.
                // Its reply is handled by resultCode 31, not by request code 55.
                val intent = Intent(requireActivity(), TalentFilterActivity::class.java).apply {
                    putExtras(filterConditions.getSelectedBundle())
                    putExtra("from", 0)
                }
                startActivityForResult(intent, 55)
            }

            headerImage.setOnClickListener {
                // Switches to page 1 of viewPager without animation.
                viewPager?.setCurrentItem(1, false)
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        val activity = activity

        // The adapter is built only while the fragment is attached to an activity.
        if (activity != null) {
            applyCollectVisitAdapter = ApplyCollectVisitAdapter(
                object : TalentClickHelper(requireActivity()) {

                    // An uncollected talent is collected into the saved folder, or into "" when
                    // there is none. Its ids are remembered first so the isCollect observer can
                    // send the collect again. A talent that is already collected is uncollected
                    // instead.
                    override fun onStyleZeroClickChecked(talentId: String, resumeId: String, isCollected: Boolean) {
                        if (!isCollected) {
                            analytics.logFirebaseEvent(FirebaseMap.collectClickEvent, FirebaseMap.eventCategory, FirebaseMap.eventLabel)
                            pendingCollectTalentId = talentId
                            this@VisitFragment.resumeId = resumeId
                            selectedTalentId = talentId
                            talentViewModel.collectTalent(
                                talentId, resumeId,
                                ApplyCollectVisitManager.getFolderId() ?: ""
                            )
                        } else {
                            selectedTalentId = talentId
                            talentViewModel.uncollectTalent(selectedTalentId)
                        }
                    }

                    override fun onTalentClick(talentId: String) {
                        selectedTalentId = talentId
                        talentViewModel.uncollectTalent(selectedTalentId)
                    }

                    // Opens the detail screen with the row position, the ids and the current
                    // jobId. pendingTalentId lets the RESULT_OK return for request 30 find this
                    // row.
                    override fun onTalentStatusChanged(position: Int, talentId: String?, resumeId: String?) {
                        analytics.logFirebaseEvent(FirebaseMap.resumeClickEvent, FirebaseMap.eventCategory, FirebaseMap.eventLabel)
                        val intent = Intent(activity, VallaRiaActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putString("position", position.toPositionString())
                            putString("talent_id", talentId)
                            putString("resume_id", resumeId)
                            putString("job_id", jobId)
                        })
                        pendingTalentId = talentId
                        startActivityForResult(intent, 30)
                    }

                    // With a job selected, chat opens MessagesActivity directly; otherwise
                    // MessagesJobs opens in messages mode so a job can be chosen. Either branch
                    // returns without navigating when context is null.
                    override fun onStyleZeroClick(talentId: String, resumeId: String) {
                        analytics.logFirebaseEvent(FirebaseMap.chatClickEvent, FirebaseMap.eventCategory, FirebaseMap.eventLabel)
                        if (jobId.isNotEmpty()) {
                            val intent = Intent().apply {
                                setClass(context ?: return, MessagesActivity::class.java)
                                putExtra("resume_id", resumeId)
                                putExtra("talent_id", talentId)
                                putExtra("job_id", jobId)
                            }
                            startActivity(intent)
                        } else {
                            val intent = Intent(context ?: return, MessagesJobs::class.java).apply {
                                putExtra("resume_id", resumeId)
                                putExtra("talent_id", talentId)
                                putExtra("type", MessagesJobs.SelectJobList.messages)
                            }
                            startActivity(intent)
                        }
                    }
                },
                activity,
                viewPager // 傳入 viewPager
            )
        }

        recyclerView.adapter = applyCollectVisitAdapter
        // Each listener sets loadingMode before loading, so stopLoading ends the matching spinner
        // when the result arrives.
        recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
                loadTalentList(1)
            }

            override fun onLoadMore() {
                loadingMode = XRecyclerLoadingMode.LOAD_MORE
                // The pre-increment advances `page` before the request. A page that fails or comes
                // back empty is rolled back by the visit-list observer, so the next load-more retries it.
                loadTalentList(++page)
            }
        })

        // Any emission, whatever its value, opens LoginActivity for a result under
        // LOGIN_REQUEST_CODE.
        talentViewModel.isloginResult.observe(viewLifecycleOwner, Observer {
            val intent =
                Intent(activity, LoginActivity::class.java)
            val extras = Intent(intent)
            startActivityForResult(extras, LoginActivity.LOGIN_REQUEST_CODE)
        })

        // Caches the full menu for keyword filtering and gives it to the menu adapter.
        talentViewModel.getOpenJobMenuResult.observe(viewLifecycleOwner, Observer {
            talvoVanMenus = it.data
            menuAdapter.settingTalvoVanMenu(it)
        })

        // Worked case: with page 1, an empty list and filterApplied true, the empty page's button
        // clears the filters. With no filter applied, it sets TalentFragment's currentTab to 1
        // instead.
        talentViewModel.getVisitListResult
            .observe(viewLifecycleOwner, Observer {
                val searchAgainCallback = object : ActionCallback {
                    override fun onAction() {
                        TalentFragment.getInstance().currentTab = 1
                    }
                }
                // A null list means the response carried no data. That case is handled separately
                // from an empty list.
                val talentList = it.data?.data
                if (talentList != null) {
                    if (talentList.isNotEmpty()) {
                        if (page == 1) {
                            applyCollectVisitAdapter.setList(talentList)
                            // A new ScoreShower replaces any earlier one, so it starts counting
                            // again from the first page's item count.
                            scoreShower = ScoreShower(findNavController(), requireActivity(), lifecycleScope, applyCollectVisitAdapter.itemCount)
                        } else {
                            // Later pages are appended, and setNoMore is driven by comparing the
                            // adapter's count with the server total.
                            applyCollectVisitAdapter.addList(talentList)
                            val total = it.data?.total ?: 0
                            recyclerView.setNoMore(applyCollectVisitAdapter.itemCount.toLong() > total)
                            scoreShower?.onDataLoaded(applyCollectVisitAdapter.itemCount)
                        }

                        showRecyclerView()
                    } else {
                        // A first page with no rows clears the adapter and shows the empty
                        // message. A later empty page keeps its rows and only rolls page back.
                        if (page == 1) {
                            showRecyclerView()
                            applyCollectVisitAdapter.setList(ArrayList())

                            val emptyData = EmptyData(
                                message = "您查看過和收藏的人才會顯示在這邊唷！",
                                buttonTitle = "靠喔～看不到人才，再搜搜看吧！",
                                null,
                                callback = if (filterApplied) clearFilterConditionCallBack else searchAgainCallback,
                                description = "",
                                emptyImg = R.drawable.no_talent_results
                            )
                            emptyPage?.setEmptyView(emptyData)
                        } else {
                            page--
                        }
                    }
                } else if (page > 1) {
                    page--
                    showRecyclerView()
                } else {
                    // When the first page has no data, the list is cleared and the empty view
                    // always offers searchAgainCallback, whether or not filters are applied.
                    applyCollectVisitAdapter.setList(ArrayList())
                    val emptyData = EmptyData(
                        message = "您查看過和收藏的人才會顯示在這邊唷！",
                        buttonTitle = "靠喔～看不到人才，再搜搜看吧！",
                        null,
                        callback = searchAgainCallback,
                        description = "",
                        emptyImg = R.drawable.no_talent_results
                    )
                    emptyPage?.setEmptyView(emptyData)
                }

                // Runs on every path, so a pull or load-more spinner is always ended.
                stopLoading()
            })

        // When this emits true, the collect for the remembered talent and resumeId is sent again.
        talentViewModel.isCollect()
            .observe(viewLifecycleOwner, Observer { it ->
                if (it) {
                    talentViewModel.collectTalent(
                        pendingCollectTalentId, resumeId, ApplyCollectVisitManager.getFolderId()
                            ?: ""
                    )
                }
            })

        talentViewModel.collectTalentResult
            .observe(viewLifecycleOwner, Observer {
            })

        talentViewModel.uncollectTalentResult
            .observe(viewLifecycleOwner, Observer {
                // The toast appears only when data is exactly true; false or null stays silent.
                if (it.data == true) {
                    Toast.makeText(requireContext(), "已取消收藏", Toast.LENGTH_SHORT).show()
                }
            })
        // Updates the row for selectedTalentId. Statuses 0 and 4 mark it not open; 1, 2, 3, 5, 6
        // and 7 mark it open; any other value leaves it unchanged.
        talentViewModel.publicStatusResult.observe(viewLifecycleOwner, Observer {
            when (it.availableStatus) {
                0,
                4 -> {
                    applyCollectVisitAdapter.updateUnopenedStatus(selectedTalentId, isOpen = false)
                }

                1,
                2,
                7 -> {
                    applyCollectVisitAdapter.updateUnopenedStatus(selectedTalentId, isOpen = true)
                }

                3,
                5,
                6 -> {
                    applyCollectVisitAdapter.updateUnopenedStatus(selectedTalentId, isOpen = true)
                }
            }
        })

        // A null banner is ignored.
        otherViewModel.onTextBannerAd.observe(viewLifecycleOwner, Observer {
            it?.let { banner -> processTextBanner(banner) }
        })

        otherViewModel.onAdClickCount.observe(viewLifecycleOwner, Observer {
        })
    }

    /**
     * Results are told apart mainly by resultCode: 31 carries filters, 101 carries a folder, and
     * RESULT_OK on request 30 means the detail screen was viewed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 31) {
            val bundle = data?.extras
            if (bundle != null) {
                // The flag is rebuilt from this bundle alone. For example, if the bundle holds
                // only location="x", filterApplied becomes true, while an older language stays in
                // filterConditions without counting toward the flag. The *Text keys only store
                // labels and never set the flag.
                filterApplied = false
                for (key in bundle.keySet()) {
                    when (key) {
                        "language" -> bundle.getString(key)?.let {
                            filterConditions.language = it
                            if (filterConditions.language.isNotEmpty()) filterApplied = true
                        }

                        "languageText" -> bundle.getString(key)?.let { filterConditions.languageText = it }
                        "identity" -> bundle.getString(key)?.let {
                            filterConditions.jobIdentity = it
                            if (filterConditions.jobIdentity.isNotEmpty()) filterApplied = true
                        }

                        "identityText" -> bundle.getString(key)?.let { filterConditions.jobIdentityText = it }
                        "location" -> bundle.getString(key)?.let {
                            filterConditions.location = it
                            if (filterConditions.location.isNotEmpty()) filterApplied = true
                        }

                        "locationText" -> bundle.getString(key)?.let { filterConditions.locationText = it }
                        "resumeStatus" -> bundle.getString(key)?.let { value ->
                            if (value == "1") {
                                filterConditions.resumeStatus = value
                                filterApplied = true
                            } else {
                                filterConditions.resumeStatus = ""
                            }
                        }

                        "resumeUpdate" -> bundle.getString(key)?.let {
                            filterConditions.resumeUpdate = it
                            if (filterConditions.resumeUpdate.isNotEmpty()) filterApplied = true
                        }

                        "keyword" -> bundle.getString(key)?.let {
                            filterConditions.keyWord = it
                            if (filterConditions.keyWord != "") filterApplied = true
                        }

                        "workExp" -> bundle.getString(key)?.let {
                            filterConditions.workExpTotal = it
                            if (filterConditions.workExpTotal.isNotEmpty()) filterApplied = true
                        }

                        "expertise" -> bundle.getString(key)?.let {
                            filterConditions.expertise = it
                            if (filterConditions.expertise.isNotEmpty()) filterApplied = true
                        }

                        "expertiseText" -> bundle.getString(key)?.let { filterConditions.expertiseText = it }
                        "workPeriod" -> bundle.getString(key)?.let {
                            filterConditions.workPeriod = it
                            if (filterConditions.workPeriod.isNotEmpty()) filterApplied = true
                        }

                        "carLicense" -> bundle.getString(key)?.let {
                            filterConditions.driverLicense = it
                            if (filterConditions.driverLicense.isNotEmpty()) filterApplied = true
                        }

                        "grade" -> bundle.getString(key)?.let {
                            filterConditions.grade = it
                            if (filterConditions.grade.isNotEmpty()) filterApplied = true
                        }

                        "education" -> bundle.getString(key)?.let {
                            filterConditions.education = it
                            if (filterConditions.education.isNotEmpty()) filterApplied = true
                        }

                        "workStart" -> bundle.getString(key)?.let {
                            filterConditions.fastestWorkingDay = it
                            if (filterConditions.fastestWorkingDay.isNotEmpty()) filterApplied = true
                        }

                        "workStatus" -> bundle.getString(key)?.let {
                            filterConditions.employmentStatus = it
                            if (filterConditions.employmentStatus.isNotEmpty()) filterApplied = true
                        }

                        "hideTalkedTalent" -> bundle.getString(key)?.let { value ->
                            if (value == "1") {
                                filterConditions.hideTalkedTalent = value
                                filterApplied = true
                            } else {
                                filterConditions.hideTalkedTalent = ""
                            }
                        }
                    }
                }

                // The blue icon and text show that at least one non-empty filter value arrived.
                // Otherwise the inactive style is restored.
                if (filterApplied) {
                    val color = ContextCompat.getColor(requireActivity(), R.color.themeBlue)
                    binding.titleText.setTextColor(color)
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_selected, 0, 0, 0)
                } else {
                    val color = ContextCompat.getColor(requireActivity(), R.color.black)
                    binding.titleText.setTextColor(color)
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_inactive, 0, 0, 0)
                }
            }

            // The list reloads from page 1 even when the bundle is null, using the filter state
            // already held.
            emptyPage?.visible = false
            showEmptyView()
            loadTalentList(1)
        } else if (resultCode == 101) {
            val bundle = data?.extras
            if (bundle != null) {
                // A missing key becomes "". The label is updated even when folderId is empty.
                bundle.getString("folderId").also { folderId = it ?: "" }
                bundle.getString("folderName").also { folderName = it ?: "" }
                binding.textRelated.text = folderName
            }
            // The folder is saved only when it has an id, and collectTalent later reads it back
            // through getFolderId.
            if (folderId != "") ApplyCollectVisitManager.saveFolder(folderId, folderName)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 30) {
            val talentId = pendingTalentId
            if (talentId != null) {
                pendingTalentId = null
                var index = -1
                // Finds the first row whose m_id, as a string, equals the pending id. If no row
                // matches, index stays -1, getOrNull gives null, and the method returns.
                for (talentData in applyCollectVisitAdapter.list) {
                    if (talentData.m_id.toString() == talentId) {
                        index = applyCollectVisitAdapter.list.indexOf(talentData)
                        break
                    }
                }
                val talentData = applyCollectVisitAdapter.list.getOrNull(index) ?: return
                talentData.apply {
                    // The time uses the device's default locale. For example, a return at 14:05
                    // gives "14:05．你已看過".
                    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    read_time = "${timeFormat.format(Date())}．你已看過"
                }

                // The refresh is posted to the view's message queue, and it is skipped if the view
                // is already gone.
                view?.post {
                    applyCollectVisitAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Hides the shimmer placeholder and shows the list.
     */
    private fun showRecyclerView() {
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTalentCollectVisitBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * scoreShower is null until a first page arrives, so both hooks do nothing before then.
     */
    override fun onPause() {
        super.onPause()
        scoreShower?.markActivity()
    }

    override fun onResume() {
        super.onResume()
        scoreShower?.openRatingStore()
    }

    /**
     * Setting page first is what the observer depends on: a result is treated as page 1 only when
     * this call used position 1. Each request carries the full current filter state, not just the
     * changed fields.
     */
    fun loadTalentList(position: Int) {
        page = position
        talentViewModel.getVisitTalentList(
            TalentsParameter().apply {
                job_id = jobId
                this.page = this@VisitFragment.page
                per_page = this@VisitFragment.pageSize.toString()

                ae = filterConditions.fastestWorkingDay
                af = filterConditions.workExpTotal
                ag = filterConditions.education
                ai = filterConditions.grade
                aj = filterConditions.employmentStatus
                al = filterConditions.resumeUpdate
                av = filterConditions.location
                aw = filterConditions.language
                ax = filterConditions.expertise
                bb = filterConditions.driverLicense
                be = filterConditions.workPeriod

                // The check repeats the one made on the filter result, so resumeStatus is sent
                // only when it is "1" and as "" otherwise.
                bh = if (filterConditions.resumeStatus == "1") filterConditions.resumeStatus else ""
                ah = filterConditions.jobIdentity

                ad = filterConditions.keyWord
                bi = filterConditions.hideTalkedTalent
            }
        )
    }


    /**
     * Requests the text banner with the action name and this app's version name. The reply arrives
     * through onTextBannerAd.
     */
    private fun loadTextBannerAd() {
        val textBannerAdBo = TextBannerAdBo()
        textBannerAdBo.actionName = "getIndexTipTextAd"
        textBannerAdBo.appVersion = deviceInfoManager.getVersionName()

        otherViewModel.postTextBannerAd(OtherListRepository().buildTextBannerAdBody(textBannerAdBo))
    }

    /**
     * The related label is hidden while the job menu is open, and shown when it is closed.
     */
    private fun updateRelatedTextVisibility() {
        binding.textRelated.setGone(binding.searchMenu.clTalentMenu.visibility == View.VISIBLE)

    }

    /**
     * Closes the menu, restores the label and hides the keyboard for the keyword field. The
     * keyboard step is skipped when the fragment has no context.
     */
    private fun hideSearchMenu() {
        binding.searchMenu.editKeyword.clearFocus() // 清除焦點
        binding.searchMenu.clTalentMenu.visibility = View.GONE
        updateRelatedTextVisibility() // 收起時再顯示標題
        val context = context
        if (context != null) {
            val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隱藏鍵盤
            inputMethodManager.hideSoftInputFromWindow(
                binding.searchMenu.editKeyword.windowToken, 0
            )
        }
    }

    /**
     * Despite its name, this shows the shimmer placeholder and hides the list until data returns.
     */
    private fun showEmptyView() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Any other loadingMode ends no spinner.
     */
    private fun stopLoading() {
        if (loadingMode == XRecyclerLoadingMode.LOAD_REFRESH) {
            binding.recyclerView.refreshComplete()
        } else if (loadingMode == XRecyclerLoadingMode.LOAD_MORE) {
            binding.recyclerView.loadMoreComplete()
        }
    }

    // 清除篩選條件並重新載入列表
    val clearFilterConditionCallBack = object : ActionCallback {
        // A new RecordList drops every field, including the text labels, so the next filter screen
        // opens empty and the next request carries no filters.
        override fun onAction() {
            showEmptyView()
            filterConditions = RecordList()
            filterApplied = false
            val defaultColor = ContextCompat.getColor(requireActivity(), R.color.black)
            binding.titleText.setTextColor(defaultColor)
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_inactive, 0, 0, 0)
            loadTalentList(1)
        }
    }
}
