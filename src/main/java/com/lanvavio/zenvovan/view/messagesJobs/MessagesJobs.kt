package com.lanvavio.zenvovan.view.messagesJobs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityMessagesJobsBinding
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import jobsearch.MessagesJobsAdapter
import toast.ToastHolder
import toastview.showToast
import app.util.MessageUtils

class MessagesJobs : BaseBindingActivity<ActivityMessagesJobsBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[MessagesJobsViewModel::class.java] }
    private var type: SelectJobList = SelectJobList.default
    private var resumeId: String = ""
    private var talentId: String = ""
    private var defaultText: String = ""
    private val adapter by lazy { MessagesJobsAdapter() }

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

        binding.confirmButton.isEnabled = false
        progressDialog = createLoadingDialog(this)

        intent.extras?.run {
            resumeId = getString("resume_id").orEmpty()
            talentId = getString("talent_id").orEmpty()

            defaultText = getString("DEFAULT_TEXT").orEmpty()
            type = getSerializable("type") as SelectJobList
            when (type) {
                SelectJobList.messages -> binding.titleText.text = "\u9078\u64c7\u804a\u804a\u7684\u8077\u7f3a"
                SelectJobList.zalmeLin -> binding.titleText.text = "\u9078\u64c7\u9762\u8a66\u7684\u8077\u7f3a"
                else -> {}
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.confirmButton.setOnClickListener {
            adapter.getSelectedMessagesJobs()?.let { jobList ->
                when (type) {
                    SelectJobList.messages ->
                        startActivity(Intent(this, MessagesActivity::class.java).apply {
                            val bundle = bundleOf(
                                Pair<String, String>("resume_id", resumeId),
                                Pair<String, String>("messageJobId", jobList.googleJobId),
                                Pair<String, String>("chatId", ""),
                                Pair<String, String>("chatCompanyName", jobList.company),
                                Pair<String, String>("chatPosition", jobList.googleJobName),
                                Pair<String, String>("companyId", jobList.companyId.orEmpty()),
                                Pair<String, String>("chatJobId", jobList.googleJobId),
                                Pair<String, String>("policy", jobList.policy.orEmpty()),
                                Pair<String, Boolean>("fromMessage", true),
                                Pair<String, Boolean>("isFromLead", false),
                                Pair<String, Boolean>("isFromRelatedJobs", false),
                                Pair<String, String>("data", ""),
                                Pair<String, String>("source", "personal"),
                                Pair<String, String>("chatJobProfession", jobList.profession.orEmpty()),
                            )
                            putExtras(bundle)
                        })
                    SelectJobList.zalmeLin ->
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                val bundle = bundleOf(
                                    Pair<String, String>("DEFAULT_TEXT", defaultText),
                                    Pair<String, String>("job_id", jobList.googleJobId),
                                    Pair<String, String>("job_name", jobList.googleJobName),
                                )
                                putExtras(bundle)
                            }
                        )
                    else -> {}
                }
                finish()
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.searchMessagesJob(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MessagesJobs)
            adapter = this@MessagesJobs.adapter
        }
        adapter.messagesJobs = this

        viewModel.getMessagesJobs(talentId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001 && resultCode == 1) {
            setResult(1)
            finish()
        }
    }

    enum class SelectJobList {
        default, messages, zalmeLin
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        } else return super.onKeyDown(keyCode, event)
    }

    object IntentFactory {

        fun createIntent(
            activity: BaseVallaRiaActivity,
            resumeId: String,
            talentId: String,
            type: SelectJobList
        ): Intent {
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
        ToastHolder.toast?.cancel()

        val toast = Toast(applicationContext)
        ToastHolder.toast = toast

        val viewBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val view = MessageUtils.bindText(viewBinding.toastText, msg, toast)

        viewBinding.container.showToast(view, toast, viewBinding.container, Toast.LENGTH_SHORT)
        toast.apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
