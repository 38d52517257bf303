/*
 * Job-posting requests for a three-step edit flow are forwarded one-to-one to a private remote
 * data source. Each step has a check call and a get call, and there are also calls for all steps
 * at once, company contact data, content samples and saving. Every method returns the remote
 * Observable of a Retrofit Response with no mapping, retrying or caching. Error handling and any
 * ordering between steps are therefore left to the callers.
 */
package com.lanvavio.zenvovan.model.source.repository.job

import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep1Parameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep2Parameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep3Parameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobEditStepParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.JobContentSampleParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveJobParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep3Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.CompanyContactData
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleResult
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep3Result
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStepAllResult
import com.lanvavio.zenvovan.model.data.callApiResult.job.SaveJobResult
import com.lanvavio.zenvovan.model.source.remote.job.JobRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * The remote source is private here, unlike in the other repositories, so callers cannot reach it
 * except through this class.
 */
class JobRepository(private val jobRemoteDataSource: JobRemoteDataSource) : JobDataSource {

    /**
     * The three check calls each take their own step-specific parameter and result type, so a
     * parameter built for one step cannot be passed to another.
     */
    override fun checkJobEditStep1(checkJobEditStep1Parameter: CheckJobEditStep1Parameter): Observable<Response<CheckJobEditStep1Result>> {
        return jobRemoteDataSource.checkJobEditStep1(checkJobEditStep1Parameter)
    }

    override fun checkJobEditStep2(checkJobEditStep2Parameter: CheckJobEditStep2Parameter): Observable<Response<CheckJobEditStep2Result>> {
        return jobRemoteDataSource.checkJobEditStep2(checkJobEditStep2Parameter)
    }

    override fun checkJobEditStep3(checkJobEditStep3Parameter: CheckJobEditStep3Parameter): Observable<Response<CheckJobEditStep3Result>> {
        return jobRemoteDataSource.checkJobEditStep3(checkJobEditStep3Parameter)
    }

    override fun getCompanyContactData(): Observable<Response<CompanyContactData>> {
        return jobRemoteDataSource.getCompanyContactData()
    }

    override fun getJobContentSample(listData: JobContentSampleParameter): Observable<Response<JobContentSampleResult>> {
        return jobRemoteDataSource.getJobContentSample(listData)
    }

    /**
     * Steps 1 to 3 and the all-steps call all take the same GetJobEditStepParameter shape; only
     * the result type differs between them.
     */
    override fun getJobEditStep1(listData: GetJobEditStepParameter): Observable<Response<JobEditStep1Result>> {
        return jobRemoteDataSource.getJobEditStep1(listData)
    }

    override fun getJobEditStep2(listData: GetJobEditStepParameter): Observable<Response<JobEditStep2Result>> {
        return jobRemoteDataSource.getJobEditStep2(listData)
    }

    override fun getJobEditStep3(listData: GetJobEditStepParameter): Observable<Response<JobEditStep3Result>> {
        return jobRemoteDataSource.getJobEditStep3(listData)
    }

    override fun getJobEditStepAll(listData: GetJobEditStepParameter): Observable<Response<JobEditStepAllResult>> {
        return jobRemoteDataSource.getJobEditStepAll(listData)
    }

    /**
     * Saving goes through the same pass-through, and nothing here requires the check calls to have
     * run first.
     */
    override fun saveJob(saveJobParam: SaveJobParameter): Observable<Response<SaveJobResult>> {
        return jobRemoteDataSource.saveJob(saveJobParam)
    }

    companion object {
        /**
         * Qualifying InstanceHolder with the class name resolves to the same nested object as an
         * unqualified reference would.
         */
        fun getInstance() = JobRepository.InstanceHolder.getInstance()
    }

    /**
     * The holder's instance is built once, on first access, from JobRemoteDataSource.instance, and
     * every later getInstance call returns that same object.
     */
    object InstanceHolder {
        private val instance =
            JobRepository(JobRemoteDataSource.instance)

        fun getInstance() = instance
    }

}
