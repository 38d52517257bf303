/*
 * Stores saved values by key, seeded from an initial map, and forwards each update to listeners
 * registered under that key.
 */
package savedstate

import app.collections.PropertiesMaps
import dialog.ImportDialogListener

class SavedStateHolder(initialState: Map<String, Any?>) {
    val values: MutableMap<String, Any?> = PropertiesMaps.toMutableMap(initialState)
    val keyProviders: MutableMap<String, Any?> = mutableMapOf()
    val liveStates: MutableMap<String, ImportDialogListener<*>> = mutableMapOf()
    val liveFlows: MutableMap<String, ImportDialogListener<*>> = mutableMapOf()

    val handle: SavedStateHolderHandle = SavedStateHolderHandle(this)

    @Suppress("UNCHECKED_CAST")
    fun <T> update(value: T, key: String) {
        values[key] = value
        (liveStates[key] as ImportDialogListener<T>?)?.setValue(value)
        (liveFlows[key] as ImportDialogListener<T>?)?.setValue(value)
    }
}
