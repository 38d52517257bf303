/*
 * Routes the message screen's requests to MessagesRemoteDataSource through one shared repository:
 * fetching and sending messages, sticky add and remove, blocking, interview status, quick
 * messages, and group reads and deletes. Callers normally reach it through the companion's
 * instance, which reads InstanceHolder. That holder builds the repository with
 * MessagesRemoteDataSource.instance the first time it is touched. Each override is a single call
 * on the stored remote source with the same argument, so call order, threading and retries are
 * left to the caller and the remote source.
 */
package com.lanvavio.zenvovan.model.source.repository.messages

import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalent
import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeclineApplyRequest
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.InviteUpgradResumeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.Messages
import com.lanvavio.zenvovan.model.data.callApiParameter.NewMessages
import com.lanvavio.zenvovan.model.data.callApiParameter.SendMessageParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnBlockTalent
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeclineApplyResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageRequest
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.QuickMessagesResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageRequest
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.UnBlockTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.DeleteGroupsResponse
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.ReadGroupMessagesResponse
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult
import com.lanvavio.zenvovan.model.data.callApieRsult.messageDetail.SendMessageResult
import com.lanvavio.zenvovan.model.source.remote.messages.MessagesRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * MessagesRepository
 */
class MessagesRepository(val messagesRemoteDataSource: MessagesRemoteDataSource) : MessagesDataSource {
    /**
     * Reading instance returns the same object each time, the one held by InstanceHolder. The
     * public constructor still allows separate instances built around another remote source.
     */
    companion object {
        val instance: MessagesRepository
            get() = InstanceHolder.instance
    }

    // Holds the single shared repository instance
    object InstanceHolder {
        /**
         * Kotlin initialises this object on first access, so MessagesRemoteDataSource.instance is
         * read only when instance is first requested.
         */
        val instance: MessagesRepository = MessagesRepository(MessagesRemoteDataSource.instance)
    }

    /**
     * Every method here returns the remote source's Observable as is; errors and empty results
     * reach the caller untouched.
     */
    override fun addSticky(listData: StickyParameter): Observable<Response<StickyResult>> {
        // addSticky and removeSticky take the same StickyParameter and yield the same StickyResult
        // type; only the remote method called differs.
        return messagesRemoteDataSource.addSticky(listData)
    }

    override fun changeInterviewStatus(listData: ChangeInterviewStatusParameter): Observable<Response<ChangeInterviewStatusResult>> {
        return messagesRemoteDataSource.changeInterviewStatus(listData)
    }

    override fun declineApply(declineApplyRequest: DeclineApplyRequest): Observable<Response<DeclineApplyResponse>> {
        return messagesRemoteDataSource.declineApply(declineApplyRequest)
    }

    /**
     * The group id string goes through as given. This layer neither splits nor checks it, so an
     * empty string reaches the remote source.
     */
    override fun deleteGroups(groupIds: String): Observable<Response<DeleteGroupsResponse>> {
        return messagesRemoteDataSource.deleteGroups(groupIds)
    }

    override fun deleteMessage(listData: DeleteMessagesParameter): Observable<Response<DeleteMessagesResult>> {
        return messagesRemoteDataSource.deleteMessage(listData)
    }

    override fun deleteQuickMessage(deleteQuickMessageRequest: DeleteQuickMessageRequest): Observable<Response<DeleteQuickMessageResponse>> {
        return messagesRemoteDataSource.deleteQuickMessage(deleteQuickMessageRequest)
    }

    override fun getMessages(listData: Messages): Observable<Response<MessagesResult>> {
        return messagesRemoteDataSource.getMessages(listData)
    }

    /**
     * getMessages and getNewMessages differ only in parameter type and remote method. Both emit
     * MessagesResult, so one handler can process either.
     */
    override fun getNewMessages(listData: NewMessages): Observable<Response<MessagesResult>> {
        return messagesRemoteDataSource.getNewMessages(listData)
    }

    /**
     * No input is passed, so anything that narrows the quick-message list has to come from the
     * remote source itself.
     */
    override fun getQuickMessages(): Observable<Response<QuickMessagesResponse>> {
        return messagesRemoteDataSource.getQuickMessages()
    }

    override fun inviteUpgradResume(listData: InviteUpgradResumeParameter): Observable<Response<InviteUpgradResumeResult>> {
        return messagesRemoteDataSource.inviteUpgradResume(listData)
    }

    /**
     * Like deleteGroups, this takes a raw group id string and hands it on unchanged.
     */
    override fun readGroupMessages(groupIds: String): Observable<Response<ReadGroupMessagesResponse>> {
        return messagesRemoteDataSource.readGroupMessages(groupIds)
    }

    override fun removeSticky(listData: StickyParameter): Observable<Response<StickyResult>> {
        return messagesRemoteDataSource.removeSticky(listData)
    }

    override fun saveQuickMessage(saveQuickMessageRequest: SaveQuickMessageRequest): Observable<Response<SaveQuickMessageResponse>> {
        return messagesRemoteDataSource.saveQuickMessage(saveQuickMessageRequest)
    }

    /**
     * The Response wraps a status and a nullable body. A caller treating a send as done should
     * check both, since nothing here inspects the result.
     */
    override fun sendMessage(listData: SendMessageParameter): Observable<Response<SendMessageResult>> {
        return messagesRemoteDataSource.sendMessage(listData)
    }

    /**
     * setBlock and setUnBlock are separate calls with their own parameter and result types rather
     * than one toggle.
     */
    override fun setBlock(listData: BlockTalent): Observable<Response<BlockTalentResult>> {
        return messagesRemoteDataSource.setBlock(listData)
    }

    override fun setUnBlock(listData: UnBlockTalent): Observable<Response<UnBlockTalentResult>> {
        return messagesRemoteDataSource.setUnBlock(listData)
    }
}
