/*
 * Caches the Android SDK level in a nested holder class, so the reflective lookup runs once, on
 * first use of SdkIntHolder.sdkInt, and yields null rather than failing where android.os.Build is
 * absent.
 */
package buildcompat;

import platform.CompatBase;

public final class SdkPlatformSupport extends CompatBase {

    public static final class SdkIntHolder {
        public static final Integer sdkInt;
        static {
            // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
            Integer successSdkInt;
            try {
                Object sdkIntValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                successSdkInt = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
            } catch (Throwable e) {
                // Catching Throwable also covers linkage errors, so any failure of the lookup
                // lands here.
                successSdkInt = null;
            }
            int validSdkThreshold = 0;
            sdkInt = (successSdkInt != null && successSdkInt > validSdkThreshold) ? successSdkInt : null;
        }
    }
}
