/*
 * Holds the parameters for saving a job as one mutable tree: top-level job fields plus three
 * nested groups for base information, contact details and extra questions. Every value is a String
 * or a list of Strings with a default, so a caller can create an instance with no arguments and
 * then fill in fields one at a time. All properties are var inside data classes, so equality and
 * hash codes change whenever a field changes.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * A no-argument instance has step "3", an empty jobId and new nested groups. copy() is shallow: a
 * copy shares the same nested objects, so changing baseInfoData on one copy also changes it on the
 * other.
 */
data class SaveJobParameter(
    var jobId: String = "",
    var step: String = "3",
    var doubleCheck: String = "",
    var baseInfoData: SaveJobBaseInfoData = SaveJobBaseInfoData(),
    var contactData: SaveJobContactData = SaveJobContactData(),
    var moreQuestions: SaveJobMoreQuestion = SaveJobMoreQuestion(),
) {

    /**
     * Counts, salaries and times are all stored as text, so nothing here checks their format or
     * range. An empty string means the field is unset.
     */
    data class SaveJobBaseInfoData(
        var grade: String = "",
        var jobName: String = "",
        var jobCategory: String = "",
        var requirePeopleType: String = "",
        var requirePeopleNum: String = "",
        var requirePeopleMin: String = "",
        var requirePeopleMax: String = "",
        var salaryType: String = "",
        var salaryMin: String = "",
        var salaryMax: String = "",
        var salaryPaymentMethod: String = "", // 支薪方式
        var payday: String = "", // 發薪日
        var jobLocation: String = "",
        var jobAddress: String = "",
        var jobLocationRemark: String = "",
        var jobDescription: String = "",
        var jobFeature: String = "",
        var identity9: String = "",
        var identity7: String = "",
        var identity10: String = "",
        var identity6: String = "",
        var skill: String = "",
        var trip: String = "", // 派遣地點-出差
        var tripMonth: String = "",
        var manageResponse: String = "",
        var workStart: String = "", // 上班型態
        var vacation: String = "", // 休假制度
        var vacationComment: String = "", // 休假制度說明
        var workPeriod: String = "", // 上班時段
        var workPeriodStart: String = "", // 上班時段-起始時間
        var workPeriodEnd: String = "", // 上班時段-結束時間
        var workPeriodIntervalCheck: String = "", // 有中斷時段
        var workPeriodInterval: String = "", // 中斷時段
        var jobFeature13: String = "", // 輪班制
        var workSchedulingMethod: String = "", // 排班方式
        var workSchedulingUpdate: String = "", // 排班更新時間
        var workSchedulingUpdateDescription: String = "", // 排班更新時間說明
        var staffUniform: String = "", // 制服
        var staffUniformRemark: String = "", // 制服說明
        var education: String = "",
        var subject: String = "", // 教育訓練
        var cumExperience: String = "",
        var language: String = "",
        var expertise: String = "", // 技能證照
        var license: String = "", // 其他證照
        var carLicense: String = "",
        var otherCondition: String = "", // 其他條件
        var jobFeature3: String = "", // 其他條件-移工
        var expatriate: String = "" // 是否可外派
    )

    /**
     * Flags such as contactEmailHidden, autoInvite and autoReply are also Strings, so this class
     * does not restrict their values.
     */
    data class SaveJobContactData(
        var interviewLocation: String = "", // 面試地點
        var interviewAddress: String = "",
        var contactName: String = "",
        var contactEmail: String = "",
        var contactEmailHidden: String = "", // 電子信箱隱藏
        var contactAddress: String = "",
        var contactMobile: String = "",
        var contactTelArea: String = "",
        var contactTelNum: String = "",
        var contactTelExt: String = "", // 分機
        var contactOnline: String = "", // 線上聯絡工具
        var contactOther: String = "", // 其他
        var autoInvite: String = "", // 主動邀請
        var autoReply: String = "", // 自動回覆
    )

    /**
     * Both lists start empty, and nothing here keeps their lengths equal. A list passed to the
     * constructor is stored by reference, not copied.
     */
    data class SaveJobMoreQuestion(
        var questionIds: List<String> = listOf(),
        var questions: List<String> = listOf(),
    )
}
