/*
 * Sets up the process when the app starts. While the object is built, it points the service URL
 * holder at production. In onCreate it starts Koin, attaches one shared VersionCheckObserver to
 * the process lifecycle and relays its states into a process-wide LiveData. It then registers a
 * network callback, routes RxJava's io scheduler onto a pool sized from the CPU count, and starts
 * Firebase Analytics, Crashlytics and Remote Config. Koin must be running before the observer is
 * added, because adding it replays the lifecycle events already passed and its ON_CREATE handling
 * resolves a Koin-injected manager.
 */
package com.lanvavio.zenvovan

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.di.androidUtilModule
import app.di.appModule
import app.di.dataModule
import app.di.networkModule
import app.di.remoteModule
import app.di.repositoryModule
import app.di.viewModelModule
import app.service.url.AppConfigHolder
import app.service.url.ProductionServiceUrl
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ServiceTalentApplication : MultiDexApplication() {

    companion object {
        /**
         * Set in onCreate, so it is still null during construction and attachBaseContext, unlike
         * instance, which the constructor sets.
         */
        var app: ServiceTalentApplication? = null
            private set

        var instance: ServiceTalentApplication? = null
            private set

        var analytics: FirebaseAnalytics? = null
            private set

        @JvmField
        val versionCheckLazy = lazy {
            VersionCheckObserver()
        }

        @JvmField
        val versionCheckState = MutableLiveData<VersionCheckState>()

        @JvmField
        val networkState = MutableLiveData<Boolean>()

        /**
         * The JvmName keeps this getter from clashing on the JVM with the getAppContext() function
         * below, which would otherwise have the same signature.
         */
        val appContext: Context?
            @JvmName("appContextOrNull") get() = app

        @JvmStatic
        fun getAppContext(): Context = AppContext.getAppContext()
    }

    private var connectivityManager: ConnectivityManager? = null

    init {
        instance = this
        // Runs in the constructor, so the URL is in place before onCreate starts Koin and the
        // other services.
        AppConfigHolder.Holder.instance.serviceUrl = ProductionServiceUrl()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        app = this

        startKoin {
            androidContext(this@ServiceTalentApplication)
            modules(listOf(appModule, viewModelModule, repositoryModule, remoteModule, networkModule, androidUtilModule, dataModule))
        }

        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(versionCheckLazy.value)
        versionCheckLazy.value.stateLiveData.observe(lifecycleOwner, Observer {
            versionCheckState.postValue(it)
        })

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder().build()
        val networkStateCallback = NetworkStateCallback()

        connectivityManager?.registerNetworkCallback(networkRequest, networkStateCallback)

        val cpuCount = Runtime.getRuntime().availableProcessors()
        // ThreadPoolExecutor makes threads beyond the core size only when its queue is full, and
        // this LinkedBlockingQueue has no bound, so extra tasks wait in the queue; on 8 cores at
        // most 8 threads run.
        val threadPool = ThreadPoolExecutor(
            cpuCount,
            cpuCount * 2,
            5L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue()
        ).apply {
            // Lets core threads end too after 5 idle seconds, so a quiet app holds no pool
            // threads.
            allowCoreThreadTimeOut(true)
        }

        RxJavaPlugins.setIoSchedulerHandler {
            // Schedulers.io() calls made after this point return a scheduler whose work runs on
            // this pool.
            Schedulers.from { runnable -> threadPool.execute(runnable) }
        }

        // Errors RxJava cannot deliver to a subscriber end up here and are dropped instead of
        // crashing the process.
        RxJavaPlugins.setErrorHandler { }

        FirebaseApp.initializeApp(this)
        analytics = FirebaseAnalytics.getInstance(this).apply {
            setAnalyticsCollectionEnabled(true)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Fetched values are cached for 300 seconds, so fetchAndActivate calls less than five
            // minutes apart are served from the cache.
            minimumFetchIntervalInSeconds = 300
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Not awaited; reads made before it completes see the XML defaults or values activated
        // earlier.
        remoteConfig.fetchAndActivate()
    }

    object AppContext {
        /**
         * Throws if called before the constructor has set instance.
         */
        fun getAppContext(): Context = instance!!.applicationContext
    }
}
