/*
 * Holds two composable lambdas, created once, for the content and placeholder slots of an interval
 * input box. Each wraps a Function3 object whose body is skipped when the composer reports nothing
 * changed. Otherwise the body passes string resources and composableTextStyle to L1.b.
 */
package app.company.basic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import app.callbacks2.IntervalInputBoxScope
import app.dispatch.ParcelWriter
import com.lanvavio.zenvovan.R
import app.format.L1
import kotlin.jvm.functions.Function3

object ComposableHolder {

    /**
     * The integer is the group key ComposableLambdaImpl uses to identify this lambda across
     * recompositions, and false marks the lambda as not tracked.
     */
    val intervalBoxContent = ComposableLambdaImpl(1630082783, false, IntervalBoxContent)

    val placeholderContent = ComposableLambdaImpl(-569048962, false, IntervalBoxPlaceholder)

    object IntervalBoxContent : Function3<IntervalInputBoxScope, Composer, Int, Any?> {
        override fun invoke(scope: IntervalInputBoxScope, compositor: Composer, changed: Int): Any? {
            // When the changed bits report no change and the composer is skipping, the previous
            // output is kept.
            if ((changed and 0x11) == 16 && compositor.skipping) {
                compositor.skipToGroupEnd()
            } else {
                L1.b(
                    stringResource(compositor, R.string.company_basic_info_address_middle), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composableTextStyle(compositor), compositor, 0, 0, 131070
                )
                // Only the area text gets horizontal padding, 18.5 converted through
                // ParcelWriter.dp, which separates it from the first text.
                val target = Modifier.padding(horizontal = ParcelWriter.dp(18.5, compositor))
                L1.b(
                    stringResource(compositor, R.string.company_basic_info_area), target, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composableTextStyle(compositor), compositor, 0, 0, 131068
                )
            }
            return kotlin.Unit
        }
    }

    object IntervalBoxPlaceholder : Function3<IntervalInputBoxScope, Composer, Int, Any?> {
        override fun invoke(scope: IntervalInputBoxScope, compositor: Composer, changed: Int): Any? {
            if ((changed and 0x11) == 16 && compositor.skipping) {
                compositor.skipToGroupEnd()
            } else {
                // Passes only the date separator string, with no modifier.
                L1.b(
                    stringResource(compositor, R.string.product_date_separator), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composableTextStyle(compositor), compositor, 0, 0, 131070
                )
            }
            return kotlin.Unit
        }
    }
}
