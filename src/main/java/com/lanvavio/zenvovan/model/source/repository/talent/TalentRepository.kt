/*
 * Passes each talent call through to TalentRemoteDataSource unchanged. The calls cover the
 * recommended and visiting talent lists, search, the resume, the personal menu, collected talents,
 * and collecting and uncollecting. Each method returns the remote Observable of a Retrofit
 * Response as it is, so the caller must check the status and any null body. getInstance hands out
 * one shared instance, built on first use over TalentRemoteDataSource.getInstance().
 */
package com.lanvavio.zenvovan.model.source.repository.talent

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MenuParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SearchTalentsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter
import com.lanvavio.zenvovan.model.source.remote.talent.TalentRemoteDataSource
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

/**
 * Talent lists, resumes, the personal menu and collections: each call goes to
 * TalentRemoteDataSource as it is, like the other repositories of this package.
 */
class TalentRepository(private val talentRemoteDataSource: TalentRemoteDataSource) : TalentDataSource {

    companion object {
        /**
         * getInstance reads InstanceHolder.instance. The JVM initialises the holder object on
         * first access, once and under class-initialisation locking, so concurrent callers share
         * one repository.
         */
        fun getInstance(): TalentRepository = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = TalentRepository(TalentRemoteDataSource.getInstance())
    }

    /**
     * getRecommendTalentList and getVisitTalentList take the same TalentsParameter type and return
     * the same TalentsResult; they differ only in which remote call they reach.
     */
    override fun getRecommendTalentList(parameter: TalentsParameter): Observable<Response<TalentsResult>> =
        talentRemoteDataSource.getRecommendTalentList(parameter)

    override fun getVisitTalentList(parameter: TalentsParameter): Observable<Response<TalentsResult>> =
        talentRemoteDataSource.getVisitTalentList(parameter)

    override fun getSearchTalentsList(parameter: SearchTalentsParameter): Observable<Response<TalentsResult>> =
        talentRemoteDataSource.getSearchTalentsList(parameter)

    override fun getVallaRia(parameter: TalentsResumeParameter): Observable<Response<TalentsResumeResult>> =
        talentRemoteDataSource.getVallaRia(parameter)

    override fun getTalvoVanMenu(parameter: MenuParameter): Observable<Response<TalvoVanMenuResult>> =
        talentRemoteDataSource.getTalvoVanMenu(parameter)

    override fun getCollectTalentsList(parameter: CollectListParameter): Observable<Response<CollectTalentsResult>> =
        talentRemoteDataSource.getCollectTalentsList(parameter)

    /**
     * setCollect and setUnCollect both answer with CollectResult, so a caller can handle either
     * outcome with one handler.
     */
    override fun setCollect(parameter: CollectParameter): Observable<Response<CollectResult>> =
        talentRemoteDataSource.setCollect(parameter)

    override fun setUnCollect(parameter: UnCollectParameter): Observable<Response<CollectResult>> =
        talentRemoteDataSource.setUnCollect(parameter)
}
