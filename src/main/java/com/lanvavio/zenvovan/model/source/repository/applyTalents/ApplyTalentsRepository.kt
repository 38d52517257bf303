/*
 * Passes apply-talents queries straight to a remote data source and returns its Observable of the
 * Retrofit Response with no mapping or error handling added. The shared instance sits in
 * InstanceHolder and is reached through getInstance.
 */
package com.lanvavio.zenvovan.model.source.repository.applyTalents

import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyTalentsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsResult
import com.lanvavio.zenvovan.model.source.remote.applyTalents.ApplyTalentsRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class ApplyTalentsRepository(
    val applyTalentsRemoteDataSource: ApplyTalentsRemoteDataSource
) : ApplyTalentsDataSource {

    override fun getApplyTalents(applyTalentsParameter: ApplyTalentsParameter): Observable<Response<ApplyTalentsResult>> {
        return applyTalentsRemoteDataSource.getApplyTalents(applyTalentsParameter)
    }

    // Holds the shared repository instance
    object InstanceHolder {
        /**
         * Kotlin builds this object on first use, so the repository and its link to the remote
         * source are made once, when InstanceHolder is first touched, and then reused.
         */
        val instance = ApplyTalentsRepository(ApplyTalentsRemoteDataSource.getInstance())
    }

    companion object {
        fun getInstance(): ApplyTalentsRepository = InstanceHolder.instance
    }

}
