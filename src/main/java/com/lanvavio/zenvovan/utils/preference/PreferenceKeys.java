/*
 * Empty holder class; its static block creates one unused private instance.
 */
package com.lanvavio.zenvovan.utils.preference;

public final class PreferenceKeys {
    static {
        new PreferenceKeys();
    }

    private PreferenceKeys() {
    }

}
