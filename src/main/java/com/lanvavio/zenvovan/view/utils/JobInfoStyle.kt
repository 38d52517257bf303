package com.lanvavio.zenvovan.view.utils

import android.content.Context
import android.widget.TextView

//工作職務相關 資訊 頭銜/薪水
class JobInfoStyle(context: Context, txtv_job_name: TextView, txtv_salary: TextView)
