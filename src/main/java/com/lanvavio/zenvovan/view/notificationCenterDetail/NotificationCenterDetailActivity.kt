/*
 * Shows one notification in full: the id from the launching intent goes to the shared notification
 * view model, and a successful content result becomes a heading row plus text and image rows in a
 * vertical list. LiveData observers show or dismiss a loading dialog. When the view model reports
 * no login, an observer opens the login screen, and a login result repeats the same load. The id
 * must be read before the first load, and the dialog must exist before the loading observer fires.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail

import com.lanvavio.zenvovan.view.login.LoginActivity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityNotificationCenterDetailBinding
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentData
import android.content.Intent
import app.state.NotificationContentState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.ServiceTalentApplication

class NotificationCenterDetailActivity: BaseBindingActivity<ActivityNotificationCenterDetailBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNotificationCenterDetailBinding =
        ActivityNotificationCenterDetailBinding::inflate

    private val viewModel by viewModel<NotificationCenterViewModel>()
    private val adapter by lazy { NotificationCenterContentAdapter() }
    /**
     * Created first in onCreate, before the loading observer is registered, because that observer
     * shows and dismisses it.
     */
    private lateinit var dialog: Dialog
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == LoginActivity.LOGIN_RESULT_CODE) {
                // After a successful login this reloads the single notification shown here.
                loadNotificationContent()
            }
        }
    /**
     * Stays empty when the extras bundle or its key is missing; loadNotificationContent then
     * closes the screen instead of requesting.
     */
    private var notificationId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = createLoadingDialog(this)

        notificationId = intent.extras?.getString("notification_id") ?: ""

        binding.imageView.setOnClickListener {
            finish()
        }

        with(viewModel) {
            isLoading.observe(this@NotificationCenterDetailActivity) { state ->
                if (state) {
                    dialog.show()
                } else {
                    dialog.dismiss()
                }
            }
            isNotLogin.observe(this@NotificationCenterDetailActivity) { isNotLogin ->
                if (isNotLogin) {
                    // The login screen is named, so this screen builds without it.
                    activityResultLauncher.launch(Intent(this@NotificationCenterDetailActivity, LoginActivity::class.java))
                }
            }
            notificationContentResult.observe(this@NotificationCenterDetailActivity) { result ->
                if (result is NotificationContentState.Success) {
                    // The list is rebuilt on every success, so earlier rows are replaced rather
                    // than merged.
                    contentItems(result.data.data).let { actionList ->
                        adapter.items.clear()
                        adapter.items.addAll(actionList)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@NotificationCenterDetailActivity)
            adapter = this@NotificationCenterDetailActivity.adapter
        }

        // Runs after the observers and the list are set up, so this first result has an adapter to
        // fill.
        loadNotificationContent()

        AnalyticsTracker.logEvent(ServiceTalentApplication.analytics, "view_notification_center", "screen", "notification_center")
    }

    /**
     * Also called from the login result callback, so the retry reuses the id kept in
     * notificationId.
     */
    fun loadNotificationContent() {
        if (notificationId != ""){
            viewModel.getNotificationContent(notificationId)
        } else {
            showMessage("id can not be empty!")
            finish()
        }
    }

    /**
     * The heading (title and date) first, then the content split at its "[[...]]" markers: the
     * text between markers as text parts, each marker as an image part.
     */
    private fun contentItems(data: NotificationContentData): ArrayList<NotificationCenterDetailItem> {
        val items = arrayListOf(NotificationCenterDetailItem(data.title, data.date, "", NotificationCenterDetailType.TITLE))
        var last = 0
        // The lazy .*? stops at the first closing ]], so "[[a]][[b]]" yields two markers; since .
        // does not match a line break, a marker split across lines stays in the text.
        for (marker in Regex("\\[\\[.*?]]").findAll(data.content)) {
            // Example: in "Hi [[a.png]] bye" the marker spans 3..11, so this text is "Hi " and is
            // stored trimmed as "Hi"; a blank gap, as between adjacent markers, adds no row.
            val text = data.content.substring(last, marker.range.first)
            if (text.isNotBlank()) items.add(NotificationCenterDetailItem(content = text.trim()))
            // The image row keeps the whole marker, brackets included, as its content.
            items.add(NotificationCenterDetailItem(content = marker.value, type = NotificationCenterDetailType.IMG))
            last = marker.range.last + 1
        }
        // Continuing the example, last is 12 and the rest " bye" becomes "bye"; with no markers
        // the whole content is one text row, and blank content leaves only the heading.
        val rest = data.content.substring(last)
        if (rest.isNotBlank()) items.add(NotificationCenterDetailItem(content = rest.trim()))
        return items
    }
}
