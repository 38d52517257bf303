package app.renewal;

import app.compose.ComposeHelpers;

import java.util.Set;

public final class UnfinishStepCache {
    /**
     * Holds the empty string and "0".
     */
    public static final Set<String> blankValues;

    static {
        String data;
        data = "";
        blankValues = ComposeHelpers.setOf(new String[]{data, "0"});
    }

}
