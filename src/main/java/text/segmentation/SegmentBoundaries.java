/*
 * Declares next and previous start and end boundary lookups by offset.
 */
package text.segmentation;

public interface SegmentBoundaries {
    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);
}
