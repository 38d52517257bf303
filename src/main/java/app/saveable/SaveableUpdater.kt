/*
 * Runs as a side effect that copies the latest saver, registry, key, value and inputs into a
 * SaveableHolder. If the registry or key changed while an entry is pending, the old entry is
 * unregistered and the holder commits again under the new pair.
 */
package app.saveable

class SaveableUpdater(
    val holder: SaveableHolder,
    val state: LazyValue,
    val registry: TalentFragment?,
    val key: String,
    val value: Any?,
    val inputs: Array<out Any?>
): Function0<Unit> {
    override fun invoke() {
        var needsReregister = false
        if (holder.registry !== registry) {
            holder.registry = registry
            needsReregister = true
        }
        if (holder.key != key) {
            holder.key = key
            needsReregister = true
        }
        holder.state = state
        holder.value = value
        holder.inputs = inputs
        val previousEntry = holder.pending
        // Re-registration happens only when an entry exists. Without a pending entry the new
        // registry and key are just stored.
        if (previousEntry != null && needsReregister) {
            previousEntry.unregister()
            holder.pending = null
            holder.commit()
        }
    }
}
