/*
 * Menu kinds, each paired with an int result code from 310 to 321.
 */
package com.lanvavio.zenvovan.view.talent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuType {
  JOB_TYPE(310),
  LOCATION(311),
  EXPERTISE(312),
  LANGUAGE(313),
  AREA(314),
  /**
   * Shares 314 with AREA, so getResultCode cannot tell the two apart and a search of getEntries by
   * code meets AREA first.
   */
  AREA_NOT_CHINA(314),
  INDUSTRY(315),
  JOB_INDUSTRY(316),
  SUBJECT(317),
  SKILL(318),
  COMPANY_WELFARE(319),
  WORK_EXP_DETAIL(320),
  EMPLOYEE_WELFARE(321);

  private static final EnumEntries<MenuType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  MenuType(int resultCode) {
    this.resultCode = resultCode;
  }

  final private int resultCode;

  public final int getResultCode() {
    return resultCode;
  }

  public static EnumEntries<MenuType> getEntries() {
    return $ENTRIES;
  }
}
