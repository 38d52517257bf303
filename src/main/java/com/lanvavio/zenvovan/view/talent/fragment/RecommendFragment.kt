/*
 * Shows recommended talents for one chosen job opening, along with a searchable menu of openings,
 * a text banner ad and a company verification status request. onViewCreated sets up the views,
 * sends the menu, verification and banner requests, and hands each view-model result to a handler
 * object. In this file the talent list is requested only through loadRecommendPage, which stores
 * the page number and asks TalentViewModel for that page with the current jobId. Item clicks come
 * in through the inner TalentClickHelperImpl, which uses the shared jobId to open detail,
 * messaging, collect or uncollect flows. Results from the detail screen return through
 * onActivityResult, which uses pendingTalentId to find the row that was viewed. The verification
 * screen's result returns through companyVerifyLauncher.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentTalentCollectVisitBinding
import com.lanvavio.zenvovan.databinding.ItemNotVerifyWarningBinding
import com.lanvavio.zenvovan.dto.request.TextBannerAdBo
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.source.repository.OtherListRepository
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.preference.Preference
import com.lanvavio.zenvovan.utils.score.ScoreShower
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.jobs.ClickAction
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.talent.TalentClickHelper
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.view.talent.adapter.ApplyCollectVisitAdapter
import com.lanvavio.zenvovan.view.talent.searchConditionMenu.TalentsOpeningMenuAdapter
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import com.jcodecraeer.xrecyclerview.XRecyclerView
import app.common.ViewUtils
import listener.OnMenuSelectListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import tasks.IpCheckRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewPager is optional and is only handed on to the list adapter.
 */
class RecommendFragment(private val viewPager: ViewPager2? = null) : BaseFragment(), OnMenuSelectListener {
    private lateinit var binding: FragmentTalentCollectVisitBinding
    private var talvoVanMenus: ArrayList<TalvoVanMenuData>? = null
    private lateinit var warningMsgBinding: ItemNotVerifyWarningBinding
    /**
     * Sent as the per_page string "30" with every list request.
     */
    private val perPage = 30
    /**
     * Set by the click helper just before a collect call, which sends them to the view model.
     */
    private var collectResumeId = ""
    private var collectTalentId = ""
    /**
     * Holds the id of the talent in the latest collect or uncollect call.
     */
    private var currentTalentId = ""
    private val otherViewModel: OtherViewModelOld by viewModel()
    private val talentViewModel: TalentViewModel by viewModel()
    /**
     * Built on first use in onViewCreated. The fragment is passed in, and it is the
     * OnMenuSelectListener whose onMenuSelect handles a chosen opening.
     */
    private val openingMenuAdapter by lazy {
        TalentsOpeningMenuAdapter(this)
    }
    /**
     * Assigned only inside this class, in onViewCreated. onActivityResult checks isInitialized
     * before reading it.
     */
    lateinit var applyCollectVisitAdapter: ApplyCollectVisitAdapter
        private set
    /**
     * Id of the selected opening. An empty value means none is chosen, and message clicks then go
     * to MessagesJobs instead of MessagesActivity.
     */
    var jobId = ""
    /**
     * Filled from a result with code 101. A non-empty folderId is then saved through
     * ApplyCollectVisitManager.
     */
    var folderId = ""
    var folderName = ""
    /**
     * Current page. loadRecommendPage overwrites it, and load-more pre-increments it, so after
     * page 2 the next request is for page 3.
     */
    var page = 1
    /**
     * Set just before the detail screen opens with request code 30. It is cleared when an OK
     * result for that code arrives, so one visit marks at most one row.
     */
    var pendingTalentId: String? = null
    private val deviceInfoManager = DeviceInfoManager()
    private var scoreShower: ScoreShower? = null

    companion object

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here, because onViewCreated and every other method read it.
        binding = FragmentTalentCollectVisitBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        scoreShower?.MarkActivity()
    }

    override fun onResume() {
        super.onResume()
        scoreShower?.OpenRatingStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated without a parent so its root can be given to EmptyPage as the warning view.
        warningMsgBinding = ItemNotVerifyWarningBinding.inflate(LayoutInflater.from(requireContext()), null)
        emptyPage = EmptyPage(binding.includeEmptyPageWithVerifyWarning, warningMsgBinding.root)
        binding.searchMenu.editKeyword.hint = "請輸入職缺關鍵字"
        binding.searchMenu.resultList.layoutManager = LinearLayoutManager(context)
        binding.searchMenu.resultList.adapter = openingMenuAdapter
        // Starts with only the result header shown. The content, sort and filter areas stay hidden
        // here.
        binding.contentLayout.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        binding.sortLayout.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE

        // Each of the four clickable views gets a ButtonClickListener with its own index, 0 to 3.
        binding.searchMenu.editKeyword.setOnClickListener(ButtonClickListener(this, 0))

        binding.searchMenu.editKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit keeps focus on the keyword box. Non-empty text filters the opening menu,
            // and empty text re-requests the menu and the banner.
            override fun afterTextChanged(s: Editable) {
                binding.searchMenu.editKeyword.requestFocus()
                if (s.isNotEmpty()) {
                    // Matching is a plain case-sensitive substring test on each entry's text.
                    talvoVanMenus?.let { menu ->
                        val filterList = menu.filter { it.text.contains(s.toString()) }
                        // When nothing matches, the list is hidden and the typed text is put into
                        // the talent_search_menu_empty message.
                        if (filterList.isEmpty()) {
                            binding.searchMenu.titleText.visibility = View.VISIBLE
                            binding.searchMenu.resultList.visibility = View.GONE
                            binding.searchMenu.titleText.text =
                                getString(R.string.talent_search_menu_empty, s.toString())
                        } else {
                            binding.searchMenu.titleText.visibility = View.GONE
                            binding.searchMenu.resultList.visibility = View.VISIBLE
                            // Passes a fresh copy of the matches, along with the typed text.
                            openingMenuAdapter.updateList(ArrayList(filterList), s)
                        }
                    }
                } else {
                    binding.searchMenu.titleText.visibility = View.GONE
                    binding.searchMenu.resultList.visibility = View.VISIBLE
                    // Clearing the box repeats the startup requests for the banner and the type
                    // "1" opening menu.
                    loadTextBannerAd()
                    talentViewModel.getTalvoVanMenu("1")
                }
            }
        })
        // Starts in the loading state, with the shimmer shown and the list hidden.
        showEmptyView()
        // These are the same three requests reloadData makes, sent once for each view creation.
        talentViewModel.getTalvoVanMenu(listType = "1")
        talentViewModel.getCompanyVerifyStatus()
        loadTextBannerAd()

        binding.searchMenu.overlayView.setOnClickListener(ButtonClickListener(this, 1))

        binding.resultLayout.setOnClickListener(ButtonClickListener(this, 2))

        binding.headerImage.setOnClickListener(ButtonClickListener(this, 3))

        // 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, 1, false)

        // The local copy lets the null check smart-cast. The click helper itself calls
        // requireActivity().
        val activity = activity
        if (activity != null) {
            val talentClickHelper = TalentClickHelperImpl(requireActivity())
            applyCollectVisitAdapter = ApplyCollectVisitAdapter(talentClickHelper, activity, viewPager)
        }
        binding.recyclerView.adapter = applyCollectVisitAdapter

        // b() reloads the first page, a() loads the next page
        binding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override
            fun b() {
                loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
                loadRecommendPage(1)
            }

            override
            fun a() {
                loadingMode = XRecyclerLoadingMode.LOAD_MORE
                // ++page raises the field before the call, and loadRecommendPage writes the same
                // value back. For example, from page 1 this requests page 2.
                loadRecommendPage(++page)
            }
        })


        // Each LiveData result goes to a handler object picked by an index. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        talentViewModel.isloginResult.observe(viewLifecycleOwner, DialogClickListener(this, 2)::invoke)

        talentViewModel.getOpenJobMenuResult.observe(viewLifecycleOwner, DialogClickListener(this, 3)::invoke)

        // Only the recommend-list result goes to ClickAction, with index 10, and that handler also
        // receives the view model.
        talentViewModel.getRecommendListResult.observe(viewLifecycleOwner, ClickAction(10, this, talentViewModel)::invoke)

        talentViewModel.isCollect.observe(viewLifecycleOwner, DialogClickListener(this, 4)::invoke)

        talentViewModel.collectTalentResult.observe(viewLifecycleOwner, DialogClickListener(this, 5)::invoke)

        talentViewModel.uncollectTalentResult.observe(viewLifecycleOwner, DialogClickListener(this, 6)::invoke)

        talentViewModel.publicStatusResult.observe(viewLifecycleOwner, DialogClickListener(this, 7)::invoke)

        talentViewModel.companyVerifyStatusResult.observe(viewLifecycleOwner, DialogClickListener(this, 8)::invoke)

        otherViewModel.onTextBannerAd.observe(viewLifecycleOwner, DialogClickListener(this, 9)::invoke)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK covers the detail screen. The custom result code 101 carries a chosen folder
        // and is handled whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            // 30 is the request code used when onTalentStatusChanged opens VallaRiaActivity.
            if (requestCode == 30) {
                val talentId = pendingTalentId
                if (talentId != null) {
                    // Cleared before the lookup, so a second OK result cannot mark a row again.
                    pendingTalentId = null
                    if (::applyCollectVisitAdapter.isInitialized) {
                        val readVisitAdapter = applyCollectVisitAdapter
                        // Rows are matched by m_id as text. indexOfFirst gives -1 when nothing
                        // matches, getOrNull turns that into null, and the method returns early.
                        val targetIndex = readVisitAdapter.list.indexOfFirst { item ->
                            item.m_id.toString() == talentId
                        }
                        val targetItem = applyCollectVisitAdapter.list.getOrNull(targetIndex) ?: return
                        // Marks the row as read with the current local time. For example, at 14:05
                        // it becomes "14:05．你已看過".
                        targetItem.read_time = "${SimpleDateFormat(
                            "HH:mm",
                            Locale.getDefault()
                        ).format(Date())}．你已看過"
                        // Only posted, so IpCheckRunnable with index 15 runs on the main thread
                        // after this method returns. It does not run if the view is gone.
                        view?.post(IpCheckRunnable(this, 15))
                    }
                }
            }
        }else if(resultCode == 101){
            // Missing keys become empty strings. With no extras at all, the previous folder values
            // stay as they were.
            data?.extras?.let {
                folderId = it.getString("folderId") ?: ""
                folderName = it.getString("folderName") ?: ""
                binding.textRelated.text = folderName
            }
            // Only a non-empty folder id is saved, so an empty result leaves the stored folder
            // untouched.
            if (folderId != "") {
                ApplyCollectVisitManager.saveFolder(folderId, folderName)
            }
        }
    }

    override fun reloadData() {
        // Any exception is printed and swallowed, for example a binding that is not yet
        // initialized.
        try {
            val searchMenu = binding.searchMenu.clTalentMenu
            // Focus is cleared only when the keyword box has text.
            if (!TextUtils.isEmpty(binding.searchMenu.editKeyword.text)) {
                binding.searchMenu.editKeyword.clearFocus()
            }
            // Hides the empty page and goes back to the shimmer before repeating the startup
            // requests.
            emptyPage?.setVisible(false)
            showEmptyView()
            talentViewModel.getTalvoVanMenu(listType = "1")
            talentViewModel.getCompanyVerifyStatus()
            loadTextBannerAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The chosen opening's id is stored in jobId before loadRecommendPage reads it. It is also
     * saved through ApplyCollectVisitManager and marked as selected in the menu adapter, and then
     * page 1 is loaded.
     */
    override fun onMenuSelect(value: String, text: String) {
        emptyPage?.setVisible(false)
        jobId = value
        binding.textRelated.text = text
        hideSearchMenuAndKeyboard()
        ApplyCollectVisitManager.setRecommendJobId(jobId)
        openingMenuAdapter.selectedJob = jobId
        openingMenuAdapter.refresh()
        loadRecommendPage(1)
    }

    /**
     * Storing pageNumber first means a refresh resets page to 1, so later load-more calls continue
     * from there. job_id may be empty when no opening has been chosen.
     */
    private fun loadRecommendPage(pageNumber: Int) {
        page = pageNumber
        talentViewModel.getRecommendTalentList(TalentsParameter().apply {
            this.job_id = jobId
            this.page = pageNumber
            per_page = perPage.toString()
        })
    }

    private fun showEmptyView() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showRecyclerView() {
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun finishLoading() {
        when (loadingMode) {
            XRecyclerLoadingMode.LOAD_REFRESH -> binding.recyclerView.c()
            XRecyclerLoadingMode.LOAD_MORE -> binding.recyclerView.a()
            else -> {}
        }
    }

    private fun loadTextBannerAd() {
        // Builds a new request each time, with a fixed action name and the app's version name. The
        // reply arrives through otherViewModel.onTextBannerAd, observed in onViewCreated.
        val params = TextBannerAdBo().apply {
            action_name = "getIndexTipTextAd"
            app_version = deviceInfoManager.getVersionName()
        }
        val body = OtherListRepository().buildTextBannerAdBody(params)
        otherViewModel.postTextBannerAd(body)
    }

    private fun hideSearchMenuAndKeyboard() {
        binding.searchMenu.editKeyword.clearFocus()
        // The panel is hidden before updateRelatedTextVisibility runs, so its check sees GONE and
        // shows textRelated.
        binding.searchMenu.clTalentMenu.visibility = View.GONE
        updateRelatedTextVisibility()
        val editKeyWord = binding.searchMenu.editKeyword
        val context = context
        // The keyboard is hidden only while the fragment has a context.
        if (context != null) {
            val mImm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mImm.hideSoftInputFromWindow(editKeyWord.windowToken, 0)
        }
    }

    /**
     * textRelated is shown exactly when the menu panel is not VISIBLE.
     */
    private fun updateRelatedTextVisibility() {
        ViewUtils.setVisible(
            binding.textRelated,
            binding.searchMenu.clTalentMenu.visibility != View.VISIBLE.toInt()
        )
    }

    /**
     * Handles clicks on the recommended talent items.
     */
    private inner class TalentClickHelperImpl(activity: Activity) :
        TalentClickHelper(activity) {

        /**
         * Records the id and sends it to uncollectTalent.
         */
        override fun onTalentClick(talentId: String) {
            currentTalentId = talentId
            talentViewModel.uncollectTalent(currentTalentId)
        }

        /**
         * verifyStatus is not read. An OK result from the launched screen reloads page 1 through
         * companyVerifyLauncher.
         */
        override fun openCompanyVerify(verifyStatus: String) {
            val intent = CompanyVerifyActivity.newIntent(requireActivity(), false)
            companyVerifyLauncher.launch(intent)
        }

        /**
         * The analytics event is always logged. The detail screen opens only when a context
         * exists, and only then is pendingTalentId set for onActivityResult.
         */
        override fun onTalentStatusChanged(position: Int, talent_id: String?, resume_id: String?) {
            ViewUtils.logEvent(
                mAnalytics,
                FirebaseMap.resumeEvent,
                FirebaseMap.category,
                FirebaseMap.label,
            )
            val intent = Intent()
            val bundle = Bundle()
            context?.let { context ->
                intent.setClass(context, VallaRiaActivity::class.java)

                bundle.putString("position", ViewUtils.formatPosition(position))
                bundle.putString("talent_id", talent_id)
                bundle.putString("resume_id", resume_id)
                // Passes the current opening, which may be an empty string.
                bundle.putString("job_id", jobId)
                intent.putExtras(bundle)
                pendingTalentId = talent_id
                startActivityForResult(intent, 30)
            }
        }

        override fun onStyleZeroClick(talentId: String, resumeId: String) {
            ViewUtils.logEvent(
                mAnalytics,
                FirebaseMap.messageEvent,
                FirebaseMap.category,
                FirebaseMap.label,
            )
            // With an opening chosen, MessagesActivity opens with its job_id. Otherwise
            // MessagesJobs opens with the SelectJobList.messages type and no job id.
            if (jobId != "") {
                val intent = Intent()
                context?.let { context ->
                    intent.setClass(context, MessagesActivity::class.java)
                    intent.putExtra("resume_id", resumeId)
                    intent.putExtra("talent_id", talentId)
                    intent.putExtra("job_id", jobId)
                    startActivity(intent)
                }
            } else {
                val intent = Intent()
                context?.let { context ->
                    intent.setClass(context, MessagesJobs::class.java)
                    intent.putExtra("resume_id", resumeId)
                    intent.putExtra("talent_id", talentId)
                    intent.putExtra("type", MessagesJobs.SelectJobList.messages)
                    startActivity(intent)
                }
            }
        }

        override fun onStyleZeroClickChecked(
            talentId: String,
            resumeId: String,
            isChecked: Boolean,
        ) {
            // false logs an event and collects into the folder stored by ApplyCollectVisitManager,
            // or into an empty folder id when none is stored. true only uncollects.
            if (!isChecked) {
                ViewUtils.logEvent(
                    mAnalytics,
                    FirebaseMap.collectEvent,
                    FirebaseMap.category,
                    FirebaseMap.label,
                )
                collectTalentId = talentId
                collectResumeId = resumeId
                currentTalentId = talentId
                talentViewModel.collectTalent(
                    collectTalentId,
                    collectResumeId,
                    ApplyCollectVisitManager.getFolderId() ?: "",
                )
            } else {
                currentTalentId = talentId
                talentViewModel.uncollectTalent(currentTalentId)
            }
        }
    }

    private var skipCompanyLicenseExpireHintDate: Int by
        Preference("clientInfo", "skipCompanyLicenseExpireHintDate", 0)

    /**
     * Registered as a field initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created.
     */
    private val companyVerifyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadRecommendPage(1)
        }
    }

}
