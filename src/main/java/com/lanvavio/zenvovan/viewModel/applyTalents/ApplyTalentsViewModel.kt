/*
 * Fetches a page of apply-talent listings and turns the raw response into one ApplyTalentsState
 * for the screen. getApplyTalents subscribes to the repository on an IO thread and observes on the
 * main thread. It posts the login flag separately, then passes the body to
 * dealWithApplyTalentsResult, which picks the state from the login flag, whether the list is
 * empty, and whether this is the first page. Errors go through the shared reloadCount, which
 * allows three retry signals before it reports failure.
 */
package com.lanvavio.zenvovan.viewModel.applyTalents

import app.cydevex.list.JobVacanciesType
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyTalentsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsResult
import com.lanvavio.zenvovan.model.source.repository.applyTalents.ApplyTalentsRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.state.ApplyTalentsState

class ApplyTalentsViewModel (
    private val applyTalentsRepository: ApplyTalentsRepository
): BaseViewModel() {

    /**
     * Carries every outcome of a request, including not-logged-in, retry and failure states, not
     * only successful data.
     */
    var applyTalentsResult = MutableLiveData<ApplyTalentsState>()
    var isLogin = MutableLiveData<Boolean>()

    /**
     * Maps one response to exactly one posted state. It may insert a banner item into
     * response.data before posting that list.
     */
    private fun dealWithApplyTalentsResult(response: ApplyTalentsResult, isFirstPage: Boolean, hasFilter: Boolean) {
        // A response that is not logged in ends here, so its data and ad tip fields are ignored.
        if (!response.is_login) {
            applyTalentsResult.postValue(ApplyTalentsState.ErrorNotLogin())
            return
        }

        if (response.data.size > 0) {
            // The banner goes only on the first page and only when there is tip text, so later
            // pages are appended without it.
            if(isFirstPage && response.jobAdTipText.isNotEmpty()) {
                // This check stops a second banner from being added when the list already starts
                // with one.
                if(response.data.firstOrNull()?.jobVacanciesType != JobVacanciesType.AD_BANNER)
                    response.data.add(0, ApplyTalentsDataList(
                            jobVacanciesType = JobVacanciesType.AD_BANNER,
                            jobAdTipIconGifPath = response.jobAdTipImage,
                            jobAdTipText = response.jobAdTipText,
                            jobAdTipButton = response.jobAdTipButton
                    ))
            }
            // The two success states differ only in whether a filter was applied. Both carry the
            // same list, with the banner included when one was added.
            if(hasFilter) applyTalentsResult.postValue(ApplyTalentsState.SuccessHaveFilter(data = response.data))
            else applyTalentsResult.postValue(ApplyTalentsState.Success(data = response.data))
        } else {
            // An empty first page posts SuccessEmpty with the ad tip fields, while an empty later
            // page posts Loading instead.
            if(isFirstPage) {
                applyTalentsResult.postValue(ApplyTalentsState.SuccessEmpty(
                        adTipImageView = response.jobAdTipImage,
                        adTipText = response.jobAdTipText,
                        adTipButton = response.jobAdTipButton,
                        hasFilter = hasFilter)
                )
            } else applyTalentsResult.postValue(ApplyTalentsState.Loading)
        }
    }

    fun getApplyTalents(applyTalentsParameter: ApplyTalentsParameter, hasFilter: Boolean) {
        compositeDisposable.add(
                applyTalentsRepository.getApplyTalents(applyTalentsParameter)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { throwable ->
                                    if (reloadCount >= 3) {
                                        // Counting from reloadCount = 0, errors one to three post
                                        // Initial and raise it to 1, 2 and 3. The fourth error
                                        // finds 3, resets it to 0 here and reports failure.
                                        // Nothing shown resets it after a success.
                                        reloadCount = 0
                                        applyTalentsResult.postValue(ApplyTalentsState.ErrorReloadOverThrree())
                                    } else {
                                        ++reloadCount
                                        applyTalentsResult.postValue(ApplyTalentsState.Initial)
                                    }
                                    throwable.printStackTrace()
                                },
                                onNext = {
                                    it.body()?.also {applyTalentResult ->
                                        isLogin.postValue(applyTalentResult.is_login)
                                        // page <= 1 treats both page 0 and page 1 as the first
                                        // page, which controls the banner and the empty-state
                                        // choice.
                                        dealWithApplyTalentsResult(applyTalentResult, applyTalentsParameter.page <= 1, hasFilter)
                                    }
                                }))
    }
}
