/*
 * Declares the interview-related calls grouped under ZalmeLin: sending a ZalmeLin, listing
 * interviews not yet reported, changing interview status, loading cancel-edit, edit and record
 * data, and the midaRen call. Each returns an Observable of a Retrofit Response for callers to
 * inspect.
 */
package com.lanvavio.zenvovan.model.source.repository.zalmeLin;

import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.GetNotReportedInterviewsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewCancelEdit;
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewEdit;
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewRecord;
import com.lanvavio.zenvovan.model.data.callApiParameter.ZalmeLinParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.MidaRenParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.GetNotReportedInterviewsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewCancelEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface ZalmeLinDataSource {

    /**
     * sendZalmeLin and midaRen each pair their own parameter with their own result; nothing in the
     * interface ties them to the interview calls.
     */
    Observable<Response<SendZalmeLinResult>> sendZalmeLin(ZalmeLinParameter zalmeLinParameter);

    Observable<Response<GetNotReportedInterviewsResult>> getNotReportedInterviews(GetNotReportedInterviewsParameter getNotReportedInterviewsParameter);

    Observable<Response<ChangeInterviewStatusResult>> changeInterviewStatus(ChangeInterviewStatusParameter changeInterviewStatusParameter);

    /**
     * The three interview getters take InterviewCancelEdit, InterviewEdit and InterviewRecord
     * directly, types from the parameter package without the Parameter suffix used elsewhere.
     */
    Observable<Response<InterviewCancelEditResult>> getInterviewCancelEdit(InterviewCancelEdit interviewCancelEdit);

    Observable<Response<InterviewEditResult>> getInterviewEdit(InterviewEdit InterviewEdit);

    Observable<Response<InterviewRecordResult>> getInterviewRecord(InterviewRecord InterviewRecord);

    Observable<Response<MidaRenResult>> midaRen(MidaRenParameter midaRenParameter);
}
