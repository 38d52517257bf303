/*
 * Walks the linked slot ids and counts each slot value that LazyItemCache reports. Items beyond
 * seven per value are removed. b treats two ids as interchangeable when their slot values are
 * equal.
 */
package app.ui2

import androidx.compose.ui.layout.F_2

/**
 * Retains at most seven slots per content type and removes the rest.
 */
class SlotRetainer(val slots: LazyItemCache) : F_2 {
    val slotTable = ObjectSet.create<Any?>()

    override fun a(slotIds: F_2.a_2) {
        slotTable.clear()
        val set = slotIds.e
        val keys = set.b
        val links = set.c
        var next = 0
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // next is read before any remove, so the walk continues past a removed item.
            // Int.MAX_VALUE ends the walk.
            next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val item = keys[index]
            val slotId = slots.getSlotValue(item)
            val slotIndex = slotTable.indexOf(slotId)
            var count = if (slotIndex >= 0) slotTable.values[slotIndex] else 0
            // Example: the eighth item whose slot value already has count 7 is removed from
            // slotIds.
            if (count != 7) {
                slotTable.put(++count, slotId)
            } else {
                slotIds.remove(item)
            }
            index = next
        }
    }

    override fun b(o1: Any?, o2: Any?): Boolean {
        return slots.getSlotValue(o1) == slots.getSlotValue(o2)
    }
}
