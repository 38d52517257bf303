/*
 * Static helpers: one reads the string resource named google_app_id, and the other looks up a
 * value in parallel key and value arrays.
 */
package app.events;

import android.content.Context;
import android.content.res.Resources;

import common.Checks;

public final class ResourceUtils {
    public static String getGoogleAppId(Context context) {
        try {
            Checks.checkNotNull(context);
            Resources resources = context.getResources();
            // The package is resolved from a fixed resource id; a zero identifier means no such
            // resource, and null is returned.
            int identifier = resources.getIdentifier("google_app_id", "string", resources.getResourcePackageName(2131624168));
            if (identifier != 0) {
                return resources.getString(identifier);
            }
        } catch (Resources.NotFoundException e) {
        }
        return null;
    }

    public static String lookupMapping(String key, String[] keys, String[] values) {
        // Only the shared length of both arrays is searched, and the first match wins; null
        // matches null. For keys {a,b} and values {1}, a lookup of b returns null.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null ? true : key == null ? false : key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }
}
