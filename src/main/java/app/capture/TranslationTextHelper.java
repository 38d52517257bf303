/*
 * Reads a view translation response's translated text by looking up the value stored under the
 * "android:text" key.
 */
package app.capture;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationTextHelper {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
