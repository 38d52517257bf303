/*
 * Shows one application record by reading ids from the launching intent, asking ApplyViewModel for
 * the record and filling the layout when its applyRecord LiveData emits. Three observers drive the
 * screen: a record fills the views, a false isLoading hides the loading animation and the empty
 * page container, and a warning status puts an empty page over the content. The record's ids
 * replace those from the intent, so the resume screen opened from the action text or the photo
 * gets the record's values. The request is made and the empty page holder is created before the
 * observers are registered.
 */
package com.lanvavio.zenvovan.view.applyDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import ui.base.BaseBindingActivity
import androidx.core.content.ContextCompat
import app.common.PhotoSetting
import app.common.loadPhotoIcon
import app.ui.binding.ApplyRecordBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult
import com.lanvavio.zenvovan.sealed.WarrningStatus
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import empty.page.EmptyPageType
import empty.page.EmptyPageViewHolder
import kotlin.jvm.internal.FunctionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHolder

class ApplyRecordActivity : BaseBindingActivity<ApplyRecordBinding>() {
    /**
     * Every id defaults to an empty string, so a missing extra sends "" in the request and in the
     * forwarded bundle, not null.
     */
    private var position: String = "";
    private var talentId: String = "";
    private var resumeId: String = "";
    private var jobId: String = "";
    private var applyId: String = "";
    private var contactName: String = "";

    /**
     * Null until loadApplyRecord runs; every use goes through a safe call, so earlier calls do
     * nothing.
     */
    private var emptyPageViewHolder: EmptyPageViewHolder? = null

    /**
     * Koin's lazy delegate builds the view model on the first read of value, which happens in
     * loadApplyRecord.
     */
    private val applyViewModelHolder: Lazy<ApplyViewModel> = viewModel()

    override fun getBindingInflater(): (LayoutInflater) -> ApplyRecordBinding = ApplyRecordBinding::inflate

    // The photo opens the resume.
    private fun handlePhotoAction(expType: String, expUrl: String) {
        navigateToVallaRia()
    }

    private fun navigateToVallaRia() {
        val intent = Intent()
        val bundle = Bundle()
        applicationContext?.let { intent.setClass(it, VallaRiaActivity::class.java) }
        // These keys match those that onCreate reads, except "id"; after showRecord has run the
        // values are the record's rather than the intent's.
        bundle.putString("position", position)
        bundle.putString("talent_id", talentId)
        bundle.putString("resume_id", resumeId)
        bundle.putString("job_id", jobId)
        intent.putExtras(bundle)
        // Request code 30 tags the result that the resume screen sends back.
        startActivityForResult(intent, 30)
    }

    private fun hideLoading() {
        // The empty page container is hidden with the spinner, so a warning status arriving after
        // loading ends shows it again.
        emptyPageViewHolder?.setContainerVisible(false)
        binding.loadingLayout.root.visibility = View.GONE
        binding.loadingLayout.lottie.pauseAnimation()
        binding.loadingLayout.lottie.visibility = View.GONE
    }

    private fun loadApplyRecord() {
        // The request goes out before the observers exist; LiveData hands its latest value to an
        // observer once it is registered and the activity is started, so an early result is not
        // lost.
        applyViewModelHolder.value.getApplyRecord(applyId)
        emptyPageViewHolder = EmptyPageViewHolder(binding.emptyPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only string extras are read, since getString gives null for other types, and unknown
        // keys fall through the when; for example {id:"12", job_id:"5"} gives applyId "12", jobId
        // "5" and "" elsewhere.
        intent?.extras?.run {
            for (key in this.keySet()) {
                this.getString(key)?.let { value ->
                    key?.let {
                        when (key) {
                            "id" -> {
                                applyId = value
                            }
                            "job_id" -> {
                                jobId = value
                            }
                            "resume_id" -> {
                                resumeId = value
                            }
                            "talent_id" -> {
                                talentId = value
                            }
                            "position" -> {
                                position = value
                            }
                        }
                    }
                }
            }
        }
        // Must follow the extras loop so that applyId is already set when the request is made.
        loadApplyRecord()
        binding.actionIcon.setOnClickListener { finish() }
        binding.actionText.setOnClickListener { navigateToVallaRia() }
        with(applyViewModelHolder.value) {
            applyRecord.observe(this@ApplyRecordActivity, LiveDataObserver<ApplyRecordResult> { showRecord(it) })
            // Only false acts; a true value leaves the loading views as they are.
            isLoading.observe(this@ApplyRecordActivity, LiveDataObserver<Boolean> { if (!it) hideLoading() })
            warrningStatus.observe(this@ApplyRecordActivity, LiveDataObserver<WarrningStatus> { state ->
                emptyPageViewHolder?.setContainerVisible(true)
                when (state) {
                    WarrningStatus.NotLogin -> {
                        emptyPageViewHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_APPLY)
                        // Its 前往登入 opens the login (app/dispatch5/ResultDispatcher kind 4), as the
                        // collect page's does.
                        emptyPageViewHolder?.retryTask = object : empty.page.EmptyPageCallback {
                            override fun onRetry() = startActivity(Intent(this@ApplyRecordActivity, com.lanvavio.zenvovan.view.login.LoginActivity::class.java))
                        }
                    }
                    WarrningStatus.NotVip -> emptyPageViewHolder?.showEmptyPage(EmptyPageType.APPLY_DETAIL_NO_VIP)
                    else -> emptyPageViewHolder?.showEmptyPage(EmptyPageType.NO_WIFI)
                }
            })
        }

    }

    /** Shows the record: the talent, the resume link by its style, the work start, the application and the contact rows. */
    private fun showRecord(result: ApplyRecordResult) {
        // The ids are turned into strings with toString and kept in the fields for
        // navigateToVallaRia.
        talentId = result.data.talentId.toString()
        resumeId = result.data.resumeId.toString()
        jobId = result.data.jobId.toString()
        contactName = result.data.contactTalentType
        // A message saying the record was deleted closes the screen after a toast.
        if (("" != result.message) && result.message.contains("已經刪除", false)) {
            ToastHolder.show(this, result.message)
            finish()
        }
        binding.name.text = result.data.name
        binding.resumeName.text = result.data.resumeName
        // The row and its value follow the same check, so an empty start hides both.
        val hasWorkStart = result.data.workStart.isNotEmpty()
        binding.workStart.text = result.data.workStart
        binding.workStartRow.visibility = if (hasWorkStart) View.VISIBLE else View.GONE
        binding.workStart.visibility = if (hasWorkStart) View.VISIBLE else View.GONE
        binding.applyContent.text = result.data.applyContent
        // The divider is hidden only when mobile, telephone and email are all empty.
        var hasContact = false
        listOf(
            Triple(binding.mobile, binding.mobileRow, result.data.mobile),
            Triple(binding.telephone, binding.telephoneRow, result.data.telephone),
            Triple(binding.email, binding.emailRow, result.data.email),
        ).forEach { (value, row, text) ->
            value.text = text
            // For example mobile "", telephone "" and email "a@b" hide two rows, show the email
            // row and leave the divider visible.
            value.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            row.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            if (text.isNotEmpty()) hasContact = true
        }
        if (!hasContact) binding.divider.visibility = View.GONE
        // Style "3": the resume was deleted; "1" links the resume; "2" shows it cannot be opened.
        when (result.data.resumeInfoStyle) {
            "3" -> {
                binding.resumeName.isEnabled = false
                // Style "3" overwrites the name set from the record and hides the contact rows
                // even when they hold data.
                binding.name.text = "人才履歷已刪除"
                binding.resumeName.text = "無法查看履歷"
                binding.name.setTextColor(ContextCompat.getColor(this, R.color.color_subtext))
                binding.resumeName.setTextColor(ContextCompat.getColor(this, R.color.color_subtext))
                listOf(binding.workStart, binding.workStartRow, binding.divider, binding.mobile, binding.mobileRow,
                    binding.telephone, binding.telephoneRow, binding.email, binding.emailRow).forEach { it.visibility = View.GONE }
            }
            "1" -> {
                binding.resumeName.isEnabled = true
                binding.name.setTextColor(ContextCompat.getColor(this, R.color.color_o1v4_s10))
                binding.resumeName.setTextColor(ContextCompat.getColor(this, R.color.color_tool_s2))
                // The suffix goes on the resume name just set from the record, so each new record
                // gets it once.
                binding.resumeName.text = binding.resumeName.text.toString() + " >"
            }
            "2" -> {
                binding.resumeName.isEnabled = false
                binding.resumeName.text = "無法查看履歷"
                binding.name.setTextColor(ContextCompat.getColor(this, R.color.color_subtext))
                binding.resumeName.setTextColor(ContextCompat.getColor(this, R.color.color_subtext))
            }
        }
        // The photo is built from the record's style, talent id, lock flag and address.
        binding.photo.loadPhotoIcon(PhotoSetting(result.data.photoStyle, result.data.talentId, 90, result.data.isLocked, result.data.photoUrl), null)
        // The unlock action is only shown for a locked photo that has an address.
        binding.photoAction.visibility =
            if (result.data.photoStyle == "1" && result.data.photoUrl.isNotEmpty() && result.data.isLocked) View.VISIBLE else View.GONE
        // Each record sets a new listener in place of the old one; the click always opens the
        // resume screen.
        binding.photo.setOnClickListener { handlePhotoAction(result.data.photoStyle, result.data.photoUrl) }
    }

    /**
     * Wraps a lambda as an Observer whose equality and hash follow the wrapped function, so two
     * wrappers around the same lambda instance count as the same observer.
     */
    class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) = function.invoke(t)
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            // Equal only to an object that is both an Observer and a FunctionAdapter and has the
            // same delegate.
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        /**
         * Matches equals, since both use only the wrapped function.
         */
        override fun hashCode(): Int = function.hashCode()
    }

}
