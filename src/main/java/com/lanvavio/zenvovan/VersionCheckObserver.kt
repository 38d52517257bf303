package com.lanvavio.zenvovan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.SingleLiveEvent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import preference.Preference
import rx.applySchedulers

/**
 * Runs the version check on process lifecycle events and publishes every outcome through
 * stateLiveData.
 */
class VersionCheckObserver : LifecycleEventObserver, KoinComponent {
    var retryCount = 0
    val versionManagerLazy = inject<VersionCheckManager>()
    val stateLiveData = SingleLiveEvent<VersionCheckState>()
    val lifecycleDisposables = CompositeDisposable()
    private var checkDisposables = CompositeDisposable()

    val maxRetries = 3

    val skipUpdateTime: Long by Preference(0L, "client", "skipUpdateTime")

    fun checkVersion() {
        // Each check gets a new container, and ON_DESTROY disposes only the most recent one.
        checkDisposables = CompositeDisposable()

        Firebase.remoteConfig.a()
        // Reads the last activated remote values, so a fetch started just before may not be
        // visible yet.
        val appStatus = Firebase.remoteConfig.getString("app_status")
        // Status "2" means the app has been stopped on the server side
        val appVersionObservable = if (appStatus == "2") {
            stateLiveData.j(VersionCheckState.AppStopped)
            Single.just(false)
        } else {
            Single.just(true)
        }

        // The version request runs off the main thread, and the result is handled on the main
        // thread.
        val disposable = appVersionObservable.subscribeOn(Schedulers.b)
            .flatMap { isRunning ->
                if (isRunning) {
                    Single.create<Boolean> { emitter ->
                        versionManagerLazy.value.versionRaw().enqueue(VersionCheckCallback(this, emitter))
                    }
                } else {
                    Single.just(false)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onSuccess = {
                    val checkTime = System.currentTimeMillis()

                    if (checkTime - skipUpdateTime > 0L) versionManagerLazy.value.onVersionRaw(it)
                }
            )
        disposable.addTo(checkDisposables)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        with(lifecycleDisposables) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // These subscriptions stay in lifecycleDisposables until ON_DESTROY, so they
                    // outlive individual checks.
                    versionManagerLazy.value.isCheckVersionFail().applySchedulers().subscribe {
                        stateLiveData.j(it)
                    }.addTo(this)
                    versionManagerLazy.value.onVersionCheckDto().applySchedulers().subscribe {
                        stateLiveData.j(it)
                    }.addTo(this)
                }
                Lifecycle.Event.ON_START -> {
                    // Runs on every move to the foreground, not only on the first start.
                    checkVersion()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    d()
                    checkDisposables.d()
                }
                else -> {}
            }
        }
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
