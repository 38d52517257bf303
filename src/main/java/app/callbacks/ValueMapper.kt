/*
 * Maps one value to a result picked by a fixed case number, with no receiver object. Depending on
 * the case, it hands the value to a static view-model helper, passes it through, drops it after a
 * type check, sets a semantics property, or packs two numbers into one long. Unknown indices fall
 * to the size-rounding branch.
 */
package app.callbacks

import api.ApiResponse
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import events.EventConfig
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import events.PreferenceKeys
import filters.EventFilter
import geometry.OffsetHolder
import shapes.BrushValue
import shapes.FloatSize
import units.PackedSize

/**
 * Single-argument callback that maps its value according to [caseIndex].
 */
class ValueMapper(
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Indices above 6, and negatives, round width and height to the nearest whole numbers and pack
     * them high and low. For example, 10.4 by 20.5 becomes 10 and 21.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> MessagesViewModel.ignoreGetMessagesAutoSuccess(value as ApiResponse)
            // Casts only to enforce the type; the result is always Unit.
            1 -> (value as Float).let { Unit }
            2 -> (value as Long).let { it }
            3 -> MessageViewModel.handleJobsMenuError(value as Throwable)
            4 -> {
                val data = value as SemanticsPropertyReceiver
                // Both filters are built with the same argument 2 before the config is stored
                // under configKey.
                val config = EventConfig(EventFilter(2), EventFilter(2))
                data.set(PreferenceKeys.configKey, config)
                Unit
            }
            // Only the Boolean false yields the fixed constant. Any other value must be a list
            // whose first two entries are non-null Floats, or the cast or !! throws.
            5 -> if (value == false) {
                OffsetHolder(9205357640488583168L)
            } else {
                val list = value as List<*>
                val x = (list[0] as Float?)!!
                val y = (list[1] as Float?)!!
                // Pack both floats into one long, x in the high bits
                OffsetHolder((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            // Type-checked and dropped like case 1.
            6 -> (value as BrushValue).let { Unit }
            else -> PackedSize(
                (Math.round((value as FloatSize).width).toLong() shl 32) or (Math.round(value.height).toLong() and 0xffffffffL)
            )
        }
    }
}
