/*
 * Declares calls for job listings: reading recruitment data, writing behavior records, listing
 * open and closed jobs, opening, closing and deleting jobs, updating all open jobs, loading job
 * info and pausing a process. Each returns an Observable of a Retrofit Response, leaving status
 * and body handling to callers. The four job-action calls share JobActionResult, so their outcomes
 * can be handled through one path.
 */
package com.lanvavio.zenvovan.model.source.repository.jobs;

import com.lanvavio.zenvovan.model.data.callApiParameter.BehaviorRecordParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteJobsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobRecruitmentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.JobInfoParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.PauseProcessParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.BehaviorRecordResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface JobsDataSource {

    Observable<Response<GetJobRecruitmentResult>> getJobRecruitment(GetJobRecruitmentParameter getJobRecruitmentParameter);

    Observable<Response<BehaviorRecordResult>> writeBehaviorRecord(BehaviorRecordParameter behaviorRecordParameter);

    /**
     * OpenJobsList and CloseJobsList both take JobsParameter and return JobsListResult, so one
     * list handler can serve either call.
     */
    Observable<Response<JobsListResult>> OpenJobsList(JobsParameter jobsParameter);

    Observable<Response<JobsListResult>> CloseJobsList(JobsParameter jobsParameter);

    Observable<Response<JobActionResult>> OpenJobs(OpenJobsParameter openJobsParameter);

    Observable<Response<JobActionResult>> CloseJobs(CloseJobsParameter closeJobsParameter);

    Observable<Response<JobActionResult>> DeleteJobs(DeleteJobsParameter deleteJobsParameter);

    /**
     * Unlike the other job actions it takes no parameter, so the caller does not choose through
     * this call which jobs it affects.
     */
    Observable<Response<JobActionResult>> UpdateAllOpenJobs();

    Observable<Response<JobInfoResult>> JobInfo(JobInfoParameter jobInfoParameter);

    Observable<Response<PauseProcessResult>> PauseProcess(PauseProcessParameter parameter);
}
