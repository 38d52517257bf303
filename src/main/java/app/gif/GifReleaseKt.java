/*
 * Offers a release entry point whose body does nothing when called.
 */
package app.gif;

public final class GifReleaseKt {
    public static void release() {
    }
}
