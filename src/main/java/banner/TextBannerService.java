package banner;

import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.AdImpressionCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit calls of the textBanner module; like the app's other services, each is a POST of a
 * form body to index.php that names its module and action.
 */
public interface TextBannerService {

    @POST("index.php")
    Observable<Response<GetIndexModalADResult>> getIndexModalAd(@Body RequestBody request);

    @POST("index.php")
    Observable<Response<AdImpressionCountResult>> adImpressionCount(@Body RequestBody request);
}
