/*
 * Shows message groups as a paged, pull-to-refresh list that can be narrowed by job, by an unread
 * toggle, by one of three status buttons and by a keyword with saved history. Handlers edit
 * working values (selectedJobs, filterType, filterStatus, the bar text), and confirming copies
 * them into the applied set and calls loadMessages, which posts one MessageParameter to
 * MessageViewModel. The getMessageResult observer then fills the list, the job menu, the empty
 * page and its action, and the ad banner. Login broadcasts, socket events, the chat result
 * launcher and delete or pin results each end in a page-1 reload.
 */
package com.lanvavio.zenvovan.view.message

import account.AccountManagerProvider
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActionCallback
import chat.ChatSelectListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.MessageFragmentBinding
import com.lanvavio.zenvovan.dto.response.Job
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import com.lanvavio.zenvovan.model.broadcast.LoginStateReceiver
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.sealed.DeleteMessagesStatus
import com.lanvavio.zenvovan.sealed.MessageStatus
import com.lanvavio.zenvovan.sealed.PinMessageStatus
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.FirebaseMap
import com.lanvavio.zenvovan.utils.KeyboardShowHideListener
import com.lanvavio.zenvovan.utils.emptyPage.EmptyPage
import com.lanvavio.zenvovan.utils.emptyPage.EnumEmptyPage
import com.lanvavio.zenvovan.utils.preference.Preference
import com.lanvavio.zenvovan.utils.sharedParameter.XRecyclerLoadingMode
import com.lanvavio.zenvovan.utils.socket.SocketConnect
import com.lanvavio.zenvovan.utils.socket.SocketUsePage
import com.lanvavio.zenvovan.utils.timecalculator.SameDayTimeChecker
import com.lanvavio.zenvovan.utils.timecalculator.SameDayTimeChecker.Companion.saveCurrentTime
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsAdapter
import com.lanvavio.zenvovan.view.message.adapter.MessageOpeningMenuAdapter
import com.lanvavio.zenvovan.view.messageKeywordSearch.adapter.MessageSearchKeywordHistoryAdapter
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.widget.bottomSheetDialog.HomeMessageBottomSheetDialog
import com.google.android.gms.internal.common.CommonViewUtils
import com.google.android.material.snackbar.Snackbar
import com.jcodecraeer.xrecyclerview.XRecyclerView
import app.common.ViewUtils
import app.common.hide
import ext.setDefaultArrow
import extensions.visibility
import listener.ItemClickListener
import messagecallback.MessageGroupsCallback
import okhttp3.OkHttpClient
import org.json.JSONObject
import callback.SocketCallback

/**
 * ChatSelectListener receives job-row ticks from the menu adapter, MessageGroupsCallback receives
 * row taps and long actions, and ItemClickListener receives history keywords through invoke; the
 * SocketCallback override here does nothing, because socket events go through the object
 * registered in onViewCreated.
 */
class MessageFragment : BaseFragment(), ChatSelectListener, MessageGroupsCallback, SocketCallback, ItemClickListener {

    /**
     * Set in onCreateView; the public methods below all read it, so callers such as
     * ResetAndReloadCallback may only use them while the view exists.
     */
    lateinit var binding: MessageFragmentBinding
    /**
     * Null until the first successful load, then rebuilt on every WithConditionSuccess;
     * resetFilters and closeJobMenu skip their adapter work while it is null.
     */
    private var openingMenuAdapter: MessageOpeningMenuAdapter? = null
    /**
     * Created in onViewCreated and read by onGroupClick to find the tapped row.
     */
    private lateinit var messageGroupsAdapter: MessageGroupsAdapter
    /**
     * Dropped in onDestroyView so the history list does not outlive the view.
     */
    private var searchHistoryAdapter: MessageSearchKeywordHistoryAdapter? = null
    /**
     * Looked up on each use: the tab is one fragment object for the whole process, and each time
     * it is shown again it gets a new view model store, so a kept view model would be a cleared one.
     */
    private val viewModel: MessageViewModel
        get() = ViewModelProvider(this, this.defaultViewModelProviderFactory)[MessageViewModel::class.java]
    /**
     * Full job list from the last successful response, which the menu text watcher filters from;
     * the adapter gets its own list holding the same Job objects, so a tick set on a filtered row
     * is still set here.
     */
    private var allJobs: ArrayList<Job>? = null
    /**
     * Working job selection as strings; it is a list, not a set, so add does not check for an
     * existing entry and remove drops one occurrence.
     */
    private val selectedJobs = arrayListOf<String>()
    /**
     * Rebuilt on each load by joining selectedJobs with commas, e.g. ["12", "40"] becomes "12,40"
     * and an empty selection becomes "".
     */
    private var jobIds = ""
    /**
     * Snapshot of selectedJobs taken when the job menu opens and when it is confirmed; cancelling
     * the menu restores the working selection from it.
     */
    private var selectedJobList = listOf<String>()
    /**
     * 0 for a refresh and 1 for a load-more; the result observer uses it to choose replace or
     * append and to decide whether a failure only steps the page back.
     */
    private var refreshFlag = 0
    /**
     * Page numbers start at 1. onLoadMore increments this before loading, and a failed load-more
     * steps it back.
     */
    private var pageNumber = 1
    /**
     * A returned page with fewer rows than this marks the list as having no more, e.g. 30 rows
     * allow another load-more while 12 rows do not.
     */
    private val pageSize = 30
    /**
     * Working values toggled by the panel buttons: filterType is 0 or 1, filterStatus is 0 or one
     * of 1, 2, 3, one status at a time.
     */
    private var filterType = 0
    private var filterStatus = 0
    /**
     * Only these applied copies are sent; searchMessages copies the working values in, so toggling
     * buttons alone never changes the request.
     */
    private var appliedFilterType = 0
    private var appliedFilterStatus = 0
    private var bottomSheetDialog: HomeMessageBottomSheetDialog? = null
    /**
     * Preference-backed flags with default true; each is set to false once its tip is shown or
     * closed.
     */
    private var showMessageClearTips by Preference("showTips", "messageClear", true)
    private var showMessageAdTips by Preference("showTips", "messageAdHint", true)
    private var memberId: String? = AccountManagerProvider.get(MemberLocalDataSource.Companion).mId
    /**
     * Registered in onViewCreated; used by onGroupClick only for chats with unread messages.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var searchKeyword = ""
    /**
     * Runs on a login-state broadcast: it clears keyword and filters, empties both the working and
     * snapshot job selections, and reloads page 1. Registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private val loginStateReceiver = LoginStateReceiver({
        resetSearchState()
        resetFilters()
        selectedJobList = listOf()
        reloadData()
    })
    /**
     * Lazy so the checker is built on first use by the hint logic.
     */
    private val sameDayTimeChecker by lazy { SameDayTimeChecker("messageMidaRenHintTime") }

    // Filters the job menu by the typed text
    private val mTextWatcher = object : TextWatcher {
        // An empty query lists every job again. Matching is a case-sensitive substring test
        // against the job text.
        override fun afterTextChanged(s: Editable) {
            if (s.length > 0) {
                // If allJobs is null the result is null and the menu is left as it was; e.g. jobs
                // "Cook", "Cook helper" and "Driver" with query "Cook" keep two rows.
                val filtered = allJobs?.filter { it.text.contains(s.toString()) }?.toCollection(ArrayList())
                filtered?.let {
                    if (filtered.isEmpty()) {
                        binding.includeMessageMenu.clMenuJobList.visibility = View.GONE
                        // No match hides the list and fills the empty text with the query.
                        binding.includeMessageMenu.tvMenuSearchEmpty.text = getString(R.string.message_menu_search_empty, s.toString())
                    } else {
                        binding.includeMessageMenu.clMenuJobList.visibility = View.VISIBLE
                        if (it.size > 0) showMenuJobs(s, it)
                    }
                }
            } else {
                binding.includeMessageMenu.clMenuJobList.visibility = View.VISIBLE
                // orEmpty lets an empty query before any load show an empty menu instead of
                // failing.
                showMenuJobs(s, allJobs.orEmpty())
            }
        }

        /** Refills the job menu with [jobs], highlighting [keyword]. */
        private fun showMenuJobs(keyword: CharSequence, jobs: List<Job>) {
            // Before the first successful load there is no adapter, so typing changes nothing.
            openingMenuAdapter?.let { adapter ->
                adapter.keyword = keyword
                // Clears only the adapter's list; allJobs is a different list, so later queries
                // can bring the hidden rows back.
                adapter.jobs.clear()
                adapter.jobs.addAll(jobs)
                adapter.notifyDataSetChanged()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Status 0 draws the button off and 1 draws it on; any other value leaves it untouched.
     * Without a context the background changes but the text colour does not.
     */
    fun setFilterButtonStyle(status: Int, button: Button) {
        when (status) {
            0 -> {
                button.setBackgroundResource(R.drawable.bg_filter_button_off)
                context?.let { button.setTextColor(ContextCompat.getColor(it, R.color.text_filter_off)) }
            }

            1 -> {
                button.setBackgroundResource(R.drawable.bg_filter_button_on)
                context?.let { button.setTextColor(ContextCompat.getColor(it, R.color.text_filter_on)) }
            }
        }
    }

    /**
     * The arrow points up while the job menu is visible and down while hidden; a label other than
     * the all-jobs text gets the red arrows, otherwise the default arrow.
     */
    fun updateVacancyDrawable() {
        val isDefaultText = binding.textVacancies.text == getString(R.string.message_all_jobs)
        val isMenuShown = binding.includeMessageMenu.consLayoutMessageMenu.isVisible
        if (!isDefaultText) {
            binding.textVacancies.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isMenuShown) R.drawable.icon_arrow_up_red else R.drawable.icon_arrow_down_red, 0)
            return
        }
        binding.textVacancies.setDefaultArrow(isMenuShown)
    }

    /**
     * Unticks only the rows in the adapter's current list and leaves selectedJobList alone, so
     * cancelling the menu afterwards brings the old selection back.
     */
    fun resetFilters() {
        jobIds = ""
        selectedJobs.clear()
        openingMenuAdapter?.apply {
            jobs.forEach { job -> job.onoff = false }
            notifyItemRangeChanged(0, jobs.size)
        }
    }

    fun getMessageViewModel(): MessageViewModel = viewModel

    fun hideEditButton() {
        binding.ivEditChat.hide()
    }

    /**
     * Redraws the buttons from the working values, hides the panel and its cancel overlay, and
     * closes the keyboard opened by the search bar.
     */
    fun closeFilterPanel() {
        updateFilterButtons()
        updateApplyButtons()
        binding.messageFilterCancelView.hide()
        binding.clMessageFilterTypeMain.visibility = View.GONE
        updateFilterDrawable()
        val searchBar = binding.etHeaderSearchBar
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchBar.windowToken, 0)
        }
    }

    /**
     * true discards menu edits: the working selection is replaced by the snapshot and every row's
     * tick is recomputed by matching job.value as a string, e.g. snapshot ["7"] with 9 ticked
     * leaves only 7 ticked. Confirm passes false because it has just taken the snapshot.
     */
    fun closeJobMenu(restoreSelection: Boolean) {
        binding.includeMessageMenu.consLayoutMessageMenu.visibility = View.GONE
        if (restoreSelection) {
            selectedJobs.clear()
            selectedJobs.addAll(selectedJobList.toList())
            openingMenuAdapter?.let { adapter ->
                val selected = selectedJobs.toList()
                adapter.jobs.forEach { job -> job.onoff = selected.contains(job.value.toString()) }
                adapter.notifyDataSetChanged()
            }
        }
        updateVacancyDrawable()
    }

    /**
     * Saves the bar text through the view model, then refreshes the history visibility and list.
     */
    fun addSearchHistory() {
        getMessageViewModel().addSearchHistory(binding.etHeaderSearchBar.text.toString())
        updateSearchHistory()
        searchHistoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets only the filter buttons (chosen and applied) and keyword. The job selection is kept,
     * and nothing is reloaded here.
     */
    fun resetSearchState() {
        filterStatus = 0
        filterType = 0
        appliedFilterType = 0
        appliedFilterStatus = 0
        searchKeyword = ""
        binding.etHeaderSearchBar.setText("")
        updateFilterButtons()
        updateApplyButtons()
    }

    /**
     * Applies the working filters and the bar text, then reloads page 1 as a refresh.
     */
    fun searchMessages() {
        searchKeyword = binding.etHeaderSearchBar.text.toString()
        appliedFilterType = filterType
        appliedFilterStatus = filterStatus
        loadMessages(1, true)
        binding.clMessageFilterTypeMain.visibility = View.GONE
        updateFilterDrawable()
        closeFilterPanel()
    }

    /**
     * jobIds is built from the working selectedJobs, not the snapshot, so it reflects ticks not
     * yet confirmed. All six request values are sent as strings.
     */
    fun loadMessages(pageNumber: Int, refresh: Boolean) {
        this.pageNumber = pageNumber
        refreshFlag = if (refresh) 0 else 1
        jobIds = selectedJobs.toList().joinToString(",")
        getMessageViewModel().postMessageGroups(
            MessageParameter(
                jobIds,
                this.pageNumber.toString(),
                pageSize.toString(),
                appliedFilterType.toString(),
                appliedFilterStatus.toString(),
                searchKeyword
            )
        )
    }

    /**
     * The banner shows only when all five hold: isSuccess, a non-empty title, the hint hidden, the
     * preference still true and not shouldHideAd. shouldHideAd is true when isLogin is false (null
     * counts as not hidden) or the last success result has is_vip true.
     */
    fun updateAdBanner(isSuccess: Boolean) {
        val isReportHintShown = binding.midaRenHintConstraintLayout.isVisible
        val hasBannerText = binding.tvMessagesAdBannerTitle.text.isNotEmpty()
        val shouldHideAd = getMessageViewModel().isLogin().value == false ||
            (getMessageViewModel().getMessageResult().value as? MessageStatus.WithConditionSuccess)?.messageResult?.is_vip == true
        binding.clMessagesAdBanner.visibility =
            if (isSuccess && hasBannerText && !isReportHintShown && showMessageAdTips && !shouldHideAd) View.VISIBLE else View.GONE
    }

    fun updateMidaRenHint(midaRenCount: Int) {
        // Shown only when the count is non-zero and, once closed, not again that day, according
        // to sameDayTimeChecker. It takes the banner's slot, so the banner is hidden.
        val shouldShow = !sameDayTimeChecker.isSameDay() && midaRenCount != 0
        binding.midaRenHintConstraintLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            binding.clMessagesAdBanner.visibility = View.GONE
            binding.midaRenHintTextView.text = getString(R.string.message_mida_ren_hint, midaRenCount)
            // Closing the hint records today's time so the same-day check keeps it hidden.
            CommonViewUtils.setOnClickListener(binding.midaRenHintCancelImageView) {
                sameDayTimeChecker.saveCurrentTime()
                binding.midaRenHintConstraintLayout.visibility = View.GONE
            }
            // Applies status 2 directly as both working and applied value and reloads page 1,
            // keeping the current type, keyword and jobs.
            CommonViewUtils.setOnClickListener(binding.goToReplyInterviewClickView) {
                filterStatus = 2
                appliedFilterStatus = filterStatus
                updateApplyButtons()
                updateFilterLabel(false)
                hideMessageList()
                loadMessages(1, true)
            }
        }
    }

    /**
     * The shimmer is hidden either way; true shows the condition bar and list, false hides them
     * and shows the empty page.
     */
    fun setSearchConditionVisible(show: Boolean) {
        binding.shimmerLayout?.visibility = View.GONE
        binding.consLayoutSearchCondition.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvMessageGroups.visibility = if (show) View.VISIBLE else View.GONE
        emptyPage?.setVisible(!show)
    }

    /**
     * With no history the clear link and list are hidden and the no-history hint is shown.
     */
    fun updateSearchHistory() {
        val hasHistory = getMessageViewModel().getSearchHistory().size > 0
        binding.tvClearHistory.visibility(hasHistory)
        binding.rvSearchHistory.visibility(hasHistory)
        binding.tvNotHistoryHint.visibility(!hasHistory)
    }

    /**
     * Shows the shimmer placeholder in place of the list until a result calls
     * setSearchConditionVisible.
     */
    fun hideMessageList() {
        binding.shimmerLayout?.visibility = View.VISIBLE
        binding.rvMessageGroups.visibility = View.GONE
    }

    /**
     * A job row ticked or unticked in the job menu (menuclick.SubMenuClickListener kind 4) joins or
     * leaves the working selection that the menu's confirm loads with.
     */
    override fun onChatSelected(chatId: String, valid: Boolean) {
        // Ticks are kept only in the working list until the menu is confirmed.
        if (valid) selectedJobs.add(chatId) else selectedJobs.remove(chatId)
    }

    /** A keyword tapped in the search history is searched again. */
    override fun invoke(keyword: String) {
        // The keyword goes into the bar first, because addSearchHistory and searchMessages both
        // read it from there.
        binding.etHeaderSearchBar.setText(keyword)
        addSearchHistory()
        searchMessages()
    }

    override fun showMessageActions(msgGroupsData: MessageGroupsData) {
        // Kept in a field so the delete and pin observers can dismiss it when their result
        // arrives.
        bottomSheetDialog = HomeMessageBottomSheetDialog(requireContext(), this, msgGroupsData)
        bottomSheetDialog?.show()
    }

    override fun onEvent(jsonObject: JSONObject?, client: OkHttpClient) {}

    override fun onGroupClick(position: Int) {
        ViewUtils.logEvent(analytics, FirebaseMap.CATEGORY_MESSAGE, FirebaseMap.ACTION_CLICK, FirebaseMap.LABEL_MESSAGE_GROUP)
        val intent = Intent()
        context?.let {
            intent.setClass(it, com.lanvavio.zenvovan.view.messages.MessagesActivity::class.java)
            // An out-of-range position gives null, so the activity opens with no extras and
            // unReadNum stays 0.
            val data = messageGroupsAdapter.items.getOrNull(position) as MessageGroupsData?
            var unReadNum = 0
            data?.let { groupData ->
                intent.putExtra("id", groupData.id.toString())
                intent.putExtra("talent_id", groupData.m_id.toString())
                intent.putExtra("job_id", groupData.job_id.toString())
                unReadNum = groupData.unread_num
            }
            // Only chats with unread messages go through the result launcher, and its callback
            // reloads to refresh the counts. A chat with nothing unread opens without a result; it
            // asks for the reload by the "reloadMessageFragment" broadcast when it changes the list.
            if (unReadNum > 0) activityResultLauncher?.launch(intent)
            else startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 302) {
            loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
            hideMessageList()
            loadMessages(1, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MessageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pairs with the registration in onViewCreated; the adapter reference is dropped with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchHistoryAdapter = null
        context?.let { context -> LocalBroadcastManager.getInstance(context).unregisterReceiver(loginStateReceiver) }
    }

    override fun onPause() {
        super.onPause()
        // Writes the in-memory history kept by the view model whenever the tab is paused.
        getMessageViewModel().saveSearchHistory()
    }

    /**
     * Runs again on each new view, registering the receiver, launcher and observers afresh;
     * observers are bound to viewLifecycleOwner and stop with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filter = LoginStateReceiver.FILTER
        context?.let { context -> LocalBroadcastManager.getInstance(context).registerReceiver(loginStateReceiver, filter) }
        // Any result, whatever its code, triggers a full reload.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            reloadData()
        }
        // First load: placeholder, unread count for the hint, then page 1 with the current
        // filters.
        hideMessageList()
        getMessageViewModel().getUnReadCount()
        loadMessages(1, true)
        searchHistoryAdapter = MessageSearchKeywordHistoryAdapter(getMessageViewModel().getSearchHistory(), this)
        binding.rvSearchHistory.apply {
            layoutManager = LinearLayoutManager(this@MessageFragment.context)
            adapter = searchHistoryAdapter
        }
        binding.tvNotHistoryHint.visibility(getMessageViewModel().getSearchHistory().isEmpty())
        // Starts in the no-message state with a switch to talent search; the result observer swaps
        // the state and action later.
        emptyPage = EmptyPage(binding.includeMessageEmptyPage)
        emptyPage?.showState(EnumEmptyPage.NO_MESSAGE)
        emptyPage?.callBack = object : ActionCallback {
            override fun onAction() {
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("switchToSearchTalentFragment"))
                }
            }
        }
        binding.includeMessageMenu.etMenuSearch.addTextChangedListener(mTextWatcher)
        if (binding.textVacancies.text == getString(R.string.message_all_jobs)) {
            binding.textVacancies.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_filter_off))
        }
        CommonViewUtils.setOnClickListener(binding.ivMessagesAdBannerCancel) {
            // Closing the banner turns it off through the preference; the action link below hides
            // it only until the next updateAdBanner.
            showMessageAdTips = false
            binding.clMessagesAdBanner.visibility = View.GONE
        }
        CommonViewUtils.setOnClickListener(binding.tvMessagesAdBannerAction) {
            binding.clMessagesAdBanner.visibility = View.GONE
        }
        // Scrolling the filter panel closes the keyboard.
        binding.clMessageFilterTypeMain.viewTreeObserver.addOnScrollChangedListener {
            context?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etHeaderSearchBar.windowToken, 0)
            }
        }
        binding.etHeaderSearchBar.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != "") {
                    binding.ivClearSearch.visibility = View.VISIBLE
                } else {
                    binding.ivClearSearch.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.btnMessageFilterTypeNotRead.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterApplied.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterInterviewed.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterRejected.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterClear.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterConfirm.setTypeface(null, Typeface.NORMAL)
        updateSearchHistory()
        // Refresh reloads page 1; load-more asks for the next page, e.g. after page 1 it requests
        // page 2, and a failure drops the number back to 1.
        binding.rvMessageGroups.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
                hideMessageList()
                loadMessages(1, true)
            }

            override fun onLoadMore() {
                loadingMode = XRecyclerLoadingMode.LOAD_MORE
                loadMessages(++pageNumber, false)
            }
        })
        binding.rvMessageGroups.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        messageGroupsAdapter = MessageGroupsAdapter(this)
        binding.rvMessageGroups.adapter = messageGroupsAdapter

        binding.ivEditChat.setOnClickListener {
            hideEditButton()
        }
        binding.clMessageFilter.setOnClickListener {
            if (binding.clMessageFilterTypeMain.isVisible) {
                closeFilterPanel()
            } else {
                binding.clMessageFilterTypeMain.visibility = View.VISIBLE
                binding.messageFilterCancelView.visibility = View.VISIBLE
                updateFilterDrawable()
            }
        }
        binding.btnMessageFilterTypeNotRead.setOnClickListener {
            // Toggles between 0 and 1; the request waits for confirm.
            filterType = if (filterType == 0) 1 else 0
            updateFilterButtons()
            updateFilterLabel(false)
        }
        binding.buttonFilterApplied.setOnClickListener {
            // Each status button selects its own value or clears to 0 when tapped again, e.g.
            // status 1 then Interviewed gives 2, and Interviewed again gives 0.
            filterStatus = if (filterStatus == 1) 0 else 1
            updateApplyButtons()
            updateFilterLabel(false)
        }
        binding.buttonFilterInterviewed.setOnClickListener {
            filterStatus = if (filterStatus == 2) 0 else 2
            updateApplyButtons()
            updateFilterLabel(false)
        }
        binding.buttonFilterRejected.setOnClickListener {
            filterStatus = if (filterStatus == 3) 0 else 3
            updateApplyButtons()
            updateFilterLabel(false)
        }
        // Removes a single condition and searches at once, unlike the panel buttons which wait for
        // confirm.
        binding.tvFilterNotReadTag.setOnClickListener {
            filterType = 0
            updateFilterButtons()
            updateFilterLabel(false)
            searchMessages()
        }
        binding.tvFilterStatusTag.setOnClickListener {
            filterStatus = 0
            updateApplyButtons()
            updateFilterLabel(false)
            searchMessages()
        }
        binding.clVacancies.setOnClickListener {
            if (binding.includeMessageMenu.consLayoutMessageMenu.isVisible) {
                closeJobMenu(true)
            } else {
                binding.includeMessageMenu.consLayoutMessageMenu.visibility = View.VISIBLE
                // Snapshot taken on open so that closing without confirm can restore it.
                selectedJobList = selectedJobs.toList()
                updateVacancyDrawable()
            }
        }
        binding.includeMessageMenu.btnMenuConfirm.setOnClickListener {
            // Snapshot and working set match here, so the menu closes without restoring.
            selectedJobList = selectedJobs.toList()
            closeJobMenu(false)
            hideMessageList()
            loadMessages(1, true)
        }
        binding.includeMessageMenu.btnMenuClear.setOnClickListener {
            // Clearing the menu query first refills the adapter with every job through the text
            // watcher, so resetFilters then unticks all of them rather than only the filtered
            // rows.
            binding.includeMessageMenu.etMenuSearch.setText("")
            resetFilters()
        }
        binding.buttonFilterConfirm.setOnClickListener {
            searchMessages()
        }
        binding.buttonFilterClear.setOnClickListener {
            // Resets without reloading; the list still matches the old filters until the next
            // search.
            resetSearchState()
            updateFilterLabel(false)
        }
        binding.includeMessageMenu.rvMenuJobs.setOnClickListener {
            context?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.includeMessageMenu.etMenuSearch.windowToken, 0)
            }
        }
        // Only the keyboard's search action is handled; returning false leaves other actions to
        // the default handling.
        binding.etHeaderSearchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                addSearchHistory()
                searchMessages()
                true
            } else {
                false
            }
        }
        binding.btnSearchConfirm.setOnClickListener {
            addSearchHistory()
            searchMessages()
        }
        binding.ivClearSearch.setOnClickListener {
            // Clears the text only; the applied keyword stays in use until the next search.
            binding.etHeaderSearchBar.setText("")
            updateFilterLabel(false)
        }
        binding.tvClearHistory.setOnClickListener {
            getMessageViewModel().clearSearchHistory()
            updateSearchHistory()
            searchHistoryAdapter?.notifyDataSetChanged()
        }
        // The same params object is changed and set again so the layout is redone: the confirm
        // button is full height while the keyboard is up and height 0 while it is down.
        val layoutParams = binding.btnSearchConfirm.layoutParams
        val onShowKeyboard = { _: Int ->
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.btnSearchConfirm.layoutParams = layoutParams
        }
        val onHideKeyboard = {
            layoutParams.height = 0
            binding.btnSearchConfirm.layoutParams = layoutParams
        }
        binding.searchPanelLayout?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(KeyboardShowHideListener(it, onShowKeyboard, onHideKeyboard))
        }
        // Finishes the pull animation once loading stops.
        getMessageViewModel().isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == false) updateLoadingState()
        }
        getMessageViewModel().isLogin().observe(viewLifecycleOwner) {
            updateAdBanner(binding.rvMessageGroups.isVisible)
        }
        getMessageViewModel().getAddMessageNinetyDaysTips().observe(viewLifecycleOwner) { tips ->
            if (showMessageClearTips && !tips.isNullOrEmpty()) {
                showMessageClearTips = false
                Snackbar.make(binding.root, tips, Snackbar.LENGTH_LONG).show()
            }
        }
        getMessageViewModel().getMessageResult().observe(viewLifecycleOwner) { status ->
            updateLoadingState()
            when (status) {
                is MessageStatus.WithConditionSuccess -> {
                    val messageGroupsData = status.messageResult.data
                    // Set before the empty check, so any empty page shown for this result offers
                    // resetting the filters.
                    emptyPage?.showState(EnumEmptyPage.NO_MESSAGE_FILTER)
                    emptyPage?.callBack = ResetAndReloadCallback(this)
                    if (messageGroupsData.isNullOrEmpty()) {
                        // An empty later page leaves the list as it is; an empty first page clears
                        // it and shows the empty page.
                        if (pageNumber == 1) {
                            messageGroupsAdapter.update(arrayListOf())
                            setSearchConditionVisible(false)
                        }
                    } else {
                        setSearchConditionVisible(true)
                        // refreshFlag 0 replaces the rows and 1 appends the page.
                        messageGroupsAdapter.update(messageGroupsData, refreshFlag == 0)
                        binding.rvMessageGroups.setNoMore(messageGroupsData.size < pageSize)
                    }
                    updateAdBanner(!messageGroupsData.isNullOrEmpty())
                    hideEditButton()
                    // The job menu is rebuilt from this response's jobs, with an empty highlight
                    // keyword, on every success including load-more pages.
                    val jobs = ArrayList(status.messageResult.jobs ?: arrayListOf())
                    allJobs = jobs
                    openingMenuAdapter = MessageOpeningMenuAdapter(this, "", ArrayList(jobs))
                    binding.includeMessageMenu.rvMenuJobs.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.includeMessageMenu.rvMenuJobs.adapter = openingMenuAdapter
                }

                is MessageStatus.NoMessage -> {
                    setSearchConditionVisible(false)
                    updateAdBanner(false)
                    hideEditButton()
                    emptyPage?.showState(EnumEmptyPage.NO_MESSAGE)
                    // With no messages at all, the empty page action switches to talent search.
                    emptyPage?.callBack = SearchTalentAction(this)
                }

                is MessageStatus.Error_403 -> {
                    setSearchConditionVisible(false)
                    // The empty page keeps whatever state it last showed; only its action changes.
                    emptyPage?.callBack = SwitchToJobsTalentsAction()
                }

                is MessageStatus.Error -> {
                    // A failed first-page load hides the list and offers a retry through the empty
                    // page.
                    if (refreshFlag == 1 && pageNumber > 1) {
                        pageNumber--
                    } else {
                        setSearchConditionVisible(false)
                        emptyPage?.callBack = ReloadMessagesAction(this)
                    }
                }

                else -> {}
            }
        }
        getMessageViewModel().getDeleteMessagesResult().observe(viewLifecycleOwner) {
            // Loading states are ignored; any other delete result dismisses the sheet and reloads
            // the list and the unread count.
            if (it is DeleteMessagesStatus.Loading) return@observe
            bottomSheetDialog?.dismiss()
            loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
            hideMessageList()
            getMessageViewModel().getUnReadCount()
            loadMessages(1, true)
        }
        getMessageViewModel().getPinMessageResult().observe(viewLifecycleOwner) {
            // Same handling as delete, without reloading the unread count.
            if (it is PinMessageStatus.Loading) return@observe
            bottomSheetDialog?.dismiss()
            loadingMode = XRecyclerLoadingMode.LOAD_REFRESH
            hideMessageList()
            loadMessages(1, true)
        }
        getMessageViewModel().getUnreadCount().observe(viewLifecycleOwner) {
            // The interview-not-reported count drives the hint shown above the list.
            updateMidaRenHint(it.interviewNotReportedNum)
        }
        getMessageViewModel().getMsgAdBannerInfo().observe(viewLifecycleOwner) {
            binding.tvMessagesAdBannerTitle.text = it.title
            binding.tvMessagesAdBannerAction.text = it.action
            // New banner text may change whether the banner shows, so its visibility is computed
            // again.
            updateAdBanner(binding.rvMessageGroups.isVisible)
        }

        // Stored in a shared map under this page's key, replacing any earlier entry; each event
        // reloads on the UI thread, and an event that arrives with no activity is dropped.
        SocketConnect.socketCallbacks[SocketUsePage.MESSAGE_FRAGMENT] = object : SocketCallback {
            override fun onEvent(jsonObject: JSONObject?, client: OkHttpClient) {
                activity?.runOnUiThread { reloadData() }
            }
        }
    }

    /**
     * Shared entry point for the login receiver, the result launcher and socket events.
     */
    override fun reloadData() {
        emptyPage?.setVisible(false)
        hideMessageList()
        getMessageViewModel().getUnReadCount()
        loadMessages(1, true)
    }

    // Counts the active conditions and shows them on the filter label
    fun updateFilterLabel(hasKeyword: Boolean) {
        // Counts working values, not applied ones: a type, a status and a keyword count one each,
        // e.g. type 1, status 2 and an empty bar give 2. hasKeyword adds one only when the bar is
        // empty, so both together still count once.
        var count = if (filterType != 0) 1 else 0
        if (filterStatus != 0) count++
        if (binding.etHeaderSearchBar.text.isNotEmpty() || hasKeyword) count++
        if (count > 0) {
            binding.textMessageFilter.setTypeface(null, Typeface.BOLD)
            binding.textMessageFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray6))
            binding.textMessageFilter.text = getString(R.string.message_filter_count, count)
        } else {
            binding.textMessageFilter.setTypeface(null, Typeface.NORMAL)
            binding.textMessageFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_filter_off))
            binding.textMessageFilter.text = getString(R.string.message_filter)
        }
        // Redrawn here because the arrow colour depends on the same conditions.
        updateFilterDrawable()
    }

    fun updateFilterButtons() {
        // Any non-zero type counts as on and shows the removable tag.
        when (filterType) {
            0 -> {
                binding.tvFilterNotReadTag.visibility = View.GONE
                setFilterButtonStyle(0, binding.btnMessageFilterTypeNotRead)
            }

            else -> {
                binding.tvFilterNotReadTag.visibility = View.VISIBLE
                setFilterButtonStyle(1, binding.btnMessageFilterTypeNotRead)
            }
        }
    }

    fun updateApplyButtons() {
        // At most one status button is drawn on; a value outside 0 to 3 leaves the buttons and tag
        // as they were.
        when (filterStatus) {
            0 -> {
                binding.tvFilterStatusTag.visibility = View.GONE
                setFilterButtonStyle(0, binding.buttonFilterApplied)
                setFilterButtonStyle(0, binding.buttonFilterInterviewed)
                setFilterButtonStyle(0, binding.buttonFilterRejected)
            }

            1 -> {
                binding.tvFilterStatusTag.visibility = View.VISIBLE
                setFilterButtonStyle(1, binding.buttonFilterApplied)
                setFilterButtonStyle(0, binding.buttonFilterInterviewed)
                setFilterButtonStyle(0, binding.buttonFilterRejected)
            }

            2 -> {
                binding.tvFilterStatusTag.visibility = View.VISIBLE
                setFilterButtonStyle(0, binding.buttonFilterApplied)
                setFilterButtonStyle(1, binding.buttonFilterInterviewed)
                setFilterButtonStyle(0, binding.buttonFilterRejected)
            }

            3 -> {
                binding.tvFilterStatusTag.visibility = View.VISIBLE
                setFilterButtonStyle(0, binding.buttonFilterApplied)
                setFilterButtonStyle(0, binding.buttonFilterInterviewed)
                setFilterButtonStyle(1, binding.buttonFilterRejected)
            }
        }
    }

    fun updateLoadingState() {
        // Finishes only the animation that matches loadingMode; other modes do nothing.
        when (loadingMode) {
            XRecyclerLoadingMode.LOAD_MORE -> binding.rvMessageGroups.loadMoreComplete()
            XRecyclerLoadingMode.LOAD_REFRESH -> binding.rvMessageGroups.refreshComplete()
            else -> {}
        }
    }

    fun updateFilterDrawable() {
        val isFilterShown = binding.clMessageFilterTypeMain.isVisible
        // The arrow turns red as soon as any working condition or bar text exists, even before it
        // is applied.
        if (filterType == 0 && filterStatus == 0 && binding.etHeaderSearchBar.text.isEmpty()) {
            binding.textMessageFilter.setDefaultArrow(isFilterShown)
            return
        }
        binding.textMessageFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isFilterShown) R.drawable.icon_arrow_up_red else R.drawable.icon_arrow_down_red, 0)
    }

    companion object {
        /**
         * Returns the same fragment object on every call.
         */
        fun getInstance(): MessageFragment = InstanceHolder.instance
    }

    object InstanceHolder {
        /**
         * Built on first access of InstanceHolder and kept for the rest of the process.
         */
        val instance = MessageFragment()
    }
}
