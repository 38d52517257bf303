package com.lanvavio.zenvovan.view.notificationCenterList

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityNotificationCenterListBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.utils.ActivityUtils
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import empty.page.EmptyPageViewHolder
import app.notification.NotificationAdapter
import listadapter.NotificationCenterListener
import state.LoadState
import toast.ToastHolder
import toastview.ToastPresenter
import app.util.MessageUtils

/**
 * A paged notification list with pull-to-refresh and load-more; it forwards a "notification_id"
 * extra to the detail screen.
 */
class NotificationCenterListActivity : BaseBindingActivity<ActivityNotificationCenterListBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNotificationCenterListBinding =
        ActivityNotificationCenterListBinding::inflate

    private val viewModel by lazy { NotificationCenterViewModel(this) }
    private val adapter by lazy { NotificationAdapter() }
    /**
     * Holds the previous load state, so that a LOADING that follows a pull-to-refresh does not
     * cover the list with the loading page.
     */
    private var refreshMode = LoadState.NONE
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getNotificationsPage1()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageStateHolder = EmptyPageViewHolder(binding.layoutEmpty)

        with(viewModel) {
            isLoading.observe(this@NotificationCenterListActivity) { state ->
                if (state == null) {
                    pageStateHolder?.classLoading()
                    return@observe
                }

                when (state) {
                    // While the list is refreshing, its own refresh header already shows progress,
                    // so the full-page loading view is skipped.
                    LoadState.LOADING -> if (refreshMode != LoadState.REFRESHING) pageStateHolder?.classLoading()
                    LoadState.LOADING_MORE -> pageStateHolder?.classLoading()
                    LoadState.REFRESHING -> {}
                    LoadState.NONE -> pageStateHolder?.classPrepared()
                    else -> {}
                }
                // Recorded after the when, so the check above compares against the state that came
                // before this one.
                refreshMode = state
            }
            isEmpty.observe(this@NotificationCenterListActivity) { isEmpty ->
                if (isEmpty) pageStateHolder?.classEmpty()
            }
            isNotLogin.observe(this@NotificationCenterListActivity) { isNotLogin ->
                if (isNotLogin) {
                    ActivityUtils.intentLogin(this@NotificationCenterListActivity, activityResultLauncher)
                }
            }
            isNoMore.observe(this@NotificationCenterListActivity) { isNoMore ->
                adapter.isLoadNoMore = isNoMore
            }
            notificationsResult.observe(this@NotificationCenterListActivity) { result ->
                if (result.getContentIfNotHandled() != null) {
                    // The callback ends the matching RecyclerView animation: refreshComplete after
                    // a first-page load, loadMoreComplete after a further page.
                    ActivityUtils.notificationListViewInPhase(binding, result, adapter) { isRefresh, firstLoadSuccess ->
                        if (isRefresh) binding.rvNotification.refreshComplete()
                        else binding.rvNotification.loadMoreComplete()

                        if (!firstLoadSuccess) ActivityUtils.notLoading(binding)
                    }
                }
            }
            updateAllNotificationResult.observe(this@NotificationCenterListActivity) { result ->
                result.getContentIfNotHandled()?.let {
                    // After all notifications are marked read, the first page is fetched again so
                    // the list shows the new read state.
                    viewModel.getNotificationsPage1()
                }
            }
            showMessageStyle.observe(this@NotificationCenterListActivity) { result ->
                showToast(result)
            }
        }

        // The adapter reports its messages back through showToast
        with(adapter) {
            listActivity = this@NotificationCenterListActivity
        }
        with(binding.rvNotification) {
            layoutManager = LinearLayoutManager(this@NotificationCenterListActivity)
            adapter = this@NotificationCenterListActivity.adapter
            // The listener receives this activity, so it can request further pages from it.
            setLoadingListener(NotificationCenterListener(this@NotificationCenterListActivity))
        }

        // The list starts loading before the detail screen below is opened, so it is already
        // filled when the user comes back.
        viewModel.getNotificationsPage1()

        binding.ivBack.setOnClickListener { finish() }

        binding.tvReadAll.setOnClickListener { viewModel.markAsReadNotification() }

        val id = intent.extras?.getString("notification_id") ?: ""
        // With an id in the extras, the detail screen opens on top of this list, so pressing back
        // from the detail returns here.
        if (id.isNotEmpty()){
            val intent = Intent().apply {
                setClass(
                    this@NotificationCenterListActivity,
                    NotificationCenterDetailActivity::class.java
                )
                putExtra("notification_id", id)
            }
            startActivity(intent)
        }
    }

    /**
     * Shows a centered custom toast, and cancels any toast that ToastHolder still holds first.
     */
    fun showToast(message: String) {
        // Only one toast is kept on screen at a time
        ToastHolder.toast?.cancel()
        // The application context is used so the toast does not keep a reference to this activity
        // once it closes.
        val context = applicationContext
        val toast = Toast(context).also { ToastHolder.toast = it }
        val labelBinding = LabelBinding.inflate(LayoutInflater.from(context))
        val content = MessageUtils.bindToast(labelBinding.title, message, toast)
        val container = labelBinding.container as LinearLayout
        ToastPresenter.present(container, content, toast, container, 0)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
