/*
 * Declares settings-screen calls: fetching which menu items to show and checking the app version,
 * each returned as an Observable of a Retrofit Response.
 */
package com.lanvavio.zenvovan.model.source.repository.setting;

import com.lanvavio.zenvovan.dto.response.CheckAppMenu;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface SettingDataSource {

    /**
     * 取得Talent 設定那頁顯示的選單
     * 搜尋結果會影響任職的顯示與否
     *
     * @return 依搜尋結果決定選單顯示結果
     */
    Observable<Response<CheckAppMenu>> checkSerachMenu();

    /**
     * 版本號檢查
     * @return 檢查結果
     */
    Observable<Response<CheckVersionResult>> versionCheck();

}
