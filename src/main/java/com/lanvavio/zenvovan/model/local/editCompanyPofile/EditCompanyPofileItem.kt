/*
 * Describes one row of the company profile edit form: its key, view type, titles, text, hint,
 * input rules, and flags.
 */
package com.lanvavio.zenvovan.model.local.editCompanyPofile

/**
 * By default a row is required, shows a counter and has no action.
 */
data class EditCompanyPofileItem(
        var fieldName: String = "",
        var viewType: Int = 0,
        var title: String = "",
        var subTitle: String = "",
        var text: String = "",
        var hintText: String = "",
        var actionText: String = "",
        var inputType: String = "",
        var errorMessage: String = "",
        var mustFill: Boolean = true,
        var showCount: Boolean = true,
        var haveAction: Boolean = false,
        var maxLength: Int = 0
)
