/*
 * Copies a MutableState into a new MutableStateImpl whose value has been passed through
 * ApiResponse.stateSerializer.convert, keeping the original policy. A null value stays null and
 * skips the converter.
 */
package app.saveable

import runtime.MutableState
import runtime.MutableStateImpl
import runtime.SnapshotPolicy
import app.compose.snapshot.StateObserver
import app.network.ApiResponse

class MutableStateSaver : Function1<Any?,  Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        p1 as MutableState<Any>
        // This throws IllegalArgumentException unless the state is also a StateObserver.
        require(p1 is StateObserver)
        val saved = if (p1.value != null) {
            (ApiResponse.stateSerializer.convert as Function1<Any, Any?>).invoke(p1.value!!)
        } else {
            null
        }
        return MutableStateImpl(saved, p1.policy() as SnapshotPolicy<Any?>)
    }

}
