package app.form.model;

import Ta.l_2;

import java.util.ArrayList;
import java.util.List;

public final class WorkSchedulingOptions {
    /**
     * Each key here also appears as a field name in fields(): vacationComment, workPeriodTime,
     * workSchedulingUpdate and staffUniform.
     */
    public final static List<String> keys = l_2.k(new String[]{
            "vacationComment",
            "workPeriodTime",
            "workSchedulingUpdate",
            "staffUniform"
    });

    public static ArrayList fields() {
        // Builds eleven entries, one per form field name, and creates new OtherCaseItem objects on
        // every call. Some entries carry hint text and others pass null.
        return l_2.h(new OtherCaseItem[]{
                new OtherCaseItem("cumExperience", 1, "工作經驗", null, 1, 3824),
                new OtherCaseItem("trip", 5, "是否出差", null, 1, 3824),
                new OtherCaseItem("manageResponse", 1, "管理責任", null, 1, 3824),
                new OtherCaseItem("vacation", 1, "休假制度", null, 1, 3824),
                new OtherCaseItem("vacationComment", 6, "休假說明", "例：固定每周二休", 0, 4072),
                new OtherCaseItem("workPeriod", 1, "上班班別", null, 0, 4088),
                new OtherCaseItem("workPeriodTime", 4, "上班時段", null, 0, 4088),
                new OtherCaseItem("workSchedulingMethod", 1, "排班制度", null, 1, 1776),
                new OtherCaseItem("workSchedulingUpdate", 7, "班表更新頻率", "詳細說明 (必填)", 1, 3808),
                new OtherCaseItem("staffUniform", 8, "員工制服", "例：免費提供/免費送洗", 1, 1760),
                new OtherCaseItem("identity", 3, "接受身分", null, 0, 4088)
        });
    }
}
