/*
 * Declares the single call that fetches message jobs for the given parameters, as an Observable of
 * a Retrofit Response.
 */
package com.lanvavio.zenvovan.model.source.repository.messagesJobs;

import com.lanvavio.zenvovan.model.data.callApiParameter.MessagesJobsParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessagesJobsResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface MessagesJobsDataSource {
    Observable<Response<MessagesJobsResult>> getMessagesJobs(MessagesJobsParameter parameters);
}
