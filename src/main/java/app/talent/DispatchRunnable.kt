/*
 * Runs one of two jobs selected by type: with 0 it refreshes the applyCollectVisitAdapter of a
 * RecommendTalentFragment, and with any other value it runs a traced content capture pass over the
 * v0.a_2 instance. That pass runs only when f() returns true. It scans the keys held in p and
 * queues a VIEW_DISAPPEAR event into h for each key that d().a rejects. It then sends appear
 * events from the semantics root and resets r to false.
 */
package app.talent

import android.os.Trace

class DispatchRunnable(
    val type: Int,
    val instance: Any,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (instance as RecommendTalentFragment).applyCollectVisitAdapter.notifyDataSetChanged()
            }
            else -> {
                val manager = instance as v0.a_2
                val enabled = manager.f()
                val composeView = manager.e
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        composeView.w(true)
                        val previousNodes = manager.p
                        val keys = previousNodes.b
                        val metadata = previousNodes.a
                        val lastIndex = metadata.size - 2
                        // Walks the packed slot metadata of the previous node set, 8 slots per word
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Words that fail this bitmask test are skipped; inside a word, a
                                // low byte below 128 selects a slot, and shifting right by 8
                                // brings the next slot's byte down.
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Evaluates to 8 for every group before lastIndex and 7 at
                                    // lastIndex; with lastIndex 2, groups 0 and 1 read 8 slots and
                                    // group 2 reads 7.
                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((word and 0xffL) < 128L) {
                                            val nodeId = keys[(group shl 3) + slot]
                                            if (!manager.d().a(nodeId)) {
                                                manager.h.add(v0.g_2(nodeId, manager.o, v0.h_2.VIEW_DISAPPEAR, null))
                                                manager.l.i(Unit)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    // A short group only happens at lastIndex, so this ends the
                                    // scan there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            manager.h(composeView.semanticsOwner.a(), manager.q)
                        } finally {
                            Trace.endSection()
                        }
                        manager.b(manager.d())
                        manager.l()
                        manager.r = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
