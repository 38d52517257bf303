/*
 * Lists notifications page by page in a pull-to-refresh list backed by the shared notification
 * view model. The first show, a pull, a login result and a non-null update result all call
 * getNotificationsPage1. Scrolling to the end calls getNotificationsNextPage. The success observer
 * then reads the view model's page to replace or append rows. Other observers drive the loading
 * dialog, the empty page, the list's no-more state and toasts. When launched with a notification
 * id, the screen also opens that notification's detail screen on top of itself.
 */
package com.lanvavio.zenvovan.view.notificationCenterList

import com.lanvavio.zenvovan.view.login.LoginActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityNotificationCenterListBinding
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import android.view.View
import app.state.MessageEvent
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import app.state.NotificationsState
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationCenterListActivity : BaseBindingActivity<ActivityNotificationCenterListBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNotificationCenterListBinding =
        ActivityNotificationCenterListBinding::inflate

    private val viewModel by viewModel<NotificationCenterViewModel>()
    private val adapter by lazy { NotificationCenterListAdapter() }
    /**
     * Only LOGIN_RESULT_CODE restarts paging from the first page; any other result leaves the list
     * as it is.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == LoginActivity.LOGIN_RESULT_CODE) {
                viewModel.getNotificationsPage1()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            isLoading.observe(this@NotificationCenterListActivity) { loading ->
                if (loading) showLoadingDialog() else progressDialog().dismiss()
            }
            // No notifications: the empty page says so (app/zenvovan/lambdas/ViewActionHandler kind 7).
            isEmpty.observe(this@NotificationCenterListActivity) { isEmpty ->
                if (isEmpty) EmptyPageViewHolder(binding.emptyPage).apply {
                    // A false value does not hide the page here; it is hidden only when a
                    // successful page arrives.
                    setContainerVisible(true)
                    showEmptyPage(EmptyPageType.NOTIFICATION_EMPTY)
                }
            }
            isNotLogin.observe(this@NotificationCenterListActivity) { isNotLogin ->
                if (isNotLogin) {
                    // The login screen is named, so this screen builds without it.
                    activityResultLauncher.launch(Intent(this@NotificationCenterListActivity, LoginActivity::class.java))
                }
            }
            // Passes the view model's flag straight to the list, for both true and false.
            isNoMore.observe(this@NotificationCenterListActivity) { isNoMore ->
                binding.recyclerView.setNoMore(isNoMore)
            }
            notificationsResult.observe(this@NotificationCenterListActivity) { result ->
                if (result is NotificationsState.Success) {
                    // The first page replaces the rows, a further page is added below them; then
                    // the matching RecyclerView animation ends.
                    val isRefresh = page == 1
                    if (isRefresh) adapter.items.clear()
                    // Any success hides the empty page, even one whose data list is empty.
                    binding.emptyPage.root.visibility = View.GONE
                    adapter.items.addAll(result.data.data)
                    adapter.notifyDataSetChanged()
                    if (isRefresh) binding.recyclerView.refreshComplete()
                    else binding.recyclerView.loadMoreComplete()
                }
            }
            // Any non-null result, whatever it holds, makes the list reload from page one.
            updateAllNotificationResult.observe(this@NotificationCenterListActivity) { result ->
                result?.let {
                    viewModel.getNotificationsPage1()
                }
            }
            // Only toast events are handled; any other MessageEvent is ignored here.
            showMessageStyle.observe(this@NotificationCenterListActivity) { result ->
                if (result is MessageEvent.ShowToast) showToast(result.message)
            }
        }

        with(adapter) {
            // The adapter receives this activity before it is attached to the list.
            activity = this@NotificationCenterListActivity
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@NotificationCenterListActivity)
            adapter = this@NotificationCenterListActivity.adapter
            // The list asks this activity for the first page on a pull and for the next on a
            // scroll to the end.
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() = viewModel.getNotificationsPage1()
                override fun onLoadMore() = viewModel.getNotificationsNextPage()
            })
        }

        // Requested after every observer is registered, so the first page's loading state and
        // result are observed.
        viewModel.getNotificationsPage1()

        binding.imageView.setOnClickListener { finish() }

        binding.textView.setOnClickListener { viewModel.updataNotifications() }

        // Read from the activity's intent before the local val below shadows that name.
        val id = intent.extras?.getString("notification_id") ?: ""
        if (id.isNotEmpty()){
            val intent = Intent().apply {
                setClass(
                    this@NotificationCenterListActivity,
                    NotificationCenterDetailActivity::class.java
                )
                putExtra("notification_id", id)
            }
            // Started after the list's first request, so the detail screen opens above the list
            // and going back returns to it.
            startActivity(intent)
        }
    }

    /**
     * Shows the message as the app's toast, which replaces any toast still on screen.
     */
    fun showToast(message: String) {
        showMessage(message)
    }
}
