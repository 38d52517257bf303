package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/* 接口返回值-工作经验
    job: 工作名称
    industry: 产业
    jobType: 分类
    during: 工作时间
    monthlySalary: 月薪
    annualySalary: 年薪
    manageNum: 管理职人数
    content: 工作经历
 */

data class WorkRecord(
    @SerializedName("job")
    val job: String = "",
    @SerializedName("company")
    val company: String = "",
    @SerializedName("industry")
    val industry: String = "",
    @SerializedName("job_type")
    val jobType: String  = "",
    @SerializedName("during")
    val during: String = "",
    @SerializedName("monthly_salary")
    val monthlySalary: String = "",
    @SerializedName("annualy_salary")
    val annualySalary: String = "",
    @SerializedName("manage_num")
    val manageNum: String = "",
    @SerializedName("content")
    val content: String = ""
)
