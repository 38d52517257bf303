/*
 * Two-way lookup between EventPriority values and integer codes. The static block fills the enum
 * map first, then derives the sparse array from it, so each code maps back to one priority.
 */
package app.priority;

import app.callbacks.ResultHelper;

import events.EventPriority;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapping {
    public static final SparseArray<EventPriority> indexToPriority = new SparseArray<>();
    public static final EnumMap<EventPriority, Integer> priorityToIndex = new EnumMap<>(EventPriority.class);

    static {
        PriorityMapping.priorityToIndex.put(EventPriority.DEFAULT, 0);
        PriorityMapping.priorityToIndex.put(EventPriority.VERY_LOW, 1);
        PriorityMapping.priorityToIndex.put(EventPriority.HIGHEST, 2);

        // The reverse table is built from the map, so both tables stay in step whenever a pair is
        // added above.
        for(EventPriority priority : PriorityMapping.priorityToIndex.keySet()) {
            PriorityMapping.indexToPriority.append(PriorityMapping.priorityToIndex.get(priority), priority);
        }

    }

    public static EventPriority fromIndex(int index) {
        EventPriority priority = indexToPriority.get(index);

        // Unmapped codes, for example 3 or -1, raise IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException(ResultHelper.concat(index, "Unknown Priority for value "));
        }
        return priority;
    }

    public static int toIndex(EventPriority priority) {
        Integer rawIndex = priorityToIndex.get(priority);
        // This branch also covers null, because EnumMap.get returns null for a null key.
        if (rawIndex == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return rawIndex;
        }
    }
}
