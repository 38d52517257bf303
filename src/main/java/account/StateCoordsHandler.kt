/*
 * Stores each received value in the shared state, cast to LayoutCoordinates when type is 0 and to
 * EventPayload otherwise; a value of any other type fails the cast.
 */
package account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.di.definitions.EventPayload

class StateCoordsHandler(val state: MutableState<Any?>, val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> state.value = value as LayoutCoordinates
            else -> state.value = value as EventPayload
        }
    }
}
