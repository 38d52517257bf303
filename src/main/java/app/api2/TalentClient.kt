/*
 * Builds one Retrofit instance for the main service and exposes it as a bare Retrofit, so callers
 * create their own service interfaces from it. TLS uses the platform's default X509 trust manager
 * inside an SSLContext. The OkHttpClient has 30-second timeouts and no retry on connection
 * failure. Calls are adapted to RxJava3, and bodies pass through Gson with null fields serialized.
 */
package app.api2

import com.google.gson.GsonBuilder
import app.service.url.AppConfigHolder
import app.service.url.ProductionServiceUrl
import api.security.EncryptingApiInterceptor
import com.lanvavio.zenvovan.utils.crypt.RedirectInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

val TalentClient: Retrofit = run {

  // 取得系統預設的 X509TrustManager
  val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
  trustManagerFactory.init(null as KeyStore?)
  val trustManagers = trustManagerFactory.trustManagers
  // Exactly one X509TrustManager is needed because OkHttp takes it alongside the socket factory;
  // any other result makes initialization throw.
  if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
    throw IllegalStateException("Unexpected default trust managers:" + java.util.Arrays.toString(trustManagers));
  }
  val trustManager = trustManagers[0] as X509TrustManager

  // 建立一個 SSLContext 來配置我們的 SSLSocketFactory
  val sslContext = SSLContext.getInstance("SSL")
  sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
  val sslSocketFactory = sslContext.socketFactory

  // Application interceptors run in the order they are added, so EncryptingApiInterceptor sees
  // each outgoing request before the logging interceptor and RedirectInterceptor do, and sees the
  // response last.
  val builderClient = OkHttpClient.Builder()
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)
    .addInterceptor(EncryptingApiInterceptor())
    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
    .addInterceptor(RedirectInterceptor())
    .retryOnConnectionFailure(false)
    .sslSocketFactory(sslSocketFactory, trustManager)
    .build()

  // 建立 Gson 實例
  val gson = GsonBuilder()
    .apply { serializeNulls() }
    .create()

  // The base URL comes from AppConfigHolder (the zenvovan.service.url setting, else the address below).
  ProductionServiceUrl()
  Retrofit.Builder()
    .baseUrl(AppConfigHolder.Holder.instance.baseUrl("https://app.example/appComp/"))
    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .client(builderClient)
    .build()
}
