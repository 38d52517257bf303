/*
 * Holds the fields one interview row displays. talentPhotoStyle defaults to "1", which is the
 * URL-loading case in MidaRenAdapter.
 */
package com.lanvavio.zenvovan.view.midaren.recycleview

data class MidaRenItem(
    val interviewId: Int = 0,
    val talentName: String,
    val interviewTime: String,
    val talentPhotoUrl: String,
    val talentJobPosition: String,
    val talentId: String = "",
    val resumeId: String = "",
    val jobId: String = "",
    val talentPhotoStyle: String = "1"
)
