/*
 * Lists the three stages of the AI intro page (form, generating and result) in declaration order;
 * getEntries returns them as a list built once.
 */
package app.lanbevik;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * AI 简介页面状态枚举类。
 */
public enum PageState {
    /**
     * 表单状态。
     */
    FORM,

    /**
     * 生成中状态。
     */
    GENERATING,

    /**
     * 结果状态。
     */
    RESULT;

    /**
     * 枚举值列表，存储当前枚举的所有可能状态。
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * 获取所有枚举值。
     *
     * @return 枚举值列表
     */
    public static EnumEntries<PageState> getEntries() {
        return entries;
    }
}
