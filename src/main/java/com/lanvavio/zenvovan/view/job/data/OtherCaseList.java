package com.lanvavio.zenvovan.view.job.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stateless holder; INSTANCE exists only so the class has a single object.
 */
public final class OtherCaseList {

  public static final OtherCaseList INSTANCE = new OtherCaseList();

  private OtherCaseList() {
  }

  /**
   * Keys of the items in getItems that are listed here; the list itself is read-only in use.
   */
  public static final List<String> keys = CollectionsKt.G(new String[]{
      "vacationComment",
      "workPeriodTime",
      "workSchedulingUpdate",
      "staffUniform"
  });

  /**
   * Builds a fresh list on every call, so callers may change the result without touching other
   * callers' copies.
   */
  public static ArrayList<OtherCaseItem> getItems() {
    return CollectionsKt.arrayListOf(new OtherCaseItem[]{
            new OtherCaseItem(
                "cumExperience",
                1,
                "工作經驗",
                "(單選)",
                null,
                null,
                null,
                null,
                1,
                null,
                false,
                0,
                3824,
                null
            ),
            new OtherCaseItem(
                "trip",
                5,
                "是否出差",
                "(單選)",
                null,
                null,
                null,
                null,
                1,
                null,
                false,
                0,
                3824,
                null
            ),
            new OtherCaseItem(
                "manageResponse",
                1,
                "管理責任",
                "(單選)",
                null,
                null,
                null,
                null,
                1,
                null,
                false,
                0,
                3824,
                null
            ),
            new OtherCaseItem(
                "vacation",
                1,
                "休假制度",
                "(單選)",
                null,
                null,
                null,
                null,
                1,
                null,
                false,
                0,
                3824,
                null
            ),
            new OtherCaseItem(
                "vacationComment",
                6,
                "休假說明",
                null,
                "例：固定每周二休",
                null,
                null,
                null,
                0,
                null,
                false,
                0,
                4072,
                null
            ),
            new OtherCaseItem(
                "workPeriod",
                1,
                "上班班別",
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                0,
                4088,
                null
            ),
            new OtherCaseItem(
                "workPeriodTime",
                4,
                "上班時段",
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                0,
                4088,
                null
            ),
            new OtherCaseItem(
                "workSchedulingMethod",
                1,
                "排班制度",
                "(單選)",
                null,
                null,
                null,
                null,
                1,
                null,
                false,
                2,
                1776,
                null
            ),
            new OtherCaseItem(
                "workSchedulingUpdate",
                7,
                "班表更新頻率",
                "(單選)",
                "詳細說明 (必填)",
                null,
                null,
                null,
                1,
                null,
                false,
                0,
                3808,
                null
            ),
            new OtherCaseItem(
                "staffUniform",
                8,
                "員工制服",
                "(單選)",
                "例：免費提供/免費送洗",
                null,
                null,
                null,
                1,
                null,
                false,
                2,
                1760,
                null
            ),
            new OtherCaseItem(
                "identity",
                3,
                "接受身分",
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                0,
                4088,
                null
            )
        }
    );
  }
}
