/*
 * Keeps one target and serves unrelated roles, with each method casting the target to its own
 * type, so only the method that matches the runtime class can run. The send path posts a
 * gzip-compressed JSON batch for a J7.b_2 backend and turns every outcome into a J7.b_2.b_3. That
 * result holds a status code, an optional redirect URL and a long read from the body. The other
 * methods apply window insets to a CollapsingToolbarLayout, answer an I8 task callback and retry
 * the message list from a MessageFragment empty page.
 */
package app.dispatch4;

import S1.a0_2;
import S1.q0_2;

import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.encoders.EncodingException;

import empty.page.EmptyPageCallback;
import empty.page.EmptyPageViewHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class HttpTransport implements EmptyPageCallback, S1.y_2, I8.c_2 {
    public final Object target;

    public HttpTransport(Object target) {
        this.target = target;
    }

    /**
     * Redirects are not followed here: a 301, 302 or 307 comes back with its Location URL, so the
     * caller decides whether to resend. Failures while opening or writing become synthetic
     * statuses, but an IOException while reading the status or the body still propagates.
     */
    public J7.b_2.b_3 send(J7.b_2.a_2 request) throws IOException {
        J7.b_2 backend = (J7.b_2) this.target;
        URL url = request.a;
        String str = "CctTransportBackend";
        Bb.a_2.f(url, str, "Making request to: %s");
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's f field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.f);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.3.1 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // Closing the gzip stream finishes the compressed data, so it has to close before
                // the raw stream. Each catch closes quietly and rethrows the first failure, so an
                // error on close cannot hide it.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    B9.h_2 encoder = backend.a;
                    K7.i_2 batch = request.b;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    O9.d_2 config = (O9.d_2) encoder.e;
                    // The writer takes four settings from the encoder's config. Flushing after i()
                    // pushes the buffered JSON into the gzip stream before that stream closes.
                    O9.e_2 writer = new O9.e_2(bufferedWriter, config.a, config.b, config.c, config.d);
                    writer.g(batch);
                    writer.i();
                    writer.b.flush();
                } catch (Throwable th) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable ignored) {
                        // the original failure is rethrown below
                    }
                    throw th;
                }
                gzipOutputStream.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable ignored) {
                        // the original failure is rethrown below
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat(str), "Couldn't open connection, returning with 500", e);
            return new J7.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.e("TransportRuntime.".concat(str), "Couldn't encode request, returning with 400", e);
            return new J7.b_2.b_3(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Log.i("TransportRuntime.".concat(str), B6.y_2.b(responseCode, "Status Code: "));
        Log.i("TransportRuntime.".concat(str), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.".concat(str), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        // Example: a 200 is read and parsed, a 404 returns (404, null, 0) without touching the
        // body, and a 301 skips to the Location branch.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new J7.b_2.b_3(responseCode, null, 0L);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            J7.b_2.b_3 response;
            try {
                InputStream responseStream;
                // Only an exact "gzip" Content-Encoding header triggers decompression; a missing
                // header or any other value reads the stream raw.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    // K7.s_2.b parses the body, and its a field becomes the long in the response;
                    // the status here is always 200.
                    long waitMillis = K7.s_2.b(new BufferedReader(new InputStreamReader(responseStream))).a;
                    response = new J7.b_2.b_3(responseCode, null, waitMillis);
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable ignored) {
                            // the original failure is rethrown below
                        }
                    }
                    throw th;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                        // the original failure is rethrown below
                    }
                }
                throw th;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
        String headerField = httpURLConnection.getHeaderField("Location");
        return new J7.b_2.b_3(responseCode, new URL(headerField), 0L);
    }

    /**
     * Keeps the insets only when the layout fits system windows, and null otherwise, and requests
     * layout only when that value changes. The value it returns comes from insets.a.c(), not the
     * incoming object.
     */
    @Override
    public final q0_2 b(View view, q0_2 insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap<View, a0_2> weakHashMap = S1.V_2.a;
        q0_2 newInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        if (!Objects.equals(collapsingToolbarLayout.A, newInsets)) {
            collapsingToolbarLayout.A = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    /**
     * Ignores the task argument and calls c(null) on the target's b field.
     */
    @Override
    public final void d(I8.g_2 task) {
        ((R9.x_2.a_2) this.target).b.c(null);
    }

    /**
     * Retries from the empty page by hiding its container, showing loading and fetching page 1
     * with false. RefreshLoadListener makes the same fetch for a refresh but passes true.
     */
    @Override
    public final void onClick() {
        MessageFragment messageFragment = (MessageFragment) this.target;
        EmptyPageViewHolder emptyPageViewHolder = messageFragment.emptyPageViewHolder;
        if (emptyPageViewHolder != null) {
            emptyPageViewHolder.setContainerVisible(false);
        }
        MessageFragment.Companion companion = MessageFragment.companion;
        messageFragment.showLoadingView();
        messageFragment.fetchMessageGroups(1, false);
    }
}
