/*
 * Describes one row as mutable strings plus an Int viewType. Because every property has a default,
 * JobItem() builds a row with mustFill true.
 */
package com.lanvavio.zenvovan.model.local.job

data class JobItem(
    var fieldName: String = "",
    var viewType: Int = 0,
    var title: String = "",
    var subTitle: String = "",
    var text: String = "",
    var hintText: String = "",
    var actionText: String = "",
    var inputType: String = "",
    var errorMessage: String = "",
    var mustFill: Boolean = true
)
