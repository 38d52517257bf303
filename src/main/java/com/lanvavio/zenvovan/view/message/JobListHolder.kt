package com.lanvavio.zenvovan.view.message

import com.lanvavio.zenvovan.dto.response.Job

/**
 * 职位列表持有者
 * @param jobs 职位列表
 * @param fragment 消息页面
 */
class JobListHolder(val jobs: ArrayList<Job>, val fragment: MessageFragment)
