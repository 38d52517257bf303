/*
 * Declares the inbox messaging calls: listing and deleting messages, marking and deleting
 * conversation groups, sending messages, managing quick messages, changing interview status,
 * inviting resume upgrades, declining applications, adding or removing sticky state, and blocking
 * or unblocking talents. Each method returns an RxJava Observable of a Retrofit Response, so
 * callers can read the HTTP status and error body as well as the parsed result. The interface
 * keeps no state and fixes no call order between its methods.
 */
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

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

/**
 * getMessages and getNewMessages both emit MessagesResult, so one code path can render either
 * result; they differ only in the parameter object passed.
 */
public interface MessagesDataSource {
    /**
     * 人才 - 收件匣 - 訊息總覽
     *
     * @param parameters 參數
     * @return 訊息總覽
     */
    Observable<Response<MessagesResult>> getMessages(Messages parameters);

    /**
     * 人才 - 收件匣 - 訊息總覽(指定群組與履歷)
     *
     * @param parameter 參數
     * @return 訊息內容
     */
    Observable<Response<MessagesResult>> getNewMessages(NewMessages parameter);

    /**
     * 人才 - 收件匣 - 刪除訊息
     *
     * @param parameter 參數
     * @return 刪除結果
     */
    Observable<Response<DeleteMessagesResult>> deleteMessage(DeleteMessagesParameter parameter);

    /**
     * 企業 - 更新群組讀取狀態
     */
    Observable<Response<ReadGroupMessagesResponse>> readGroupMessages(String id);

    /**
     * 企業 - 刪除多種對話群組
     *
     * @param parameter 參數
     * @return 刪除群組結果
     */
    Observable<Response<DeleteGroupsResponse>> deleteGroups(String parameter);

    /**
     * Sends a message built from SendMessageParameter; a non-success status appears on the
     * Response itself, where the body is not the parsed SendMessageResult.
     */
    Observable<Response<SendMessageResult>> sendMessage(SendMessageParameter parameter);

    /**
     * saveQuickMessage and deleteQuickMessage each take a request object typed in the
     * messageDetail result package, not in the parameter package.
     */
    Observable<Response<SaveQuickMessageResponse>> saveQuickMessage(SaveQuickMessageRequest request);

    Observable<Response<DeleteQuickMessageResponse>> deleteQuickMessage(DeleteQuickMessageRequest request);

    /**
     * Takes no argument, so the quick messages returned are not narrowed by any value the caller
     * passes.
     */
    Observable<Response<QuickMessagesResponse>> getQuickMessages();

    /**
     * Changes an interview status and emits ChangeInterviewStatusResult, a type from the zalmeLin
     * result package.
     */
    Observable<Response<ChangeInterviewStatusResult>> changeInterviewStatus(ChangeInterviewStatusParameter request);

    Observable<Response<InviteUpgradResumeResult>> inviteUpgradResume(InviteUpgradResumeParameter parameter);

    /**
     * Declines an application described by DeclineApplyRequest and emits DeclineApplyResponse.
     */
    Observable<Response<DeclineApplyResponse>> declineApply(DeclineApplyRequest parameter);

    /**
     * addSticky and removeSticky take the same StickyParameter and emit the same StickyResult, so
     * one parameter object can be passed to add the sticky state and later to remove it.
     */
    Observable<Response<StickyResult>> addSticky(StickyParameter parameter);

    Observable<Response<StickyResult>> removeSticky(StickyParameter stickyParameter);

    /**
     * Emits BlockTalentResult from the other result package, the same type
     * OtherDataSource.blockTalent emits, while setUnBlock has its own UnBlockTalentResult.
     */
    Observable<Response<BlockTalentResult>> setBlock(BlockTalent parameter);

    /**
     * Unlike OtherDataSource.unblockTalent, which emits BlockTalentResult, this unblock call emits
     * UnBlockTalentResult.
     */
    Observable<Response<UnBlockTalentResult>> setUnBlock(UnBlockTalent parameter);

}
