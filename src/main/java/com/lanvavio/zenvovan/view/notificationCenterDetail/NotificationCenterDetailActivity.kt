package com.lanvavio.zenvovan.view.notificationCenterDetail

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityNotificationCenterDetailBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.utils.ActivityUtils
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import detailadapter.NotificationCenterActionAdapter
import empty.page.EmptyPageViewHolder
import state.LoadState
import toast.ToastHolder
import toastview.ToastPresenter
import analytics.AnalyticsTracker
import app.util.MessageUtils

/**
 * Shows one notification by the id passed in the "notification_id" extra, and finishes at once
 * when that extra is missing or empty.
 */
class NotificationCenterDetailActivity: BaseBindingActivity<ActivityNotificationCenterDetailBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNotificationCenterDetailBinding =
        ActivityNotificationCenterDetailBinding::inflate

    private val viewModel by lazy { NotificationCenterViewModel(this) }
    private val adapter by lazy { NotificationCenterActionAdapter() }
    private lateinit var dialog: Dialog
    /**
     * Registered as a field initializer so it is set up before the activity starts, which the
     * Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // After a successful login this reloads the first notifications page, not the
                // single notification shown here.
                viewModel.getNotificationsPage1()
            }
        }
    private var notificationId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created before the observers below are attached, because the isLoading
        // observer calls show and dismiss on it.
        dialog = createLoadingDialog(this)
        pageStateHolder = EmptyPageViewHolder(binding.layoutEmpty)

        // A missing extra and an empty string are treated alike; both lead to the toast-and-finish
        // branch in loadNotificationContent.
        notificationId = intent.extras?.getString("notification_id") ?: ""

        binding.ivBack.setOnClickListener {
            finish()
        }

        with(viewModel) {
            isLoading.observe(this@NotificationCenterDetailActivity) { state ->
                if (state == LoadState.LOADING) {
                    dialog.show()
                } else {
                    dialog.dismiss()
                }
            }
            isNotLogin.observe(this@NotificationCenterDetailActivity) { isNotLogin ->
                if (isNotLogin) {
                    ActivityUtils.intentLogin(this@NotificationCenterDetailActivity, activityResultLauncher)
                }
            }
            notificationContentResult.observe(this@NotificationCenterDetailActivity) { result ->
                if (result.getContentIfNotHandled() != null) {
                    ActivityUtils.notificationCenterDetailViewInPhase(binding, result, adapter).let { actionList ->
                        adapter.addItems(actionList)
                    }
                }
            }
        }

        with(binding.rvContent) {
            layoutManager = LinearLayoutManager(this@NotificationCenterDetailActivity)
            adapter = this@NotificationCenterDetailActivity.adapter
        }

        // Runs after the RecyclerView has its adapter, so the action items added by the observer
        // have a list to appear in.
        loadNotificationContent()

        AnalyticsTracker.logEvent(analytics, "view_notification_center", "screen", "notification_center")
    }

    fun loadNotificationContent() {
        // An empty id never reaches the view model; the user sees a centered toast instead, and
        // the screen closes.
        if (notificationId != ""){
            viewModel.getNotificationContent(notificationId)
        } else {
            // Only one toast is kept on screen at a time
            ToastHolder.toast?.cancel()
            val context = applicationContext
            val toast = Toast(context).also { ToastHolder.toast = it }
            val labelBinding = LabelBinding.inflate(LayoutInflater.from(context))
            val content = MessageUtils.bindToast(labelBinding.title, "id can not be empty!", toast)
            val container = labelBinding.container as LinearLayout
            ToastPresenter.present(container, content, toast, container, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            finish()
        }
    }
}
