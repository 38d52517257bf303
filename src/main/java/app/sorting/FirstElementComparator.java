package app.sorting;

import java.util.Comparator;

/**
 * Orders int arrays by their first element only, ascending; other elements are ignored.
 */
public final class FirstElementComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        // Integer.compare orders values correctly even when far apart, e.g. MAX_VALUE and a negative.
        return Integer.compare(first[0], second[0]);
    }
}
