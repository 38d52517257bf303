/*
 * The constructor picks one of two roles: wrapping an x8.e_2 service for logging, or wrapping a
 * MessageEditActivity for an empty-page retry click. Each role casts the target, so calling the
 * other role's methods throws ClassCastException. The level helpers pass an android.util.Log
 * priority (2, 3, 5 or 6) to log. log prints a formatted line to Logcat when the tag is loggable,
 * and for priority 5 and above it also appends a compact entry to the service's active store.
 */
package app.dispatch4;

import android.text.TextUtils;
import android.util.Log;

import com.lanvavio.zenvovan.view.message.MessageEditActivity;

import empty.page.EmptyPageCallback;
import empty.page.EmptyPageViewHolder;

import java.io.Serializable;

public class MessageLogger implements EmptyPageCallback {
    public final Object target;

    /**
     * Null becomes an empty string, so formatMessage drops that slot.
     */
    public static String toLogString(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            if (obj == Boolean.TRUE) {
                return "true";
            }
            return "false";
        } else if (obj instanceof Throwable) {
            return ((Throwable) obj).toString();
        } else {
            return obj.toString();
        }
    }

    /**
     * Joins the non-empty parts: the text, a colon, then the values separated by commas. Example:
     * ("Sent", 3, null, "ok") gives "Sent: 3, ok" because the null is skipped, and ("", "a", "b",
     * null) gives "a, b".
     */
    public static String formatMessage(String str, Object obj, Serializable serializable, Serializable serializable2) {
        CharSequence charSequence;
        String first = toLogString(obj);
        String second = toLogString(serializable);
        String third = toLogString(serializable2);
        StringBuilder sb2 = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            sb2.append(str);
            charSequence = ": ";
        } else {
            charSequence = "";
        }
        if (!TextUtils.isEmpty(first)) {
            sb2.append(charSequence);
            sb2.append(first);
            charSequence = ", ";
        }
        if (!TextUtils.isEmpty(second)) {
            sb2.append(charSequence);
            sb2.append(second);
            charSequence = ", ";
        }
        if (!TextUtils.isEmpty(third)) {
            sb2.append(charSequence);
            sb2.append(third);
        }
        return sb2.toString();
    }

    public void error(String str) {
        log(6, str, null, null, null);
    }

    public x8.a_2 getRegistry() {
        x8.a_2 registry = ((x8.e_2) this.target).g;
        x8.e_2.a(registry);
        return registry;
    }

    public W7.e_2 getSink() {
        W7.e_2 sink = ((x8.e_2) this.target).f;
        f8.l_2.h(sink);
        return sink;
    }

    /**
     * While building the stored entry it locks on the service's own logger (field e), not on this
     * object. With no service or no logger it only prints to Logcat, and below level 5 it prints
     * and returns.
     */
    public void log(int level, String str, Object obj, Serializable serializable, Serializable serializable2) {
        x8.e_2 service = (x8.e_2) this.target;
        x8.G_2 activeStore = null;
        MessageLogger logger;
        if (service != null) {
            logger = service.e;
        } else {
            logger = null;
        }
        if (logger != null) {
            String tag = (String) x8.x_2.b.a;
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatMessage(str, obj, serializable, serializable2));
            }
            if (level >= 5) {
                synchronized (logger) {
                    f8.l_2.h(str);
                    // Clamps the level to 0 through 8 so it can index the nine-character table: 6
                    // picks index 6, 12 picks index 8 and -1 picks index 0.
                    if (level < 0) {
                        level = 0;
                    }
                    int index = level >= 9 ? 8 : level;
                    // Casting 67 or 99 to char gives 'C' or 'c', chosen by the service's d.a().
                    int flagChar = ((x8.e_2) logger.target).d.a() ? 67 : 99;
                    char charAt = "01VDIWEA?".charAt(index);
                    String prefix = x8.d_2.a;
                    // Unlike the Logcat line, each value here first goes through x8.D_2.a0.
                    String message = formatMessage(str, x8.D_2.a0(obj), x8.D_2.a0(serializable), x8.D_2.a0(serializable2));
                    // The extra 4 covers the fixed characters "3", the level char, the flag char
                    // and ":". Any entry over 1024 characters keeps only its first 1024.
                    int capacity = String.valueOf(prefix).length() + 4 + String.valueOf(message).length();
                    String entry = new StringBuilder(capacity).append("3").append(charAt).append((char) flagChar)
                            .append(prefix).append(":").append(message).toString();
                    if (entry.length() > 1024) {
                        entry = entry.substring(0, 1024);
                    }
                    x8.G_2 store = ((x8.e_2) logger.target).j;
                    // The entry reaches the store only when the store exists and its f flag is
                    // set; otherwise it is built and dropped.
                    if (store != null && store.f) {
                        activeStore = store;
                    }
                    if (activeStore != null) {
                        activeStore.j.a(entry);
                    }
                    x8.D_2 source = (x8.D_2) logger;
                }
                return;
            }
            return;
        }
        String tag = (String) x8.x_2.b.a;
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, formatMessage(str, obj, serializable, serializable2));
        }
    }

    public void verbose(String str) {
        log(2, str, null, null, null);
    }

    public void verboseWithArg(Object obj, String str) {
        log(2, str, obj, null, null);
    }

    public void warn(String str) {
        log(5, str, null, null, null);
    }

    public void warnWithArg(String str, Object obj, Serializable serializable) {
        log(5, str, obj, serializable, null);
    }

    public void debugWithArg(Object obj, String str) {
        log(3, str, obj, null, null);
    }

    public void errorWithValue(String str, Serializable serializable) {
        log(6, str, serializable, null, null);
    }

    public void warnWithValue(String str, Serializable serializable) {
        log(5, str, serializable, null, null);
    }

    /**
     * Retries by hiding the container, showing the shimmer and requesting page 1 with false.
     * Unlike MessageLoadRunnable, it does not refresh the unread count.
     */
    @Override
    public void onClick() {
        MessageEditActivity messageEditActivity = (MessageEditActivity) this.target;
        EmptyPageViewHolder emptyPageViewHolder = messageEditActivity.emptyPageViewHolder;
        if (emptyPageViewHolder != null) {
            emptyPageViewHolder.setContainerVisible(false);
        }
        // forces class initialization
        int clinit = MessageEditActivity.w;
        messageEditActivity.showShimmer();
        messageEditActivity.requestMessageGroups(1, false);
    }

    public MessageLogger(x8.e_2 service) {
        f8.l_2.h(service);
        this.target = service;
    }

    public MessageLogger(MessageEditActivity messageEditActivity) {
        this.target = messageEditActivity;
    }
}
