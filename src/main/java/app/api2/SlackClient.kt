/*
 * Builds a single Retrofit implementation of UrlService for a webhook endpoint. It takes the
 * platform's default X509 trust manager, wraps it in an SSLContext and gives both to an
 * OkHttpClient with 60-second timeouts, no retry on connection failure and logging switched off.
 * Calls are adapted to RxJava3, and request bodies go through a Gson converter that writes null
 * fields.
 */
package app.api2

import com.google.gson.GsonBuilder
import app.service.url.AppConfigHolder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network.service.UrlService
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

val SlackClient: UrlService = run {

  // 取得系統預設的 X509TrustManager
  val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
  // A null KeyStore makes the factory fall back to the system's default trusted certificate
  // authorities.
  trustManagerFactory.init(null as KeyStore?)
  val trustManagers = trustManagerFactory.trustManagers
  // OkHttp's sslSocketFactory takes the X509TrustManager itself as well, so anything but exactly
  // one such manager stops initialization with an exception.
  if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
    throw IllegalStateException("Unexpected default trust managers:" + java.util.Arrays.toString(trustManagers));
  }
  val trustManager = trustManagers[0] as X509TrustManager

  // 建立一個 SSLContext 來配置我們的 SSLSocketFactory
  val sslContext = SSLContext.getInstance("SSL")
  sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
  val sslSocketFactory = sslContext.socketFactory

  val loggingInterceptor = HttpLoggingInterceptor()
  // With NONE the interceptor logs nothing, so it stays in the chain without any effect on output.
  loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

  // The webhook's base URL comes from it (the zenvovan.service.url setting, else the address below).
  val urlConfig = AppConfigHolder.getUrlConfig()

  // 建立 Gson 實例
  val gson = GsonBuilder()
    .apply { serializeNulls() }
    .create()

  val client = OkHttpClient.Builder()
    .connectTimeout(60, TimeUnit.SECONDS)
    .writeTimeout(60, TimeUnit.SECONDS)
    .readTimeout(60, TimeUnit.SECONDS)
    .retryOnConnectionFailure(false)
    .sslSocketFactory(sslSocketFactory, trustManager)
    .addInterceptor(loggingInterceptor)
    .build()

  // The webhook's plain-text answer is read as a ResponseBody, which Retrofit converts itself.
  Retrofit.Builder()
    .baseUrl(urlConfig.baseUrl("https://hooks.slack.com/"))
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    .client(client)
    .build()
    .create(UrlService::class.java)
}
