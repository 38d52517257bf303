/*
 * Declares the report calls: submitting a report about a talent and fetching the report
 * categories, both as Observables of Retrofit Responses.
 */
package com.lanvavio.zenvovan.model.source.repository.reportTalent;

import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportKindsResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

/**
 * setReport takes the same ReportTalentParameter and emits the same ReportTalentResult as
 * OtherDataSource.reportTalent.
 */
public interface ReportTalentDataSource {

    /**
     * 檢舉
     * @param parameter 參數
     * @return 檢舉結果
     */
    Observable<Response<ReportTalentResult>> setReport(ReportTalentParameter parameter);

    /**
     * 取得檢舉訊息類別
     * @return 檢舉訊息類別
     */
    Observable<Response<ReportKindsResponse>> getReportTalentKinds();
}
