/*
 * Holds a fixed two-element set, the empty string and "0", for membership checks.
 */
package app.renewal;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class UnfinishStepCache {
    public static final Set<String> blankValues;

    static {
        String data;
        data = "";
        blankValues = SetsKt.setOf(new String[]{data, "0"});
    }

}
