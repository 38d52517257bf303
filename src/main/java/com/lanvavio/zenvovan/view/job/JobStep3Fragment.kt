/*
 * Lets the user edit up to three screening questions on the third page of the job editor and
 * submits them for a check. Each question is an inflated row kept in questionRows and added to
 * llParentView. Its text is mirrored by position into the cached questions held by jobViewModel,
 * which showQuestions and onRefresh read to rebuild the rows. Pressing the preview button or back
 * clears the row errors and hands the cached list to EditQuestionViewModel with an exit action.
 * The observed result either dispatches that action as step "3" or shows a message and keeps the
 * user on the page.
 */
package com.lanvavio.zenvovan.view.job

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.JobEditCallback
import com.lanvavio.zenvovan.R
import app.ui.binding.FragmentJobPage3Binding
import app.ui.binding.QuestionRowBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.Question
import com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.ViewUtils
import app.state.CheckJobEditStep3State
import com.lanvavio.zenvovan.view.base.BaseActivity

class JobStep3Fragment : JobBaseFragment<FragmentJobPage3Binding>() {

    companion object{
        /**
         * One hint per row slot, picked by the row's position, so the list needs as many entries
         * as the three-row limit allows.
         */
        private val EXAMPLE_QUESTIONS = listOf(
            "例：請問可配合早晚輪班？",
            "例：是否能接受排班制？",
            "例：請問是否自備機車？"
        )
    }

    val viewModel: EditQuestionViewModel by viewModel()

    override fun setListener(listener: JobEditCallback) {
        this.listener = listener
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentJobPage3Binding =
        FragmentJobPage3Binding::inflate

    fun onPageReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text and the icon both add a blank row with id 0 and no error or tip.
        binding!!.tvAddQuestion.setOnClickListener { addQuestionView("", 0, "", "") }
        binding!!.btnPreviewInEdit.setOnClickListener { checkJobStep3() }
        binding!!.ivAddQuestion.setOnClickListener { addQuestionView("", 0, "", "") }

        // A new job (empty jobId) or a cloned one gets one label and an existing job the other;
        // onRefresh repeats this choice.
        val saveButtonText = if (jobId.isEmpty() || isCloneJob) {
            "刊登並預覽"
        } else {
            "儲存並預覽"
        }
        binding!!.btnPreviewInEdit.text = saveButtonText
        this.showQuestions()

        // A true value shows the activity's progress dialog, and any other value, including null,
        // dismisses it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            val loadingDialog = (requireActivity() as BaseActivity).progressDialog()
            if (it == true) loadingDialog.show() else loadingDialog.dismiss()
        }

        // The cast holds because checkJobEditStep3Result returns true only for Success; every
        // other outcome has already shown its message.
        viewModel.checkJobStep3Result.observe(viewLifecycleOwner) {
            if (checkJobEditStep3Result(it)) {
                checkIntent((it as CheckJobEditStep3State.Success).checkMode)
            }
        }
    }

    /**
     * A passed check goes on unless it carries a warning to confirm first; a refused one shows its
     * message.
     */
    private fun checkJobEditStep3Result(state: CheckJobEditStep3State): Boolean = when (state) {
        is CheckJobEditStep3State.Success ->
            if (state.data.messageStyle == "2" && state.data.messageData.style == "4") {
                // The check mode is passed on so that the warning's handler can still carry out
                // the same exit action.
                handleCheckResult(state.data.messageStyle, state.data.messageData, "3", state.checkMode)
                false
            } else true
        is CheckJobEditStep3State.Failure -> {
            handleCheckResult(state.data.messageStyle, state.data.messageData, "3", null)
            false
        }
        is CheckJobEditStep3State.Error -> {
            showToast(state.message)
            false
        }
    }

    // Publishing (or saving) sends every page as step "3"; back returns to the previous page.
    private fun checkIntent(checkMode: JobActivity.ExitAction) = dispatchCheckMode("3", checkMode)

    /**
     * With nothing cached, the tip is shown and one blank row is added so there is always a field
     * to type in. Otherwise each cached question becomes a row carrying its id, error and tip. A
     * fourth or later question hits the limit toast instead.
     */
    private fun showQuestions() {
        if (questionList.isEmpty()) {
            this.binding!!.tvQuestionTip.visibility = View.VISIBLE
            this.addQuestionView("", 0, "", "")
        } else {
            this.binding!!.tvQuestionTip.visibility = View.GONE
            for (question in questionList) {
                this.addQuestionView(question.question, question.id, question.errorMessage, question.tipMessage)
            }
        }
    }

    /**
     * Old error texts are cleared first so that the texts shown afterwards come only from this
     * check.
     */
    private fun checkJobStep3() {
        clearAnswers()
        viewModel.checkJobEditStep3(questionList, JobActivity.ExitAction.BY_SELF_TO_SAVE)
    }

    /**
     * Back runs the same check as the preview button, and the observer routes the result to
     * dispatchCheckMode with BY_BACK.
     */
    override fun onBackPressed() {
        clearAnswers()
        viewModel.checkJobEditStep3(questionList, JobActivity.ExitAction.BY_BACK)
    }

    override fun onRefresh() {
        val saveButtonText = if (jobId.isEmpty() || isCloneJob) {
            "刊登並預覽"
        } else {
            "儲存並預覽"
        }
        binding!!.btnPreviewInEdit.text = saveButtonText

        // The old rows are removed and forgotten before rebuilding, otherwise showQuestions would
        // stack duplicates and trip the three-row limit.
        for (rowView in questionRows) {
            binding!!.llParentView.removeView(rowView.root)
        }
        questionRows.clear()
        showQuestions()
    }

    // Clears the error message shown under every question row
    private fun clearAnswers() {
        for (rowView in questionRows) {
            rowView.tvErrorMsg.text = ""
        }
    }

    /**
     * Each access reads jobViewModel.cacheEditData.questions, and the rows write into the list
     * this getter returns.
     */
    private val questionList : ArrayList<Question>
        get() {
            return jobViewModel.cacheEditData.questions
        }

    /**
     * Rows in on-screen order; a row's index here is the index of its question in questionList.
     */
    private val questionRows = mutableListOf<QuestionRowBinding>()

    private fun addQuestionView(question: String, id: Int, salaryError: String, salaryTip: String) {
        // The size check keeps questionNumber at 0 to 2, inside EXAMPLE_QUESTIONS.
        if (questionRows.size < 3) {
            val inflater = LayoutInflater.from(context)
            if (context != null) {
                val rowView = QuestionRowBinding.inflate(inflater, null, false)

                val row = rowView.root
                val rowQuestion = rowView.etQuestion
                val rowCancel = rowView.ivCancel
                val rowMax = rowView.tvMaxTextNumber
                val rowCounter = rowView.tvTextNumber
                val rowErrorTip = rowView.tvErrorMsg
                val rowBackground = rowView.vLine

                binding!!.llParentView.addView(row)
                // The question id is kept on the row view; rows added by the buttons get 0.
                row.tag = id
                rowQuestion.filters = arrayOf(InputFilter.LengthFilter(30))
                rowMax.text = "30"
                // The count is taken before this row is appended, so with two rows already present
                // it is 2 and the third hint is used.
                val questionNumber = questionRows.size
                rowQuestion.hint = EXAMPLE_QUESTIONS[questionNumber]

                // The text is set before the TextWatcher is attached, so filling in a cached
                // question does not write it back to questionList.
                rowQuestion.setText(question)
                rowCounter.text = question.length.toString()

                // A server error wins over a tip; when both are empty the row keeps its default
                // look.
                when {
                    salaryError != "" -> {
                        rowBackground.setBackgroundResource(R.color.colorRed)
                        ViewUtils.setTextColorRes(rowErrorTip, R.color.colorRed)
                        rowErrorTip.text = salaryError
                    }

                    salaryTip != "" -> {
                        rowBackground.setBackgroundResource(R.color.colorSilver)
                        ViewUtils.setTextColorRes(rowErrorTip, R.color.colorSilver)
                        rowErrorTip.text = salaryTip
                    }
                }

                // Focusing any row clears the messages on all rows.
                rowQuestion.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        clearAnswers()
                    }
                }

                rowQuestion.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null) {
                            val questionLength = s.toString().length
                            when {
                                // The length filter stops input at 30 characters, so this branch
                                // fires exactly when the limit is reached.
                                questionLength >= 30 -> {
                                    rowView.tvErrorMsg.setText("字數限於30字")
                                    ViewUtils.setTextColorRes(rowView.tvTextNumber, R.color.colorRed)
                                    ViewUtils.setTextColorRes(rowView.tvTextDivider, R.color.colorRed)
                                    ViewUtils.setTextColorRes(rowView.tvMaxTextNumber, R.color.colorRed)
                                    rowView.vLine.setBackgroundResource(R.color.colorRed)
                                }
                                // Only a limit message is cleared here; any other error text
                                // stays, though the colours still return to grey.
                                rowView.tvErrorMsg.text.contains("字數") -> {
                                    rowView.tvErrorMsg.text = ""
                                    ViewUtils.setTextColorRes(rowView.tvTextNumber, R.color.colorGreyLight)
                                    ViewUtils.setTextColorRes(rowView.tvTextDivider, R.color.colorGreyLight)
                                    ViewUtils.setTextColorRes(rowView.tvMaxTextNumber, R.color.colorGreyLight)
                                    rowView.vLine.setBackgroundResource(R.color.colorGreyLight)
                                }
                                else -> {
                                    // The colours are reset to grey without touching the message
                                    // text.
                                    ViewUtils.setTextColorRes(rowView.tvTextNumber, R.color.colorGreyLight)
                                    ViewUtils.setTextColorRes(rowView.tvTextDivider, R.color.colorGreyLight)
                                    ViewUtils.setTextColorRes(rowView.tvMaxTextNumber, R.color.colorGreyLight)
                                    rowView.vLine.setBackgroundResource(R.color.colorGreyLight)
                                }
                            }
                            rowView.tvTextNumber.text = s.toString().length.toString()
                        }

                        // Copy every row's text back into the cached questions, appending entries for new rows
                        questionRows.forEachIndexed { index: Int, view: QuestionRowBinding ->
                            try {
                                // Row i writes to question i. When the list is shorter, for
                                // example a second row typed into while only one question is
                                // cached, the index fails and the catch appends a new Question
                                // instead.
                                questionList[index].question = view.etQuestion.text.toString()
                            } catch (error: Exception) {
                                questionList.add(Question(question = view.etQuestion.text.toString()))
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })

                // The index is read before the row is removed from questionRows, so it matches the
                // question's position in questionList.
                rowCancel.setOnClickListener {
                    val index = questionRows.indexOf(rowView)
                    binding!!.llParentView.removeView(row)
                    questionRows.remove(rowView)
                    // A blank row that was never typed into has no cached question, so its index
                    // can be past the end of the list.
                    if (index in questionList.indices) {
                        questionList.removeAt(index)
                    }
                }

                questionRows.add(rowView)
            }
        } else {
            // Shown both for button presses and for cached questions beyond the third.
            this.showToast("最多新增3個問題")
        }
    }
}
