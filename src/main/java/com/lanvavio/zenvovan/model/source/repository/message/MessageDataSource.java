/*
 * Declares the call that fetches a talent inbox's message groups together with the resumes
 * selected under them, as an Observable of a Retrofit Response.
 */
package com.lanvavio.zenvovan.model.source.repository.message;

import com.lanvavio.zenvovan.dto.response.MessageGroups;
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface MessageDataSource {

    /**
     * 人才 - 收件匣 - 群組與底下符合選取的履歷
     *
     * @param messageParameter 參數
     * @return 群組與選取的履歷結果
     */
    Observable<Response<MessageGroups>> postMessageGroups(MessageParameter messageParameter);

}
