/*
 * Twelve record kinds with result codes 0 through 11, each code equal to its constant's ordinal.
 */
package com.lanvavio.zenvovan.view.talent.fragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordType {
  jobType(0),
  region(1),
  applyTime(2),
  grade(3),
  workPeriod(4),
  resumeUpdate(5),
  education(6),
  workExpTotal(7),
  employmentStatus(8),
  fastestWorkingDay(9),
  driverLicense(10),
  expertise(11);

  private static final EnumEntries<RecordType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Kept as a field, so inserting a constant mid-list breaks the current code-equals-ordinal match
   * unless later codes are renumbered.
   */
  private final int resultCode;

  RecordType(int resultCode) {
    this.resultCode = resultCode;
  }

  public final int getResultCode() {
    return this.resultCode;
  }

  public static EnumEntries<RecordType> getEntries() {
    return $ENTRIES;
  }
}
