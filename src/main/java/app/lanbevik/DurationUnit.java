package app.lanbevik;

import com.lanvavio.zenvovan.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 持续时间单位枚举类，表示时间的单位。
 *
 * 该枚举包含两种时间单位：
 * - {@link #YEAR}: 年
 * - {@link #MONTH}: 月
 */
public enum DurationUnit {
    /**
     * 年份单位
     */
    YEAR(R.string.ai_intro_unit_year),

    /**
     * 月份单位
     */
    MONTH(R.string.ai_intro_unit_month);

    /**
     * Entries are built once from values() and shared, so callers always get the same list.
     */
    private static final EnumEntries<DurationUnit> entries = EnumEntriesKt.enumEntries(values());

    /**
     * 获取所有可用的持续时间单位。
     *
     * @return 所有持续时间单位的集合
     */
    public static EnumEntries<DurationUnit> getEntries() {
        return entries;
    }

    /**
     * 与此枚举常量关联的字符串资源 ID，用于界面显示。
     */
    private final int labelRes;

    /**
     * 构造函数，用于初始化具有标签字符串资源的枚举常量。
     *
     * @param labelRes 持续时间单位对应的字符串资源ID
     */
    DurationUnit(final int labelRes) {
        // labelRes is a string resource id that the content resolves into display text.
        this.labelRes = labelRes;
    }

    /**
     * 获取与此枚举常量关联的标签字符串资源ID。
     *
     * @return 标签字符串资源的ID
     */
    public final int getLabelRes() {
        return this.labelRes;
    }
}
