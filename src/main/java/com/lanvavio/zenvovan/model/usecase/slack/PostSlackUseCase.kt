/*
 * Turns an error report into a Slack message and posts it off the main thread through
 * SlackRepository, logging both the posted payload and any failure. postSlackChatRoom builds a
 * header block holding the title and one coloured attachment holding the detail blocks, wraps them
 * in a SlackBo, and subscribes to the repository call. Each subscription is kept in a shared
 * CompositeDisposable and removed again when that post finishes. The class is used as a lazily
 * created singleton.
 */
package com.lanvavio.zenvovan.model.usecase.slack

import com.lanvavio.zenvovan.model.source.repository.slack.SlackRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import app.slack.model.AttachmentsBo
import app.slack.model.BlocksBo
import app.slack.model.SlackBasicBo
import app.slack.model.SlackBo

class PostSlackUseCase(private val slackRepository: SlackRepository) {
    /**
     * Holds the subscriptions of posts still in flight on this instance; each one leaves when its
     * post finishes.
     */
    private val compositeDisposable: CompositeDisposable

    /**
     * A null name, reason or result still produces a block, because %s formats null as the text
     * "null".
     */
    fun postSlackChatRoom(errorTypeName: String, name: String?, errorParams: String?, errorReason: String?, errorResult: String?, channelName: String = CHANNEL_NAME) {
        val title = "$SLACK_TITLE $errorTypeName"
        val header = BlocksBo(HEADER_TYPE, text = SlackBasicBo(TEXT_PLAIN_TYPE, title))
        val name = SlackBasicBo(TEXT_MARK_DOWN_TYPE,String.format(SLACK_API_NAME, name))
        val version = SlackBasicBo(TEXT_MARK_DOWN_TYPE,String.format(SLACK_API_VERSION, "7.30.0"))
        val section = BlocksBo(SECTION_TYPE, fields = arrayListOf(name, version))
        // The params block exists only for non-null, non-empty errorParams, so both null and ""
        // leave it out.
        val param = errorParams?.takeIf { it.isNotEmpty() }?.let { params ->
            val markDown = SlackBasicBo(TEXT_MARK_DOWN_TYPE,String.format(SLACK_API_PARAMS, params))
            BlocksBo(SECTION_TYPE, text = markDown)
        }
        val reason = SlackBasicBo(TEXT_MARK_DOWN_TYPE,String.format(SLACK_ERROR_REASON, errorReason))
        val errReason = BlocksBo(SECTION_TYPE, text = reason)
        val errResult = SlackBasicBo(TEXT_MARK_DOWN_TYPE,String.format(SLACK_ERROR_RESULT, errorResult))
        val result = BlocksBo(SECTION_TYPE, text = errResult)
        // The detail blocks are section, reason and result, with the params block appended after
        // result when present.
        val block = arrayListOf(section, errReason, result)
        val attachment = AttachmentsBo(LINE_COLOR, block)
        param?.let { block.add(it) }

        val attachments = arrayListOf(attachment)
        val blocks = arrayListOf(header)

        val slackBo = SlackBo(channelName, blocks, attachments)
        // Read later inside doFinally, so it has to be a var that is filled in once subscribe
        // returns.
        var posted: Disposable? = null
        val disposable = slackRepository.postSlackChatRoom(slackBo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    ErrorLogger.log("Post Slack Finish $slackBo")
                    // Only this post is removed; other posts still in flight on this shared
                    // instance keep running.
                    posted?.let { compositeDisposable.remove(it) }
                }
                .subscribe({}, {
                    ErrorLogger.logError(it)
                })
        posted = disposable
        // If the post already ended before this line, doFinally saw a null posted and removed
        // nothing; the finished observer reports isDisposed, so it is never added.
        if (!disposable.isDisposed) compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Without the rename, the lazy property's getter would compile to getInstance() and clash
         * with the function below on the JVM.
         */
        @get:JvmName("lazyInstance")
        private val instance: PostSlackUseCase by lazy {
            PostSlackUseCase(SlackRepository.getInstance())
        }
        private const val SECTION_TYPE = "section"
        private const val HEADER_TYPE = "header"
        private const val TEXT_PLAIN_TYPE = "plain_text"
        private const val TEXT_MARK_DOWN_TYPE = "mrkdwn"
        private const val LINE_COLOR = "#4551F2"
        private const val CHANNEL_NAME = "熊班企業版"
        private const val SLACK_API_NAME = "*Name:*\n %s"
        private const val SLACK_API_VERSION = "*Version:*\n %s"
        private const val SLACK_API_PARAMS = "*Error Params:*\n ``` %s ```"
        private const val SLACK_ERROR_REASON = "*Error Reason:*\n ``` %s ```"
        private const val SLACK_ERROR_RESULT = "*Error Result:*\n ``` %s ```"
        private const val SLACK_TITLE = "熊班企業版 Android"

        fun getInstance(): PostSlackUseCase {
            return instance
        }
    }

    init {
        compositeDisposable = CompositeDisposable()
    }
}
