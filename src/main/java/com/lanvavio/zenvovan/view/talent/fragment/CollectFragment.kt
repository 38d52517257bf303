/*
 * Shows the talents saved in the currently chosen collect folder as a paged list, with a
 * searchable folder menu for switching folders and per-row collect, uncollect, message and detail
 * actions. onViewCreated sets up the menu, requests a text banner ad and the folder menu, and the
 * folder-menu result then loads page 1 of the list, whose results are fed into the adapter. The
 * chosen folder is kept in ApplyCollectVisitManager, and loadCollectTalents reads it from there on
 * each request. Before a collect, uncollect or detail call, a talent id is stored in a field so
 * the matching observer or onActivityResult can find that row afterwards. The binding field is
 * only set in onCreateView, so every view-touching method depends on that running first.
 */
package com.lanvavio.zenvovan.view.talent.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.state.CollectFoldersMenuState
import app.state.TalentListState3
import callback.ActionCallback
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.databinding.FragmentTalentCollectVisitBinding
import com.lanvavio.zenvovan.dto.request.TextBannerAdBo
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.source.repository.OtherListRepository
import com.lanvavio.zenvovan.storage.ApplyCollectVisitManager
import com.lanvavio.zenvovan.storage.SharedPreferencesManager
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.score.ScoreShower
import com.lanvavio.zenvovan.utils.sharedParameter.ListUpdataMode
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.talent.TalentClickHelper
import com.lanvavio.zenvovan.view.talent.TalentFragment
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.view.talent.adapter.ApplyCollectVisitAdapter
import com.lanvavio.zenvovan.view.talent.adapter.CollectOpeningMenuAdapter
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.jcodecraeer.xrecyclerview.XRecyclerView
import menu.OnMenuSelectListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * pager is optional and is only handed on to ApplyCollectVisitAdapter.
 */
class CollectFragment(val pager: ViewPager2? = null) : BaseFragment(), OnMenuSelectListener {
    private val otherViewModel: OtherViewModelOld by viewModel()

    /**
     * Set from outside; while it is null, onPause and onResume do nothing extra.
     */
    var scoreShower: ScoreShower? = null
    private val talentViewModel: TalentViewModel by viewModel()
    private lateinit var applyCollectVisitAdapter: ApplyCollectVisitAdapter
    private val collectOpeningMenuAdapter by lazy { CollectOpeningMenuAdapter(this) }
    private lateinit var binding: FragmentTalentCollectVisitBinding
    private var resumeId = ""
    /**
     * Talent id recorded on collect, so the collect observer can mark that row.
     */
    private var selectedTalentId = ""
    /**
     * Talent id recorded on collect or uncollect; the uncollect observer removes the row with this
     * id.
     */
    private var currentTalentId = ""
    /**
     * Copy of the saved folder id, used to mark the selected entry in the folder menu.
     */
    private var folderId = ""
    private var folderName = ""
    /**
     * Number of the last requested page; loadCollectTalents overwrites it and onLoadMore
     * pre-increments it.
     */
    private var page = 1
    private val perPage = 30
    private val deviceInfoManager = DeviceInfoManager()
    /**
     * Talent opened in the detail screen, kept until an OK result comes back for
     * REQ_TALENT_DETAIL.
     */
    private var pendingTalentId: String? = null

    companion object {
        /**
         * Compared with the result code of a returned activity; on a match, the folder id and name
         * are read from its extras.
         */
        const val REQ_FOLDER: Int = 101
        /**
         * Request code for the detail screen, which is started from onTalentStatusChanged.
         */
        const val REQ_TALENT_DETAIL: Int = 30
    }

    private fun getOpeningMenuAdapter(): CollectOpeningMenuAdapter = collectOpeningMenuAdapter

    /**
     * Requests the banner text by method name and the app's version name; the reply goes to
     * otherViewModel and is not observed here.
     */
    private fun loadTextBannerAd() {
        val bo = TextBannerAdBo().apply {
            method = "getIndexTipTextAd"
            version = deviceInfoManager.versionName
        }
        otherViewModel.postTextBannerAd(OtherListRepository().buildTextBannerAdBody(bo))
    }

    private fun getViewModel(): TalentViewModel = talentViewModel

    /**
     * mode is the page number, so 1 starts over. After page 2, onLoadMore sends page "3" with
     * per_page "30". The folder id comes from the saved value rather than the folderId field, and
     * is "" when nothing has been saved.
     */
    private fun loadCollectTalents(mode: Int) {
        page = mode
        getViewModel().getCollectTalentList(
                CollectListParameter().apply {
                    folder_id = ApplyCollectVisitManager.getFolderId() ?: ""
                    page = this@CollectFragment.page.toString()
                    per_page = perPage.toString()
                }
        )
    }

    /**
     * Saves the folder first because loadCollectTalents reads the id from storage; the folderId
     * field itself is left unchanged here.
     */
    override fun onFolderSelected(folderId: String, title: String) {
        emptyPage?.visible = false
        binding.subtitleText.text = title
        ApplyCollectVisitManager.saveFolder(folderId, title)
        getOpeningMenuAdapter().selectedJob = folderId
        getOpeningMenuAdapter().notifyDataSetChanged()
        loadCollectTalents(1)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from the detail screen marks the viewed talent's row as read, for example
        // "14:05．你已看過".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_TALENT_DETAIL) {
                pendingTalentId?.also { id ->
                    pendingTalentId = null
                    if (::applyCollectVisitAdapter.isInitialized) {
                        // A missing id gives index -1, which getOrNull turns into null, so nothing
                        // changes.
                        val index = applyCollectVisitAdapter.list.indexOfFirst { it.m_id.toString() == id }
                        applyCollectVisitAdapter.list.getOrNull(index)?.let {
                            it.read_time =
                                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) + "．你已看過"
                            // If the view is already gone, read_time is still updated but no
                            // redraw is posted.
                            view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                        }
                    }
                }
            }
        } else if (resultCode == REQ_FOLDER) {
            val bundle = data?.extras
            if (bundle != null) {
                folderId = bundle.getString("folderId") ?: ""
                folderName = bundle.getString("folderName") ?: ""
                binding.subtitleText.text = folderName
            }

            if (folderId != "") ApplyCollectVisitManager.saveFolder(folderId, folderName)

            loadCollectTalents(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the lateinit binding that every later view access relies on.
        binding = FragmentTalentCollectVisitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        scoreShower?.markActivity()
    }

    override fun onResume() {
        super.onResume()
        scoreShower?.openRatingStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shimmer stays up until the first list result calls showTalentList.
        showShimmer()

        emptyPage = EmptyPage(binding.includeEmptyPageWithVerifyWarning)

        setupSearchMenu()
        loadTextBannerAd()
        getViewModel().getCollectFolderMenu()

        // The related layout opens the folder search menu, and the header image closes it.
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.consLayoutRelated) {
            binding.searchMenu.root.visibility = View.VISIBLE
        }

        binding.headerImage.setOnClickListener { binding.searchMenu.root.visibility = View.GONE }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is only created while an activity is attached; otherwise it stays
            // uninitialized, which is why the observers check isInitialized.
            activity?.let {
                applyCollectVisitAdapter = ApplyCollectVisitAdapter(TalentClickHelperImpl(requireActivity()), it, pager)
                adapter = applyCollectVisitAdapter
            }

            // Each listener records its loading mode first, so finishLoading can end the matching
            // indicator when the page arrives.
            setLoadingListener(
                    object : XRecyclerView.LoadingListener {
                        override fun onRefresh() {
                            setLoadingMode(XRecyclerLoadingMode.LOAD_REFRESH)
                            loadCollectTalents(1)
                        }

                        override fun onLoadMore() {
                            setLoadingMode(XRecyclerLoadingMode.LOAD_MORE)
                            loadCollectTalents(++page)
                        }
                    }
            )
        }

        getViewModel().apply {
            // When logged in, the folder menu is requested again (which reloads page 1); otherwise
            // LoginActivity is started for a result. The ActionCallback is created and run at
            // once.
            isloginResult.observe(viewLifecycleOwner) { isLogin ->
                if (isLogin == true) {
                    getCollectFolderMenu()
                } else {
                    object : ActionCallback {
                        override fun onAction() {
                            startActivityForResult(
                                    Intent(Intent(activity, LoginActivity::class.java)),
                                    LoginActivity.REQUEST_LOGIN
                            )
                        }
                    }.onAction()
                }
            }

            // Each folder menu result fills the menu with its folders, reselects the current
            // folder and reloads the list from page 1.
            getCollectFolderResult.observe(viewLifecycleOwner) {
                if (it is CollectFoldersMenuState.Success) getOpeningMenuAdapter().items = ArrayList(it.data)
                // Even when the result is not Success, the selection is reapplied and the list
                // reloads with the existing items.
                getOpeningMenuAdapter().selectedJob = folderId
                getOpeningMenuAdapter().notifyDataSetChanged()
                loadCollectTalents(1)
            }

            // Loading indicators are finished and the list shown whether or not the result is
            // null; a page goes to the adapter (refresh replaces, load-more appends), and a null
            // result also asks TalentFragment to refresh page 1.
            getCollectListResult.observe(viewLifecycleOwner) { result ->
                finishLoading()
                showTalentList()
                if (result is TalentListState3.Success && this@CollectFragment::applyCollectVisitAdapter.isInitialized) {
                    // The state's mode is mapped to ListUpdataMode by name, so both enums need
                    // matching constant names or valueOf throws.
                    applyCollectVisitAdapter.updateList(result.data, ListUpdataMode.valueOf(result.listUpdataMode.name), "")
                }
                if (result == null) {
                    object : ActionCallback {
                        override fun onAction() {
                            TalentFragment.getInstance().refreshList(1)
                        }
                    }.onAction()
                }
            }

            // A true collect flag reloads the banner and the folder menu, and the folder-menu
            // observer then reloads page 1.
            isCollect().observe(viewLifecycleOwner) {
                if (it == true) {
                    loadTextBannerAd()
                    getViewModel().getCollectFolderMenu()
                }
            }

            // The emitted value is not inspected: the row whose id matches selectedTalentId is
            // marked collected and read, and rows that are not found are skipped.
            collectTalentResult.observe(viewLifecycleOwner) {
                if (this@CollectFragment::applyCollectVisitAdapter.isInitialized) {
                    val adapter = applyCollectVisitAdapter
                    val position = adapter.list.indexOfFirst { it.m_id.toString() == selectedTalentId }
                    if (position >= 0) {
                        adapter.list[position].apply {
                            read_time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) + "．你已看過"
                            is_collected = true
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            // Removes the uncollected talent's row; if the id is no longer in the list, nothing
            // happens.
            uncollectTalentResult.observe(viewLifecycleOwner) {
                if (this@CollectFragment::applyCollectVisitAdapter.isInitialized) {
                    val adapter = applyCollectVisitAdapter
                    val position = adapter.list.indexOfFirst { it.m_id.toString() == currentTalentId }
                    if (position >= 0) {
                        adapter.list.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }
                }
            }

            // A null status is treated as logged out and opens LoginActivity.
            publicStatusResult.observe(viewLifecycleOwner) {
                if (it == null) {
                    object : ActionCallback {
                        override fun onAction() {
                            startActivityForResult(
                                    Intent(Intent(activity, LoginActivity::class.java)),
                                    LoginActivity.REQUEST_LOGIN
                            )
                        }
                    }.onAction()
                }
            }
        }
    }

    /**
     * Re-runs the same setup as onViewCreated. Any exception, such as an uninitialized binding
     * before the view exists, is printed and swallowed.
     */
    override fun reloadData() {
        try {
            // Clears focus from a non-empty search box before the menu is set up again.
            if (!TextUtils.isEmpty(binding.searchMenu.searchInput.text)) binding.searchMenu.searchInput.clearFocus()
            emptyPage?.visible = false

            setupSearchMenu()
            loadTextBannerAd()
            getViewModel().getCollectFolderMenu()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun finishLoading() {
        // Only refresh and load-more have an indicator to end; any other mode, such as the first
        // load, does nothing.
        when (loadingMode) {
            XRecyclerLoadingMode.LOAD_REFRESH -> binding.recyclerView.refreshComplete()
            XRecyclerLoadingMode.LOAD_MORE -> binding.recyclerView.loadMoreComplete()
            else -> {}
        }
    }

    private fun showShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showTalentList() {
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Turns adapter clicks into view-model calls and screen launches, recording ids in the
     * fragment's fields.
     */
    inner class TalentClickHelperImpl(activity: Activity) : TalentClickHelper(activity) {
        /**
         * An unchecked row gets collected into the saved folder (or "" when none is saved); a
         * checked row gets uncollected.
         */
        override fun onStyleZeroClickChecked(talentId: String, resumeId: String, checked: Boolean) {
            if (!checked) {
                AppUtils.logEvent(firebaseAnalytics, FirebaseMap.collectAction, FirebaseMap.eventCategory, FirebaseMap.collectSource)

                selectedTalentId = talentId
                this@CollectFragment.resumeId = resumeId
                currentTalentId = talentId

                getViewModel().collectTalent(talentId, resumeId, ApplyCollectVisitManager.getFolderId() ?: "")
            } else {
                currentTalentId = talentId
                getViewModel().uncollectTalent(currentTalentId)
            }
        }

        /**
         * Opens MessagesJobs in messages mode with the resume and talent ids; nothing opens while
         * the fragment has no context.
         */
        override fun onStyleZeroClick(talentId: String, resumeId: String) {
            AppUtils.logEvent(firebaseAnalytics, FirebaseMap.messageAction, FirebaseMap.eventCategory, FirebaseMap.collectSource)

            val intent = Intent()
            context?.also {
                intent.setClass(it, MessagesJobs::class.java)
                intent.putExtra("resume_id", resumeId)
                intent.putExtra("talent_id", talentId)
                intent.putExtra("type", MessagesJobs.SelectJobList.messages)
                this@CollectFragment.startActivity(intent)
            }
        }

        /**
         * Uncollects the talent; the uncollect observer then drops its row.
         */
        override fun onTalentClick(talentId: String) {
            currentTalentId = talentId
            getViewModel().uncollectTalent(currentTalentId)
        }

        /**
         * Opens VallaRiaActivity with the position as a string and both ids; pendingTalentId lets
         * an OK result mark that row as read.
         */
        override fun onTalentStatusChanged(position: Int, talentId: String?, resumeId: String?) {
            AppUtils.logEvent(firebaseAnalytics, FirebaseMap.resumeAction, FirebaseMap.eventCategory, FirebaseMap.collectSource)

            val intent = Intent()
            val bundle = Bundle()
            activity.applicationContext?.also { intent.setClass(it, VallaRiaActivity::class.java) }
            bundle.putString("position", AppUtils.positionToString(position))
            bundle.putString("talent_id", talentId)
            bundle.putString("resume_id", resumeId)
            intent.putExtras(bundle)
            pendingTalentId = talentId
            startActivityForResult(intent, REQ_TALENT_DETAIL)
        }
    }

    /**
     * Runs from both onViewCreated and reloadData. It binds the folder adapter to the search list,
     * reads the folder id from storage and the subtitle from the "folder_name" preference, and
     * shows only the related layout.
     */
    private fun setupSearchMenu() {
        binding.searchMenu.searchInput.hint = "請輸入收藏夾關鍵字"
        binding.searchMenu.resultList.layoutManager = LinearLayoutManager(context)
        binding.searchMenu.resultList.adapter = getOpeningMenuAdapter()

        // Keeps the field in line with storage so the folder-menu observer highlights the right
        // entry.
        folderId = ApplyCollectVisitManager.getFolderId() ?: ""
        binding.subtitleText.text = SharedPreferencesManager(ServiceTalentApplication.instance).preferences.getString("folder_name", "").orEmpty()

        binding.contentLayout.visibility = View.GONE
        binding.consLayoutRelated.visibility = View.VISIBLE
        binding.sortLayout.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE

        // Tapping the search box shows the folder list.
        binding.searchMenu.searchInput.setOnClickListener { binding.searchMenu.resultList.visibility = View.VISIBLE }

        binding.searchMenu.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // An emptied search box brings the folder menu back
                if (s.isEmpty()) {
                    binding.searchMenu.titleText.visibility = View.GONE
                    binding.searchMenu.resultList.visibility = View.VISIBLE
                    loadTextBannerAd()
                    getViewModel().getCollectFolderMenu()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }
}
