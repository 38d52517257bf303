package com.lanvavio.zenvovan.model.source.repository.slack;

import chat.SlackChatRoomResult;

import app.slack.model.SlackBo;

import async.AsyncResult;

/**
 * Data source for posting to a Slack chat room.
 */
public interface SlackDataSource {
    /**
     * Returns SlackChatRoomResult directly, not wrapped in ApiResponse, unlike the other data
     * sources.
     */
    AsyncResult<SlackChatRoomResult> postSlackChatRoom(SlackBo parameter);
}
