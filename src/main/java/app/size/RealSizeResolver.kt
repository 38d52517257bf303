package app.size

/**
 * A [SizeResolver] that can be configured to always return [size].
 */
data class RealSizeResolver(
    private val size: Size,
) : SizeResolver {
    /**
     * Returns the fixed size with no suspension, so callers never wait on layout.
     */
    override suspend fun size() = size

    override fun toString() = "RealSizeResolver(size=$size)"
}
