/*
 * Offers a warm-up entry point whose body does nothing when called.
 */
package app.gif;

public final class GifPrefetchKt {
    public static void warmUp() {
    }
}
