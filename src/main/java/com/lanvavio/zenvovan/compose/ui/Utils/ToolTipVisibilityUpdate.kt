/*
 * Implements by hand a suspending (CoroutineScope) -> Unit block that sets a Boolean MutableState
 * to a fixed visibility value; it extends Kotlin's internal SuspendLambda, which is why the file
 * suppresses invisible-member checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ToolTipVisibilityUpdate(
    private val isVisible: Boolean,
    private val state: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>):
        Any? {
            // Rethrows a failed resume result before the state is touched.
            result.throwOnFailure()

            this.state.value = this.isVisible
            return Unit
        }

    override fun create(value: Any?, completion: Continuation<*>):
        Continuation<Unit> {
            // Each start gets a fresh instance bound to the new completion.
            @Suppress("UNCHECKED_CAST")
            return ToolTipVisibilityUpdate(this.isVisible, this.state, completion as Continuation<Any?>)
        }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>):
        Any? {
            // Runs that instance at once; nothing suspends, so it returns Unit.
            return (this.create(scope, completion) as ToolTipVisibilityUpdate).invokeSuspend(Result.success(Unit))
        }
}
