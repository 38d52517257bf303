/*
 * Immutable state for the company description editing screen, starting empty and not loading.
 */
package com.lanvavio.zenvovan.view.company.state

data class EditCompanyDescriptionTextScreenState(
    val introErrorMsg: String = "",
    val service: String = "",
    val isLoading: Boolean = false,
    val contentText: String = ""
)
