package app.api;

import request.ApiRequest;

import com.lanvavio.zenvovan.dto.response.Login;
import com.lanvavio.zenvovan.dto.response.Logout;
import com.lanvavio.zenvovan.dto.response.OrderInfo;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult;

import response.ApiResponse;

import endpoint.Body;
import endpoint.Endpoint;

import reactive.AsyncResult;

// ---- 定義 API 介面 ----
public abstract interface AuthApi {
    /**
     * All four calls post to the same endpoint. The body of the ApiRequest tells them apart.
     */
    @Endpoint(value = "index.php")
    public abstract AsyncResult<ApiResponse<Logout>> logout(@Body()
    ApiRequest request);

    /**
     * The response type here is Login. The body decides which operation the server runs.
     */
    @Endpoint(value = "index.php")
    public abstract AsyncResult<ApiResponse<Login>> login(@Body()
    ApiRequest request);

    /**
     * Decoded as UpdateSystemPushStatusResult wrapped in ApiResponse.
     */
    @Endpoint(value = "index.php")
    public abstract AsyncResult<ApiResponse<UpdateSystemPushStatusResult>> updateSystemPushStatus(@Body()
    ApiRequest request);

    /**
     * Decoded as OrderInfo wrapped in ApiResponse.
     */
    @Endpoint(value = "index.php")
    public abstract AsyncResult<ApiResponse<OrderInfo>> getOrderInfo(@Body()
    ApiRequest request);
}
