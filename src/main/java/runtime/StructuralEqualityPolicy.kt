/*
 * Treats two values as equivalent when equals says they are equal.
 */
package runtime

object StructuralEqualityPolicy : SnapshotPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
    override fun toString(): String = "StructuralEqualityPolicy"
}
