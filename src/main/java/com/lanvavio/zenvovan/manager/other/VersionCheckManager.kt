/*
 * Loads the main menu and checks the app version against the server, then sends each result to
 * subscribers through RxJava subjects. The menu comes from the server when it answers with a
 * non-empty menu; otherwise it falls back to a menu parsed from the bundled asset file, which is
 * cached in memory. A version result updates the encryption whitelist used by
 * EncryptingApiInterceptor and may also emit an UnfinishStep. Because the subjects are
 * PublishSubjects, callers must subscribe before calling checkSearchMenu or checkVersion.
 * onDestroy ends all pending requests.
 */
package com.lanvavio.zenvovan.manager.other

import android.content.Context
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.model.source.repository.setting.SettingRepository
import com.google.gson.Gson
import com.google.gson.JsonParser
import rx.applySchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.ErrorLogger
import java.io.InputStreamReader
import api.security.EncryptingApiInterceptor
import app.service.url.AppConfigHolder
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * 檢查官網版本及顯示主選單等相關
 *
 */
class VersionCheckManager(private val context: Context, private val settingRepository: SettingRepository) {

    /**
     * Set only when the server returns a non-empty menu, and it takes first priority in
     * localAppCheckMenu.
     */
    private var cacheRemoteCheckMenu: CheckAppMenu? = null
    /**
     * Filled by getLocalAssetsCheckMenu after a successful parse, so the asset file is read at
     * most once while parsing keeps succeeding.
     */
    private var cacheLocalCheckMenu: CheckAppMenu? = null

    /**
     * Holds the request subscriptions; after onDestroy disposes it, any subscription added later
     * is disposed at once, so no further results are delivered.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * PublishSubjects replay nothing, so a subscriber misses every value emitted before it
     * subscribed.
     */
    private val checkMenuDto = PublishSubject.create<CheckAppMenu>()
    private val versionCheckDto = PublishSubject.create<CheckVersionResult>()
    private val unfinishStepDto = PublishSubject.create<UnfinishStep>()
    /**
     * Keeps its default value until a version check succeeds.
     */
    private var encryptWhiteListCache = EncryptWhiteList()
    private val isCheckVersionFail = PublishSubject.create<String>()

    /**
     * 主動向server 檢查主選單項目
     */
    fun checkSearchMenu() {
        // A null body, an empty menu or an error all fall back to the asset menu, so subscribers
        // still get a menu when the server fails.
        compositeDisposable += settingRepository.checkSerachMenu().applySchedulers().subscribe({ ev ->
            val menu = ev.body()
            if (menu != null && !menu.isEmptyAppMenu()) {
                cacheRemoteCheckMenu = menu
                checkMenuDto.onNext(menu)
            } else {
                sendAssetsAppMenuIfIsNotNull()
            }
        }, {
            sendAssetsAppMenuIfIsNotNull()
            ErrorLogger.logError(it)
        })
    }

    /**
     * A successful response with a null body is ignored: nothing is emitted, and
     * isCheckVersionFail does not fire.
     */
    fun checkVersion() {
        compositeDisposable += settingRepository.versionCheck().applySchedulers().subscribe({ ev ->
            val result = ev.body()
            if (result != null) {
                dealWithCheckVersionResult(result)
            }
        }, {
            ErrorLogger.logError(it)
            // Sends an empty string when the error has no message.
            isCheckVersionFail.onNext(it.message ?: "")
        })
    }

    /**
     * The request that tells whether the site is up; its answer goes to VersionCheckCallback.
     */
    fun versionRaw(): Call = OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS).callTimeout(15L, TimeUnit.SECONDS).build()
        .newCall(Request.Builder().url(AppConfigHolder.Holder.instance.baseUrl("https://service.example")).build())

    /**
     * A version check runs only when the site answered as up.
     */
    fun onVersionRaw(isRunning: Boolean) {
        if (isRunning) checkVersion()
    }

    /**
     * Returns copy() of the cache rather than the field itself.
     */
    val encryptWhiteList: EncryptWhiteList
        get() = encryptWhiteListCache.copy()

    /**
     * 取得主選單
     */
    val localAppCheckMenu: CheckAppMenu
        get() {
            // Priority is remote menu, then cached asset menu, then a fresh asset read, then an
            // empty CheckAppMenu. For example, with no remote menu and a failed asset read,
            // callers get an empty menu.
            var result: CheckAppMenu = CheckAppMenu()
            val cache = this.cacheRemoteCheckMenu
            if (cache != null && !cache.isEmptyAppMenu()) {
                result = cache
            } else {
                val cacheLocalCheckMenu = this.cacheLocalCheckMenu
                if (cacheLocalCheckMenu != null && !cacheLocalCheckMenu.isEmptyAppMenu()) {
                    result = cacheLocalCheckMenu
                } else {
                    val assetsAppMenu = this.getLocalAssetsCheckMenu()
                    result = assetsAppMenu ?: CheckAppMenu()
                }
            }
            return result
        }

    /**
     * Exposes the subject only as an Observable, so callers can observe it but cannot emit.
     */
    fun isCheckVersionFail(): Observable<String> {
        return isCheckVersionFail
    }

    fun onCheckMenuDto(): Observable<CheckAppMenu> {
        return checkMenuDto

    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    fun onUnfinishStepDto(): Observable<UnfinishStep> {
        return unfinishStepDto

    }

    fun onVersionCheckDto(): Observable<CheckVersionResult> {
        return versionCheckDto

    }

    private fun dealWithCheckVersionResult(checkVersionResult: CheckVersionResult) {
        // The whitelist is stored and handed to the interceptor before versionCheckDto emits, so
        // subscribers that react to the result already see the new whitelist.
        encryptWhiteListCache = checkVersionResult.encryptWhiteList
        EncryptingApiInterceptor.encryptWhiteList = checkVersionResult.encryptWhiteList
        versionCheckDto.onNext(checkVersionResult)
        // The step is emitted only after the version result has been emitted.
        val unfinishStepState = this.getUnfinishStepState(checkVersionResult)
        if (unfinishStepState != null) {
            unfinishStepDto.onNext(unfinishStepState)
        }
    }

    /**
     * 依 server 回傳的 unfinishStep 代碼對應步驟狀態，無對應時回傳 null
     */
    private fun getUnfinishStepState(result: CheckVersionResult): UnfinishStep? {
        // Maps each code to a subtype that keeps the raw code; for example, "3" gives
        // NO_WAIT_REVIEW("3"), and an unlisted code such as "9" gives null, so no step is emitted.
        return when (result.unfinishStep) {
            "" -> UnfinishStep.NORMAL(result.unfinishStep)
            "0" -> UnfinishStep.FINISH(result.unfinishStep)
            "1" -> UnfinishStep.HAS_COMPLETE(result.unfinishStep)
            "2" -> UnfinishStep.HAS_COMPANY(result.unfinishStep)
            "3" -> UnfinishStep.NO_WAIT_REVIEW(result.unfinishStep)
            "4" -> UnfinishStep.HAS_WAIT_COMPLETE(result.unfinishStep)
            "5" -> UnfinishStep.NO_WAIT_COMPANY(result.unfinishStep)
            "6" -> UnfinishStep.NOT_BEAR_INDUSTRY(result.unfinishStep)
            "7" -> UnfinishStep.GO_TO_COMPANY_VERIFY(result.unfinishStep)
            "8" -> UnfinishStep.GO_TO_COMPANY_EDIT(result.unfinishStep)
            else -> null
        }

    }

    private fun getLocalAssetsCheckMenu(): CheckAppMenu? {
        val checkAppMenu = this.cacheLocalCheckMenu
        if (checkAppMenu != null && !checkAppMenu.isEmptyAppMenu()) {
            return checkAppMenu
        }
        // Any failure while opening, parsing or mapping the asset yields null rather than an
        // exception; use closes the reader.
        return runCatching {
            val json = context.assets.open("localCheckMenu.json")
            val reader = InputStreamReader(json, "UTF-8")
            val jsonElement = reader.use { JsonParser.parseReader(it) }
            val jsonObject = jsonElement.asJsonObject
            val result = Gson().fromJson(jsonObject, CheckAppMenu::class.java)
            this.cacheLocalCheckMenu?.let { lock ->
                synchronized(lock) {
                    this.cacheLocalCheckMenu = result
                }
            } ?: kotlin.run {
                this.cacheLocalCheckMenu = result
            }
            result
        }.getOrNull()
    }

    /**
     * When the asset menu also fails, no menu is emitted at all.
     */
    private fun sendAssetsAppMenuIfIsNotNull() {
        val result = getLocalAssetsCheckMenu()
        if (result != null) {
            checkMenuDto.onNext(result)
        }
    }
    /**
     * Each subtype carries the raw step code that produced it.
     */
    sealed class UnfinishStep {
        data class NORMAL(val step: String) : UnfinishStep()
        data class FINISH(val step: String) : UnfinishStep()
        data class HAS_COMPLETE(val step: String) : UnfinishStep()
        data class HAS_COMPANY(val step: String) : UnfinishStep()
        data class NO_WAIT_REVIEW(val step: String) : UnfinishStep()
        data class HAS_WAIT_COMPLETE(val step: String) : UnfinishStep()
        data class NO_WAIT_COMPANY(val step: String) : UnfinishStep()
        /**
         * It is still produced for code "6" by getUnfinishStepState.
         */
        @Deprecated("")
        data class NOT_BEAR_INDUSTRY(val step: String) : UnfinishStep()
        data class GO_TO_COMPANY_VERIFY(val step: String) : UnfinishStep()
        data class GO_TO_COMPANY_EDIT(val step: String) : UnfinishStep()
    }


}
