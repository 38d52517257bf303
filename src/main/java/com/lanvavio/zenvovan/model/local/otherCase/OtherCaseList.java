/*
 * Provides fourteen OtherCaseItem rows as a single shared list. The private constructor leaves
 * INSTANCE as the only object, and the list itself is static. getInitList clears and refills the
 * list in a fixed order and returns it. getList returns whatever the list currently holds, which
 * is empty until getInitList has run.
 */
package com.lanvavio.zenvovan.model.local.otherCase;

import java.util.ArrayList;

public final class OtherCaseList {
    public static final OtherCaseList INSTANCE = new OtherCaseList();
    private static final ArrayList<OtherCaseItem> list = new ArrayList<>();

    private OtherCaseList() {
    }

    public final ArrayList<OtherCaseItem> getInitList() {
        // Clearing first keeps the list at fourteen rows across repeated calls instead of
        // appending another fourteen.
        list.clear();
        // Each row is built with its own new ArrayList and TripTime rather than instances shared
        // between rows.
        list.add(new OtherCaseItem("identity", 3, "接受身分", "", "", new ArrayList<>(), "", 0, new TripTime()));
        list.add(new OtherCaseItem("trip", 5, "是否出差", "(單選)", "", new ArrayList<>(), "", 1, new TripTime()));
        list.add(new OtherCaseItem("manageResponse", 1, "管理責任", "(單選)", "", new ArrayList<>(), "", 1, new TripTime()));
        list.add(new OtherCaseItem("workStart", 1, "最快上班日", "(單選)", "", new ArrayList<>(), "", 1, new TripTime()));
        list.add(new OtherCaseItem("vacation", 1, "休假制度", "", "", new ArrayList<>(), "", 1, new TripTime()));
        list.add(new OtherCaseItem("workPeriod", 1, "上班班別", "", "", new ArrayList<>(), "", 0, new TripTime()));
        list.add(new OtherCaseItem("workPeriodTime", 4, "上班時段", "", "", new ArrayList<>(), "", 0, new TripTime()));
        list.add(new OtherCaseItem("education", 1, "教育程度", "", "", new ArrayList<>(), "", 0, new TripTime()));
        // The four rows with "請選擇" as the fifth argument (subject, language, expertise, license)
        // are also the only ones with 2 as the second argument; subject alone passes 3 as the
        // eighth argument.
        list.add(new OtherCaseItem("subject", 2, "科系限制", "", "請選擇", new ArrayList<>(), "", 3, new TripTime()));
        list.add(new OtherCaseItem("cumExperience", 1, "工作經驗", "(單選)", "", new ArrayList<>(), "", 1, new TripTime()));
        list.add(new OtherCaseItem("language", 2, "語言能力", "", "請選擇", new ArrayList<>(), "", 0, new TripTime()));
        list.add(new OtherCaseItem("expertise", 2, "電腦專長", "", "請選擇", new ArrayList<>(), "", 0, new TripTime()));
        list.add(new OtherCaseItem("license", 2, "所需證照", "", "請選擇", new ArrayList<>(), "", 0, new TripTime()));
        list.add(new OtherCaseItem("carLicense", 1, "所需駕照", "", "", new ArrayList<>(), "", 0, new TripTime()));
        return list;
    }

    public final ArrayList<OtherCaseItem> getList() {
        return list;
    }
}
