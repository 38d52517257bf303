/*
 * Named task that may repeat; subclasses compute its delay, and lastRunNanos starts at -1.
 */
package app.task

abstract class Task(@JvmField val name: String,
						   @JvmField val repeating: Boolean,
							  ) {
	lateinit var group: SaveableHolder

	@JvmField var lastRunNanos = -1L

	abstract fun computeDelay(): Long

	final override fun toString(): String = name
}
