package com.lanvavio.zenvovan.model.source.repository.slack

import app.api2.SlackClient
import app.network.service.UrlService
import app.slack.model.SlackBo
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

/**
 * Posts the app's error reports to the team's chat webhook through UrlService. The webhook path
 * is a setting (the zenvovan.slack.path system property), not part of the code.
 */
class SlackRepository(
    private val slackService: UrlService,
    private val webhookPath: String
) : SlackDataSource {

    override fun postSlackChatRoom(parameter: SlackBo): Observable<ResponseBody> =
        slackService.post(webhookPath, parameter)

    object InstanceHolder {
        val instance = SlackRepository(SlackClient, System.getProperty(WEBHOOK_PATH_PROPERTY) ?: "")
    }

    companion object {
        const val WEBHOOK_PATH_PROPERTY = "zenvovan.slack.path"

        fun getInstance(): SlackRepository = InstanceHolder.instance
    }
}
