/*
 * Shows a paged list of message groups with a filter panel, a job filter, a search history and
 * banner tips. A view model does the fetching: each request goes out through getMessageGroups, and
 * results come back through LiveData observers set up in onViewCreated. Those observers fill the
 * adapters and switch between the shimmer, the list and the empty page. The read filter, chat
 * filter and keyword exist twice: working copies edited in the panel and applied copies saved by
 * applySearch, which restoreSearch copies back. Refreshes are started by pull-to-refresh, login
 * broadcasts, socket events, delete or pin results and returns from MessagesActivity.
 */
package app.dispatch4

import Ab.x_2
import Ta.s_2
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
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
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.talent.state.AccountPrefs
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.view.setOnDebouncedClickListener
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import app.load.LoadState
import app.messages.callback.MessageGroupCallback
import app.messages.dialog.MessageGroupItem
import app.messages.ui.JobsAdapter
import app.messages.ui.MessageGroupAdapter
import app.network.NetworkMonitor
import preference.Preference
import app.ui.binding.MessagesFragmentBinding
import app.ui.KeyboardVisibilityListener
import app.common.ViewUtils
import app.websocket.SocketUsePage
import app.websocket.WebSocketManager
import app.websocket.listener.SocketListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Job
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import com.lanvavio.zenvovan.model.broadcast.LoginStateReceiver
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.sealed.MessageStatus
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.json.JSONObject
import search.history.HistoryAdapter

/**
 * Also registers a separate anonymous SocketListener with WebSocketManager; its own onSocketEvent
 * and onChatUpdated bodies are empty.
 */
class MessageFragment :
    BaseFragment(),
    MessageGroupCallback,
    SocketListener {
    private lateinit var binding: MessagesFragmentBinding
    private lateinit var messageGroupsAdapter: MessageGroupAdapter
    private var jobAdapter: JobsAdapter? = null
    private var searchHistoryAdapter: HistoryAdapter? = null
    /**
     * Job ids ticked in the job filter. The same list object is handed to each new JobsAdapter, so
     * ticks made there show up here.
     */
    private val selectedJobs = ArrayList<String>()
    private var jobList: ArrayList<Job>? = null
    /**
     * Last comma-joined job id string sent with a request; clearSelectedJobs resets it to empty.
     */
    private var jobIds = ""
    /**
     * Selection that applyJobFilter(resetSelection = true) restores; it starts empty.
     */
    private var defaultSelectedJobs: List<String> = emptyList()
    /**
     * Page last requested. Load-more asks for page + 1, so after pages 1 and 2 the next call
     * requests 3.
     */
    private var page = 1
    private val pageSize = 30
    /**
     * 0 makes the next result replace the list rows, 1 makes it append; set by getMessageGroups.
     */
    private var updateType = 0
    /**
     * Working read filter: 0 means off and 1 means unread only; toggled by
     * btnMessageFilterTypeNotRead.
     */
    private var readStatus = 0
    /**
     * Working chat-status filter: 0 means off, and 1, 2 or 3 match the applied, interviewed and
     * rejected buttons. Only one value is held at a time.
     */
    private var chatStatus = 0
    /**
     * Applied copies of readStatus and chatStatus, written by applySearch and restored by
     * restoreSearch.
     */
    private var searchReadStatus = 0
    private var searchChatStatus = 0
    private var dialog: MessageGroupItem? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var showMessageClearTips: Boolean by Preference(true, "showTips", "messageClear")
    /**
     * Backed by the Preference delegate with default true; the ad tip close button sets it to
     * false, and updateTips then keeps the ad banner hidden.
     */
    private var showMessageAdTips: Boolean by Preference(true, "showTips", "messageAdHint")
    private var accessToken = AccountPrefs.instance.loadAccountInfo().accessToken
    /**
     * Applied search text sent with every request; set only by applySearch.
     */
    private var keyword = ""
    /**
     * Each login-state broadcast triggers a full refresh; registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    private val loginStateReceiver =
        LoginStateReceiver({
            onRefresh()
        })

    companion object {
        // Every access returns the same MessageFragment, created once when Holder is first loaded.
        val instance: MessageFragment
            get() = Holder.instance
    }

    private object Holder {
        val instance = MessageFragment()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 302 is handled: it ends the refresh state, shows the shimmer and
        // reloads page 1 so the rows are replaced.
        if (requestCode == 302) {
            finishLoading(LoadState.LOAD_REFRESH)
            showLoadingView()
            getMessageGroups(1, true)
        }
    }

    private val networkMonitor by lazy { NetworkMonitor() }

    /**
     * Created lazily with NewInstanceFactory and scoped to this fragment, so all observers and
     * requests share one MessageViewModel.
     */
    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MessageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.messages_fragment, container, false)
        binding = MessagesFragmentBinding.bind(view)
        return binding.root
    }

    /**
     * Hides the empty page, shows the shimmer, and requests the unread count and page 1. Passing
     * true makes the result replace the current rows.
     */
    override fun onRefresh() {
        emptyPageHolder?.setContainerVisible(false)
        showLoadingView()
        viewModel.getUnReadCount()
        getMessageGroups(1, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchHistoryAdapter = null
        val context = context
        // Matches the registration in onViewCreated, so a recreated view does not leave a second
        // receiver behind.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(loginStateReceiver) }
    }

    override fun onPause() {
        super.onPause()
        // Search history lives in the view model and is saved each time the fragment pauses.
        viewModel.saveSearchHistory()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        val staticFilter = LoginStateReceiver.FILTER
        // The context null check means that, without a context, no receiver is registered.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(loginStateReceiver, staticFilter) }
        // Registered against viewLifecycleOwner, so the callback is dropped with the view. Groups
        // opened with unread messages return here, and the callback reloads page 1 and the unread
        // count.
        resultLauncher =
            requireActivity().activityResultRegistry.register(
                "MessageFragment_updateMessage",
                viewLifecycleOwner,
                ActivityResultContracts.StartActivityForResult(),
            ) {
                showLoadingView()
                viewModel.getUnReadCount()
                getMessageGroups(1, true)
            }
        // Starts the first load before the adapters below are built; the result arrives later
        // through the getMessageResult observer.
        showLoadingView()
        viewModel.getUnReadCount()
        getMessageGroups(1, true)
        // The adapter gets the view model's history list, so clearing or adding to that list and
        // then notifying the adapter updates the rows.
        searchHistoryAdapter =
            HistoryAdapter(
                viewModel.getSearchHistory(),
                this,
            )
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvSearchHistory.apply {
            setLayoutManager(layoutManager)
            adapter = searchHistoryAdapter
        }
        ViewUtils.setVisible(binding.tvNoSearchHistory, viewModel.getSearchHistory().isEmpty())
        emptyPageHolder = EmptyPageViewHolder(binding.emptyPage).also { it.showEmptyPage(EmptyPageType.NO_MESSAGE) }
        // The empty page's retry runs the same full refresh as pull-to-refresh.
        emptyPageHolder?.retryTask = { onRefresh() }
        binding.jobFilter.editJobSearch.addTextChangedListener(
            afterTextChanged = {
            },
        )
        // Gives the job filter label the default colour while its text equals id_open.
        if (binding.tvJobFilter.text == getString(R.string.id_open)) {
            binding.tvJobFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_filter_button_default))
        }

        binding.ivSearchClear.setOnDebouncedClickListener {
            binding.editSearch.setText("")
        }
        binding.tvAdTipsClose.setOnDebouncedClickListener {
            showMessageAdTips = false
            updateTips(false)
        }
        // Any scroll inside the filter panel closes the soft keyboard of the search box.
        binding.layoutFilterPanel
            .viewTreeObserver.addOnScrollChangedListener {
                this.context?.let {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editSearch.windowToken, 0)
                }
            }
        // Each edit of the search text recounts the active filters. Text set in code, as by
        // clearSearch or restoreSearch, also triggers this.
        binding.editSearch.addTextChangedListener(
            afterTextChanged = {
                updateFilterCount(false)
            },
        )

        binding.btnMessageFilterTypeNotRead.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterApplied.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterInterviewed.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterRejected.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterSubmit.setTypeface(null, Typeface.NORMAL)
        binding.buttonFilterConfirm.setTypeface(null, Typeface.NORMAL)
        updateSearchHistoryVisibility()
        // Before each request, pull-to-refresh and load-more call finishLoading with their own
        // LoadState; completeLoading later branches on loadState.
        binding.rvMessageGroups.setLoadingListener(
            object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    finishLoading(LoadState.LOAD_REFRESH)
                    this@MessageFragment.onRefresh()
                }

                override fun onLoadMore() {
                    finishLoading(LoadState.LOAD_MORE)
                    // Passing false sets updateType to 1, so the next page is appended after the
                    // existing rows.
                    getMessageGroups(page + 1, false)
                }
            },
        )

        val mLayoutManager = LinearLayoutManager(activity)
        binding.rvMessageGroups.layoutManager = mLayoutManager
        val messageGroups = ArrayList<MessageGroupsData>()
        // Starts with an empty list; the getMessageResult observer fills adapter.items directly.
        messageGroupsAdapter = MessageGroupAdapter(this, false, messageGroups)
        binding.rvMessageGroups.adapter = messageGroupsAdapter
        binding.ivEditChat.setOnClickListener {
            hideEditIcon()
        }

        binding.layoutFilterClear.setOnClickListener {
            clearSearch()
        }

        binding.btnMessageFilterTypeNotRead.setOnClickListener {
            // Toggles 0 and 1. Like the chat buttons below, it changes only the working filter; no
            // request is sent until applySearch.
            readStatus = if (readStatus == 0) 1 else 0
            updateReadFilterButtons()
            updateFilterCount(false)
        }

        binding.buttonFilterApplied.setOnClickListener {
            // Picking a status replaces any earlier one, and updateStatusFilterButtons highlights
            // just the matching button.
            chatStatus = 1
            updateStatusFilterButtons()
            updateFilterCount(false)
        }

        binding.buttonFilterInterviewed.setOnClickListener {
            chatStatus = 2
            updateStatusFilterButtons()
            updateFilterCount(false)
        }

        binding.buttonFilterRejected.setOnClickListener {
            chatStatus = 3
            updateStatusFilterButtons()
            updateFilterCount(false)
        }

        binding.tvReadStatusFilter.setOnClickListener {
            // The chips close one filter and apply at once. applySearch saves the working values
            // and reloads page 1.
            readStatus = 0
            updateReadFilterButtons()
            applySearch()
        }
        binding.tvChatStatusFilter.setOnClickListener {
            chatStatus = 0
            updateStatusFilterButtons()
            applySearch()
        }

        binding.layoutFilter.setOnClickListener {
            // Opening or closing the panel refreshes both arrows and the filter count.
            val searchVisible = binding.layoutFilterPanel.isVisible
            binding.layoutFilterPanel.isVisible = !searchVisible
            updateStatusIcon()
            updateFilterIcon()
            updateFilterCount(false)
        }

        binding.jobFilter.buttonJobFilterClose.setOnClickListener {
            binding.jobFilter.layoutJobFilter.visibility = View.GONE
            updateStatusIcon()
        }

        binding.jobFilter.buttonJobFilterClear.setOnClickListener {
            clearSelectedJobs()
        }

        binding.buttonFilterConfirm.setOnClickListener { applySearch() }
        binding.buttonFilterSubmit.setOnClickListener { applySearch() }
        // Tapping the mask closes the job filter and restores defaultSelectedJobs in place of the
        // ticks.
        binding.jobFilter.viewJobFilterMask.setOnClickListener { applyJobFilter(resetSelection = true) }

        // Always returns true, so the editor action counts as handled. Search only records the
        // text in history; the list is filtered only through applySearch.
        binding.editSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            // 檢查是否為搜尋按鈕的動作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            }
            true
        }

        // Tapping the space shown above the keyboard throws away unapplied panel edits.
        binding.viewKeyboardSpace.setOnClickListener {
            restoreSearch()
        }

        binding.ivAdTips.setOnClickListener {
            binding.layoutAdTips.visibility = View.GONE
        }

        binding.tvClearSearchHistory.setOnClickListener {
            viewModel.getSearchHistory().clear()
            updateSearchHistoryVisibility()
            searchHistoryAdapter?.notifyDataSetChanged()
        }

        // The same params captured here are set back on both keyboard shown and hidden; only the
        // visibility changes.
        val layoutParams = binding.viewKeyboardSpace.layoutParams
        val rootLayout = binding.layoutMessageRoot
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                rootLayout,
                {
                    binding.viewKeyboardSpace.layoutParams = layoutParams
                    binding.viewKeyboardSpace.visibility = View.VISIBLE
                },
                {
                    binding.viewKeyboardSpace.layoutParams = layoutParams
                    binding.viewKeyboardSpace.visibility = View.GONE
                },
            ),
        )

        // Only an explicit false ends the refresh or load-more animation; null and true do
        // nothing.
        viewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            if (loading == false) completeLoading()
        }
        viewModel.isLogin().observe(viewLifecycleOwner) {
            updateTips(true)
        }
        viewModel.getAddMessageNinetyDaysTips().observe(viewLifecycleOwner) {
            updateTips(true)
        }
        // A null result shows the empty page. A loaded page goes to the group adapter (updateType 0,
        // a reload from page 1, replaces the rows; 1, a load-more, appends) and its jobs to jobList.
        // The job adapter is rebuilt only when jobList is non-null.
        viewModel.getMessageResult().observe(viewLifecycleOwner) { result ->
            setEmptyView(result != null)
            if (result is MessageStatus.WithConditionSuccess) {
                if (updateType == 0) messageGroupsAdapter.items.clear()
                messageGroupsAdapter.items.addAll(result.messageResult.data)
                messageGroupsAdapter.notifyDataSetChanged()
                jobList = result.messageResult.jobs
            }
            // jobList keeps the last loaded jobs, so a null result still builds a fresh adapter
            // from them. Each new adapter gets the shared selectedJobs.
            jobList?.let { jobs ->
                jobAdapter = JobsAdapter(jobs, selectedJobs)
                binding.jobFilter.rvJobs.adapter = jobAdapter
            }
        }
        // Deleting or pinning a group triggers a full refresh so the list shows the new order and
        // contents.
        viewModel.getDeleteMessagesResult().observe(viewLifecycleOwner) {
            onRefresh()
        }
        viewModel.getPinMessageResult().observe(viewLifecycleOwner) {
            onRefresh()
        }
        viewModel.getUnreadCount().observe(viewLifecycleOwner) { count ->
            updateNetworkIndicator(count ?: 0)
        }
        viewModel.getMsgAdBannerInfo().observe(viewLifecycleOwner) { info ->
            updateTips(info != null)
        }
        // Any socket event triggers a refresh posted to the UI thread. When the fragment has no
        // activity, the event is dropped.
        WebSocketManager.registerListener(
            SocketUsePage.MESSAGE_FRAGMENT,
            object : SocketListener {
                override fun onSocketEvent(
                    message: JSONObject?,
                    client: x_2,
                ) {
                    activity?.runOnUiThread {
                        onRefresh()
                    }
                }
            },
        )
    }

    override fun onMessageGroupClick(i: Int) {
        // Logged on every tap, even when no context is present and nothing opens.
        AnalyticsTracker.logEvent(analytics(), "view_message", "screen", "message")
        val intent = Intent()
        context?.let { it ->
            intent.setClass(it, MessagesActivity::class.java)
            // An index outside the list gives null: the intent then carries no extras, unreadCount
            // is 0 and a plain startActivity is used.
            val messageGroupsData = messageGroupsAdapter.items.getOrNull(i)
            val unreadCount =
                if (messageGroupsData != null) {
                    intent.putExtra("id", messageGroupsData.id.toString())
                    intent.putExtra("talent_id", messageGroupsData.m_id.toString())
                    intent.putExtra("job_id", messageGroupsData.job_id.toString())
                    messageGroupsData.unread_num
                } else {
                    0
                }
            // Groups with unread messages open through resultLauncher so the list reloads on
            // return. Others open directly and cause no reload.
            if (unreadCount <= 0) {
                startActivity(intent)
            } else {
                resultLauncher?.launch(intent)
            }
        }
    }

    override fun showMessageMenu(messageGroupsData: MessageGroupsData) {
        // Each call builds a new MessageGroupItem and replaces the stored dialog reference.
        dialog = MessageGroupItem(requireContext(), this, messageGroupsData)
        dialog?.show()
    }

    override fun onSocketEvent(
        message: JSONObject?,
        client: x_2,
    ) {
    }

    override fun onChatUpdated(
        chatId: String,
        isNew: Boolean,
    ) {
    }

    private fun getMessageGroups(
        page: Int,
        isLoadMore: Boolean,
    ) {
        this.page = page
        // Passing true stores 0, meaning the result replaces the rows; every page-1 reload here
        // passes true. Load-more passes false and gets 1, meaning append.
        this.updateType = if (isLoadMore) 0 else 1
        // Joins the ids that s_2.N returns for selectedJobs, separated by commas.
        jobIds = s_2.N(selectedJobs).joinToString(",")
        // Sends the working readStatus and chatStatus, not the saved search copies, with every
        // number turned into a string.
        viewModel.postMessageGroups(
            MessageParameter(
                jobIds,
                this.page.toString(),
                pageSize.toString(),
                readStatus.toString(),
                chatStatus.toString(),
                keyword,
            ),
        )
    }

    private fun hideEditIcon() {
        ViewUtils.hide(binding.ivEditChat)
    }

    /**
     * true shows the content and list and hides the empty page; false does the reverse. The
     * shimmer is hidden either way.
     */
    private fun setEmptyView(show: Boolean) {
        binding.shimmerLoading.visibility = View.GONE
        binding.layoutMessageContent.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvMessageGroups.visibility = if (show) View.VISIBLE else View.GONE
        emptyPageHolder?.setContainerVisible(!show)
    }

    private fun completeLoading() {
        // Any other loadState leaves the list's loading UI unchanged.
        when (loadState) {
            LoadState.LOAD_MORE -> binding.rvMessageGroups.a()
            LoadState.LOAD_REFRESH -> binding.rvMessageGroups.c()
            else -> {}
        }
    }

    /**
     * Hides the list so only the shimmer shows until setEmptyView runs on the next result.
     */
    private fun showLoadingView() {
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.rvMessageGroups.visibility = View.GONE
    }

    private fun applyJobFilter(resetSelection: Boolean) {
        binding.jobFilter.layoutJobFilter.visibility = View.GONE
        // Rewrites each job's switch: a job is ticked only if its value string is in the restored
        // id list. With the default empty selection, every job ends up unticked.
        if (resetSelection) {
            selectedJobs.clear()
            selectedJobs.addAll(s_2.N(defaultSelectedJobs))
            jobAdapter?.let { adapter ->
                val jobIds = s_2.N(selectedJobs)
                adapter.jobs.forEach {
                    it.setOnoff(jobIds.contains(it.value.toString()))
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Closes the job filter without sending a request.
        updateStatusIcon()
    }

    private fun applySearch() {
        // Saves the box text and both working filters as the applied search. Then it reloads page
        // 1, which replaces the rows, and closes the panel.
        keyword = binding.editSearch.text.toString()
        searchReadStatus = readStatus
        searchChatStatus = chatStatus
        getMessageGroups(1, isLoadMore = true)
        binding.layoutFilterPanel.visibility = View.GONE
        updateFilterIcon()
        // Called last: with the values just saved, it mainly refreshes the buttons and icon and
        // closes the keyboard.
        restoreSearch()
    }

    /**
     * Resets only the working filters and text; the applied search and the list stay until
     * applySearch runs.
     */
    private fun clearSearch() {
        chatStatus = 0
        readStatus = 0
        binding.editSearch.setText("")
        updateReadFilterButtons()
        updateStatusFilterButtons()
    }

    /**
     * Unticks every job and clears the ids, but sends no request.
     */
    private fun clearSelectedJobs() {
        jobIds = ""
        selectedJobs.clear()
        jobAdapter?.let { adapter ->
            adapter.jobs.forEach {
                it.setOnoff(false)
            }
            adapter.notifyItemRangeChanged(0, adapter.jobs.size)
        }
    }

    /**
     * Adds the current box text to the history and refreshes the history views and list.
     */
    private fun submitSearch() {
        viewModel.addSearchHistory(binding.editSearch.text.toString())
        updateSearchHistoryVisibility()
        searchHistoryAdapter?.notifyDataSetChanged()
    }

    private fun updateSearchHistoryVisibility() {
        // Shows the clear button and list when history exists, and the no-history text otherwise.
        val hasHistory = viewModel.getSearchHistory().size > 0
        ViewUtils.setVisible(binding.tvClearSearchHistory, hasHistory)
        ViewUtils.setVisible(binding.rvSearchHistory, hasHistory)
        ViewUtils.setVisible(binding.tvNoSearchHistory, !hasHistory)
    }

    private fun updateFilterIcon() {
        val isVisible = binding.layoutFilterPanel.visibility == View.VISIBLE
        // With any active filter or text, the arrow is set directly on tvFilter; otherwise
        // ViewUtils.setArrowIcon handles it. In both cases the arrow points up while the panel is
        // open.
        if (readStatus != 0 || chatStatus != 0 || binding.editSearch.text.isNotEmpty()) {
            binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isVisible) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down,
                0,
            )
        } else {
            ViewUtils.setArrowIcon(binding.tvFilter, isVisible)
        }
    }

    private fun updateFilterCount(hasSearchKeyword: Boolean) {
        // Counts one each for read, chat status and text, for example readStatus 1, chatStatus 2
        // and empty text give 2. Any count above 0 shows a bold blue label using filter_amount.
        var count = 0
        if (readStatus != 0) count++
        if (chatStatus != 0) count++
        if (binding.editSearch.text.isNotEmpty() || hasSearchKeyword) count++
        if (count > 0) {
            binding.tvFilter.setTypeface(null, Typeface.BOLD)

            binding.tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blue))

            binding.tvFilter.text = getString(R.string.filter_amount, count)
        } else {
            binding.tvFilter.setTypeface(null, Typeface.NORMAL)
            binding.tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_filter_button_default))

            binding.tvFilter.text = getString(R.string.filter)
        }
        // Ends by refreshing the arrow, because the branch chosen there depends on the same active
        // filters.
        updateFilterIcon()
    }

    private fun updateStatusIcon() {
        // Branches on whether the job label text equals id_open; in both branches the arrow points
        // up while the job filter layout is visible.
        val isOpen = binding.tvJobFilter.text == getString(R.string.id_open)
        val visible = binding.jobFilter.layoutJobFilter.visibility == View.VISIBLE
        if (!isOpen) {
            binding.tvJobFilter.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (visible) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down,
                0,
            )
        } else {
            ViewUtils.setArrowIcon(binding.tvJobFilter, visible)
        }
    }

    private fun updateNetworkIndicator(unreadCount: Int) {
        // The banner shows only when offline with unread messages. For example, offline with 3
        // unread shows it with 3, while offline with 0 unread keeps it hidden.
        val isOffline = !networkMonitor.isOnline() && unreadCount != 0
        binding.layoutUnreadTips.visibility = if (isOffline) View.VISIBLE else View.GONE

        if (isOffline) {
            // The unread banner and the ad banner are never visible together; updateTips checks
            // for the same thing.
            binding.layoutAdTips.visibility = View.GONE

            binding.tvUnreadTips.text = getString(R.string.network_error_text, unreadCount)

            // Closing through the action icon gives the ad banner another chance to show; the
            // close view only hides the unread banner.
            binding.ivUnreadTipsAction.setOnDebouncedClickListener {
                binding.layoutUnreadTips.visibility = View.GONE
                updateTips(true)
            }

            binding.viewUnreadTipsClose.setOnDebouncedClickListener {
                binding.layoutUnreadTips.visibility = View.GONE
            }
        }
    }

    /**
     * The ad banner shows only when the caller allows it, the ad text is not empty, the unread
     * banner is hidden, the user has not closed it, and neither the login check nor the account
     * setting hides it.
     */
    private fun updateTips(show: Boolean) {
        val networkErrorVisible =
            binding.layoutUnreadTips.run {
                visibility ==
                    View.VISIBLE
            }
        val keyAdsContent =
            binding.tvAdTipsContent.text
                .isNotEmpty()
        val hideTips =
            viewModel.isLogin().value == false ||
                AccountPrefs.instance.loadAccountInfo().hideMessageAdTips
        binding.layoutAdTips.visibility =
            if (show && keyAdsContent && !networkErrorVisible && showMessageAdTips && !hideTips) View.VISIBLE else View.GONE
    }

    private fun updateReadFilterButtons() {
        // The chip that closes the read filter appears only while readStatus is 1.
        if (readStatus == 0) {
            binding.tvReadStatusFilter.visibility = View.GONE
            styleFilterButton(0, binding.btnMessageFilterTypeNotRead)
        } else {
            binding.tvReadStatusFilter.visibility = View.VISIBLE
            styleFilterButton(1, binding.btnMessageFilterTypeNotRead)
        }
    }

    private fun updateStatusFilterButtons() {
        // Values outside 0 to 3 leave the chip and buttons as they were.
        when (chatStatus) {
            0 -> {
                binding.tvChatStatusFilter.visibility = View.GONE
                styleFilterButton(0, binding.buttonFilterApplied)
                styleFilterButton(0, binding.buttonFilterInterviewed)
                styleFilterButton(0, binding.buttonFilterRejected)
            }

            1 -> {
                binding.tvChatStatusFilter.visibility = View.VISIBLE
                styleFilterButton(1, binding.buttonFilterApplied)
                styleFilterButton(0, binding.buttonFilterInterviewed)
                styleFilterButton(0, binding.buttonFilterRejected)
            }

            2 -> {
                binding.tvChatStatusFilter.visibility = View.VISIBLE
                styleFilterButton(0, binding.buttonFilterApplied)
                styleFilterButton(1, binding.buttonFilterInterviewed)
                styleFilterButton(0, binding.buttonFilterRejected)
            }

            3 -> {
                binding.tvChatStatusFilter.visibility = View.VISIBLE
                styleFilterButton(0, binding.buttonFilterApplied)
                styleFilterButton(0, binding.buttonFilterInterviewed)
                styleFilterButton(1, binding.buttonFilterRejected)
            }
        }
    }

    private fun styleFilterButton(
        state: Int,
        button: Button,
    ) {
        // 0 styles a button as idle and 1 as selected; other values change nothing. The text
        // colour is skipped when there is no context.
        when (state) {
            0 -> {
                button.setBackgroundResource(R.drawable.fillter_20)
                context?.let { context -> button.setTextColor(ContextCompat.getColor(context, R.color.color_filter_button_default)) }
            }

            1 -> {
                button.setBackgroundResource(R.drawable.fillter31_20)
                context?.let { context -> button.setTextColor(ContextCompat.getColor(context, R.color.blue)) }
            }
        }
    }

    private fun restoreSearch() {
        // Reverts the working filters and text to the last applied search. Setting the text
        // triggers the listener that recounts the filters.
        readStatus = searchReadStatus
        chatStatus = searchChatStatus
        binding.editSearch.setText(keyword)
        updateReadFilterButtons()
        updateStatusFilterButtons()
        ViewUtils.hide(binding.viewFilterMask)
        binding.layoutFilterPanel.visibility = View.GONE
        updateFilterIcon()
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editSearch.windowToken, 0)
        }
    }
}
