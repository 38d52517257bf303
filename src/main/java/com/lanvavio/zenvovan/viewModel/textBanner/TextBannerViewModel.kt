package com.lanvavio.zenvovan.viewModel.textBanner

import Ga.c_2
import Ga.e_2
import Ga.j
import androidx.lifecycle.v_2
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult
import com.lanvavio.zenvovan.model.source.repository.textBanner.TextBannerRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import ic.z_2

class TextBannerViewModel(private val textBannerRepository: TextBannerRepository) :
    BaseViewModel() {
    private val indexModalADResult = v_2<GetIndexModalADResult>()
    private val adImpressionCountResult = v_2<AdImpressionCountResult>()

    fun getIndexModalAD() {
        La.a_2.a(
            j(textBannerRepository.getIndexModalAD().e(Ma.a_2.b), wa.a_2.a()),
            { error ->
                onIndexModalADError(error)
            },
            { response ->
                onIndexModalADResponse(response)
            }
        )
            .also {
                // Added to the shared disposable container so the request is disposed along with
                // the view model.
                compositeDisposable.c(it)
            }
    }

    private fun onIndexModalADResponse(response: z_2<GetIndexModalADResult>) {
        // A response with no body still publishes an empty result, so observers always get a
        // value.
        indexModalADResult.i(response.b ?: GetIndexModalADResult())
    }

    private fun onIndexModalADError(error: Throwable) {
        nc.a_2.b(error)
        // On error an empty result is published too, so observers cannot tell a failure from an
        // empty response.
        indexModalADResult.i(GetIndexModalADResult())
    }

    fun getIndexModalADResult(): v_2<GetIndexModalADResult> {
        return indexModalADResult
    }

    fun getAdImpressionCount(aId: String) {
        c_2(
            e_2(j(textBannerRepository.adImpressionCount(aId).e(Ma.a_2.b), wa.a_2.a())) {
                onAdImpressionResponse(it)
            }
        ) { error ->
            onAdImpressionError(error)
        }
            .b()
            .also { compositeDisposable.c(it) }
    }

    private fun onAdImpressionResponse(response: z_2<AdImpressionCountResult>) {
        // A missing body publishes nothing; observers only see successful counts.
        response.b?.let {
            adImpressionCountResult.i(it)
        }
    }
    private fun onAdImpressionError(error: Throwable) {
        // Failures of the impression count are ignored.
    }

    fun getAdImpressionCountResult(): v_2<AdImpressionCountResult> {
        return adImpressionCountResult
    }
}
