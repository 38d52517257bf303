package com.lanvavio.zenvovan.view.job

/**
 * What the contact page's input fields (ContactFieldView) report to the page: a field's new text
 * under its field name, an emptied field, and a change that rechecks the page's buttons.
 */
interface JobContactPageInterface {
    fun onFieldChanged(title: String, content: String)

    fun onEmptyAction()

    fun refreshSubmitState()
}
