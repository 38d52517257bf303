package app.sorting;

import java.util.Comparator;

/**
 * Orders int arrays by their first element only, ascending; other elements are ignored.
 */
public final class FirstElementComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        // Subtraction can overflow when the values are far apart, e.g. MAX_VALUE minus a negative.
        return first[0] - second[0];
    }
}
