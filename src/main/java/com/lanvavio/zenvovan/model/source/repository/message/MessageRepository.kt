/*
 * Gives callers one shared MessageRepository that forwards message-group posts to
 * MessageRemoteDataSource.instance. The companion getter reads InstanceHolder, so the repository
 * is built on first use and then reused.
 */
package com.lanvavio.zenvovan.model.source.repository.message

import com.lanvavio.zenvovan.dto.response.MessageGroups
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.source.remote.message.MessageRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class MessageRepository(private val messageRemoteDataSource: MessageRemoteDataSource) :
    MessageDataSource {
    companion object {
        val instance: MessageRepository
            get() = InstanceHolder.instance
    }

    // Holds the single shared repository instance
    object InstanceHolder {
        val instance: MessageRepository = MessageRepository(MessageRemoteDataSource.instance)
    }

    /**
     * The Observable and its retrofit Response come straight from the remote source, so the caller
     * checks the status and a possibly null body.
     */
    override fun postMessageGroups(messageParameter: MessageParameter): Observable<Response<MessageGroups>> {
        return messageRemoteDataSource.postMessageGroups(messageParameter)
    }
}
