/*
 * Turns message, sticky, quick-message, interview and block operations into form-type ApiRequests
 * and returns the Observable of a retrofit Response from an ApiService. Every method follows the
 * same steps: it sets FORM_TYPE, calls addCommonParams with a module name, an action name and a
 * third string, then adds one named part for each field it sends. Most calls go through the shared
 * companion serviceApi, but inviteUpgradResume and changeInterviewStatus use
 * ZalmeLinRemoteDataSource's service. No method subscribes to, retries or inspects the response,
 * so threading and error handling are left to the caller.
 */
package com.lanvavio.zenvovan.model.source.remote.messages

import network.ApiRequest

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
import com.lanvavio.zenvovan.model.source.remote.zalmeLin.ZalmeLinRemoteDataSource
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesDataSource

import app.api2.ApiService
import app.api2.TalentServiceProvider

import base.BaseRemoteDataSource

import retrofit2.Response
import app.common.addCommonParams

import io.reactivex.rxjava3.core.Observable
/**
 * The class holds no instance state. Methods read only the companion's constants and serviceApi,
 * so every instance behaves identically.
 */
class MessagesRemoteDataSource : BaseRemoteDataSource(), MessagesDataSource {

    override fun addSticky(listData: StickyParameter): Observable<Response<StickyResult>> {
        // ApiRequestBuilder(0) is configured inside apply and built at once, so no builder state
        // carries over between calls. The parts are added in the order the addPart calls appear.
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "addSticky", "5")
            addPart("group_id", listData.groupId)
        }.build()

        return serviceApi.setSticky(request)
    }

    /**
     * This sends the same single group_id part as addSticky. It differs only in the action name
     * and in calling setStickySecond instead of setSticky.
     */
    override fun removeSticky(listData: StickyParameter): Observable<Response<StickyResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "removeSticky", "5")
            addPart("group_id", listData.groupId)
        }.build()

        return serviceApi.setStickySecond(request)
    }

    /**
     * This builds the same six parts, in the same order, as getMessages. Only the action name and
     * the service method (fetchMessagesSecond instead of fetchMessages) differ, so a field added
     * to one method is not sent by the other.
     */
    override fun getNewMessages(listData: NewMessages): Observable<Response<MessagesResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "getNewMessages", "6")
            addPart("id", listData.id)
            addPart("job_id", listData.jobId)
            addPart("last_message_id", listData.lastMessageId)
            addPart("page", listData.page)
            addPart("per_page", listData.perPage)
            addPart("talent_id", listData.talentId)
        }.build()

        return serviceApi.fetchMessagesSecond(request)
    }

    override fun getMessages(listData: Messages): Observable<Response<MessagesResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "getMessages", "6")
            addPart("id", listData.id)
            addPart("job_id", listData.jobId)
            addPart("last_message_id", listData.lastMessageId)
            addPart("page", listData.page)
            addPart("per_page", listData.perPage)
            addPart("talent_id", listData.talentId)
        }.build()

        return serviceApi.fetchMessages(request)
    }

    /**
     * All four parts are added unconditionally, including reply_to_message_id when the message
     * replies to nothing. How a missing value is encoded is left to addPart.
     */
    override fun sendMessage(listData: SendMessageParameter): Observable<Response<SendMessageResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "sendMessage", "4")
            addPart("job_id", listData.jobId)
            addPart("talent_id", listData.talentId)
            addPart("content", listData.content)
            addPart("reply_to_message_id", listData.replyToMessageId)
        }.build()

        return serviceApi.sendMessage(request)
    }

    /**
     * The action string is "invitedUpgradeResume", which is spelled differently from this method's
     * name. Only talent_id and job_id are sent.
     */
    override fun inviteUpgradResume(listData: InviteUpgradResumeParameter): Observable<Response<InviteUpgradResumeResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "invitedUpgradeResume", "5")
            addPart("talent_id", listData.talentId)
            addPart("job_id", listData.jobId)
        }.build()

        // Sent through ZalmeLinRemoteDataSource's ApiService rather than this class's
        // serviceApi, so it depends on that class's companion being initialised.
        return ZalmeLinRemoteDataSource.serviceApi.inviteUpgradeResume(request)
    }

    /**
     * This uses the "interview" module instead of MESSAGE_MODULE. Like inviteUpgradResume, it
     * sends through ZalmeLinRemoteDataSource.serviceApi rather than this class's own service.
     */
    override fun changeInterviewStatus(listData: ChangeInterviewStatusParameter): Observable<Response<ChangeInterviewStatusResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams("interview", "changeInterviewStatus", "2")
            addPart("id", listData.id)
            addPart("status", listData.status)
        }.build()

        return ZalmeLinRemoteDataSource.serviceApi.changeInterviewStatus(request)
    }

    /**
     * The request carries only what addCommonParams adds; no per-call parts are sent.
     */
    override fun getQuickMessages(): Observable<Response<QuickMessagesResponse>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "getQuickMessages", "6")
        }.build()

        return serviceApi.fetchQuickMessages(request)
    }

    /**
     * message_id and default_id are sent here alongside title and description. deleteQuickMessage
     * sends the same two ids, so both calls identify a quick message the same way.
     */
    override fun saveQuickMessage(saveQuickMessageRequest: SaveQuickMessageRequest): Observable<Response<SaveQuickMessageResponse>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "saveQuickMessage", "6")
            addPart("message_id", saveQuickMessageRequest.messageId)
            addPart("title", saveQuickMessageRequest.title)
            addPart("description", saveQuickMessageRequest.description)
            addPart("default_id", saveQuickMessageRequest.defaultId)
        }.build()

        return serviceApi.saveQuickMessage(request)
    }

    /**
     * This is keyed only by talent_id and job_id, the same two ids that sendMessage sends.
     */
    override fun declineApply(declineApplyRequest: DeclineApplyRequest): Observable<Response<DeclineApplyResponse>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "declineApply", "6")
            addPart("talent_id", declineApplyRequest.talentId)
            addPart("job_id", declineApplyRequest.jobId)
        }.build()

        return serviceApi.declineApply(request)
    }

    /**
     * Only the two ids are sent, with no title or description.
     */
    override fun deleteQuickMessage(deleteQuickMessageRequest: DeleteQuickMessageRequest): Observable<Response<DeleteQuickMessageResponse>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "deleteQuickMessage", "6")
            addPart("message_id", deleteQuickMessageRequest.messageId)
            addPart("default_id", deleteQuickMessageRequest.defaultId)
        }.build()

        return serviceApi.deleteQuickMessage(request)
    }

    /**
     * The action sent is "deleteGroup", keyed by job_id and talent_id. deleteGroups further down
     * instead removes by group_ids, through a different action and service method.
     */
    override fun deleteMessage(listData: DeleteMessagesParameter): Observable<Response<DeleteMessagesResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "deleteGroup", "4")
            addPart("job_id", listData.job_id)
            addPart("talent_id", listData.talent_id)
        }.build()

        return serviceApi.deleteMessages(request)
    }

    /**
     * The module here is the literal "other", which has the same value as OTHER_MODULE used by
     * setUnBlock, so block and unblock reach the same module. Both send job_id, talent_id and
     * resume_id.
     */
    override fun setBlock(listData: BlockTalent): Observable<Response<BlockTalentResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams("other", "blockTalent", "2")
            addPart("job_id", listData.jobId)
            addPart("talent_id", listData.talentId)
            addPart("resume_id", listData.resumeId)
        }.build()

        return serviceApi.blockTalent(request)
    }

    override fun setUnBlock(listData: UnBlockTalent): Observable<Response<UnBlockTalentResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(OTHER_MODULE, "unblockTalent", "2")
            addPart("job_id", listData.jobId)
            addPart("talent_id", listData.talentId)
            addPart("resume_id", listData.resumeId)
        }.build()

        return serviceApi.unblockTalent(request)
    }

    /**
     * The literal "message" has the same value as MESSAGE_MODULE. groupIds is sent as one form
     * part, without splitting or checking, so any formatting of the ids is the caller's
     * responsibility.
     */
    override fun deleteGroups(groupIds: String): Observable<Response<DeleteGroupsResponse>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams("message", "deleteGroups", "5")
            addPart("group_ids", groupIds)
        }.build()

        return serviceApi.deleteGroups(request)
    }

    /**
     * This mirrors deleteGroups: it uses the same module, sends the same single group_ids part and
     * passes the string through unchanged. Only the action and the service method differ.
     */
    override fun readGroupMessages(groupIds: String): Observable<Response<ReadGroupMessagesResponse>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams("message", "readGroupMessages", "5")
            addPart("group_ids", groupIds)
        }.build()

        return serviceApi.readGroupMessages(request)
    }

    companion object {
        private const val MESSAGE_MODULE = "message"
        private const val OTHER_MODULE = "other"

        /**
         * Reading instance touches InstanceHolder, whose object initialiser runs once on first
         * access. The shared instance is therefore created lazily and at most once, but the
         * constructor stays public, so more instances can still be created.
         */
        val instance: MessagesRemoteDataSource
            get() = InstanceHolder.instance
        /**
         * This is built once by TalentServiceProvider.createTalentApi() when the class is
         * initialised, and every instance shares it. An exception thrown there surfaces as an
         * initialisation error the first time the class is used.
         */
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
    }

    // Holds the singleton, created when first requested.
    object InstanceHolder {
        val instance = MessagesRemoteDataSource()
    }
}
