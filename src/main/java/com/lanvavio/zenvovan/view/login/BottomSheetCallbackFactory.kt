package com.lanvavio.zenvovan.view.login

import com.lanvavio.zenvovan.ServiceTalentApplication

/**
 * Lazy values picked by kind. Only kind 15 (VallaRiaActionHelper's analytics) is built here; the
 * resume viewer's adapter kinds (16-24) come with VallaRiaViewer.
 */
class BottomSheetCallbackFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> ServiceTalentApplication.analytics
    }
}
