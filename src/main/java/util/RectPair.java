/*
 * Immutable holder for two Rects, compared by the values of both.
 */
package util;

import android.graphics.Rect;

public final class RectPair<F, S> {
    public final Rect first;
    public final Rect second;

    public RectPair(final Rect first, final Rect second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof RectPair) {
            final RectPair pair = (RectPair) o;
            // A RectPair holding a null Rect throws NullPointerException here.
            return pair.first.equals(this.first) && pair.second.equals(this.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes. Equal pairs hash alike, and swapping first and second gives the same
        // hash.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
