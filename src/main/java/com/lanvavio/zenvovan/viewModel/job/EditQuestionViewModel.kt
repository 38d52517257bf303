/*
 * Sends the screening questions of a job edit form to the server for the third step's check and
 * exposes the result as state. getCheckJobEditStep3 copies up to three questions into the numbered
 * fields of the request. checkJobEditStep3 runs the call on an IO thread, then on the main thread
 * clears loading and posts Error, Success or Failure into checkJobStep3Result.
 */
package com.lanvavio.zenvovan.viewModel.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.CheckJobEditStep3State
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep3Parameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.Question
import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import com.lanvavio.zenvovan.view.job.JobActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class EditQuestionViewModel(private val jobRepository: JobRepository) : BaseViewModel() {

    private val _checkJobStep3Result = MutableLiveData<CheckJobEditStep3State>()
    val checkJobStep3Result: LiveData<CheckJobEditStep3State>
        get() = _checkJobStep3Result

    /**
     * The position in the list decides the slot: index 0 fills questionId1/question1, index 1 the
     * second pair and index 2 the third. With four questions the fourth is dropped; with two, the
     * third pair keeps whatever the newly constructed parameter holds.
     */
    private fun getCheckJobEditStep3(questions: List<Question>): CheckJobEditStep3Parameter {
        return CheckJobEditStep3Parameter().apply {
            questions.forEachIndexed { index, question ->
                when (index) {
                    0 -> {
                        this.questionId1 = question.id.toString()
                        this.question1 = question.question
                    }
                    1 -> {
                        this.questionId2 = question.id.toString()
                        this.question2 = question.question
                    }
                    2 -> {
                        this.questionId3 = question.id.toString()
                        this.question3 = question.question
                    }
                }
            }
        }
    }

    /**
     * As in the other steps, a response whose body is null clears loading without posting a state,
     * and an error with no message yields the text "null".
     */
    fun checkJobEditStep3(questions: List<Question>, checkMode: JobActivity.ExitAction) {
        isLoading.value = true
        val parameter = getCheckJobEditStep3(questions)
        val disposable = jobRepository.checkJobEditStep3(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    isLoading.value = false
                    _checkJobStep3Result.value =
                        CheckJobEditStep3State.Error(it.message.toString())
                },
                onNext = {
                    isLoading.value = false
                    it.body()?.let { data ->
                        if (data.success) {
                            _checkJobStep3Result.value =
                                CheckJobEditStep3State.Success(data, checkMode)
                        } else {
                            _checkJobStep3Result.value =
                                CheckJobEditStep3State.Failure(data, checkMode)
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }
}
