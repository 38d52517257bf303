/*
 * Runs one of five behaviors behind a single two-argument invoke, chosen by the kind fixed at
 * construction. It can call b0 on a receiver, split a packed long into two ints, copy saved data
 * into a state map, pass an element or its unwrapped v() value to a context, or build a
 * CompanyVerifyViewModel. Arguments are cast without checks, so each kind needs matching receiver
 * and argument types or the cast throws.
 */
package app.format

import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel

class ModuleLambda(val kind: Int) : hb.p_2 {
    override fun invoke(receiver: Any?, argument: Any?) = when (kind) {
        0 -> {
            val target = receiver as R0.m_2
            val value = argument as Int
            target.b0(value)
        }

        1 -> {
            // For example, a of 0x0000000500000003 yields [5, 3].
            val packed = argument as e1.b0_2
            // Split the packed long into its high and low 32-bit halves.
            listOf(
                (packed.a shr 32).toInt(),
                (packed.a and 0xffffffffL).toInt(),
            )
        }

        2 -> {
            val holder = argument as q0.i_2
            val entries = holder.f
            val keys = entries.b
            val values = entries.c
            val metadata = entries.a
            // A metadata array of size 1 or less gives a negative lastIndex, so the walk is
            // skipped and only the existing states are checked.
            val lastIndex = metadata.size - 2
            val states = holder.e
            var groupIndex = 0
            // Walk the map's control bytes and store the saved data of every occupied slot.
            if (lastIndex >= 0) {
                while (true) {
                    var group = metadata[groupIndex]
                    // Groups that fail this mask test are skipped without visiting their slots.
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 slots before the last group and 7 on it: groupIndex 3 with
                        // lastIndex 5 gives a negative difference, which shifts to 0, while equal
                        // indices shift to 1.
                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        var slot = 0
                        while (slot < slotCount) {
                            val control = group and 255L
                            if (control < 128L) {
                                // Each group covers eight slots, so group 2 slot 3 maps to index
                                // 19.
                                val index = (groupIndex shl 3) + slot
                                val key = keys[index]
                                val value = values[index]
                                val data = (value as q0.j).c()
                                // Empty data removes the key instead of storing it.
                                if (data.isEmpty()) states.remove(key)
                                else states.put(key, data)
                            }
                            group = group shr 8
                            slot++
                        }
                        if (slotCount != 8) break
                    }
                    if (groupIndex == lastIndex) break
                    groupIndex++
                }
            }
            // An empty result comes back as null rather than an empty map.
            if (states.isEmpty()) null
            else states
        }


        3 -> {
            val context = receiver as Wa.g_2
            val element = argument as Wa.g_2.a_2
            when (element is qb.p_2) {
                // A qb.p_2 element is unwrapped with v() before it reaches x.
                true -> context.x((element as qb.p_2).v())
                else -> context.x(element)
            }
        }

        else -> {
            CompanyVerifyViewModel(
                CompanyRepository.getInstance()
            )
        }
    }
}
