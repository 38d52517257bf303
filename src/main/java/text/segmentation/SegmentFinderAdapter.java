/*
 * Exposes a TextSegmentFinder as an android.text.SegmentFinder by forwarding each of the four
 * boundary queries with the same offset and returning its result unchanged. The wrapped finder
 * must therefore follow SegmentFinder's contract, including its DONE value when no boundary
 * exists.
 */
package text.segmentation;

import android.text.SegmentFinder;

import segments.TextSegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextSegmentFinder finder;

    public SegmentFinderAdapter(final TextSegmentFinder finder) {
        this.finder = finder;
    }

    @Override
    public final int nextEndBoundary(final int offset) {
        return this.finder.nextEndBoundary(offset);
    }

    @Override
    public final int nextStartBoundary(final int offset) {
        return this.finder.nextStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(final int offset) {
        return this.finder.previousEndBoundary(offset);
    }

    @Override
    public final int previousStartBoundary(final int offset) {
        return this.finder.previousStartBoundary(offset);
    }
}
