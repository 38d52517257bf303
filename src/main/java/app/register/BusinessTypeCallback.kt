/*
 * Form validator whose success path submits the registration form of the RegisterFragment held in
 * target, then passes the selected business type ids, as a string, to its registerInterface; an
 * invalid result does nothing.
 */
package app.register

import app.collections.ListUtils
import app.collections.LongArrayList
import app.form.validation.FormValidator

class BusinessTypeCallback(val target: Any) : FormValidator {
    // 有值时复制到新列表，否则建立容量为 16 的空列表
    constructor(ls: LongArray?) : this(
        if (ls != null) {
            val elements = ls.copyOf()
            LongArrayList(elements.size).apply { addAll(size, elements) }
        } else {
            LongArrayList(16)
        }
    )

    override fun onValidated() {
        (target as RegisterFragment).submitForm()
        target.registerInterface.updateCodeInFragments(
            ListUtils.toStringOrNull(target.businessTypeAdapter.selectedIds) ?: ""
        )
    }

    override fun onInvalid() {
    }
}
