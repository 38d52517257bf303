/*
 * Shows the job form's question page, with up to three editable question rows, each a counted text
 * field added to formLayout and backed by the shared cached question list. refreshQuestionViews
 * rebuilds the rows from that list. Edits and removals write back into the list by row position,
 * so the rows in questionBindingList and the cached questions must stay in the same order.
 * refreshData clears error texts and runs the step 3 check, and the observer opens the check
 * screen when the result equals shouldGoCheckActivity.
 */
package com.lanvavio.zenvovan.view.job

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.CustomEditCountBinding
import com.lanvavio.zenvovan.databinding.FragmentJobPage3Binding
import com.lanvavio.zenvovan.model.data.callApiResult.job.Question
import com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JobQuestionsPageFragment : JobPageBaseFragment<FragmentJobPage3Binding>() {
    override fun setJobActivity(x: JobPageHost) {
        jobActivity = x
    }

    private val viewModel: EditQuestionViewModel by viewModel()

    /**
     * Rows in display order; index n is written to question n of the cached list.
     */
    private val questionBindingList = ArrayList<CustomEditCountBinding>()

    override fun reloadData() {
    }

    override fun refreshData() {
        clearErrorTexts()
        // Error texts are cleared first so that messages from an earlier check do not stay on
        // screen.
        viewModel.checkJobEditStep3(getQuestions(), JobActivity.CheckAllBy.BY_BACK)
    }

    override fun bindListeners() {
        // The first label is used for new or cloned jobs and the second when editing an existing
        // job.
        binding.submitButton.text = if (jobId.isEmpty() || isCloneJob) "刊登並預覽"
        else "儲存並預覽"
        // Rebuilding here picks up any questions changed in the cache while the page was away.
        refreshQuestionViews()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentJobPage3Binding {
        return FragmentJobPage3Binding::inflate
    }

    companion object {
        val exampleQuestions =
            listOf("例：請問可配合早晚輪班？", "例：是否能接受排班制？", "例：請問是否自備機車？")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setOnClickListener {
            jobActivity.startJobHelperWebView(2)
        }

        binding.submitButton.setOnClickListener {
            jobActivity.refreshData(JobActivity.CheckAllBy.BY_JUMP)
        }

        binding.iconImage.setOnClickListener {
            jobActivity.jobBinding.dialogDim.dimBackground.isVisible = false
        }

        binding.submitButton.text = if (jobId.isEmpty() || isCloneJob) "刊登並預覽"
        else "儲存並預覽"

        refreshQuestionViews()

        viewModel.isLoading.observe(viewLifecycleOwner) {
            jobActivity.setLoading(it)
        }
        viewModel.checkJobStep3Result.observe(viewLifecycleOwner) {
            // Other result values are ignored here, so the page stays where it is.
            if (it == shouldGoCheckActivity) {
                jobActivity.startJobCheckActivity()
            }
        }
    }

    fun addNewQuestion(id: Int, content: String, errorMessage: String, tipMessage: String) {
        // The cap also keeps the hint lookup below within exampleQuestions' three entries, since
        // the row count is only 0, 1 or 2 at that point.
        if (questionBindingList.size >= 3) {
            showToast2("最多新增3個問題")
            return
        }

        val inflater = LayoutInflater.from(context)
        if (context == null) return

        val binding = CustomEditCountBinding.inflate(inflater)
        this.binding.formLayout.addView(binding.root)
        // The tag holds the question id so that the remove button can find the matching cached
        // question.
        binding.root.tag = id
        binding.inputField.filters = arrayOf(
            InputFilter.LengthFilter(30)
        )
        binding.tvCustomCounterMax.text = "30"
        binding.inputField.hint = exampleQuestions[questionBindingList.size]
        binding.inputField.setText(content)
        binding.tvCustomCounterNow.text = "${content.length}"

        // An error message wins over a tip message; if both are empty, the row keeps its layout
        // defaults.
        if (errorMessage != "") {
            binding.separator.setBackgroundResource(R.color.color_error)
            binding.tvCustomEditError.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_error))
            binding.tvCustomEditError.text = errorMessage
        } else if (tipMessage != "") {
            binding.separator.setBackgroundResource(R.color.gray_4A4E53)
            binding.tvCustomEditError.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_4A4E53))
            binding.tvCustomEditError.text = tipMessage
        }

        binding.inputField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                jobActivity.resetScroll()
            }
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Reaching 30 means the field is full, because the length filter stops any
                    // further input.
                    if (it.toString().length >= 30) {
                        binding.tvCustomEditError.text = "字數限於30字"
                        binding.tvCustomCounterNow.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_error))
                        binding.tvCustomCounterOf.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_error))
                        binding.tvCustomCounterMax.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_error))
                        binding.separator.setBackgroundResource(R.color.color_error)
                    } else {
                        // Only the length warning is cleared, so an error message set from the
                        // question data stays visible.
                        if (binding.tvCustomEditError.text.contains("字數")) {
                            binding.tvCustomEditError.text = ""
                        }
                        binding.tvCustomCounterNow.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                        binding.tvCustomCounterOf.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                        binding.tvCustomCounterMax.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                        binding.separator.setBackgroundResource(R.color.black)
                    }
                    binding.tvCustomCounterNow.text = "${s.toString().length}"
                }

                // Every row is copied into the cache by index. When a row has no cached entry yet,
                // indexing throws and a new Question is appended instead; for example, the first
                // keystroke in the blank row shown for an empty list adds question 0.
                questionBindingList.forEachIndexed { index, binding ->
                    try {
                        getQuestions()[index].question = binding.inputField.text.toString()
                    } catch (e: Exception) {
                        getQuestions().add(
                            Question(
                                question = binding.inputField.text.toString()
                            )
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.imageView.setOnClickListener {
            this.binding.formLayout.removeView(binding.root)

            try {
                // A missing or non-Int tag is matched as id 0; if no question matches, find
                // returns null and nothing is removed.
                getQuestions().remove(getQuestions().find { q ->
                    q.id == binding.root.tag as? Int ?: 0
                })
            } catch (e: Exception) { }
            questionBindingList.remove(binding)

            // The remaining rows are copied again by position so the cached texts follow the new
            // row order.
            questionBindingList.forEachIndexed { index, binding ->
                getQuestions()[index].question = binding.inputField.text.toString()
            }
        }

        // The row is added last, so the size checks above count only the rows that existed before
        // it.
        questionBindingList += binding
    }

    fun clearErrorTexts() {
        questionBindingList.forEach {
            it.tvCustomEditError.text = ""
        }
    }

    fun getQuestions(): ArrayList<Question> {
        // The returned list is the cached edit data itself, so changes made here reach the job
        // view model directly.
        return getJobViewModel().cacheEditData.questions
    }

    fun refreshQuestionViews() {
        // Old rows are removed first so that the rebuild does not show them twice.
        questionBindingList.forEach { binding.formLayout.removeView(it.root) }
        questionBindingList.clear()
        if (getQuestions().isEmpty()) {
            binding.contentLayout.visibility = View.VISIBLE
            // With no saved questions, one blank row with id 0 is shown and contentLayout is made
            // visible.
            addNewQuestion(0, "", "", "")
        } else {
            binding.contentLayout.visibility = View.GONE
            getQuestions().forEach {
                addNewQuestion(it.id, it.question, it.errorMessage, it.tipMessage)
            }
        }
    }
}
