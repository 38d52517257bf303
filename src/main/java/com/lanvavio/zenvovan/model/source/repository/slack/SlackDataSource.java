package com.lanvavio.zenvovan.model.source.repository.slack;

import okhttp3.ResponseBody;

import app.slack.model.SlackBo;

import io.reactivex.rxjava3.core.Observable;

/**
 * Data source for posting to a Slack chat room.
 */
public interface SlackDataSource {
    /**
     * Returns the webhook's answer body directly, not wrapped in a Response, unlike the other data
     * sources.
     */
    Observable<ResponseBody> postSlackChatRoom(SlackBo parameter);
}
