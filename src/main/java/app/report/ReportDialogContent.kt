/*
 * Lays out the report screen as one full-size LazyColumn driven by the given scroll state. Its
 * items come from ReportKindListContent, which is built from the activity and the shared Compose
 * state holders that this class carries.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

class ReportDialogContent(
    val verticalScrollState: LazyListState,
    val context: ReportTalentActivity,
    val isKeyboardOpen: State<Boolean>,
    val focusManager: FocusManager,
    val parentViewY: MutableFloatState,
    val isClearFocus: MutableState<Boolean>,
    val isOptionalSelected: MutableIntState,
    val reportTalentContent: MutableState<TextFieldValue>,
    val isDatePickerDialogShow: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        // The transparent fill keeps whatever is behind the list visible.
        val modifier = Modifier.fillMaxSize().background(Color.Transparent, RectangleShape)
        // The only keys are context, isKeyboardOpen and focusManager. The other states go in as
        // holder objects, so new values inside them reach the list without rebuilding it. If a
        // different holder object is passed without changing a key, the remembered list keeps the
        // old holder.
        val listContent = remember(context, isKeyboardOpen, focusManager) {
            ReportKindListContent(context, isKeyboardOpen, focusManager, parentViewY, isClearFocus, isOptionalSelected, reportTalentContent, isDatePickerDialogShow)
        }
        // The null and false arguments of the list stay at their defaults.
        LazyColumn(modifier = modifier, state = verticalScrollState, content = listContent)
    }
}
