/*
 * Names four security alert kinds, each carrying a popStyle code from 1 to 4 in declaration order,
 * which getPopStyle returns; getEntries returns a list built once from values().
 */
package com.lanvavio.zenvovan.utils.customDialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SecurityAlertStyle {
    /**
     * 密碼修改 - 未登入轉登入請點選下方按鈕
     */
    PASSWORD_RESET("1"),

    /**
     * 二次登入 重複登入
     */
    SUB_ACCOUNT_RE_LOGIN("2"),

    /**
     * 信箱驗證
     */
    EMAIL_VERIFY("3"),

    /**
     * 信箱驗證 - 子品牌
     */
    SUB_ACCOUNT_EMAIL_VERIFY("4");

    /**
     * Fixed per constant, e.g. EMAIL_VERIFY holds 3.
     */
    private final String popStyle;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SecurityAlertStyle(String popStyle) {
        this.popStyle = popStyle;
    }

    public final String getPopStyle() {
        return this.popStyle;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
