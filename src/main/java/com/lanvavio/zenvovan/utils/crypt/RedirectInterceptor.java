/*
 * Intercepts each OkHttp call by copying the request with the Accept header set to
 * application/json, keeping its method and body, and sending it on. A status from 400 through 600
 * is logged with its URL and body, then raised as StatusCodeException. A socket timeout is
 * rethrown as a plain IOException. Both messages come from string resources when a context is set,
 * and from built-in text otherwise.
 */
package com.lanvavio.zenvovan.utils.crypt;

import android.content.Context;

import com.lanvavio.zenvovan.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public final class RedirectInterceptor implements Interceptor {
    public Context context;

    public RedirectInterceptor() {
    }

    public RedirectInterceptor(Context context) {
        this();
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            builder.header("Accept", "application/json");
            builder.method(original.method(), original.body());
            Request request = builder.build();

            Response response = chain.proceed(request);

            int code = response.code();
            // E.g. 404 gives the server message followed by (404), while 302 or 200 pass through
            // unchanged.
            if (code >= 400 && code <= 600) {
                var responseBodyContent = response.body() != null ? response.body().string() : "";
                Timber.d("接收資料 - 判斷statusCode: " + code + " / " + response.request().url() + " / " + responseBodyContent);
                throw new StatusCodeException((context != null && context.getString(R.string.something_wrong_server) != null ? context.getString(R.string.something_wrong_server) : "服務連線異常") + " (" + code + ")");
            }
            return response;
        } catch (SocketTimeoutException e) {
            throw new IOException(context != null && context.getString(R.string.something_wrong_network) != null ? context.getString(R.string.something_wrong_network) : "網路不穩，請檢查網路");
        }
    }
}
