/*
 * Runs the app's version check along the process lifecycle. On ON_CREATE it subscribes to the
 * manager's failure stream and result stream. On ON_START, checkVersion reads the Remote Config
 * status, calls versionRaw through VersionCheckCallback and hands its Boolean to onVersionRaw.
 * Results that come back on onVersionCheckDto go to onVersionCheckResult, which stores the account
 * fields and publishes a VersionCheckState. ON_DESTROY disposes both subscription groups.
 */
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
import app.talent.state.AccountPrefs
import app.ui.LogUtil
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import java.util.Calendar
import java.util.Locale
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import preference.Preference
import rx.applySchedulers

class VersionCheckObserver : LifecycleEventObserver, KoinComponent {
    /**
     * Shared with every VersionCheckCallback of a check; it counts retries and returns to zero on
     * any reply or once retries run out.
     */
    var retryCount = 0
    /**
     * Lazy, so the manager is resolved through getKoin on first use, not when the observer is
     * built.
     */
    val versionManagerLazy = inject<VersionCheckManager>()
    val stateLiveData = SingleLiveEvent<VersionCheckState>()
    /**
     * Holds the ON_CREATE subscriptions until ON_DESTROY.
     */
    val lifecycleDisposables = CompositeDisposable()
    /**
     * Replaced at the start of each checkVersion to hold that check's subscription.
     */
    private var checkDisposables = CompositeDisposable()

    val maxRetries = 3

    /**
     * Read through Preference with 0L as default; at 0 every reply is passed on and the three-day
     * wait in onVersionCheckResult is always over.
     */
    val skipUpdateTime: Long by Preference(0L, "client", "skipUpdateTime")

    fun checkVersion() {
        checkDisposables = CompositeDisposable()

        Firebase.remoteConfig.fetchAndActivate()
        // fetchAndActivate finishes asynchronously, so this reads the value that was active before
        // the fetch just started.
        val appStatus = Firebase.remoteConfig.getString("app_status")
        // Status "2" means the app has been stopped on the server side
        val appVersionObservable = if (appStatus == "2") {
            stateLiveData.postValue(VersionCheckState.AppStopped)
            Single.just(false)
        } else {
            Single.just(true)
        }

        // The network call is wrapped in Single.create so the callback's Boolean flows on down the
        // chain, and it is never made when the app is stopped. onVersionRaw runs only when now is
        // later than skipUpdateTime: a skipUpdateTime one second ahead makes the difference
        // negative and the result is dropped.
        val disposable = appVersionObservable.subscribeOn(Schedulers.io())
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
        // Inside this block this means lifecycleDisposables, so addTo(this) and dispose() act on
        // it and not on the observer.
        with(lifecycleDisposables) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Each failure text the manager emits is published as CheckVersionFail.
                    versionManagerLazy.value.isCheckVersionFail().applySchedulers().subscribe {
                        stateLiveData.postValue(VersionCheckState.CheckVersionFail(it))
                    }.addTo(this)
                    versionManagerLazy.value.onVersionCheckDto().applySchedulers().subscribe {
                        onVersionCheckResult(it)
                    }.addTo(this)
                }
                Lifecycle.Event.ON_START -> {
                    // ON_START comes each time the process returns to the foreground, so a check
                    // runs every time, not only once.
                    checkVersion()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // A disposed CompositeDisposable disposes anything added to it later, so these
                    // subscriptions cannot be added back to it.
                    dispose()
                    checkDisposables.dispose()
                }
                else -> {}
            }
        }
    }

    /**
     * Saves the account data of a version-check answer and publishes the version state it gives.
     */
    fun onVersionCheckResult(result: CheckVersionResult?) {
        LogUtil.log("ApplicationObserver onVersionCheckDto:$result")
        val accountPrefs = AccountPrefs.instance
        // Throws NullPointerException for a null result, before any account field is written.
        result!!
        LogUtil.log("275:saveAccountData:$result")
        // All fields go into one edit that is saved by the single apply() at the end.
        accountPrefs.prefs.edit().putBoolean("isLogin", result.isLogin).putString("careers", result.careers)
            .putString("company_name", result.companyName)
            .putString("store_name", result.storeName)
            .putString("contact_name", result.contactName)
            .putString("logo_url", result.logoUrl).putBoolean("is_verify", result.isVerify)
            .putString("email", result.email).putString("industry", result.industry)
            .putString("forbid", result.forbid)
            .putBoolean("apply", result.pushSettings.apply)
            .putBoolean("system", result.pushSettings.system)
            .putBoolean("talent_recommend", result.pushSettings.talent_recommend)
            .putBoolean("talent_visit", result.pushSettings.talent_visit)
            .putBoolean("talk_send", result.pushSettings.talk_send)
            .putInt("parent_id", result.parentId)
            .putBoolean("isTestAccountOrNot", result.isTestAccount).apply()
        val targetObj = this
        val stateLiveData = targetObj.stateLiveData
        // Cases are checked in order: no update gives Idle whatever isForced says, and a forced
        // update ignores skipUpdateTime.
        val versionCheckState = if (!result.isUpdated) {
            VersionCheckState.Idle
        } else if (result.isForced) {
            VersionCheckState.ForceUpdate(result.title, result.description)
        } else {
            val lastSkipUpdateTime = targetObj.skipUpdateTime
            // Prompt again only once three days have passed since the update was skipped.
            if (Calendar.getInstance(Locale.TAIWAN).timeInMillis - lastSkipUpdateTime > 259200000L)
                VersionCheckState.NormalUpdate(result.title, result.description)
            else VersionCheckState.Idle
        }
        // This uses setValue rather than postValue, so it has to run on the main thread.
        stateLiveData.value = versionCheckState
    }

    /**
     * Resolves from the global context that startKoin fills in the application, so injection fails
     * if Koin has not started.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
