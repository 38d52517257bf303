/*
 * Holds one Retrofit built by NetworkModule from createHttpClient(null); each createTalentApi call
 * returns a new ApiService from it.
 */
package app.api2

import app.di.NetworkModule
import retrofit2.Retrofit

object TalentServiceProvider {
  val retrofit: Retrofit = run {
    val okHttpClient = NetworkModule.createHttpClient(null)
    NetworkModule.createRetrofit(okHttpClient)
  }

  fun createTalentApi(): ApiService {
    return retrofit.create(ApiService::class.java)
  }
}
