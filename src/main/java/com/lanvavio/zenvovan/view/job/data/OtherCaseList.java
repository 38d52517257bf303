/*
 * Supplies a fixed catalogue of eleven OtherCaseItem field definitions and a list of four of their
 * keys. getItems builds a new ArrayList of new items, each with its own empty ArrayList and new
 * TripTime, on every call, so a caller may edit the result without changing what later callers
 * receive. keys is created once at class load and names the four items whose second argument is 4,
 * 6, 7 or 8, the only items using those numbers.
 */
package com.lanvavio.zenvovan.view.job.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OtherCaseList {

  /**
   * Shared singleton; the private constructor below keeps it the only instance, though every
   * member used here is static.
   */
  public static final OtherCaseList INSTANCE = new OtherCaseList();

  private OtherCaseList() {
  }

  /**
   * Each of these four strings equals the first argument of exactly one item built by getItems, so
   * the two must be edited together to stay in step.
   */
  public static final List<String> keys = CollectionsKt.listOf(new String[]{
      "vacationComment",
      "workPeriodTime",
      "workSchedulingUpdate",
      "staffUniform"
  });

  /**
   * Item order is fixed here and returned as is; the ninth argument is 1 exactly for the items
   * whose fourth argument is "(單選)" and 0 otherwise, the eleventh is false throughout, and the
   * last is 3 except for workSchedulingMethod and staffUniform, which use 2.
   */
  public static ArrayList<OtherCaseItem> getItems() {
    // For example, cumExperience gets second argument 1, ninth argument 1 and last argument 3,
    // while workPeriodTime gets 4, 0 and 3.
    return CollectionsKt.arrayListOf(new OtherCaseItem[]{
            new OtherCaseItem(
                "cumExperience",
                1,
                "工作經驗",
                "(單選)",
                "",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "trip",
                5,
                "是否出差",
                "(單選)",
                "",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "manageResponse",
                1,
                "管理責任",
                "(單選)",
                "",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "vacation",
                1,
                "休假制度",
                "(單選)",
                "",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "vacationComment",
                6,
                "休假說明",
                "",
                "例：固定每周二休",
                "",
                new ArrayList<>(),
                "",
                0,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "workPeriod",
                1,
                "上班班別",
                "",
                "",
                "",
                new ArrayList<>(),
                "",
                0,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "workPeriodTime",
                4,
                "上班時段",
                "",
                "",
                "",
                new ArrayList<>(),
                "",
                0,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "workSchedulingMethod",
                1,
                "排班制度",
                "(單選)",
                "",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                2
            ),
            new OtherCaseItem(
                "workSchedulingUpdate",
                7,
                "班表更新頻率",
                "(單選)",
                "詳細說明 (必填)",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                3
            ),
            new OtherCaseItem(
                "staffUniform",
                8,
                "員工制服",
                "(單選)",
                "例：免費提供/免費送洗",
                "",
                new ArrayList<>(),
                "",
                1,
                new TripTime(),
                false,
                2
            ),
            new OtherCaseItem(
                "identity",
                3,
                "接受身分",
                "",
                "",
                "",
                new ArrayList<>(),
                "",
                0,
                new TripTime(),
                false,
                3
            )
        }
    );
  }
}
