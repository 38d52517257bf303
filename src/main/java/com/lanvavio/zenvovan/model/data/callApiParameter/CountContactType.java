/*
 * Maps each contact kind to a string code returned by getValue; getEntries returns a Kotlin
 * EnumEntries list built once from values() when the enum class initializes.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CountContactType {
    CELL_PHONE("1"),
    PHONE("2"),
    NONE("");
    private final String value;

    public static EnumEntries<CountContactType> getEntries() {
        return entries;
    }

    private static final EnumEntries<CountContactType> entries = EnumEntriesKt.enumEntries(values());

    CountContactType(String value){
        this.value=value;
    }

    public final String getValue(){
        return this.value;
    }
}
