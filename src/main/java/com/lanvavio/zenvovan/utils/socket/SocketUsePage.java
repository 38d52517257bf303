/*
 * Distinguishes the message activity, message fragment and talent-application fragment; getEntries
 * returns them in declaration order.
 */
package com.lanvavio.zenvovan.utils.socket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Socket使用的頁面
 */
public enum SocketUsePage {
    MESSAGE_ACTIVITY,
    MESSAGE_FRAGMENT,
    APPLY_TALENTS_FRAGMENT;

    public static EnumEntries<SocketUsePage> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<SocketUsePage> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
