/*
 * A platform row's mutable selection flag and its type, whose title is displayed.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob.recycleView

import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment

data class CloseJobPlatform(
    var isSelect: Boolean,
    val platformType: CloseJobByOtherPlatformFragment.PlatformType,
)
