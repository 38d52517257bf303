package com.lanvavio.zenvovan.model.usecase.other;

import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult;

import app.async.AsyncResult;

/**
 * Fetches the unread count asynchronously; takes no input.
 */
public interface GetUnreadNumUseCase {

    AsyncResult<UnreadNumResult> invoke();
}
