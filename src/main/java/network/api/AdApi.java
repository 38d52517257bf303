package network.api;

import payload.ApiRequest;

import com.lanvavio.zenvovan.dto.response.AdImpressionCount;
import com.lanvavio.zenvovan.dto.response.AppDownloadCountResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult;
import com.lanvavio.service_talent_android.dto.response.AdClickCount;
import com.lanvavio.service_talent_android.dto.response.BannerAd;
import com.lanvavio.service_talent_android.dto.response.textBannerAd;

import client.ApiResponse;

import annotations.Body;
import annotations.POST;

import reactive.AsyncResult;

/**
 * Every call posts to the same index.php path, so only the ApiRequest body tells the server which
 * operation is wanted.
 */
public interface AdApi {

    @POST("index.php")
    AsyncResult<ApiResponse<AppDownloadCountResponse>> fetchAppDownloadCount(@Body ApiRequest request);

    @POST("index.php")
    AsyncResult<ApiResponse<AdImpressionCount>> fetchAdImpressionCount(@Body ApiRequest request);

    @POST("index.php")
    AsyncResult<ApiResponse<AdClickCount>> fetchAdClickCount(@Body ApiRequest request);

    @POST("index.php")
    AsyncResult<ApiResponse<textBannerAd>> fetchTextBannerAd(@Body ApiRequest request);

    @POST("index.php")
    AsyncResult<ApiResponse<BannerAd>> fetchBannerAd(@Body ApiRequest request);

    @POST("index.php")
    AsyncResult<ApiResponse<BlockTalentResult>> fetchBlockTalent(@Body ApiRequest request);

}
