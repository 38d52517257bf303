/*
 * Turns a lifecycle owner's events into MaintainEvent values posted on maintainEvents. On create
 * it subscribes to the version manager's failure and result streams. Each start reruns the status
 * check, which reads a remote-config flag first and probes the web URL only when that flag does
 * not signal maintenance. The web probe hands its outcome to WebValidityCallback, which shares
 * retryCount and maintainEvents with this class. Destroy disposes both subscription containers.
 */
package com.lanvavio.zenvovan

import A0.toObservable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.utils.SingleLiveEvent
import com.lanvavio.zenvovan.utils.preference.Preference
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ApplicationObserver : LifecycleEventObserver, KoinComponent {

    private val versionCheckManager: VersionCheckManager by inject()
    /**
     * Sink for every outcome, whether from the version streams, the status check or
     * WebValidityCallback, which writes to it directly.
     */
    val maintainEvents = SingleLiveEvent<MaintainEvent>()
    /**
     * Holds the two ON_CREATE subscriptions; it is disposed only on ON_DESTROY.
     */
    private val lifecycleDisposables = CompositeDisposable()
    /**
     * Replaced on each checkAppStatus call, so it holds only the latest status-check chain.
     */
    private var disposables = CompositeDisposable()

    /**
     * Retry limit and counter for failed web probes, read and changed by WebValidityCallback; the
     * counter goes back to 0 on any response or when retrying stops.
     */
    val MAX_RETRIES = 3
    var retryCount = 0

    /**
     * Persisted time of the last skipped update, in epoch milliseconds; the default 0 lies far
     * outside the 24-hour window, so nothing is suppressed until it is set.
     */
    private var skipUpdateTime: Long by Preference("client", "skipUpdateTime", 0L)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                versionCheckManager.isCheckVersionFail
                    .toObservable()
                    .subscribe {
                        maintainEvents.value = MaintainEvent.CheckVersionFail(it)
                    }
                    .addTo(lifecycleDisposables)

                versionCheckManager.onVersionCheckDto()
                    .toObservable()
                    .subscribe {
                        // Branches are tried in order, so an inactive service reports WebMaintain
                        // even when an update exists. A local version equal to or newer than the
                        // server's emits nothing.
                        when {
                            !it.checkVersion.isActive -> {
                                maintainEvents.value = MaintainEvent.WebMaintain
                            }

                            // Version names are compared component by component as numbers,
                            // so "1.10" sorts after "1.9"; an update is offered only when the
                            // local name sorts lower than the server's.
                            compareVersionNames(AppUtils.getAppVersionName(), it.productInfo.version) < 0 -> {
                                if (it.checkVersion.isForce) {
                                    maintainEvents.value = MaintainEvent.ForceUpdate(
                                        title = it.checkVersion.forceTitle,
                                        description = it.checkVersion.forceMsg
                                    )
                                } else {
                                    val currentTime = System.currentTimeMillis()
                                    val skipTime = skipUpdateTime
                                    // The window is 86,400,000 ms. For example, a skip three hours
                                    // ago posts None, and one 25 hours ago posts NormalUpdate
                                    // again.
                                    if (currentTime - skipTime < 24 * 60 * 60 * 1000L) {
                                        maintainEvents.value = MaintainEvent.None
                                    } else {
                                        maintainEvents.value = MaintainEvent.NormalUpdate(
                                            title = it.checkVersion.normalTitle,
                                            description = it.checkVersion.normalMsg
                                        )
                                    }
                                }
                            }
                        }
                    }
                    .addTo(lifecycleDisposables)
            }

            Lifecycle.Event.ON_START -> {
                // Runs on every start, so returning to the foreground repeats the maintenance
                // checks.
                checkAppStatus()
            }

            Lifecycle.Event.ON_DESTROY -> {
                lifecycleDisposables.dispose()
                disposables.dispose()
            }

            else -> {}
        }
    }

    fun checkAppStatus() {
        disposables = CompositeDisposable()
        Firebase.remoteConfig
            .let { remoteConfig ->
                remoteConfig.a()

                // The value "2" marks maintenance and ends the chain with false; any other value
                // goes on to the web probe.
                val status = remoteConfig.getString("app_status")

                if (status == "2") {
                    maintainEvents.value = MaintainEvent.FirebaseMaintain
                    Single.just(false)
                } else {
                    Single.just(true)
                }
            }
            .subscribeOn(Schedulers.io())
            .flatMap { isFirebaseActive ->
                if (isFirebaseActive) {
                    checkWebIsValid()
                } else {
                    Single.just(false)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { }
            )
            .addTo(disposables)
    }

    /**
     * Each subscription builds a GET to the configured check URL on a new OkHttpClient. Only
     * WebValidityCallback completes the emitter, and it calls only onSuccess: true when the page
     * has no maintenance text, false otherwise.
     */
    fun checkWebIsValid(): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            val request = Request.Builder()
                .url(BuildConfig.check_web_url)
                .build()
            OkHttpClient().newCall(request).enqueue(
                WebValidityCallback(
                    this@ApplicationObserver,
                    emitter
                )
            )
        }

    /**
     * Compares dot-separated parts as numbers, keeping only each part's leading digits. Missing or
     * digit-less parts count as 0, so "1.2" equals "1.2.0" and "2rc" compares as 2. For example,
     * "1.9" against "1.10" compares 9 with 10 and returns a negative value.
     */
    private fun compareVersionNames(local: String, remote: String): Int {
        val a = local.split(".")
        val b = remote.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.takeWhile { c -> c.isDigit() }?.toLongOrNull() ?: 0L
            val y = b.getOrNull(i)?.takeWhile { c -> c.isDigit() }?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    companion object
}
