/*
 * Dispatches two-argument calls by kind. One branch saves a MutableState for rememberSaveable, and
 * another builds a use case over the shared repository.
 */
package app.dispatch

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl

class DispatchFunction2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (p2 as ScrollState).a.c()
        1 -> {
            val receiver = p1
            // Only snapshot-backed states can be saved, because restoring them needs the state's
            // own mutation policy.
            val mutableState = p2 as MutableState<*>?
            if (mutableState !is SnapshotMutableState<*>) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            // The inner saver converts the state's current value. A null result means nothing is
            // saved. Otherwise the result is wrapped together with the original policy.
            val policy = (j1.G_2.d.a as Function2<Any?, Any?, Any?>).invoke(receiver, mutableState.value)
            if (policy != null) h0.w0_2(policy, mutableState.policy as SnapshotMutationPolicy<Any?>) else null
        }
        else -> {
            // A new use case is built on every call, but it always receives the repository's
            // getInstance result.
            StorePermissionUseCaseImpl(
                    OtherRepository.getInstance()
            )
        }
    }
}
