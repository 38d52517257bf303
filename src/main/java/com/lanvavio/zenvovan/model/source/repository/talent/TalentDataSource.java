/*
 * Declares talent calls: recommended and recently visited talent lists, company-side talent
 * search, fetching a resume, a personalised menu, and listing, adding and removing collected
 * talents. Each returns an Observable of a Retrofit Response. The three list calls share
 * TalentsResult, so one renderer can consume any of them, while the menu and collect calls emit
 * types from the service_talent_android dto package.
 */
package com.lanvavio.zenvovan.model.source.repository.talent;

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult;
import com.lanvavio.zenvovan.dto.response.TalentsResult;
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult;
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.MenuParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SearchTalentsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter;
import com.lanvavio.service_talent_android.dto.response.CollectResult;
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface TalentDataSource {
    /**
     * 人才 - 推薦顧問搜尋
     */
    Observable<Response<TalentsResult>> getRecommendTalentList(TalentsParameter parameter);

    /**
     * 人才 - 近期造訪顧問搜尋
     */
    Observable<Response<TalentsResult>> getVisitTalentList(TalentsParameter parameter);

    /**
     * 企業端的人才搜尋
     *
     * @param parameter 搜尋條件
     * @return 人才搜尋結果
     */
    Observable<Response<TalentsResult>> getSearchTalentsList(SearchTalentsParameter parameter);

    /**
     * 人才 - 取得履歷
     */
    Observable<Response<TalentsResumeResult>> getVallaRia(TalentsResumeParameter parameter);


    /**
     * 人才 - 取得個人化選單
     *
     * @return 個人化選單
     */
    Observable<Response<TalvoVanMenuResult>> getTalvoVanMenu(MenuParameter parameter);

    /**
     * Lists collected talents as CollectTalentsResult, a different type from the TalentsResult the
     * search lists emit.
     */
    Observable<Response<CollectTalentsResult>> getCollectTalentsList(CollectListParameter parameter);
    /**
     * setCollect and setUnCollect emit the same CollectResult but take different parameter types,
     * CollectParameter and UnCollectParameter.
     */
    Observable<Response<CollectResult>> setCollect(CollectParameter parameter);
    Observable<Response<CollectResult>> setUnCollect(UnCollectParameter parameter);
}
