package com.lanvavio.zenvovan.viewModel.talent

import androidx.lifecycle.MutableLiveData

import retrofit2.Response
import app.state.MessageState
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import com.lanvavio.zenvovan.dto.response.TalentDataList
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.model.old.talent.TalentModel
import com.lanvavio.zenvovan.view.base.BaseViewModel

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import okhttp3.RequestBody

/**
 * The older talent view model (Koin factory) of the talent search page, the applicants list and
 * the chat: the search by keyword and filters, and collecting or uncollecting a talent, through
 * TalentModel. The callers build each request body themselves (module, action and fields).
 */
class TalentViewModelOld(val talentModel: TalentModel) : BaseViewModel() {
    /** The talents of the page just fetched. */
    val onTalent = MutableLiveData<ArrayList<TalentDataList>>()

    /** Page number of a search started from the advanced filter menu. */
    val onAdvanceMenuTalent = MutableLiveData<Int>()

    /** A fetch ended (with or without talents), so the list ends its loading spinners. */
    val loadMoreComplete = MutableLiveData<Boolean>()

    /** A fetch found nothing: true when it was the first page, so the empty page shows. */
    val onTalentEmptyData = MutableLiveData<Boolean>()

    /** The server answered that the account is not logged in. */
    val onNoLogin = MutableLiveData<Boolean>()

    val onCollect = MutableLiveData<CollectResult>()

    val onUnCollect = MutableLiveData<CollectResult>()

    private val collectState = MutableLiveData<Boolean>()
    private val networkConnectFailed = MutableLiveData<Boolean>()
    private val loginState = MutableLiveData<Boolean>()

    /** True after a talent was collected. */
    fun isCollect(): MutableLiveData<Boolean> = collectState

    /** The account's open jobs (menu/getOpenJobsMenu), for the applicants list's job picker. */
    val onTalvoVanMenu = MutableLiveData<TalvoVanMenuResult>()

    /** The same menu fetched again only to refresh its unread counts. */
    val onlyUpdataTalvoVanMenu = MutableLiveData<TalvoVanMenuResult>()

    /** The account has no open job. */
    val onTalentOpeningMenuEmptyData = MutableLiveData<Boolean>()

    /** The menu could not be fetched (the value is the caller's page); after three such failures onReloadOverThree. */
    val isTalentOpeningMenuNetworkConnectFailed = MutableLiveData<Int>()
    val onReloadOverThree = MutableLiveData<Boolean>()

    /** Fetches the open jobs menu; an empty one posts onTalentOpeningMenuEmptyData. */
    fun postTalentOpeningMenu(body: RequestBody, page: Int) {
        talentModel.postTalvoVanMenu(body)
            .subscribeBy(
                onNext = { response ->
                    response.body()?.let { if (it.data.isEmpty()) onTalentOpeningMenuEmptyData.value = true else onTalvoVanMenu.value = it }
                },
                onError = { onOpeningMenuError(page) },
            )
            .addTo(compositeDisposable)
    }

    /** Fetches the open jobs menu again for onlyUpdataTalvoVanMenu. */
    fun updataTalentOpeningMenu(body: RequestBody, page: Int) {
        talentModel.postTalvoVanMenu(body)
            .subscribeBy(
                onNext = { response -> response.body()?.let { onlyUpdataTalvoVanMenu.value = it } },
                onError = { onOpeningMenuError(page) },
            )
            .addTo(compositeDisposable)
    }

    private fun onOpeningMenuError(page: Int) {
        if (reloadCount >= 3) {
            reloadCount = 0
            onReloadOverThree.value = true
        } else {
            ++reloadCount
            isTalentOpeningMenuNetworkConnectFailed.value = page
        }
    }

    /** True when a fetch failed to reach the server. */
    fun isNetworkConnectFailed(): MutableLiveData<Boolean> = networkConnectFailed

    /** Whether the last answer was for a logged-in account. */
    fun isLogin(): MutableLiveData<Boolean> = loginState

    /**
     * Searches talents (talentSearch/getSearchTalents); [page] is the page the body asks for and
     * [keyword] the label of the search.
     */
    fun postSearchTalents(body: RequestBody, page: Int, keyword: String) {
        talentModel.postSearchTalents(body)
            .map { onSearchTalentsResult(this, page, keyword, it) }
            .subscribeBy(
                onNext = {},
                onError = { networkConnectFailed.value = true },
            )
            .addTo(compositeDisposable)
    }

    /** Collects a talent into a folder (folder/collect). */
    fun postCollect(body: RequestBody) {
        talentModel.postCollect(body)
            .subscribeBy(
                onNext = { response -> response.body()?.let { acceptCollect(this, it) } },
                onError = { networkConnectFailed.value = true },
            )
            .addTo(compositeDisposable)
    }

    /** Removes a talent from the collected ones (folder/uncollect). */
    fun postUnCollect(body: RequestBody) {
        talentModel.postUnCollect(body)
            .subscribeBy(
                onNext = { response -> response.body()?.let { onUnCollectResult(this, it) } },
                onError = { networkConnectFailed.value = true },
            )
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * A logged-out answer posts onNoLogin; an empty page posts onTalentEmptyData (true for the
         * first page); else the talents go to onTalent. Every answer ends with loadMoreComplete.
         */
        @JvmStatic
        fun onSearchTalentsResult(viewModel: TalentViewModelOld, page: Int, keyword: String, response: Response<TalentsResult>) {
            val result = response.body()
            if (result == null) {
                viewModel.networkConnectFailed.value = true
                return
            }
            viewModel.loginState.value = result.is_login
            if (!result.is_login) {
                viewModel.onNoLogin.value = true
            } else if (result.data.isEmpty()) {
                viewModel.onTalentEmptyData.value = page == 1
            } else {
                viewModel.onTalent.value = result.data
            }
            viewModel.loadMoreComplete.value = true
        }

        /** A successful collect posts onCollect and isCollect; the server's message goes to publicStatusResult. */
        @JvmStatic
        fun acceptCollect(viewModel: TalentViewModelOld, result: CollectResult) {
            viewModel.loginState.value = result.is_login
            if (!result.is_login) {
                viewModel.publicStatusResult.value = MessageState.Reset
                return
            }
            if (result.success) {
                viewModel.collectState.value = true
                viewModel.onCollect.value = result
            }
            postMessage(viewModel, result)
        }

        @JvmStatic
        fun onUnCollectResult(viewModel: TalentViewModelOld, result: CollectResult) {
            viewModel.loginState.value = result.is_login
            if (!result.is_login) {
                viewModel.publicStatusResult.value = MessageState.Reset
                return
            }
            if (result.success) {
                viewModel.onUnCollect.value = result
            }
            postMessage(viewModel, result)
        }

        private fun postMessage(viewModel: TalentViewModelOld, result: CollectResult) {
            if (result.message != "") {
                viewModel.publicStatusResult.value = MessageState.Message(result.message)
            }
            if (result.messageStyle != "") {
                viewModel.publicStatusResult.value = MessageState.MessageStyle(result.messageStyle, result.messageData)
            }
        }
    }
}
