/*
 * Reaches ApiService's talent listing, search, resume and collect endpoints, and each method
 * returns an Observable of a Retrofit Response after convert. Several pairs share one endpoint:
 * each refresh variant calls the same service method as its first-load counterpart, so any
 * difference between a load and a refresh must come from the body the caller builds. The class
 * holds only the service, so no call depends on another having run first.
 */
package com.lanvavio.zenvovan.model.old.talent

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import converter.convert
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.Response
import app.api2.ApiService
/**
 * Each method forwards one RequestBody to an ApiService call and returns its converted result.
 */
class TalentModel(val service: ApiService) {

    fun postCollect(collectBo: RequestBody): Observable<Response<CollectResult>> {
        return service.collectSecond(collectBo).convert()
    }

    /**
     * Both this method and postCollectTalents call collectTalents, so they reach the same
     * endpoint.
     */
    fun postCollectRefresh(collectTalentsBo: RequestBody): Observable<Response<CollectTalentsResult>> {
        return service.collectTalents(collectTalentsBo).convert()
    }

    fun postCollectTalents(talentsBo: RequestBody): Observable<Response<CollectTalentsResult>> {
        return service.collectTalents(talentsBo).convert()
    }

    fun postTalvoVanMenu(talvoVanMenuBo: RequestBody): Observable<Response<TalvoVanMenuResult>> {
        return service.fetchTalvoVanMenu(talvoVanMenuBo).convert()
    }

    fun postSearchTalents(searchtalentsBo: RequestBody): Observable<Response<TalentsResult>> {
        return service.fetchTalents(searchtalentsBo).convert()
    }

    /**
     * Fetch, refresh, search and visit all return TalentsResult and differ only in which ApiService
     * endpoint they reach.
     */
    fun postTalent(talentsBo: RequestBody): Observable<Response<TalentsResult>> {
        // postTalentRefresh makes this same fetchTalentsSecond call.
        return service.fetchTalentsSecond(talentsBo).convert()
    }

    fun postTalentRefresh(talentsBo: RequestBody): Observable<Response<TalentsResult>> {
        return service.fetchTalentsSecond(talentsBo).convert()
    }

    /**
     * The resume fetch returns TalentsResumeResult rather than TalentsResult, even though it takes
     * the same kind of body.
     */
    fun postVallaRia(VallaRiaBo: RequestBody): Observable<Response<TalentsResumeResult>> {
        return service.fetchTalentsResume(VallaRiaBo).convert()
    }

    fun postUnCollect(collectBo: RequestBody): Observable<Response<CollectResult>> {
        return service.collect(collectBo).convert()
    }

    /**
     * Visit and its refresh both use fetchTalentsThird, which is separate from the
     * fetchTalentsSecond pair above.
     */
    fun postVistit(talentsBo: RequestBody): Observable<Response<TalentsResult>> {
        return service.fetchTalentsThird(talentsBo).convert()
    }

    fun postVistitRefresh(talentsBo: RequestBody): Observable<Response<TalentsResult>> {
        return service.fetchTalentsThird(talentsBo).convert()
    }
}
