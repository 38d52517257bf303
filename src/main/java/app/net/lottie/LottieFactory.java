/*
 * Implements several unrelated interfaces in one class, and each constructor sets a kind code and
 * a target object for one role. The cache constructor gives kind 0 and a ServiceCallbacks target,
 * the no-argument one gives kind 3 and an L0_2 set, and the float one gives kind 4 and a G_2.
 * Every method casts target to the type its role expects, so calling a method meant for another
 * role fails with a ClassCastException. fetchComposition parses a downloaded animation as JSON or
 * ZIP and promotes its cache file once parsing works.
 */
package app.net.lottie;

import app.events.ErrorListener;
import app.events.MeasurementService;

import Q6.K_2;
import Q6.p_2;

import Q7.n_2;

import T0.D_2;
import T0.L0_2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import y.G_2;
import y.s_2;

// One class serving several roles; kind tells which constructor built it.
public final class LottieFactory
implements ErrorListener,
sa.b_2,
s_2 {
    public final int kind;
    public final Object target;

    public LottieFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public LottieFactory(ServiceCallbacks cache, Db.b_2 dependency) {
        this.kind = 0;
        this.target = cache;
    }

    public LottieFactory() {
        this.kind = 3;
        this.target = new L0_2<>(T0.n_2.a);
    }

    public LottieFactory(float first, float second) {
        this.kind = 4;
        this.target = new G_2(first, second, 0.01F);
    }

    /**
     * A node that fails g() is only reported. It is still added.
     */
    public final void addNode(D_2 node) {
        if (!node.g()) {
            Q0.a_2.b("DepthSortedSet.add called on an unattached node");
        }
        ((L0_2) this.target).add(node);
    }

    public final K_2 fetchComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean zip = contentType.contains("application/zip");
        ServiceCallbacks cache = (ServiceCallbacks) this.target;
        CacheFormat format;
        K_2 result;
        // ZIP is chosen by content type or by the path before any query. For example,
        // "anim.lottie?v=2" splits to "anim.lottie", which ends in ".lottie", so it is read as
        // ZIP.
        if (!zip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            c7.c_2.a();
            format = CacheFormat.JSON;
            // With a cache key, the stream is first written to a cache file and parsed from there.
            // Without one, it is parsed directly and null is passed in place of the URL.
            if (cacheKey != null) {
                File file = cache.createCacheFile(url, inputStream, format);
                result = p_2.c(new FileInputStream(file.getAbsolutePath()), url);
            } else {
                result = p_2.c(inputStream, null);
            }
        } else {
            c7.c_2.a();
            format = CacheFormat.ZIP;
            if (cacheKey != null) {
                File file = cache.createCacheFile(url, inputStream, format);
                result = p_2.f(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = p_2.f(context, new ZipInputStream(inputStream), null);
            }
        }
        // Once the cached copy parsed, drop its temporary suffix.
        if (cacheKey != null && result.a != null) {
            String tempName = ServiceCallbacks.cacheFileName(url, format, true);
            File tempFile = new File(cache.cacheDir(), tempName);
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            c7.c_2.a();
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renamed) {
                c7.c_2.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }

    @Override
    public final Object get() {
        // Only reads the field; the value is unused.
        Object defaults = n_2.g;
        // Needs a target of type C0.b_2, whose e field must hold a Context.
        Context context = (Context) ((C0.b_2) this.target).e;
        List<n_2.a_2> entries = n_2.g;
        return new n_2(4, context, "com.google.android.datatransport.events");
    }

    @Override
    public final y.D_2 get(int index) {
        // Ignores index and always returns the G_2 built by the float constructor.
        return (G_2) this.target;
    }

    public final boolean removeNode(D_2 node) {
        // As in addNode, an unattached node is reported but still passed to remove, and remove's
        // result is returned.
        if (!node.g()) {
            Q0.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((L0_2) this.target).remove(node);
    }

    @Override
    public final void onError(String key, int status, IOException exception, byte[] body, Map headers) {
        ((MeasurementService) this.target).logError(key, status, exception, body, headers);
    }

    @Override
    public final String toString() {
        // Only kind 3 holds a set to print. Every other kind uses Object's default text.
        if (this.kind != 3) {
            return super.toString();
        }
        return ((L0_2) this.target).toString();
    }
}
