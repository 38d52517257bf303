/*
 * Declares the job-editing calls: fetching company contact data, loading the edit form one step at
 * a time or all at once, validating each of three steps, saving the job, and fetching sample
 * content. Every method returns an Observable emitting a Retrofit Response, so callers inspect the
 * HTTP status and body themselves. The three step loaders and the combined loader all take the
 * same GetJobEditStepParameter, while each check method has its own parameter type for its step.
 */
package com.lanvavio.zenvovan.model.source.repository.job;

import androidx.annotation.Keep;

import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep1Parameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep2Parameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CheckJobEditStep3Parameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobEditStepParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.JobContentSampleParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveJobParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep3Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CompanyContactData;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleResult;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep3Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStepAllResult;
import com.lanvavio.zenvovan.model.data.callApiResult.job.SaveJobResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface JobDataSource {

    /** getCompanyContactData **/

    Observable<Response<CompanyContactData>> getCompanyContactData();

    /**
     * Steps 1 to 3 carry Keep while the combined getJobEditStepAll does not, so the marker
     * is applied per method and a new step getter needs it added explicitly.
     */
    @Keep
    Observable<Response<JobEditStep1Result>> getJobEditStep1(GetJobEditStepParameter getJobEditStepParameter);

    @Keep
    Observable<Response<JobEditStep2Result>> getJobEditStep2(GetJobEditStepParameter getJobEditStepParameter);

    @Keep
    Observable<Response<JobEditStep3Result>> getJobEditStep3(GetJobEditStepParameter getJobEditStepParameter);

    /**
     * Takes the same parameter as the single-step loaders but yields one JobEditStepAllResult, so
     * a caller that needs all three steps can make one request instead of three.
     */
    Observable<Response<JobEditStepAllResult>> getJobEditStepAll(GetJobEditStepParameter getJobEditStepParameter);

    /** checkData **/

    Observable<Response<CheckJobEditStep1Result>> checkJobEditStep1(CheckJobEditStep1Parameter parameter);

    /**
     * Each check call pairs a step-specific parameter with a step-specific result, so adding a
     * further step means a new parameter type, result type and method rather than reusing a shared
     * signature.
     */
    Observable<Response<CheckJobEditStep2Result>> checkJobEditStep2(CheckJobEditStep2Parameter parameter);

    Observable<Response<CheckJobEditStep3Result>> checkJobEditStep3(CheckJobEditStep3Parameter parameter);



    /** save **/

    Observable<Response<SaveJobResult>> saveJob(SaveJobParameter parameter);

    /** JobContentSample **/

    Observable<Response<JobContentSampleResult>> getJobContentSample(JobContentSampleParameter parameter);

}
