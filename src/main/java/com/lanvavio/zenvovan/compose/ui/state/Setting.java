/*
 * Serves only as a holder for the MessageStyle enum; its constructor is private.
 */
package com.lanvavio.zenvovan.compose.ui.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public final class Setting {

    static {
        new Setting();
    }

    private Setting() {}

    public enum MessageStyle {
        @SerializedName("0")
        NONE("0"),
        @SerializedName("1")
        TOAST("1"),
        @SerializedName("2")
        ALERT("2"),
        @SerializedName("3")
        SNACK_BAR("3"),
        @SerializedName("4")
        POPUP("4");

        private final String styleFlag;
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        MessageStyle(String str) {
            this.styleFlag = str;
        }

        public final String getStyleFlag() {
            return this.styleFlag;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

    }

}
