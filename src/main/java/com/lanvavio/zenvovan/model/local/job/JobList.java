/*
 * Builds eleven JobItem rows and keeps them in one reusable ArrayList. getInitList clears the list
 * and refills it in a fixed order, and getList returns the same list without rebuilding it, so the
 * insertion order below is the order callers receive.
 */
package com.lanvavio.zenvovan.model.local.job;

import java.util.ArrayList;

public final class JobList {
    private final ArrayList<JobItem> list = new ArrayList<>();

    public final ArrayList<JobItem> getInitList() {
        list.clear();
        // The first two rows have an empty key, so a lookup by key cannot tell them apart; from
        // jobItem3 on, each row carries a distinct key.
        JobItem jobItem = new JobItem("", 7, "", "", "小提醒:尚餘n筆職缺刊登筆數", "", "", "", "", true);
        list.add(jobItem);

        JobItem jobItem2 = new JobItem("", 5, "基本條件", "", "", "", "", "", "", true);
        list.add(jobItem2);

        JobItem jobItem3 = new JobItem("jobName", 6, "職缺名稱", "", "", "最佳建議10字以內", "", "", "", true);
        list.add(jobItem3);

        JobItem jobItem4 = new JobItem("jobCategory", 3, "職缺類別", "(上限3筆)", "", "請選擇", "", "", "", true);
        list.add(jobItem4);

        // The only row with "num" in the eighth argument.
        JobItem jobItem5 = new JobItem("requirePeople", 9, "需求人數", "", "", "輸入招募人數 ex.1,2,3", "", "num", "", true);
        list.add(jobItem5);

        JobItem jobItem6 = new JobItem("salary", 6, "薪資待遇", "", "", "", "", "", "", true);
        list.add(jobItem6);

        JobItem jobItem7 = new JobItem("jobLocation", 1, "工作縣市區", "", "", "請選擇", "", "", "", true);
        list.add(jobItem7);

        JobItem jobItem8 = new JobItem("jobAddress", 8, "詳細地址", "", "", "輸入公司完整地址", "", "", "", true);
        list.add(jobItem8);

        JobItem jobItem9 = new JobItem("jobDescription", 2, "工作內容", "", "", "詳細描述工作職掌、應徵條件、特殊需求", "查看範本", "", "", true);
        list.add(jobItem9);

        JobItem jobItem10 = new JobItem("jobFeature", 10, "職缺特色", "", "", "", "", "", "", true);
        list.add(jobItem10);

        // The only row built with false as the last argument; every other row passes true.
        JobItem jobItem11 = new JobItem("otherCase", 3, "其他條件", "", "", "請選擇", "", "", "", false);
        list.add(jobItem11);
        return list;
    }

    public final ArrayList<JobItem> getList() {
        return list;
    }
}
