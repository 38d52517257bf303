/*
 * Delegates fetching report kinds and submitting a talent report to a ReportRemoteDataSource and
 * returns its Observable of Response unchanged; a single instance is created on the first
 * getInstance call.
 */
package com.lanvavio.zenvovan.model.source.repository.reportTalent

import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportKindsResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult
import com.lanvavio.zenvovan.model.source.remote.report.ReportRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class ReportTalentRepository(private val reportRemoteDataSource: ReportRemoteDataSource) :
    ReportTalentDataSource {

    companion object {

        fun getInstance() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = ReportTalentRepository(ReportRemoteDataSource.instance)
    }

    override fun getReportTalentKinds(): Observable<Response<ReportKindsResponse>> =
        reportRemoteDataSource.getReportTalentKinds()

    /**
     * listData is forwarded as is; this method does no checking of the report contents.
     */
    override fun setReport(listData: ReportTalentParameter): Observable<Response<ReportTalentResult>> =
        reportRemoteDataSource.setReport(listData)
}
