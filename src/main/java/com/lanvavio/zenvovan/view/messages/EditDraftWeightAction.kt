/*
 * Runs action once, directly in the calling coroutine, and never suspends itself.
 */
package com.lanvavio.zenvovan.view.messages

internal suspend fun EditDraftWeightAction(action: () -> Unit) {
    action()
}
