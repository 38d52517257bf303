/*
 * Loads the index modal ad and reports ad impressions through the repository. Each request runs on
 * the IO scheduler and delivers its result on the main thread into one of two LiveData holders,
 * which views read through the getters. The modal-ad holder gets a value on every outcome, a
 * default object on error or empty body. The impression holder changes only when a body arrives.
 * Each subscription is added to the inherited compositeDisposable.
 */
package com.lanvavio.zenvovan.viewModel.textBanner

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult
import com.lanvavio.zenvovan.model.source.repository.textBanner.TextBannerRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import retrofit2.Response
class TextBannerViewModel(private val textBannerRepository: TextBannerRepository) :
    BaseViewModel() {
    private val indexModalADResult = MutableLiveData<GetIndexModalADResult>()
    private val adImpressionCountResult = MutableLiveData<AdImpressionCountResult>()

    fun getIndexModalAD() {
        // The first positional lambda of subscribeBy is onError, and observing on the main thread
        // is what lets both handlers set LiveData.value directly.
        textBannerRepository.getIndexModalAD().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            { error ->
                onIndexModalADError(error)
            },
            onNext = { response ->
                onIndexModalADResponse(response)
            }
        )
            .also {
                compositeDisposable.add(it)
            }
    }

    private fun onIndexModalADResponse(response: Response<GetIndexModalADResult>) {
        // A response with no body, such as a non-2xx Retrofit reply, still publishes an empty
        // result, so observers are not left waiting.
        indexModalADResult.value = response.body() ?: GetIndexModalADResult()
    }

    private fun onIndexModalADError(error: Throwable) {
        ErrorLogger.log(error)
        indexModalADResult.value = GetIndexModalADResult()
    }

    fun getIndexModalADResult(): MutableLiveData<GetIndexModalADResult> {
        return indexModalADResult
    }

    fun getAdImpressionCount(aId: String) {
        textBannerRepository.adImpressionCount(aId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext {
                onAdImpressionResponse(it)
            }
        .doOnError { error ->
            onAdImpressionError(error)
        }
            .subscribe({ }, { })
            .also { compositeDisposable.add(it) }
    }

    private fun onAdImpressionResponse(response: Response<AdImpressionCountResult>) {
        response.body()?.let {
            adImpressionCountResult.value = it
        }
    }
    private fun onAdImpressionError(error: Throwable) {
        // Failures of the impression count are ignored.
    }

    fun getAdImpressionCountResult(): MutableLiveData<AdImpressionCountResult> {
        return adImpressionCountResult
    }
}
