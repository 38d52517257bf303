/*
 * Gives an owner, key and element triple its equality and hashing, in which the key compares and
 * hashes the element.
 */
package app.coroutine

import coil.compose.sizing.Codec
import app.descriptor.Descriptor
import app.scope.Scope

internal class ContextElement(val owner: Scope, val key: Codec, val element: Descriptor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ContextElement ?: return false
        // Differing keys fail early, before areEqual is ever called.
        if (key != otherElement.key) return false
        return key.areEqual(element, otherElement.element) && owner == otherElement.owner
    }

    override fun hashCode() = (31 * (31 * key.hashCode() + key.hashOf(element)) + owner.hashCode())
}
