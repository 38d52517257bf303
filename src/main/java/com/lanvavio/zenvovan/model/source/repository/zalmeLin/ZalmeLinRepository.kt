/*
 * Interview requests share one repository bound to a single remote data source: status changes,
 * edits, cancellation edits, records, unreported interviews, and the midaRen and sendZalmeLin
 * calls. Callers reach it through the companion getInstance, which hands off to a holder object
 * created on first use. Subscription, scheduling and Response inspection are all left to the
 * caller of each method.
 */
package com.lanvavio.zenvovan.model.source.repository.zalmeLin

import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GetNotReportedInterviewsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewCancelEdit
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewEdit
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewRecord
import com.lanvavio.zenvovan.model.data.callApiParameter.ZalmeLinParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MidaRenParameter
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.GetNotReportedInterviewsResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewCancelEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult
import com.lanvavio.zenvovan.model.source.remote.zalmeLin.ZalmeLinRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * Every interview operation is forwarded as is to the remote data source and returns its
 * Observable unchanged, so errors, empty lists and null fields reach callers exactly as the
 * remote layer reports them.
 */
class ZalmeLinRepository(
    val zalmeLinRemoteDataSource: ZalmeLinRemoteDataSource
) : ZalmeLinDataSource {

    /**
     * Status changes go out with whatever ChangeInterviewStatusParameter the caller built; the
     * current status is not checked here.
     */
    override fun changeInterviewStatus(listData: ChangeInterviewStatusParameter): Observable<Response<ChangeInterviewStatusResult>> {
        return zalmeLinRemoteDataSource.changeInterviewStatus(listData)
    }

    /**
     * Cancellation edits and ordinary edits use separate parameter and result types, so the two
     * calls cannot be swapped by mistake.
     */
    override fun getInterviewCancelEdit(listData: InterviewCancelEdit): Observable<Response<InterviewCancelEditResult>> {
        return zalmeLinRemoteDataSource.getInterviewCancelEdit(listData)
    }

    override fun getInterviewEdit(listData: InterviewEdit): Observable<Response<InterviewEditResult>> {
        return zalmeLinRemoteDataSource.getInterviewEdit(listData)
    }

    override fun getInterviewRecord(listData: InterviewRecord): Observable<Response<InterviewRecordResult>> {
        return zalmeLinRemoteDataSource.getInterviewRecord(listData)
    }

    override fun getNotReportedInterviews(
        getNotReportedInterviewsParameter: GetNotReportedInterviewsParameter
    ): Observable<Response<GetNotReportedInterviewsResult>> {
        return zalmeLinRemoteDataSource.getNotReportedInterviews(getNotReportedInterviewsParameter)
    }

    /**
     * The midaRen call is forwarded with its parameter untouched, like the six other overrides.
     */
    override fun midaRen(midaRenParameter: MidaRenParameter): Observable<Response<MidaRenResult>> {
        return zalmeLinRemoteDataSource.midaRen(midaRenParameter)
    }

    override fun sendZalmeLin(listData: ZalmeLinParameter): Observable<Response<SendZalmeLinResult>> {
        return zalmeLinRemoteDataSource.sendZalmeLin(listData)
    }

    /**
     * Callers use ZalmeLinRepository.getInstance() instead of the constructor so they all
     * share the same object.
     */
    companion object {
        fun getInstance() = InstanceHolder.getInstance()
    }

    /**
     * The holder's instance is created once, when the object is first touched.
     * ZalmeLinRemoteDataSource.instance must therefore be ready by then, and the repository keeps
     * the reference it read at that moment.
     */
    object InstanceHolder {
        private val instance =
            ZalmeLinRepository(
                ZalmeLinRemoteDataSource.instance
            )

        /**
         * Every call returns the same object held in the private field.
         */
        fun getInstance() = instance
    }

}
