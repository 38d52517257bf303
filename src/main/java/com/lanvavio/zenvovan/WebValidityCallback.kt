/*
 * OkHttp callback that completes the Single built by ApplicationObserver.checkWebIsValid, reading
 * and writing that observer's retryCount and maintainEvents. Any response, whatever its status
 * code, is scanned for maintenance text. A failure retries through a fresh checkWebIsValid while
 * the network is available and the retry limit is not reached, then reports NetworkError. Every
 * path ends in emitter.onSuccess.
 */
package com.lanvavio.zenvovan

import X.ContextUtils
import io.reactivex.SingleEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class WebValidityCallback(
    private val observer: ApplicationObserver, private val emitter: SingleEmitter<Boolean>
) :
    Callback {

    override fun onResponse(call: Call, response: Response) {
        // The whole body is read as a string; a null body counts as having no marker, so the probe
        // reports true.
        val bodyStr = response.body?.string()
        observer.retryCount = 0

        // Either marker string in the body means the site is under maintenance.
        if (bodyStr?.contains("系統維護中") == true || bodyStr?.contains("維護中") == true) {
            observer.maintainEvents.value = MaintainEvent.WebMaintain
            emitter.onSuccess(false)
        } else {
            emitter.onSuccess(
                true
            )
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        val context = ServiceTalentApplication.getInstance()
        val isNetworkAvailable = ContextUtils.isNetworkAvailable(context)

        // With MAX_RETRIES at 3, a failing probe runs once plus up to three retries, and the
        // fourth failure reports NetworkError.
        val shouldRetry = isNetworkAvailable && observer.retryCount < observer.MAX_RETRIES

        if (shouldRetry) {
            observer.retryCount++

            // Run the web check again and pass its result on to the waiting emitter
            observer.checkWebIsValid()
                .subscribe { isValid ->
                    emitter.onSuccess(isValid)
                }
        } else {
            handleNetworkError(e)
        }
    }

    /**
     * Resets the counter so the next checkAppStatus starts with the full retry allowance, then
     * completes the probe as failed.
     */
    private fun handleNetworkError(error: Throwable) {
        observer.retryCount = 0
        val event = MaintainEvent.NetworkError(error.message ?: "")
        observer.maintainEvents.value = event
        emitter.onSuccess(false)
    }
}
