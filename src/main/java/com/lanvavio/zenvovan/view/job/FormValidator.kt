package com.lanvavio.zenvovan.view.job

/**
 * What the job form's list calls back on its page when a field changes: recheck the buttons,
 * redraw the list, reset.
 */
interface FormValidator {
    fun updateButtons()

    fun notifyDataChanged()

    fun onReset()
}
