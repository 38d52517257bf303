package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/** The screen-scaled sizes written as `18.adaptiveDp` / `14.adaptiveSp` (over scaledDp/scaledSp). */
val Number.adaptiveDp: Dp @Composable get() = scaledDp(this)
val Number.adaptiveSp: TextUnit @Composable get() = scaledSp(this)
