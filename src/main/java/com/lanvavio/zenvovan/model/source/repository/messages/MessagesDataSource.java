package com.lanvavio.zenvovan.model.source.repository.messages;

import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalent;
import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeclineApplyRequest;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.InviteUpgradResumeParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.Messages;
import com.lanvavio.zenvovan.model.data.callApiParameter.NewMessages;
import com.lanvavio.zenvovan.model.data.callApiParameter.SendMessageParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.UnBlockTalent;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeclineApplyResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageRequest;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.QuickMessagesResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageRequest;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.UnBlockTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.DeleteGroupsResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.ReadGroupMessagesResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult;
import com.lanvavio.zenvovan.model.data.callApieRsult.messageDetail.SendMessageResult;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Data source for inbox messages, quick messages, interview status, sticky and block actions.
 * Every call returns an AsyncResult wrapping an ApiResponse, so callers handle the async result
 * and the API result separately.
 */
public interface MessagesDataSource {
    /**
     * 人才 - 收件匣 - 訊息總覽
     *
     * @param parameters 參數
     * @return 訊息總覽
     */
    AsyncResult<ApiResponse<MessagesResult>> getMessages(Messages parameters);

    /**
     * 人才 - 收件匣 - 訊息總覽(指定群組與履歷)
     *
     * @param parameter 參數
     * @return 訊息內容
     */
    AsyncResult<ApiResponse<MessagesResult>> getNewMessages(NewMessages parameter);

    /**
     * 人才 - 收件匣 - 刪除訊息
     *
     * @param parameter 參數
     * @return 刪除結果
     */
    AsyncResult<ApiResponse<DeleteMessagesResult>> deleteMessage(DeleteMessagesParameter parameter);

    /**
     * 企業 - 更新群組讀取狀態
     */
    AsyncResult<ApiResponse<ReadGroupMessagesResponse>> readGroupMessages(String id);

    /**
     * 企業 - 刪除多種對話群組
     *
     * @param parameter 參數
     * @return 刪除群組結果
     */
    AsyncResult<ApiResponse<DeleteGroupsResponse>> deleteGroups(String parameter);

    /**
     * Sends one message in a conversation; the result type comes from the callApieRsult package,
     * not callApiResult, so imports must keep that spelling.
     */
    AsyncResult<ApiResponse<SendMessageResult>> sendMessage(SendMessageParameter parameter);

    /**
     * Saves a quick message template; the request and response types live under messageDetail
     * results.
     */
    AsyncResult<ApiResponse<SaveQuickMessageResponse>> saveQuickMessage(SaveQuickMessageRequest request);

    /**
     * Deletes a quick message template identified by the request.
     */
    AsyncResult<ApiResponse<DeleteQuickMessageResponse>> deleteQuickMessage(DeleteQuickMessageRequest request);

    /**
     * Fetches the quick message templates and takes no parameters.
     */
    AsyncResult<ApiResponse<QuickMessagesResponse>> getQuickMessages();

    /**
     * Changes the interview status described by the request.
     */
    AsyncResult<ApiResponse<ChangeInterviewStatusResult>> changeInterviewStatus(ChangeInterviewStatusParameter request);

    /**
     * Sends an invitation tied to a resume; the method name keeps the spelling inviteUpgradResume.
     */
    AsyncResult<ApiResponse<InviteUpgradResumeResult>> inviteUpgradResume(InviteUpgradResumeParameter parameter);

    /**
     * Declines an application described by the request.
     */
    AsyncResult<ApiResponse<DeclineApplyResponse>> declineApply(DeclineApplyRequest parameter);

    /**
     * addSticky and removeSticky share StickyParameter and StickyResult, so a change to either
     * type affects both calls.
     */
    AsyncResult<ApiResponse<StickyResult>> addSticky(StickyParameter parameter);

    AsyncResult<ApiResponse<StickyResult>> removeSticky(StickyParameter stickyParameter);

    /**
     * Blocking here uses BlockTalent, while OtherDataSource.blockTalent uses BlockTalentParameter,
     * yet both return the same BlockTalentResult.
     */
    AsyncResult<ApiResponse<BlockTalentResult>> setBlock(BlockTalent parameter);

    /**
     * Unblocking uses UnBlockTalent and returns UnBlockTalentResult, unlike
     * OtherDataSource.unblockTalent.
     */
    AsyncResult<ApiResponse<UnBlockTalentResult>> setUnBlock(UnBlockTalent parameter);

}
