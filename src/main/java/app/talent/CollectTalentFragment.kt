/*
 * Shows the talents saved in one collect folder as a paged list, with a folder menu and a folder
 * manager screen for switching folders. The chosen folder's id and name live in the
 * "ds-preferences" shared preferences under "folder_id" and "folder_name". onFolderMenu,
 * onFolderSelected, onActivityResult and initViews read or write these keys, and loadTalents reads
 * the id back from them. TalentViewModel results observed in onViewCreated drive the screen: the
 * folder menu result picks a folder and asks for page 1, and the list result fills
 * TalentListAdapter or shows an empty page. Row taps arrive through CollectTalentCallback, which
 * stores talent ids in fields that later observers and onActivityResult use to find the row.
 */
package app.talent

import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.device.DeviceInfo
import app.rating.AskScoreManager
import app.state.CollectFoldersMenuState
import app.state.MessageState
import app.state.TalentListState3
import app.talent.listeners.TalentActionListener
import app.talent.state.TalentMenuStore
import presenter.ToastPresenter
import app.state.LoadState
import app.talent.ui.FolderMenuAdapter
import app.talent.ui.FolderSelectListener
import app.talent.ui.TalentListAdapter
import toast.ToastHolder
import app.ui.binding.LabelBinding
import app.ui.binding.ShimmerListBinding
import app.util.MessageUtils
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import network.ApiRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The optional viewPager is only used by the cover image, to flip between pages 0 and 1, and is
 * handed to the list adapter.
 */
class CollectTalentFragment (val viewPager: ViewPager2? = null): BaseFragment(), FolderSelectListener {


    /**
     * Page number of the last list request; loadTalents sets it.
     */
    @JvmField
    var page = 1
    /**
     * Sent as the per_page string "30" on every list request.
     */
    val perPage = 30
    var folderId = ""
    var folderName = ""
    /**
     * collectingTalentId and collectingResumeId are set on a collect tap and passed to
     * showCollectAnswer when the status message arrives.
     */
    var collectingTalentId = ""
    /**
     * Set when a resume is opened with request 30; onActivityResult clears it and marks that row
     * as read.
     */
    var pendingTalentId: String? = null
    /**
     * The uncollect observer uses this id to find the row to remove.
     */
    var selectedTalentId = ""
    var collectingResumeId = ""
    val appInfo = DeviceInfo()

    lateinit var binding: ShimmerListBinding
    /**
     * Built on first use with whatever folderId holds at that moment; later choices reach the
     * adapter only through selectedJob.
     */
    val folderAdapter by lazy { FolderMenuAdapter(this, folderId) }
    val otherViewModel: OtherViewModelOld by viewModel()
    val talentViewModel: TalentViewModel by viewModel()

    /**
     * Stays null until a collect succeeds, so the onPause and onResume calls do nothing before
     * then.
     */
    var lifecycleHelper : AskScoreManager?=null
    lateinit var applyCollectVisitAdapter: TalentListAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShimmerListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper?.markActionTime()
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper?.openPlayStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shimmer placeholder shows until the first result calls showList.
        binding?.shimmerLayout?.visibility = View.VISIBLE
        binding?.listView?.visibility = View.GONE

        // emptyPageHolder is set here, before initViews and the observers that may call into
        // it.
        emptyPageHolder = EmptyPageViewHolder(binding.headerBinding)

        initViews()
        loadBannerAd()

        // The answer arrives in onFolderMenu through the folder-result observer registered below.
        talentViewModel?.getCollectFolderMenu()

        binding.bodyLayout?.setOnDebouncedClickListener { hideKeyboard() }

        binding?.coverImage?.setOnClickListener {
            // Only pages 0 and 1 are toggled; any other page or a null viewPager leaves the pager
            // as it is.
            if (viewPager?.currentItem == 1){
                viewPager.currentItem = 0
            }else if (viewPager?.currentItem == 0){
                viewPager.currentItem = 1
            }
        }

        // app/dispatch2/LambdaDispatcher2 kind 12 (its collect.CollectListFragment is this page): the
        // folder shown opens the folder manager while the folder menu is hidden; it answers with 101.
        binding.priceText.setOnClickListener {
            if (binding.emptyBinding.listLayout.visibility == View.GONE) {
                AnalyticsTracker.logEvent(analytics, "click_filter_folder", "screen", "collect")
                startActivityForResult(Intent(context, CollectFolder::class.java).putExtra("folderId", folderId), 101)
            }
        }

        binding.listView.setLayoutManager(LinearLayoutManager(binding.listView.context))

        // applyCollectVisitAdapter is assigned only here, and only when an activity is attached;
        // onActivityResult checks isInitialized before using it.
        activity?.let {
            applyCollectVisitAdapter = TalentListAdapter(CollectTalentCallback(requireActivity()), it, viewPager)
            binding.listView.adapter = applyCollectVisitAdapter
        }

        // Pull-to-refresh and load-more on the list go to PresenterPagingListener, which gets this
        // fragment.
        binding.listView.setLoadingListener(PresenterPagingListener(this@CollectTalentFragment))

        talentViewModel.isloginResult.observe(viewLifecycleOwner, Observer { isLogin ->
            // Only false swaps the list for the not-logged-in empty page.
            if (!isLogin) {
                showList()
                binding.listView.visibility = View.GONE
                emptyPageHolder?.setContainerVisible(true)
                emptyPageHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_COLLECT)
                // Its 前往登入 opens the login, as the applicants list's showNoLogin does.
                emptyPageHolder?.retryTask = object : empty.page.EmptyPageCallback {
                    override fun onRetry() = startActivityForResult(Intent(activity, com.lanvavio.zenvovan.view.login.LoginActivity::class.java), 200)
                }
            }
        })
        talentViewModel.getGetCollectFolderResult().observe(viewLifecycleOwner, Observer { onFolderMenu(it) })
        // Every list state, Loading included, ends with finishLoading, which stops any refresh or
        // load-more animation.
        talentViewModel.getGetCollectListResult().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is TalentListState3.Success -> {
                    emptyPageHolder?.setContainerVisible(false)
                    showList()
                    applyCollectVisitAdapter.updateList(state.data, state.listUpdataMode, "")
                }
                TalentListState3.Idle -> {
                    showList()
                    binding.listView.visibility = View.GONE
                    emptyPageHolder?.setContainerVisible(true)
                    emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_COLLECT)
                }
                TalentListState3.Loading -> Unit
            }
            finishLoading()
        })
        // app/zenvovan/lambdas/LambdaDispatcher kind 12: a collect asks for a rating while the
        // fragment has an activity.
        talentViewModel.isCollect.observe(viewLifecycleOwner, Observer { collected ->
            val activity = activity
            if (collected && activity != null) {
                lifecycleHelper = AskScoreManager(activity, parentFragmentManager)
                lifecycleHelper?.maybeAskScore()
            }
        })
        // After a collect, the talent id joins TalentMenuStore and every row is redrawn, so rows
        // can show their collected state.
        talentViewModel.getCollectTalentResult().observe(viewLifecycleOwner, Observer {
            TalentMenuStore.addTalentId(it.talentId)
            applyCollectVisitAdapter.notifyDataSetChanged()
        })
        // An uncollected talent leaves the list at once, without a reload.
        talentViewModel.getUncollectTalentResult().observe(viewLifecycleOwner, Observer {
            // Example: rows with ids 5, 9 and 12 and selectedTalentId "9" give position 1, which
            // is removed. An id not found removes nothing, but the empty check still runs.
            val position = applyCollectVisitAdapter.talentList.indexOfFirst { it.m_id.toString() == selectedTalentId }
            if (position >= 0) {
                applyCollectVisitAdapter.talentList.removeAt(position)
                applyCollectVisitAdapter.notifyItemRemoved(position)
            }
            // app/zenvovan/callbacks/LambdaDispatcher kind 12: the last one gone, the page says none is collected.
            if (applyCollectVisitAdapter.talentList.isEmpty()) {
                emptyPageHolder?.setContainerVisible(true)
                emptyPageHolder?.showEmptyPage(EmptyPageType.NO_TALENT_COLLECT)
            }
        })
        talentViewModel.publicStatusResult.observe(viewLifecycleOwner, Observer { event ->
            // app/zenvovan/callbacks/DispatchingLambda kind 10: a collect's answer shows as a toast
            // (style "1") or as the main screen's collect snack bar (style "3").
            if (event is MessageState.MessageStyle) {
                showCollectAnswer(event, collectingTalentId, collectingResumeId, ::showToast)
            } else if (event is MessageState.Reset) {
                // Reset swaps the list out for the no-login empty page.
                showList()
                binding.listView.visibility = View.GONE
                emptyPageHolder?.setContainerVisible(true)
                emptyPageHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_COLLECT)
            }
        })
    }

    /**
     * The folder menu: the saved folder (or else the first one) is selected and its first page
     * asked for; no folder shows the empty-folder page.
     */
    fun onFolderMenu(it: CollectFoldersMenuState) {
        // On Success the list and footer show. The folder id is re-read from preferences, and "0"
        // is used when none is saved.
        if (it is CollectFoldersMenuState.Success) {
            binding.listView.visibility = View.VISIBLE
            emptyPageHolder?.setContainerVisible(false)
            binding.footerLayout.visibility = View.VISIBLE
            val preferences = ServiceTalentApplication.appContext!!.getSharedPreferences("ds-preferences", 0)
            folderId = preferences.getString("folder_id", "0").orEmpty()
            val data = it.data
            if (data.size > 0) {
                // Example: saved id "7" matching the third folder gives index 2, so folderId stays
                // "7" and the label shows that folder's text. A saved "0" that matches nothing
                // falls to index 0.
                var index = data.indexOfFirst { folder -> folder.value.toString() == folderId }
                // Saved folder not found: fall back to the first one
                if (index < 0) index = 0
                // Index 0 also covers a saved id that matches the first folder. In every such case
                // the first folder's id and name are written back to preferences.
                if (index == 0 || folderId == "") {
                    folderId = data[0].value.toString()
                    preferences.edit().putString("folder_id", folderId).apply()
                    preferences.edit().putString("folder_name", data[0].text).apply()
                }
                folderAdapter.selectedJob = folderId
                binding.priceText.text = data[index].text
            }
            // The menu items are replaced even when the list is empty, so the folder menu matches
            // the server list.
            folderAdapter.apply {
                menuItems = data
                setNotifyItems()
            }
            // Always asks for page 1 of the chosen folder, here built from the folderId field
            // rather than from preferences.
            talentViewModel.getCollectTalentList(CollectListParameter(folderId, "1", perPage.toString()))
        } else if (it is CollectFoldersMenuState.Loading) {
            showList()
            binding.listView.visibility = View.GONE
            emptyPageHolder?.setContainerVisible(true)
            emptyPageHolder?.showEmptyPage(EmptyPageType.COLLECT_FOLDER_EMPTY)
            binding.footerLayout.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFolderSelected(value: String, text: String) {
        emptyPageHolder?.setContainerVisible(false)
        binding.priceText.text = text

        ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).edit().putString("folder_id", value).apply()
        ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).edit().putString("folder_name", text).apply()

        folderAdapter.selectedJob = value
        folderAdapter.notifyDataSetChanged()

        loadTalents(page = 1)
    }

    /**
     * Rebuilds the views and asks for the folder menu again, and onFolderMenu then requests page
     * 1. Any exception is printed and swallowed.
     */
    fun reload() {
        try {
            if (!TextUtils.isEmpty(binding.emptyBinding.searchInput.text)) {
                binding.emptyBinding.searchInput.clearFocus()
            }

            emptyPageHolder?.setContainerVisible(false)

            initViews()
            loadBannerAd()
            talentViewModel.getCollectFolderMenu()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: loadTalents(2) stores page 2 and sends folder_id from preferences ("0" if unset, ""
     * if null), page "2" and per_page "30".
     */
    fun loadTalents(page: Int) {
        this.page = page
        talentViewModel.getCollectTalentList(CollectListParameter().apply {
            this.folder_id = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).getString("folder_id", "0") ?: ""
            this.page = this@CollectTalentFragment.page.toString()
            this.per_page = perPage.toString()
        })

    }


    /**
     * Row actions from TalentListAdapter. Each handler records the talent it acts on before
     * calling the view model, because the result observers look the row up by those fields.
     */
    inner class CollectTalentCallback(activity: FragmentActivity) : TalentActionListener(2, activity) {
        /**
         * Opens MessagesJobs in messages mode for that talent and resume. Nothing happens when the
         * fragment has no context.
         */
        override fun onMessageClick(talentId: String, resumeId: String) {
            AnalyticsTracker.logEvent(analytics, "click_message", "screen", "collect")

            Intent().apply {
                val context = context
                if (context != null) {
                    this.setClass(context, MessagesJobs::class.java)

                    putExtra("resume_id", resumeId)
                    putExtra("talent_id", talentId)
                    putExtra("type", MessagesJobs.SelectJobList.messages)
                    startActivity(this)
                }
            }
        }

        /**
         * isCollect is the row's current state. When it is false the talent is collected into the
         * folder saved in preferences; when it is true the talent is uncollected, which removes
         * its row once the result arrives.
         */
        override fun onCollectClick(talentId: String, resumeId: String, isCollect: Boolean) {
            if (!isCollect) {
                AnalyticsTracker.logEvent(analytics, "collect_talent", "screen", "collect")

                collectingTalentId = talentId
                collectingResumeId = resumeId
                selectedTalentId = talentId
                talentViewModel.collectTalent(
                    talentId, resumeId,
                    ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0)
                        .getString("folder_id", "0") ?: "",
                )
            } else {
                selectedTalentId = talentId
                talentViewModel.uncollectTalent(selectedTalentId)
            }
        }

        override fun onUncollectClick(talentId: String) {
            selectedTalentId = talentId
            talentViewModel.uncollectTalent(selectedTalentId)
        }

        /**
         * Opens VallaRiaActivity with the row position, talent id and resume id as strings. The
         * activity class is set only when an application context exists. The reply comes back as
         * request 30.
         */
        override fun onViewResumeClick(position: Int, talentId: String, resumeId: String) {
            AnalyticsTracker.logEvent(analytics, "view_talent", "screen", "collect")

            val intent = Intent()
            val bundle = Bundle()
            val context = activity.applicationContext
            if (context != null) {
                intent.setClass(context, VallaRiaActivity::class.java)
            }
            bundle.putString("position", position.toString())
            bundle.putString("talent_id", talentId)
            bundle.putString("resume_id", resumeId)
            intent.putExtras(bundle)
            pendingTalentId = talentId
            startActivityForResult(intent, 30)
        }

    }


    /**
     * Results are switched on resultCode first. Request 30 is handled only when the result is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // The pending id is cleared before the lookup, so a later result does not mark the
                // same row again.
                30 -> pendingTalentId?.let { talentId ->
                    pendingTalentId = null
                    if (::applyCollectVisitAdapter.isInitialized) {
                        val index = applyCollectVisitAdapter.talentList.indexOfFirst { it.m_id.toString() == talentId }
                        // If the talent is no longer in the list, the return leaves
                        // onActivityResult entirely.
                        val talent = applyCollectVisitAdapter.talentList.getOrNull(index) ?: return
                        // Example: a view ending at 14:05 sets read_time to "14:05" followed by
                        // the fixed suffix.
                        talent.read_time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) + "．你已看過"

                        // Posted to the view's queue, so the redraw runs after this callback
                        // returns. With no view, nothing is redrawn.
                        view?.post { applyCollectVisitAdapter.notifyDataSetChanged() }
                    }
                }
            }
            // Matched on resultCode, so any request answered with 101 lands here. An answer
            // without extras keeps the current folderId and folderName.
            101 -> {
                if (data != null) {
                    data.extras?.let {
                        folderId = it.getString("folderId") ?: ""
                        folderName = it.getString("folderName") ?: ""
                        binding.priceText.text = folderName
                    }
                }

                // An empty folder id skips the preference writes, but page 1 is still reloaded
                // from whatever preferences hold.
                if (folderId != "") {
                    ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).edit().putString("folder_id", folderId).apply()
                    ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).edit().putString("folder_name", folderName).apply()
                }
                loadTalents(1)
            }

        }
    }


    /**
     * Clears the focus of the folder search box and asks the input method manager to hide the soft
     * keyboard for its window.
     */
    fun hideKeyboard() {
        val searchInput = binding.emptyBinding.searchInput
        searchInput.clearFocus()
        val imm = context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
        imm?.hideSoftInputFromWindow(searchInput.windowToken, 0)
    }

    /**
     * Ends the shimmer phase. Callers that want an empty page hide listView again right after.
     */
    fun showList() {
        binding.shimmerLayout.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
    }


    /**
     * Points the folder menu list at folderAdapter and restores the saved folder id and name from
     * preferences. It hides the content, banner and header layouts and hooks the search box to
     * hideKeyboard and FolderNameWatcher.
     */
    fun initViews() {
        binding.emptyBinding.searchInput.hint = "請輸入收藏夾關鍵字"
        binding.emptyBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.emptyBinding.recyclerView.setAdapter(folderAdapter)
        folderId =  ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).getString("folder_id", "0")?:""
        binding.priceText.text = ServiceTalentApplication.app!!.getSharedPreferences("ds-preferences", 0).getString("folder_name", "")?:""
        binding.contentLayout.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
        binding.bannerLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        binding.emptyBinding.searchInput.setOnClickListener { hideKeyboard() }
        binding.emptyBinding.searchInput.addTextChangedListener(FolderNameWatcher(this@CollectTalentFragment))

    }


    /**
     * loadState comes from outside this file. Only LOAD_REFRESH and LOAD_MORE end an animation;
     * any other state leaves the list as it is.
     */
    fun finishLoading() {
        //接收查詢結果後結束上拉、下拉更新
        if (loadState == LoadState.LOAD_REFRESH) {
            binding.listView.refreshComplete()
        } else if (loadState == LoadState.LOAD_MORE) {
            binding.listView.loadMoreComplete()
        }
    }


    fun loadBannerAd() {
        appInfo.getAppVersionName()

        // Posts a form request with module "textBanner", action "getIndexTipTextAd", the app
        // version and fixed os and app type values to the other view model.
        otherViewModel.postTextBannerAd(
            ApiRequest.Builder()
                .setType(ApiRequest.FORM)
                .addFormDataPart("module", "textBanner")
                .addFormDataPart("action", "getIndexTipTextAd")
                .addFormDataPart("ver", "1")
                .addFormDataPart("app_version", DeviceInfo().getAppVersionName())
                .addFormDataPart("os_type", "android")
                .addFormDataPart("app_type", "service")
                .build()
        )
    }

    /**
     * Only one toast is kept in ToastHolder: the previous one is cancelled before the new one is
     * stored and shown centred. Nothing happens without an activity.
     */
    public override fun showToast(value: String) {
         activity?.let {
             ToastHolder.toast?.cancel()

             val applicationContext = it.applicationContext
             val newToast = Toast(applicationContext)
             ToastHolder.toast = newToast

             val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))

             val message = MessageUtils.bindToast(binding.title, value, newToast)
             ToastPresenter.present(binding.rootView, message, newToast, binding.rootView, 0)

             newToast.setGravity(Gravity.CENTER, 0, 0)
             newToast.show()
         }
    }

    /**
     * BaseFragment's reload hook runs the same steps as reload.
     */
    override fun reloadData() = reload()
}
