/*
 * Builds the networking graph for Koin: one shared OkHttpClient with timeouts and three
 * interceptors, and one Retrofit registered under the "Base" qualifier that wraps that client. The
 * Retrofit single gets its client through get(), so both definitions must be loaded together.
 * Other definitions fetch the Retrofit by baseQualifier.
 */
package app.di

import android.content.Context
import app.service.url.ProductionServiceUrl
import app.service.url.AppConfigHolder
import api.security.EncryptingApiInterceptor
import com.lanvavio.zenvovan.utils.crypt.RedirectInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client and the "Base" Retrofit, under the name the startKoin module list uses.
 */
val appModule: Module get() = NetworkModule.appModule

/**
 * Koin 模組注入
 */
object NetworkModule {

    /**
     * Callers must pass this same qualifier to get the Retrofit, as JobDefinition does.
     */
    @JvmField
    val baseQualifier = StringQualifier("Base")

    @JvmField
    val appModule: Module = module {
        single { createHttpClient(androidContext()) }
        // get() resolves the unqualified OkHttpClient single declared just above.
        single(baseQualifier) { createRetrofit(get()) }
    }

    @JvmStatic
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of leaving
        // them out.
        val gson = GsonBuilder().apply { serializeNulls() }.create()

        val builder = Retrofit.Builder()
        ProductionServiceUrl()
        return builder
            .baseUrl(AppConfigHolder.Holder.instance.baseUrl("https://api.example/appComp/"))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @JvmStatic
    fun createHttpClient(context: Context?): OkHttpClient {
        val encryptingApiInterceptor = EncryptingApiInterceptor()
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // OkHttp runs interceptors in the order they are added. The encrypting interceptor sees
        // each request first, then logging (level NONE, so nothing is logged), then
        // RedirectInterceptor.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(encryptingApiInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(RedirectInterceptor().apply { this.context = context })
            .build()
    }
}
