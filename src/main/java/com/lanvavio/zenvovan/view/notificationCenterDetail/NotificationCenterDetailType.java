/*
 * Three detail content kinds, each with an explicit int value.
 */
package com.lanvavio.zenvovan.view.notificationCenterDetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationCenterDetailType {
  TEXT(0),
  IMG(1),
  TITLE(2);

  private static final EnumEntries<NotificationCenterDetailType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Values are set explicitly, TEXT 0, IMG 1, TITLE 2, so reordering the constants changes
   * ordinal() but not getValue().
   */
  private final int value;

  NotificationCenterDetailType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  public static EnumEntries<NotificationCenterDetailType> getEntries() {
    return $ENTRIES;
  }
}
