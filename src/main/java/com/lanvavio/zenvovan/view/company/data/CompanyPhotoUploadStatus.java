/*
 * Four upload states, UPLOADED, SUCCESS, LOADING and WAITING, exposed through a Kotlin EnumEntries
 * list built once at class load.
 */
package com.lanvavio.zenvovan.view.company.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompanyPhotoUploadStatus {
  UPLOADED,
  SUCCESS,
  LOADING,
  WAITING;

  private static final EnumEntries<CompanyPhotoUploadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CompanyPhotoUploadStatus> getEntries() {
    return $ENTRIES;
  }
}
