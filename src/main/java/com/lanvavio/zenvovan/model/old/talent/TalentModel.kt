package com.lanvavio.zenvovan.model.old.talent

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import converter.convert
import io.reactivex.rxjava3.core.Observable as AsyncResult
import okhttp3.RequestBody as ApiRequest
import retrofit2.Response as ApiResponse
import app.api2.ApiService as TalentApi

/**
 * Each method forwards one ApiRequest to a TalentApi call and returns its converted result.
 */
class TalentModel(val service: TalentApi) {

    fun postCollect(collectBo: ApiRequest): AsyncResult<ApiResponse<CollectResult>> {
        return service.collectSecond(collectBo).convert()
    }

    /**
     * The refresh and non-refresh collect calls both return CollectTalentsResult, so callers can
     * handle them with the same code.
     */
    fun postCollectRefresh(collectTalentsBo: ApiRequest): AsyncResult<ApiResponse<CollectTalentsResult>> {
        return service.collectTalents(collectTalentsBo).convert()
    }

    fun postCollectTalents(talentsBo: ApiRequest): AsyncResult<ApiResponse<CollectTalentsResult>> {
        return service.collectTalents(talentsBo).convert()
    }

    fun postTalvoVanMenu(talvoVanMenuBo: ApiRequest): AsyncResult<ApiResponse<TalvoVanMenuResult>> {
        return service.fetchTalvoVanMenu(talvoVanMenuBo).convert()
    }

    fun postSearchTalents(searchtalentsBo: ApiRequest): AsyncResult<ApiResponse<TalentsResult>> {
        return service.fetchTalents(searchtalentsBo).convert()
    }

    /**
     * Fetch, refresh, search and visit all return TalentsResult and differ only in which TalentApi
     * endpoint they reach.
     */
    fun postTalent(talentsBo: ApiRequest): AsyncResult<ApiResponse<TalentsResult>> {
        return service.fetchTalentsSecond(talentsBo).convert()
    }

    fun postTalentRefresh(talentsBo: ApiRequest): AsyncResult<ApiResponse<TalentsResult>> {
        return service.fetchTalentsSecond(talentsBo).convert()
    }

    fun postVallaRia(VallaRiaBo: ApiRequest): AsyncResult<ApiResponse<TalentsResumeResult>> {
        return service.fetchTalentsResume(VallaRiaBo).convert()
    }

    /**
     * Uses the same CollectResult type as postCollect, so one handler can deal with both results.
     */
    fun postUnCollect(collectBo: ApiRequest): AsyncResult<ApiResponse<CollectResult>> {
        return service.collect(collectBo).convert()
    }

    fun postVistit(talentsBo: ApiRequest): AsyncResult<ApiResponse<TalentsResult>> {
        return service.fetchTalentsThird(talentsBo).convert()
    }

    fun postVistitRefresh(talentsBo: ApiRequest): AsyncResult<ApiResponse<TalentsResult>> {
        return service.fetchTalentsThird(talentsBo).convert()
    }
}
