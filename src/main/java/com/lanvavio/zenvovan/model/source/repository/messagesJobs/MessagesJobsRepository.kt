/*
 * Supplies one shared MessagesJobsRepository that passes message job-list requests to
 * MessagesJobsRemoteDataSource and returns its Observable unchanged. The companion getter reads
 * InstanceHolder, which Kotlin builds on first access.
 */
package com.lanvavio.zenvovan.model.source.repository.messagesJobs

import com.lanvavio.zenvovan.model.data.callApiParameter.MessagesJobsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessagesJobsResult
import com.lanvavio.zenvovan.model.source.remote.messagesJob.MessagesJobsRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * MessagesJobsRepository
 *
 */
class MessagesJobsRepository(val messagesJobsRemoteDataSource: MessagesJobsRemoteDataSource =
                                                     MessagesJobsRemoteDataSource.instance) : MessagesJobsDataSource {
    companion object {
        val instance: MessagesJobsRepository
            get() = InstanceHolder.instance
    }

    // Holds the single shared repository instance
    object InstanceHolder {
        /**
         * The constructor default is this same remote instance, so MessagesJobsRepository() with
         * no argument also ends up sharing it.
         */
        val instance: MessagesJobsRepository = MessagesJobsRepository(MessagesJobsRemoteDataSource.instance)
    }

    override fun getMessagesJobs(listData: MessagesJobsParameter): Observable<Response<MessagesJobsResult>> {
        return messagesJobsRemoteDataSource.getMessagesJobs(listData)
    }
}
