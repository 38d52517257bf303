/*
 * Lets the user pick one job from a searchable list, then opens a chat or an interview screen for
 * it depending on the SelectJobList type passed in. onCreate ties the view model's loading state
 * to a progress dialog and its job list to MessagesJobsAdapter, reads the ids and type from the
 * extras, and requests the jobs for talentId. The action button asks the adapter for the selected
 * job. The messages type starts MessagesActivity and closes; the zalmeLin type waits for
 * ZalmeLin's result and closes only when it reports 1. IntentFactory builds the launching intent
 * with the keys onCreate reads.
 */
package com.lanvavio.zenvovan.view.messagesJobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityMessagesJobsBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import jobsearch.MessagesJobsAdapter
import toast.ToastHolder
import presenter.ToastPresenter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.MessageUtils

class MessagesJobs : BaseBindingActivity<ActivityMessagesJobsBinding>() {

    val viewModel by lazy { getViewModel<MessagesJobsViewModel>() }
    /**
     * Decides the title and where the action button leads; default sets no title and no target, so
     * the button just closes the screen.
     */
    private var type: SelectJobList = SelectJobList.default
    private var resumeId: String = ""
    private var talentId: String = ""
    private var defaultText: String = ""
    val adapter by lazy { MessagesJobsAdapter() }

    /**
     * Created in onCreate after the observers are registered. LiveData delivers only once the
     * activity is started, so isLoading cannot reach it earlier.
     */
    private lateinit var progressDialog: Dialog

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMessagesJobsBinding = ActivityMessagesJobsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        viewModel.run {
            isLoading.observe(this@MessagesJobs) {
                if (it) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }

            messagesJobsResult.observe(this@MessagesJobs) {
                adapter.setMessagesJobs(it)
            }
        }

        // The action button starts out disabled.
        binding.actionButton.isEnabled = false
        progressDialog = createLoadingDialog(this)

        intent.extras?.run {
            resumeId = getString("resume_id").orEmpty()
            talentId = getString("talent_id").orEmpty()

            defaultText = getString("DEFAULT_TEXT").orEmpty()
            // The extras must carry type as a SelectJobList, as IntentFactory puts it; only
            // messages and zalmeLin set a title.
            type = getSerializable("type") as SelectJobList
            when (type) {
                SelectJobList.messages -> binding.titleText.text = "\u9078\u64c7\u804a\u804a\u7684\u8077\u7f3a"
                SelectJobList.zalmeLin -> binding.titleText.text = "\u9078\u64c7\u9762\u8a66\u7684\u8077\u7f3a"
                else -> {}
            }
        }

        binding.closeIcon.setOnClickListener {
            finish()
        }

        binding.actionButton.setOnClickListener {
            // Nothing happens when the adapter reports no selection.
            adapter.getSelectedMessagesJobs()?.let { jobList ->
                when (type) {
                    SelectJobList.messages ->
                        // The extras are the ones MessagesActivity reads.
                        startActivity(Intent().setClass(this, com.lanvavio.zenvovan.view.messages.MessagesActivity::class.java).apply {
                            // job_id is the selected entry's value as a string; DEFAULT_TEXT is
                            // passed on as received.
                            val bundle = bundleOf(
                                Pair<String, String>("resume_id", resumeId),
                                Pair<String, String>("talent_id", talentId),
                                Pair<String, String>("job_id", jobList.value.toString()),
                                Pair<String, String>("DEFAULT_TEXT", defaultText),
                            )
                            putExtras(bundle)
                        })
                    SelectJobList.zalmeLin -> {
                        // As app/dispatch4/NavigationClickListener2 kind 1: the chosen job opens the
                        // interview editor, and the picker stays open for its result (1001).
                        startActivityForResult(Intent(this, ZalmeLin::class.java).putExtras(bundleOf(
                            "resume_id" to resumeId, "talent_id" to talentId, "job_id" to jobList.value.toString())), 1001)
                        // Returning here skips the finish below, so the picker stays open until
                        // onActivityResult.
                        return@setOnClickListener
                    }
                    else -> {}
                }
                // Reached for the messages and default types.
                finish()
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs on every text change; null text filters with an empty string.
                adapter.searchMessagesJob(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.jobList.apply {
            layoutManager = LinearLayoutManager(this@MessagesJobs)
            adapter = this@MessagesJobs.adapter
        }
        // The adapter keeps a reference to this activity.
        adapter.messagesJobs = this

        // Runs after the extras are read, so talentId holds the passed id or an empty string.
        viewModel.getMessagesJobs(talentId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result 1 from the interview editor closes the picker, passing 1 on to this screen's
        // caller; any other result leaves the list open for another choice.
        if (requestCode == 1001 && resultCode == 1) {
            setResult(1)
            finish()
        }
    }

    enum class SelectJobList {
        default, messages, zalmeLin
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes the screen without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        } else return super.onKeyDown(keyCode, event)
    }

    object IntentFactory {

        fun createIntent(
            activity: Activity,
            resumeId: String,
            talentId: String,
            type: SelectJobList
        ): Intent {
            // DEFAULT_TEXT is always empty here; type travels as a Serializable enum, matching the
            // getSerializable cast in onCreate.
            return Intent(activity, MessagesJobs::class.java).apply {
                bundleOf(
                    "resume_id" to resumeId,
                    "talent_id" to talentId,
                    "type" to type,
                    "DEFAULT_TEXT" to ""
                ).let { putExtras(it) }
            }
        }
    }

    fun showToast(msg: String) {
        // Cancels the shared toast shown before, so only the newest is visible; the new toast's
        // content is built from LabelBinding.
        ToastHolder.toast?.cancel()

        val toast = Toast(applicationContext)
        ToastHolder.toast = toast

        val viewBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val view = MessageUtils.bindToast(viewBinding.title, msg, toast)

        ToastPresenter.present(viewBinding.rootView, view, toast, viewBinding.rootView, Toast.LENGTH_SHORT)
        toast.apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
