/*
 * Shows the user's message groups as a selectable list and lets them mark the selected groups read
 * or delete them, each after a confirmation dialog. onCreate reads paging and filter extras, ties
 * MessageViewModel's LiveData to the views, and requests page 1. Every request goes through
 * requestMessageGroups, which records page and updateType before posting, so setMessageGroupList
 * can later decide whether to replace or append the returned groups. The selection lives in
 * viewModel.selectedList, which the adapter also receives, and updateButtons reflects each change
 * in it. A socket listener stored in WebSocketManager.cache reloads page 1 on any incoming message
 * and is removed in onDestroy.
 */
package com.lanvavio.zenvovan.view.message

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.R
import app.ui.binding.ActivityMessageBinding
import com.lanvavio.zenvovan.dto.response.MessageGroupData
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import app.view.setOnDebouncedClickListener
import app.dispatch4.MessageRefreshListener
import loadstate.LoadState
import app.messages.ui.MessageGroupAdapter
import messagegroup.MessageGroupCallback
import org.json.JSONObject
import socket.SocketPage
import app.websocket.WebSocketManager
import socketevents.SocketListener
import toast.ToastHolder
import viewext.gone
import viewext.goneIf
import viewext.visible
import websocket.WebSocketClient

class MessageEditActivity : BaseActivity(), MessageGroupCallback {

    private lateinit var binding: ActivityMessageBinding

    private val viewModel by lazy { ViewModelProvider(this)[MessageViewModel::class.java] }
    private lateinit var adapter: MessageGroupAdapter

    /**
     * 0 means the next result replaces the list and 1 means it is appended; requestMessageGroups
     * sets it and setMessageGroupList reads it when messageResult arrives.
     */
    private var updateType = 0
    private var page = 1
    private val pageSize = 30
    private var filterMode = 0
    private var filterTag = 0
    private var messageJobs = ""
    private var keyWord = ""
    /**
     * Chooses which list indicator gets ended: LOAD_REFRESH ends the refresh, LOAD_MORE ends
     * load-more, and any other value ends neither.
     */
    private var loadState: LoadState = LoadState.NONE
    /**
     * Kept so onDestroy can remove the cache entry only while it still holds this instance's
     * listener.
     */
    private var socketListener: SocketListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRootView(binding.root)

        // Missing keys fall back to 0 or an empty string; the page and updateType read here are
        // overwritten by the first requestMessageGroups(1, true) further down.
        intent.extras?.run {
            updateType = getInt("updateType", 0)
            page = getInt("page", 0)
            filterMode = getInt("filterMode", 0)
            filterTag = getInt("filterTag", 0)
            messageJobs = getString("strMessageJobs", "")
            keyWord = getString("currentKeyWord", "")
        }

        viewModel.run {
            isLoading.observe(this@MessageEditActivity) {
                manageLoading(it)
            }
            showToast.observe(this@MessageEditActivity) {
                showToast(it)
            }
            addMessageNinetyDaysTips.observe(this@MessageEditActivity) {
            }
            messageResult.observe(this@MessageEditActivity) {
                setMessageGroupList(it)
            }
            deleteGroupSuccess.observe(this@MessageEditActivity) {
                deleteGroupSuccess(it)
            }
            // After a successful read, the list is fetched again from page 1 and replaces what is
            // shown.
            readGroupMessagesResponseSuccess.observe(this@MessageEditActivity) {
                requestMessageGroups(1, true)
            }
        }

        // XRecyclerView
        binding.rvMessageGroups.run {
            setLoadingListener(
                MessageRefreshListener(this@MessageEditActivity)
            )
            setLayoutManager(LinearLayoutManager(this@MessageEditActivity))
            // The adapter receives the view model's selectedList itself, so row selection and the
            // button state work on one list.
            this@MessageEditActivity.adapter = MessageGroupAdapter(
                this@MessageEditActivity,
                true,
                viewModel.selectedList
            ).also {
                setAdapter(it)
            }
        }

        updateButtons()

        binding.imageView.setOnDebouncedClickListener {
            onBackPressed()
        }
        binding.titleText.setOnDebouncedClickListener {
            finishEdit()
        }
        binding.readButton.setOnDebouncedClickListener {
            showReadConfirmDialog()
        }
        binding.deleteButton.setOnDebouncedClickListener {
            showDeleteConfirmDialog()
        }

        // 第一次進來 loading 訊息群組
        showShimmer()
        // The shimmer shown just above stays until isLoading reports false or a result arrives,
        // and both paths call setListVisible(true).
        viewModel.getUnReadCount()
        requestMessageGroups(1, true)

        // Storing under this key replaces any listener another instance left there. The message
        // content is ignored: any socket message reloads page 1, posted to the main thread through
        // MessageLoadRunnable.
        WebSocketManager.cache[SocketPage.MESSAGE_ACTIVITY] = object : SocketListener {
            override fun onMessage(result: JSONObject?, client: WebSocketClient) {
                //如果有新的訊息，重新拉訊息資料
                runOnUiThread(MessageLoadRunnable())
            }
        }.also { socketListener = it }
    }

    override fun onDestroy() {
        // Identity check: if a newer instance has already put its own listener under this key,
        // that registration is left in place.
        if (WebSocketManager.cache[SocketPage.MESSAGE_ACTIVITY] === socketListener) {
            WebSocketManager.cache.remove(SocketPage.MESSAGE_ACTIVITY)
        }
        socketListener = null
        super.onDestroy()
    }

    // 開始編輯
    private fun finishEdit() {
        // Empties the selection, redraws every row, hides the selection bar through updateButtons,
        // then flips viewModel.isEdit.
        viewModel.clearAllSelectedList()
        binding.rvMessageGroups.adapter?.notifyDataSetChanged()
        updateButtons()
        viewModel.setIsEdit(!viewModel.isEdit)
        manageLoading(false)
    }

    // 已讀選取的人
    private fun readSelectGroups() {
        // Each selected chatId becomes a bare MessageGroupData; the reload after success comes
        // from the readGroupMessagesResponseSuccess observer.
        val selectGroups = viewModel.selectedList
            .mapTo(java.util.ArrayList()) {
                MessageGroupData(chatId = it)
            }
        viewModel.readGroupMessages(selectGroups, "")
    }

    // 刪除選取的人
    private fun deleteSelectGroups() {
        // Takes no arguments: the view model decides which groups go, and completion comes back
        // through deleteGroupSuccess.
        viewModel.deleteGroups()
    }

    /**
     * isTopPage resets paging to the first page before the reload.
     */
    private fun deleteGroupSuccess(isTopPage: Boolean) {
        if (isTopPage) page = 1

        var groupCount = 0
        binding.rvMessageGroups.adapter?.let { adapter ->
            (adapter as MessageGroupAdapter).run {
                // groupCount < pageSize holds exactly when fewer groups are loaded than page *
                // pageSize. With page 2 and 45 groups, 60 > 45 gives 45 - 60 = -15, so page 2 is
                // requested as a refresh. With 75 groups, groupCount is 30 and page 2 is appended.
                groupCount = if (page * pageSize > messageGroups.size) {
                    messageGroups.size - (page * pageSize)
                } else {
                    pageSize
                }
            }
        }
        requestMessageGroups(page, groupCount < pageSize)
    }

    private fun setMessageGroupList(data: MessageGroupsData) {
        // Any result drops the current selection, so the buttons and selection bar reset before
        // the rows change.
        viewModel.clearSelectedList()
        updateButtons()
        setListVisible(true)

        binding.rvMessageGroups.run {
            (adapter as? MessageGroupAdapter)?.let {
                // updateType 0 replaces the list; 1 appends the page after the groups already
                // loaded.
                if (updateType == 0) it.messageGroups.clear()
                it.messageGroups.addAll(data.messageGroups)
            }

            if (loadState == LoadState.LOAD_REFRESH) {
                refreshComplete()
                // Load-more stays enabled only when the page came back full, 30 or more groups
                // with pageSize 30; fewer means no further page is expected.
                setLoadingMoreEnabled(data.messageGroups.size >= pageSize)
            } else if (loadState == LoadState.LOAD_MORE) {
                loadMoreComplete()
            }
        }

        // Jumps to the top for any first-page result, including reloads triggered by the socket.
        if (page == 1) {
            binding.rvMessageGroups.scrollToPosition(0)
        }
    }

    // 顯示已讀確認
    private fun showReadConfirmDialog() {
        // The width is 80% of the screen width, so 1080 px gives 864 px; the height follows the
        // content.
        val dialog = Dialog(this, R.style.CustomDialog).apply {
            setContentView(R.layout.layout_confirm_dialog)
            window?.attributes?.gravity = Gravity.CENTER
            window?.setLayout(
                (this@MessageEditActivity.resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            findViewById<TextView>(R.id.tv_title).text = "確認要將選到的工作已讀？"
            // Confirm sends the read request and then closes the dialog; cancel only closes it.
            findViewById<Button>(R.id.btn_confirm)?.run {
                text = "送出"
                setOnDebouncedClickListener {
                    readSelectGroups()
                    dismiss()
                }
            }
            findViewById<Button>(R.id.btn_cancel)?.setOnDebouncedClickListener { dismiss() }
        }
        dialog.show()
    }

    private fun showDeleteConfirmDialog() {
        Dialog(this, R.style.CustomDialog).apply {
            setContentView(R.layout.layout_confirm_dialog)
            window?.attributes?.gravity = Gravity.CENTER
            window?.setLayout(
                (this@MessageEditActivity.resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            findViewById<TextView>(R.id.tv_title).text = "要刪除選到的工作？"
            // Only the delete dialog makes tv_desc visible to show the extra explanation.
            findViewById<TextView>(R.id.tv_desc).apply {
                text = "若您點選刪除，則聊天室內容都會從您這邊刪除，企業方無法在看到這則訊息"
                visibility = View.VISIBLE
            }
            findViewById<Button>(R.id.btn_confirm)?.apply {
                text = "確定刪除"
                setOnDebouncedClickListener {
                    deleteSelectGroups()
                    dismiss()
                }
            }
            findViewById<Button>(R.id.btn_cancel)?.setOnDebouncedClickListener { dismiss() }
        }.show()
    }

    private fun showToast(msg: String?) {
        // Null or empty messages are ignored.
        if (msg.isNullOrEmpty()) return

        // ToastHolder keeps one toast; the previous one is cancelled so messages do not queue. The
        // application context keeps the toast from holding this activity.
        ToastHolder.toast?.cancel()

        ToastHolder.toast = Toast.makeText(this.applicationContext, msg, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    private fun manageLoading(isLoading: Boolean) {
        // Any running refresh or load-more indicator is ended first, whichever way loading goes.
        applyLoadState()
        if (isLoading) {
            showShimmer()
        } else {
            setListVisible(true)
        }
    }

    private fun applyLoadState() {
        when (loadState) {
            LoadState.LOAD_REFRESH -> binding.rvMessageGroups.refreshComplete()
            LoadState.LOAD_MORE -> binding.rvMessageGroups.loadMoreComplete()
            else -> Unit
        }
    }

    private fun setListVisible(visible: Boolean) {
        binding.shimmerMessageLoading.gone()
        binding.rvMessageGroups.isVisible = visible
        // The placeholder is shown exactly when the list is hidden.
        placeholderView?.setVisible(!visible)
    }

    private fun showShimmer() {
        binding.shimmerMessageLoading.visible()
        binding.rvMessageGroups.gone()
    }

    /**
     * The adapter calls this when a row's selection changes: the chatId is added to or removed
     * from the view model's list and the buttons are recomputed.
     */
    override fun onSelectionChanged(chatId: String, isChecked: Boolean) {
        if (isChecked) {
            viewModel.addSelectedList(chatId)
        } else {
            viewModel.removeSelectedList(chatId)
        }

        updateButtons()
    }

    private fun updateButtons() {
        // Whenever nothing is selected, the selection bar is gone and both action buttons are
        // disabled.
        binding.selectionBar.goneIf(!viewModel.checkSelectedListIsNotEmpty())
        binding.readButton.setEnabled(viewModel.checkSelectedListIsNotEmpty())
        binding.deleteButton.setEnabled(viewModel.checkSelectedListIsNotEmpty())
    }

    /**
     * page and updateType must be set before posting because setMessageGroupList reads them when
     * the result arrives; isRefresh true means replace, false means append.
     */
    private fun requestMessageGroups(startPage: Int, isRefresh: Boolean) {
        page = startPage
        updateType = if (isRefresh) 0 else 1
        viewModel.postMessageGroups(createMessageParameter())
    }

    /**
     * The numeric fields are sent as strings; messageJobs and keyWord come unchanged from the
     * launching intent.
     */
    private fun createMessageParameter(): MessageParameter {
        return MessageParameter(
            messageJobs,
            page.toString(),
            pageSize.toString(),
            filterMode.toString(),
            filterTag.toString(),
            keyWord
        )
    }

    override fun onGroupItemClick(group: MessageGroupsData?) {}

    override fun onCountChanged(count: Int) {
    }

    /**
     * Reloads the first page as a refresh; the socket listener runs it through runOnUiThread.
     */
    private inner class MessageLoadRunnable : Runnable {
        override fun run() {
            requestMessageGroups(1, true)
        }
    }
}
