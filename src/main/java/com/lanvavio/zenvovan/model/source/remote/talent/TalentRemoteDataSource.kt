/*
 * Builds the requests for talent search, resume, collection folder and menu calls, sends each
 * through one shared API client, and returns the Retrofit response as an RxJava Observable without
 * subscribing to it. Each method starts a fresh ApiRequestBuilder and applies ApiRequest.defaults.
 * It then adds module, action and version, either through addCommonParams or by hand with account
 * and device fields, and copies fields from its parameter object before building. The collect,
 * uncollect and menu calls read the stored account and the deviceManager field at call time.
 * getInstance hands out one lazily created instance.
 */
package com.lanvavio.zenvovan.model.source.remote.talent

import network.ApiRequest
import helper.DeviceParamsHelper
import app.api2.TalentServiceProvider
import app.device.DeviceInfo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.CollectTalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResult
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MenuParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SearchTalentsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnCollectParameter
import com.lanvavio.zenvovan.model.source.repository.talent.TalentDataSource
import com.lanvavio.service_talent_android.dto.response.CollectResult
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult
import retrofit2.Response
import app.common.addCommonParams
import io.reactivex.rxjava3.core.Observable
class TalentRemoteDataSource : TalentDataSource {
    /**
     * This is a public var, and setCollect, setUnCollect and getTalvoVanMenu read the app version
     * and device params from it on every call, so assigning a different DeviceInfo changes what
     * those requests carry from then on.
     */
    var deviceManager: DeviceInfo = DeviceInfo()
    companion object {
        // This is created once, when the companion is initialised, and every method of every
        // instance sends its request through this one client, including instances built with the
        // public constructor instead of getInstance.
        val bearApi = TalentServiceProvider.createTalentApi()

        // Returns InstanceHolder.instance, so repeated calls yield the same object.
        fun getInstance(): TalentRemoteDataSource {
            return InstanceHolder.instance
        }

        // This is the module value passed to addCommonParams by the search, visit, recommend and
        // collected-list calls, so changing it retargets all four at once.
        private const val TALENT_SEARCH_MODULE = "talentSearch"
    }

    /**
     * Asks for resume info under module "resume", action "getResumeInfo", version "5", through
     * fetchTalentsResume. The four ids are copied from the parameter as they are, with no checks
     * here.
     */
    override fun getVallaRia(talentsResumeParameter: TalentsResumeParameter): Observable<Response<TalentsResumeResult>> {
        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    // In every method of this file the defaults are applied before any other
                    // parameter is added to the builder.
                    setDefaults(ApiRequest.defaults)
                    addCommonParams("resume", "getResumeInfo", "5")
                    addParam("talent_id", talentsResumeParameter.talent_id)
                    addParam("resume_id", talentsResumeParameter.resume_id)
                    addParam("job_id", talentsResumeParameter.job_id)
                    addParam("apply_id", talentsResumeParameter.apply_id)

                }
                .build()
        return bearApi.fetchTalentsResume(apiRequest)
    }

    /**
     * Searches talents with action "getSearchTalents", version "2", and sends the request through
     * fetchTalents. Each filter field of SearchTalentsParameter is sent under a key with the same
     * name as the field.
     */
    override fun getSearchTalentsList(searchTalentsParameter: SearchTalentsParameter): Observable<Response<TalentsResult>> {
        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addCommonParams(
                        TALENT_SEARCH_MODULE,
                        "getSearchTalents",
                        "2"
                    )
                    addParam("ae", searchTalentsParameter.ae)
                    addParam("af", searchTalentsParameter.af)
                    addParam("ag", searchTalentsParameter.ag)
                    addParam("ai", searchTalentsParameter.ai)
                    addParam("aj", searchTalentsParameter.aj)
                    addParam("al", searchTalentsParameter.al)
                    addParam("av", searchTalentsParameter.av)
                    addParam("aw", searchTalentsParameter.aw)
                    addParam("ax", searchTalentsParameter.ax)
                    addParam("bb", searchTalentsParameter.bb)
                    addParam("bb", searchTalentsParameter.bb)
                    addParam("bh", searchTalentsParameter.bh)
                    addParam("ah", searchTalentsParameter.ah)
                    addParam("bi", searchTalentsParameter.bi)
                    // page is turned into text with toString, while per_page is passed as it is;
                    // for example, page 3 goes out as "3".
                    addParam("page", searchTalentsParameter.page.toString())
                    addParam("per_page", searchTalentsParameter.per_page)
                }
                .build()

        return bearApi.fetchTalents(apiRequest)
    }

    /**
     * Lists visited talents with action "getVisitTalents", version "2". It takes the search
     * filters plus ad and job_id; unlike getRecommendTalentList, it also sends bi and adds job_id
     * last.
     */
    override fun getVisitTalentList(talentsParameter: TalentsParameter): Observable<Response<TalentsResult>> {
        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addCommonParams(
                        TALENT_SEARCH_MODULE,
                        "getVisitTalents",
                        "2"
                    )
                    addParam("ae", talentsParameter.ae)
                    addParam("af", talentsParameter.af)
                    addParam("ag", talentsParameter.ag)
                    addParam("ai", talentsParameter.ai)
                    addParam("aj", talentsParameter.aj)
                    addParam("al", talentsParameter.al)
                    addParam("av", talentsParameter.av)
                    addParam("aw", talentsParameter.aw)
                    addParam("ax", talentsParameter.ax)
                    addParam("bb", talentsParameter.bb)
                    addParam("bb", talentsParameter.bb)
                    addParam("bh", talentsParameter.bh)
                    addParam("ah", talentsParameter.ah)
                    addParam("ad", talentsParameter.ad)
                    addParam("bi", talentsParameter.bi)
                    addParam("page", talentsParameter.page.toString())
                    addParam("per_page", talentsParameter.per_page)
                    addParam("job_id", talentsParameter.job_id)
                }
                .build()

        // The three list methods all return TalentsResult but go through different client methods
        // (fetchTalents, fetchTalentsThird, fetchTalentsSecond), so swapping one call for another
        // sends the request through a different API method.
        return bearApi.fetchTalentsThird(apiRequest)
    }

    /**
     * Lists recommended talents with action "getRecommendTalents", version "2", through
     * fetchTalentsSecond. job_id is added first here, and bi is not sent.
     */
    override fun getRecommendTalentList(talentsParameter: TalentsParameter)
    : Observable<Response<TalentsResult>> {

        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addCommonParams(
                        TALENT_SEARCH_MODULE,
                        "getRecommendTalents",
                        "2"
                    )
                    addParam("job_id", talentsParameter.job_id)
                    addParam("ae", talentsParameter.ae)
                    addParam("af", talentsParameter.af)
                    addParam("ag", talentsParameter.ag)
                    addParam("ai", talentsParameter.ai)
                    addParam("aj", talentsParameter.aj)
                    addParam("al", talentsParameter.al)
                    addParam("av", talentsParameter.av)
                    addParam("aw", talentsParameter.aw)
                    addParam("ax", talentsParameter.ax)
                    addParam("bb", talentsParameter.bb)
                    addParam("bb", talentsParameter.bb)
                    addParam("bh", talentsParameter.bh)
                    addParam("ah", talentsParameter.ah)
                    addParam("ad", talentsParameter.ad)
                    addParam("page", talentsParameter.page.toString())
                    addParam("per_page", talentsParameter.per_page)
                }
                .build()

        return bearApi.fetchTalentsSecond(apiRequest)
    }

    /**
     * Pages through the talents collected in one folder, using action "getCollectTalents", version
     * "1". Only folder_id and the paging fields come from the parameter.
     */
    override fun getCollectTalentsList(collectListParameter: CollectListParameter):
            Observable<Response<CollectTalentsResult>> {

        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addCommonParams(
                        TALENT_SEARCH_MODULE,
                        "getCollectTalents",
                        "1"
                    )
                    addParam("folder_id", collectListParameter.folder_id)
                    addParam("page", collectListParameter.page.toString())
                    addParam("per_page", collectListParameter.per_page)
                }
                .build()

        return bearApi.collectTalents(apiRequest)
    }

    /**
     * Collects a talent into a folder. This builder does not use addCommonParams; instead it sets
     * ver "2", module "folder" and action "collect" by hand, together with the account, device and
     * app version fields.
     */
    override fun setCollect(collectParameter: CollectParameter):
            Observable<Response<CollectResult>> {

        // The account is loaded again on every call, so a request carries whatever login_key, mId,
        // subId, careers and industry are stored at that moment.
        val userData = AccountPrefs.getInstance().loadAccountInfo()
        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addParam("ver", "2")
                    addParam("module", "folder")
                    addParam("action", "collect")
                    addParam("app_version", deviceManager.getAppVersionName())
                    addParam("m_id", userData.mId)
                    addParam("sub_id", userData.subId)
                    addParam("os_type", "android")
                    addParam("login_key", userData.loginKey)
                    // Here this is the builder from apply, so anything DeviceParamsHelper adds
                    // goes into this same request, after login_key and before careers.
                    DeviceParamsHelper.addDeviceParams(deviceManager,this,"device_id","app_type","service")
                    addParam("careers", userData.careers)
                    addParam("folder_id", collectParameter.folder_id)
                    addParam("talent_id", collectParameter.talent_id)
                    addParam("resume_id", collectParameter.resume_id)
                    addParam("industry", userData.industry)
                }
                .build()

        return bearApi.collectSecond(apiRequest)
    }


    /**
     * Mirrors setCollect with ver "1" and action "uncollect". It sends only talentId from the
     * parameter, with no folder or resume id, and goes through bearApi.collect instead of
     * collectSecond.
     */
    override fun setUnCollect(uncollectParameter: UnCollectParameter)
    :Observable<Response<CollectResult>> {
        val userData = AccountPrefs.getInstance().loadAccountInfo()
        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addParam("ver", "1")
                    addParam("module", "folder")
                    addParam("action", "uncollect")
                    addParam("app_version", deviceManager.getAppVersionName())
                    addParam("m_id", userData.mId)
                    addParam("sub_id", userData.subId)
                    addParam("os_type", "android")
                    addParam("login_key", userData.loginKey)
                    DeviceParamsHelper.addDeviceParams(deviceManager,this,"device_id","app_type","service")
                    addParam("careers", userData.careers)
                    addParam("talent_id", uncollectParameter.talentId)
                    addParam("industry", userData.industry)
                }
                .build()

        return bearApi.collect(apiRequest)
    }

    /**
     * Fetches the menu with module "menu" and action "getOpenJobsMenu". It sends the same
     * hand-built account and device fields as the folder calls, plus source from the parameter,
     * through fetchTalvoVanMenu.
     */
    override fun getTalvoVanMenu(menuParameter: MenuParameter):
            Observable<Response<TalvoVanMenuResult>> {

        val userData = AccountPrefs.getInstance().loadAccountInfo()

        val apiRequest =
            ApiRequest.ApiRequestBuilder()
                .apply {
                    setDefaults(ApiRequest.defaults)
                    addParam("module", "menu")
                    addParam("action", "getOpenJobsMenu")
                    addParam("app_version", deviceManager.getAppVersionName())
                    addParam("m_id", userData.mId)
                    addParam("sub_id", userData.subId)
                    addParam("os_type", "android")
                    addParam("login_key", userData.loginKey)
                    DeviceParamsHelper.addDeviceParams(deviceManager,this,"device_id","app_type","service")
                    addParam("careers", userData.careers)
                    addParam("industry", userData.industry)
                    addParam("source", menuParameter.source)
                }
                .build()

        return bearApi.fetchTalvoVanMenu(apiRequest)
    }

    /**
     * A Kotlin object is initialised the first time it is accessed, so the single instance is
     * created on the first getInstance call and not before.
     */
    object InstanceHolder {
        val instance = TalentRemoteDataSource()
    }
}
