/*
 * Row kinds with stable integer codes 0, 1 and 2, read through getValue, plus a Kotlin EnumEntries
 * list built once from values().
 */
package app.viewholder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType {
    TEXT(0), IMG(1), TITLE(2);

    private static final EnumEntries<ItemType> entries = EnumEntriesKt.enumEntries(ItemType.values());

    private final int value;

    // 构造函数，用于初始化枚举成员的值
    ItemType(int value) {this.value = value;}

    public static EnumEntries<ItemType> getEntries() {return entries;}

    // 提供获取枚举成员值的方法
    public final int getValue() {return value;}

}
