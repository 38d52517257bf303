/*
 * Exposes the jobs API to the rest of the app by forwarding each call, with its argument
 * unchanged, to a JobsRemoteDataSource and returning that source's Observable of a Retrofit
 * Response as is. No method here transforms, caches or inspects results, so HTTP status and body
 * checks fall to whoever subscribes. A shared instance is built lazily through a nested holder
 * object and reached through the companion's instance property. The class itself requires no call
 * order between methods.
 */
package com.lanvavio.zenvovan.model.source.repository.jobs

import app.talent.state.AccountPrefs

import com.lanvavio.zenvovan.model.data.callApiParameter.BehaviorRecordParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobRecruitmentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobInfoParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.PauseProcessParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.BehaviorRecordResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult
import com.lanvavio.zenvovan.model.source.remote.jobs.JobsRemoteDataSource

import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * Implements JobsDataSource. The remote source is required, while the account preferences argument
 * defaults to the AccountPrefs singleton when omitted, as it is for the shared instance.
 */
class JobsRepository(
    val jobsRemoteDataSource: JobsRemoteDataSource,
    val memberLocalDataSource: AccountPrefs = AccountPrefs.instance
) : JobsDataSource {
    override fun writeBehaviorRecord(listData: BehaviorRecordParameter): Observable<Response<BehaviorRecordResult>> {
        return jobsRemoteDataSource.writeBehaviorRecord(listData)
    }

    override fun PauseProcess(listData: PauseProcessParameter): Observable<Response<PauseProcessResult>> {
        return jobsRemoteDataSource.PauseProcess(listData)
    }

    override fun getJobRecruitment(listData: GetJobRecruitmentParameter): Observable<Response<GetJobRecruitmentResult>> {
        return jobsRemoteDataSource.getJobRecruitment(listData)
    }

    override fun CloseJobs(listData: CloseJobsParameter): Observable<Response<JobActionResult>> {
        return jobsRemoteDataSource.CloseJobs(listData)
    }

    /**
     * Takes the same JobsParameter type as OpenJobsList; the two differ only in which remote
     * method they reach.
     */
    override fun CloseJobsList(listData: JobsParameter): Observable<Response<JobsListResult>> {
        return jobsRemoteDataSource.CloseJobsList(listData);
    }

    override fun DeleteJobs(listData: DeleteJobsParameter): Observable<Response<JobActionResult>> {
        return jobsRemoteDataSource.DeleteJobs(listData);
    }

    override fun JobInfo(listData: JobInfoParameter): Observable<Response<JobInfoResult>> {
        return jobsRemoteDataSource.JobInfo(listData);
    }

    override fun OpenJobs(listData: OpenJobsParameter): Observable<Response<JobActionResult>> {
        return jobsRemoteDataSource.OpenJobs(listData);
    }

    override fun OpenJobsList(listData: JobsParameter): Observable<Response<JobsListResult>> {
        return jobsRemoteDataSource.OpenJobsList(listData);
    }

    /**
     * Takes no argument, so nothing passed from here limits which open jobs the update covers.
     */
    override fun UpdateAllOpenJobs(): Observable<Response<JobActionResult>> {
        return jobsRemoteDataSource.UpdateAllOpenJobs();
    }

    /**
     * Each read of instance goes through InstanceHolder, so every caller gets the one object
     * created there. The constructor stays public, so other instances can still be made.
     */
    companion object {
        val instance : JobsRepository
            get() = InstanceHolder.instance

    }

    object InstanceHolder {
        /**
         * Built with JobsRemoteDataSource.instance on first access of InstanceHolder, since a
         * Kotlin object is initialised when first used.
         */
        val instance: JobsRepository = JobsRepository(JobsRemoteDataSource.instance)
    }
}
