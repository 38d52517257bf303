/*
 * Declares miscellaneous company-side calls: unread count, socket token, company verification
 * status, store permissions, contact-method and push statistics, contact-us, push status updates,
 * and blocking, unblocking and reporting talents. Each method returns an RxJava Observable of a
 * Retrofit Response, so callers can read the HTTP status alongside the parsed body. Four calls
 * take no argument, getUnreadNum, createSocketToken, getCompanyVerifyStatus and
 * getStorePermission, and the others take one parameter object each.
 */
package com.lanvavio.zenvovan.model.source.repository.other;

import com.lanvavio.zenvovan.model.data.callApiParameter.AppDownloadCountParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.PushClickCountParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.PushShowCountParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.UnblockTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.UpdateSystemPushStatusParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.AppDownloadCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CreateSocketTokenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushClickCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushReceiveCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissionResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

/**
 * The counting calls countContactMethod, pushReceiveCount, pushClickCount and appDownloadCount
 * each emit their own result type; pushReceiveCount takes PushShowCountParameter, not a
 * receive-named parameter. reportTalent emits the messageDetail ReportTalentResult, the same type
 * ReportTalentDataSource.setReport emits.
 */
public interface OtherDataSource {

    /**
     * 取得企業未讀訊息總數
     *
     * @return UnreadNumResult
     */
    Observable<Response<UnreadNumResult>> getUnreadNum();

    /**
     * 取得socket link
     *
     * @return CreateSocketTokenResult
     */
    Observable<Response<CreateSocketTokenResult>> createSocketToken();

    /**
     * 取得公司驗證狀態
     *
     * @return CompanyVerifyStatusResult
     */
    Observable<Response<CompanyVerifyStatusResult>> getCompanyVerifyStatus();

    /**
     * 統計聯絡方式被點擊次數
     *
     * @param parameter 參數
     * @return CountContactMethod
     */
    Observable<Response<CountContactMethodResult>> countContactMethod(CountContactMethodParameter parameter);

    /**
     * 聯絡我們
     * @param parameter 參數
     * @return ContactUsResult
     */
    Observable<Response<ContactUsResult>> contactUs(ContactUsParameter parameter);

    /**
     * 封鎖(人才)
     */
    Observable<Response<BlockTalentResult>> blockTalent(BlockTalentParameter parameter);

    /**
     * Emits BlockTalentResult, the same result type as blockTalent, so one handler can process
     * both outcomes, though its parameter type UnblockTalentParameter differs from
     * BlockTalentParameter.
     */
    Observable<Response<BlockTalentResult>> unblockTalent(UnblockTalentParameter parameter);

    /**
     * 取得商店權益(info)
     *
     * @return StorePermissionResult
     */
    Observable<Response<StorePermissionResult>> getStorePermission();

    /**
     * 舉報(人才)
     */
    Observable<Response<ReportTalentResult>> reportTalent(ReportTalentParameter parameter);

    /**
     * 更新系統推播狀態
     * @param parameter 參數
     * @return 更新成功與否
     */
    Observable<Response<UpdateSystemPushStatusResult>> updateSystemPushStatus(UpdateSystemPushStatusParameter parameter);

    /**
     * 推播送達次數統計
     * @param parameter 參數
     * @return 更新成功與否
     */
    Observable<Response<PushReceiveCountResult>> pushReceiveCount(PushShowCountParameter parameter);
    
    /**
     * 推播點擊次數統計
     * @param parameter 參數
     * @return 更新成功與否
     */
    Observable<Response<PushClickCountResult>> pushClickCount(PushClickCountParameter parameter);

    /**
     * app下載次數統計
     * @param parameter 參數
     * @return 更新成功與否
     */
    Observable<Response<AppDownloadCountResult>> appDownloadCount(AppDownloadCountParameter parameter);


}
