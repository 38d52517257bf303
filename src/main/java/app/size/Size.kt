package app.size

/** The width and height in an image's pixels. */
data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        /**
         * Both dimensions are Original, so the image keeps its own pixel size.
         */
        val ORIGINAL = Size(Dimension.Original, Dimension.Original)
    }
}
