package com.lanvavio.zenvovan

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.common.isNetworkConnected

/**
 * Turns the raw version-check reply into the Boolean of a SingleEmitter. True lets the check go
 * on; false stops it after posting Maintenance or NetworkError to the observer's stateLiveData.
 * Failed calls are retried with a new callback while the device is online, sharing the observer's
 * retryCount, so with maxRetries of 3 one check is tried at most four times.
 */
class VersionCheckCallback(private val observer: VersionCheckObserver, private val resultCallback: SingleEmitter<Boolean>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        val res = response.body?.string()
        // Any reply ends the retry run, so the next failure counts from zero again.
        observer.retryCount = 0
        val resultCallback = resultCallback
        // The server answers with a maintenance page while it is down
        when {
            res == null -> resultCallback.onSuccess(true)
            // Only these two markers in the body stop the check; a null body counts as a normal
            // reply.
            res.contains("系統維護中", ignoreCase = false) || res.contains("維護中", ignoreCase = false) -> {
                observer.stateLiveData.postValue(VersionCheckState.Maintenance)
                resultCallback.onSuccess(false)
            }
            else -> resultCallback.onSuccess(true)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        val netState = isNetworkConnected(ServiceTalentApplication.AppContext.getAppContext())
        val resultCallback = resultCallback
        val observer = observer

        // Example: the first failure sees retryCount 0 and retries with it at 1; the fourth
        // failure sees 3, fails this test and falls through.
        if (netState && observer.retryCount < observer.maxRetries) {
            observer.retryCount++
            Single.create<Boolean> { emitter ->
                observer.versionManagerLazy.value.versionRaw().enqueue(VersionCheckCallback(observer, emitter))
            }.subscribe { result ->
                resultCallback.onSuccess(result)
            }
            return
        }
        observer.retryCount = 0
        // A null exception message becomes an empty string, since NetworkError needs a non-null
        // String.
        observer.stateLiveData.postValue(VersionCheckState.NetworkError(e.message ?: ""))
        resultCallback.onSuccess(false)
    }
}
