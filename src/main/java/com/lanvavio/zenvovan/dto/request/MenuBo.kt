/*
 * Request for the open-jobs menu action, with a mutable source that defaults to empty.
 */
package com.lanvavio.zenvovan.dto.request

data class MenuBo(
    val action: String = "getOpenJobsMenu",
    var source: String = ""
)
