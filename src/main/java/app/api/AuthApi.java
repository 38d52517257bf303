/*
 * Declares the Retrofit calls for logout, login, system push status updates and order info. Every
 * call posts its body to the same relative path index.php, so only the RequestBody that the caller
 * builds tells the operations apart. Each result arrives as an RxJava Observable of a Retrofit
 * Response, so callers can read the HTTP status and the error body as well as the decoded object.
 */
package app.api;

import okhttp3.RequestBody;

import com.lanvavio.zenvovan.dto.response.Login;
import com.lanvavio.zenvovan.dto.response.Logout;
import com.lanvavio.zenvovan.dto.response.OrderInfo;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

// ---- 定義 API 介面 ----
public abstract interface AuthApi {
    @POST(value = "index.php")
    public abstract Observable<Response<Logout>> logout(@Body()
    RequestBody request);

    @POST(value = "index.php")
    public abstract Observable<Response<Login>> login(@Body()
    RequestBody request);

    /**
     * Decoded as UpdateSystemPushStatusResult wrapped in a retrofit2 Response.
     */
    @POST(value = "index.php")
    public abstract Observable<Response<UpdateSystemPushStatusResult>> updateSystemPushStatus(@Body()
    RequestBody request);

    /**
     * Decoded as OrderInfo wrapped in a retrofit2 Response.
     */
    @POST(value = "index.php")
    public abstract Observable<Response<OrderInfo>> getOrderInfo(@Body()
    RequestBody request);
}
