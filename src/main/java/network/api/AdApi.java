/*
 * Declares six Retrofit calls, each a POST of a caller-built RequestBody to the same relative path
 * index.php, each parsed into its own response type. Each returns an RxJava Observable of a
 * Retrofit Response. Nothing is sent until subscription, and HTTP error statuses arrive as a
 * Response rather than as an error.
 */
package network.api;

import okhttp3.RequestBody;

import com.lanvavio.zenvovan.dto.response.AdImpressionCount;
import com.lanvavio.zenvovan.dto.response.AppDownloadCountResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult;
import com.lanvavio.service_talent_android.dto.response.AdClickCount;
import com.lanvavio.service_talent_android.dto.response.BannerAd;
import com.lanvavio.service_talent_android.dto.response.textBannerAd;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface AdApi {

    @POST("index.php")
    Observable<Response<AppDownloadCountResponse>> fetchAppDownloadCount(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<AdImpressionCount>> fetchAdImpressionCount(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<AdClickCount>> fetchAdClickCount(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<textBannerAd>> fetchTextBannerAd(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<BannerAd>> fetchBannerAd(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<BlockTalentResult>> fetchBlockTalent(@Body RequestBody request);

}
