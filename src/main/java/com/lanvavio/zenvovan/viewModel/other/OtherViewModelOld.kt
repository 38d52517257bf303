package com.lanvavio.zenvovan.viewModel.other

import androidx.lifecycle.MutableLiveData

import retrofit2.Response
import com.lanvavio.service_talent_android.dto.response.BannerAd
import com.lanvavio.service_talent_android.dto.response.textBannerAd
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatus
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.model.old.other.OtherModel
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import network.ApiRequest

/**
 * The account tab's older view model (Koin factory, OtherDefinition(3) in ModuleLambda case 6):
 * the banner ad of the tab through OtherModel, and the unread count with the company's verify
 * status through OtherRepository, fetched together as [UnreadNumAndVerifyStatus].
 */
class OtherViewModelOld(val otherModel: OtherModel, val otherRepository: OtherRepository) : BaseViewModel() {
    /** The banner to show, or null when the server shows none or the call fails. */
    val onBannerAd = MutableLiveData<BannerAd?>()

    /** The talent tab's text ad, or null when the call fails. */
    val onTextBannerAd = MutableLiveData<textBannerAd?>()

    /** Interviews not yet reported. */
    val onUnreadNum = MutableLiveData<Int>()

    /** The company's verify status, or null when the answer holds none. */
    val onVerifyStatus = MutableLiveData<CompanyVerifyStatus?>()

    /** The two answers postUnreadNumAndVerifyStatus waits for. */
    class UnreadNumAndVerifyStatus(
        val unreadNum: Response<UnreadNumResult>,
        val verifyStatus: Response<CompanyVerifyStatusResult>,
    )

    fun postBannerAd(body: ApiRequest) {
        otherModel.postBannerAd(body)
            .subscribeBy(
                onNext = { response -> onBannerAd.value = response.body()?.takeIf { it.isShow } },
                onError = { onBannerAd.value = null },
            )
            .addTo(compositeDisposable)
    }

    fun postTextBannerAd(body: ApiRequest) {
        otherModel.postTextBannerAd(body)
            .subscribeBy(
                onNext = { response -> onTextBannerAd.value = response.body() },
                onError = { onTextBannerAd.value = null },
            )
            .addTo(compositeDisposable)
    }

    /** Counts a tap on an ad (textBanner/adClickCount); its answer is not read. */
    fun postAdClickCount(body: ApiRequest) {
        otherModel.postAdClickCount(body).subscribeBy(onError = {}).addTo(compositeDisposable)
    }

    /** Counts a tap on the ad counted under [aId]. */
    fun postAdClickCount(aId: String) = postAdClickCount(
        ApiRequest.Builder().setType(ApiRequest.FORM).addFormDataPart("module", "textBanner")
            .addFormDataPart("action", "adClickCount").addFormDataPart("ver", "1")
            .addFormDataPart("os_type", "android").addFormDataPart("app_type", "service")
            .addFormDataPart("a_id", aId).build(),
    )

    fun postUnreadNumAndVerifyStatus() {
        Observable.zip(otherRepository.getUnreadNum(), otherRepository.getCompanyVerifyStatus(), ::UnreadNumAndVerifyStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { mapUnreadNumAndVerifyStatus(this, it) }, onError = {})
            .addTo(compositeDisposable)
    }

    companion object {
        /** A logged-out answer leaves both values as they were. */
        @JvmStatic
        fun mapUnreadNumAndVerifyStatus(viewModel: OtherViewModelOld, result: UnreadNumAndVerifyStatus) {
            result.unreadNum.body()?.takeIf { it.isLogin }?.let {
                viewModel.onUnreadNum.value = it.interviewNotReportedNum
            }
            result.verifyStatus.body()?.takeIf { it.isLogin }?.let {
                viewModel.onVerifyStatus.value = it.companyVerifyStatus
            }
        }
    }
}
