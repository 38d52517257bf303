/*
 * Two Retrofit POSTs to index.php, one parsed as CheckVersionResult and one as CheckAppMenu. Each
 * takes a caller-built RequestBody and delivers an RxJava Observable of the full Response.
 */
package network.api;

import okhttp3.RequestBody;

import com.lanvavio.zenvovan.dto.response.CheckAppMenu;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CheckVersionResult;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public interface JobsApi {

    @POST("index.php")
    Observable<Response<CheckVersionResult>> checkVersion(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<CheckAppMenu>> checkAppMenu(@Body RequestBody request);
}
