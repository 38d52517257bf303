/*
 * Sends a block-talent request through the repository on an IO thread, then maps the response on
 * the main thread into LiveData: a success status, a toast message, or a not-logged-in warning. A
 * failed stream updates no LiveData at all.
 */
package com.lanvavio.zenvovan.viewModel.other

import androidx.lifecycle.MutableLiveData

import retrofit2.Response
import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel

import com.lanvavio.zenvovan.sealed.BlockTalentStatus
import com.lanvavio.zenvovan.sealed.WarrningStatus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class OtherViewModel(val otherRepository: OtherRepository) : BaseViewModel() {
    /**
     * Only ever set to Success here; no failure value is posted.
     */
    val blockTalentStatus = MutableLiveData<BlockTalentStatus>()

    /**
     * Each call's subscription joins compositeDisposable, so it can be disposed with the view
     * model's others.
     */
    fun blockTalent(blockTalentParameter: BlockTalentParameter) {
        otherRepository.blockTalent(blockTalentParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { mapBlockTalentResult(this, it) }
            .doOnError { ignoreBlockTalentError(it) }
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    private fun mapBlockTalentResult(model: OtherViewModel, response: Response<BlockTalentResult>) {
        // Retrofit gives a null body for non-2xx responses, so those change nothing.
        val bd = response.body()

        if (bd != null) {
            if (bd.isLogin) {
                //登入狀態
                if (bd.success) {
                    model.blockTalentStatus.value = BlockTalentStatus.Success
                }
                // Shown whether or not success is true, so a server's failure reason still reaches
                // the toast.
                if (bd.message.isNotEmpty()) {
                    model.showToastMessage.value = bd.message
                }
            } else {
                //未登入狀態
                model.warrningStatus.value = WarrningStatus.NotLogin
                model.showToastMessage.value = "請先登入"
            }
        }
    }

    // Errors are deliberately ignored.
    private fun ignoreBlockTalentError(e: Throwable?) {}

}
