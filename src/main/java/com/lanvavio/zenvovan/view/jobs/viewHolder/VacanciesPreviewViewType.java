/*
 * Four preview row kinds, each tied to a fixed view type id.
 */
package com.lanvavio.zenvovan.view.jobs.viewHolder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VacanciesPreviewViewType {
  LABEL(1),
  TEXT(2),
  FLEXBOX(3),
  CONTACT(4);

  private static final EnumEntries<VacanciesPreviewViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  VacanciesPreviewViewType(int viewTypeId) {
    this.viewTypeId = viewTypeId;
  }
  /**
   * Ids run 1 to 4, one above ordinal(), so LABEL.ordinal() is 0 while getViewTypeId returns 1.
   */
  private final int viewTypeId;

  public final int getViewTypeId() {
    return this.viewTypeId;
  }

  public static EnumEntries<VacanciesPreviewViewType> getEntries() {
    return $ENTRIES;
  }
}
