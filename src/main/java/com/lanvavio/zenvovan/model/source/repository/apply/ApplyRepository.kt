/*
 * Passes apply-record queries straight to a remote data source and returns its Observable of the
 * Retrofit Response untouched. One shared instance lives in InstanceHolder, and getInstance is how
 * callers reach it.
 */
package com.lanvavio.zenvovan.model.source.repository.apply

import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyRecordParameter
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult
import com.lanvavio.zenvovan.model.source.remote.apply.ApplyRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class ApplyRepository(
    val applyRemoteDataSource: ApplyRemoteDataSource
) : ApplyDataSource {

    override fun getApplyRecord(applyRecordParameter: ApplyRecordParameter): Observable<Response<ApplyRecordResult>> {
        return applyRemoteDataSource.getApplyRecord(applyRecordParameter)
    }

    // Holds the shared repository instance
    object InstanceHolder {
        /**
         * Created on first access to InstanceHolder and wired to the remote source's own shared
         * instance.
         */
        val instance = ApplyRepository(ApplyRemoteDataSource.getInstance())
    }

    companion object {
        fun getInstance(): ApplyRepository = InstanceHolder.instance
    }

}
