/*
 * Makes a modifier scroll vertically and call onTrigger whenever scrolling occurs, through two
 * paths: a nested scroll connection that sees each vertical delta passed along the nested scroll
 * chain, and a coroutine that watches the ScrollState's in-progress flag. Both paths can fire
 * during one gesture, so onTrigger may run many times.
 */
package com.lanvavio.zenvovan.compose.ui.Utils

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity

internal class ScrollTriggerModifier(
    private val scrollState: ScrollState,
    private val onTrigger: () -> Unit,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override operator fun invoke(modifier: Modifier): Modifier {
        // Kept across recompositions with no keys, so it keeps calling the onTrigger of the
        // instance that first created it.
        val connection = remember {
            object : NestedScrollConnection {
                // Any vertical scroll delta fires the callback; nothing is consumed
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    if (available.y != 0f) onTrigger.invoke()
                    return Offset.Zero
                }

                /**
                 * Leftover deltas after the scroll are left unclaimed too.
                 */
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ) = Offset.Zero
                override suspend fun onPreFling(available: Velocity) = super.onPreFling(available)

                override suspend fun onPostFling(consumed: Velocity, available: Velocity) =
                    super.onPostFling(consumed, available)
            }
        }
        //監聽 scrollState 狀態
        LaunchedEffect(scrollState) {
            // snapshotFlow emits only when the flag changes, so this fires once as each scroll
            // starts, not every frame.
            snapshotFlow { scrollState.isScrollInProgress }.collect { isScrolling ->
                if (isScrolling) onTrigger.invoke()
            }
        }
        // The nested scroll connection is applied first, so it sits outside the scroll handling
        // added by verticalScroll.
        return modifier.nestedScroll(connection).verticalScroll(scrollState, true)
    }
}
