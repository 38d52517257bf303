package com.lanvavio.zenvovan.view.applyDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import ui.base.BaseBindingActivity
import app.zenvovan.callbacks.ClickHandler2
import com.lanvavio.zenvovan.databinding.ActivityApplyRecordBinding
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.vallaria.ui.ContactActionHandler
import app.callbacks.ActionDispatcher2
import empty.page.EmptyPageViewHolder
import handlers.HandlerProvider
import app.dispatch4.MenuSelectClickListener
import app.dispatch4.ScreenThunk
import handlers.ViewActionHandler
import app.jobs.ui.JobActionThunk
import kotlin.jvm.internal.FunctionAdapter
import message.MessageAction
import app.zenvovan.lambdas.ModelErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch5.ResultDispatcher
import unlock.UnlockContactListener

class ApplyRecordActivity : BaseBindingActivity<ActivityApplyRecordBinding>() {
    private var position: String = "";
    private var talentId: String = "";
    private var resumeId: String = "";
    private var jobId: String = "";
    private var applyId: String = "";
    private var contactName: String = "";

    private val memberViewModelHolder: Lazy<MemberViewModel> = viewModel()

    /**
     * Created on first access to value, not when the activity is constructed.
     */
    private val uploadViewModelHolder: Lazy<ContactActionHandler> = lazy(HandlerProvider(3, activity = this))

    /**
     * Lazily built, so the first getApplyRecord call creates it.
     */
    private val applyViewModelHolder: Lazy<ApplyViewModel> = lazy(JobActionThunk(0, activity = this))

    override val inflate: (LayoutInflater) -> ActivityApplyRecordBinding
        get() = ActivityApplyRecordBinding::inflate

    // Type "1" with a URL goes through the contact handler first; otherwise the resume opens directly.
    private fun handlePhotoAction(expType: String, expUrl: String) {
        when {
            // Only type "1" with a non-empty URL goes through the contact check. Any other
            // combination, including type "1" with an empty URL, opens the resume directly.
            expType == "1" && expUrl.isNotEmpty() ->  {
                uploadViewModelHolder.value.handleAction(
                    params = ContactActionHandler.CheckContactInfo(
                        contactName = contactName,
                        logName = talentId,
                        action = MessageAction.PERSON_PHOTO,
                        jobCode = jobId),
                    ui = ScreenThunk(3, activity = this))
            }
            else -> {
                navigateToVallaRia()
            }
        }
    }

    private fun navigateToVallaRia() {
        val intent = Intent()
        val bundle = Bundle()
        // The target class is set only when applicationContext is non-null. Otherwise the intent
        // has no explicit component.
        applicationContext?.let { intent.setClass(it, VallaRiaActivity::class.java) }
        bundle.putString("position", position)
        bundle.putString("talent_id", talentId)
        bundle.putString("resume_id", resumeId)
        bundle.putString("job_id", jobId)
        intent.putExtras(bundle)
        // Request code 30 identifies this launch when its result comes back.
        startActivityForResult(intent, 30)
    }

    private fun hideLoading() {
        // Hides the empty page along with the loading overlay.
        emptyPageViewHolder?.setContainerVisible(false)
        binding.loadingLayout.root.visibility = View.GONE
        // Pauses the Lottie animation as well as hiding it, so it stops running while off screen.
        binding.loadingLayout.lottie.pauseAnimation()
        binding.loadingLayout.lottie.visibility = View.GONE
    }

    private fun loadApplyRecord() {
        applyViewModelHolder.value.getApplyRecord(applyId)
        // The empty-page holder exists only from here on. Before this, hideLoading skips it
        // through the null-safe call.
        emptyPageViewHolder = EmptyPageViewHolder(binding.emptyPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only String extras are read, and keys other than the five below are ignored. A missing
        // key leaves its field as "", so the record request and the resume intent then carry empty
        // ids.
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
        // The record is requested before any observer is attached. LiveData hands its latest value
        // to an observer once it becomes active, so a result that arrives early is still shown.
        loadApplyRecord()
        binding.actionIcon.setOnClickListener(MenuSelectClickListener(1, activity = this))
        binding.actionText.setOnClickListener(ClickHandler2(3, activity = this))
        with(applyViewModelHolder.value) {
            applyRecord.observe(this@ApplyRecordActivity, LiveDataObserver(ActionDispatcher2(4, activity = this@ApplyRecordActivity)))
            isLoading.observe(this@ApplyRecordActivity, LiveDataObserver(ViewActionHandler(4, activity = this@ApplyRecordActivity)))
            warrningStatus.observe(this@ApplyRecordActivity, LiveDataObserver(ResultDispatcher(4, activity = this@ApplyRecordActivity)))
        }
        with(memberViewModelHolder.value) {
            isLoading.observe(this@ApplyRecordActivity, LiveDataObserver(ModelErrorHandler(4, activity = this@ApplyRecordActivity)))
            unlockTalentResult.observe(this@ApplyRecordActivity, LiveDataObserver(observers.ViewActionHandler(4, activity = this@ApplyRecordActivity)))
        }

    }

    inner class UnlockContactCallback : UnlockContactListener {
        override fun onUnlockContact(
            afterAction: MessageAction,
            urlType: String,
            url: String,
            talentId: String,
            jobId: String,
        ) {
            // Passes "apply" as the fourth argument to unlockTalentContact. urlType and url are
            // received but not forwarded.
            memberViewModelHolder.value.unlockTalentContact(talentId, jobId, afterAction, "apply")
        }

    }

    /**
     * Observer whose equality and hash come from the wrapped function, so two instances wrapping
     * the same function compare equal. LiveData's observer lookup, as in removeObserver, then
     * treats them as one observer.
     */
    class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) = function.invoke(t)
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            // Any Observer that also exposes a function delegate can match, not only this class.
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int = function.hashCode()
    }

}
