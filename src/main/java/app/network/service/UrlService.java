/*
 * Retrofit interface that POSTs a body to a per-call relative path, inserted without further URL
 * encoding, and emits the raw ResponseBody through an RxJava Observable.
 */
package app.network.service;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

import app.slack.model.SlackBo;

public interface UrlService {

    @POST("{urlPath}")
    Observable<ResponseBody> post(
            @Path(value = "urlPath", encoded = true) String path,
            @Body SlackBo body
    );
}
