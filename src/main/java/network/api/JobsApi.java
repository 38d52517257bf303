package network.api;

import payload.ApiRequest;

import com.lanvavio.zenvovan.dto.response.CheckAppMenu;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult;

import client.ApiResponse;

import annotations.Body;
import annotations.POST;

import reactive.AsyncResult;

/**
 * Both calls share index.php; the request body selects the operation.
 */
public interface JobsApi {

    @POST("index.php")
    AsyncResult<ApiResponse<CheckVersionResult>> checkVersion(@Body ApiRequest request);

    @POST("index.php")
    AsyncResult<ApiResponse<CheckAppMenu>> checkAppMenu(@Body ApiRequest request);
}
