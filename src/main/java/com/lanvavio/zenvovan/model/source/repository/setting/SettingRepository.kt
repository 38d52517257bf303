/*
 * Forwards the checkSerachMenu and versionCheck calls to a SettingRemoteDataSource and returns
 * each Observable of Response untouched.
 */
package com.lanvavio.zenvovan.model.source.repository.setting

import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult
import com.lanvavio.zenvovan.model.source.remote.setting.SettingRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class SettingRepository(private val settingRemoteDataSource: SettingRemoteDataSource) :
    SettingDataSource {

    companion object {
        /**
         * by lazy uses synchronized initialisation by default, so the repository is created once,
         * on the first read of instance, even with concurrent callers.
         */
        val instance: SettingRepository by lazy { SettingRepository(SettingRemoteDataSource.instance) }
    }

    override fun checkSerachMenu(): Observable<Response<CheckAppMenu>> =
        settingRemoteDataSource.checkSerachMenu()

    override fun versionCheck(): Observable<Response<CheckVersionResult>> =
        settingRemoteDataSource.versionCheck()
}
