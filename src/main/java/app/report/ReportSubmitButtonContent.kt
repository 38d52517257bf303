/*
 * Bottom bar of the report form: a white full-width box with a top divider and a padded submit
 * button. The enabled flag is recomputed from state on each recomposition. The click handler is a
 * SubmitReportAction holding the same selection, text, dialog and form states that the flag reads.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

class ReportSubmitButtonContent(
    private val activity: ReportTalentActivity,
    private val selectedIndexState: MutableIntState,
    private val textState: MutableState<TextFieldValue>,
    private val dialogState: MutableState<Boolean>,
    private val reportFormState: State<ReportScreenStateData>
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape),
        ) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
            val modifier = Modifier.padding(
                start = scaledDp(14),
                top = scaledDp(10),
                end = scaledDp(14),
                bottom = scaledDp(11)
            ).fillMaxWidth()
            // A kind must be chosen and every field that kind requires must be filled in
            val enabled = selectedIndexState.intValue != -1 &&
                    (!reportFormState.value.needEditCause || textState.value.text.length > 0) &&
                    (!reportFormState.value.needInputDate || reportFormState.value.dateText.length > 0)
            val text = stringResource(R.string.report_talent_submit)
            // Keyed on the activity, so one action survives recompositions; because it holds the
            // state objects rather than their values, it still sees the current input when
            // clicked.
            val onClickButton = remember(activity) {
                SubmitReportAction(
                    activity,
                    selectedIndexState,
                    textState,
                    dialogState,
                    reportFormState
                )
            }
            Button(
                modifier = modifier,
                onClick = onClickButton,
                enabled = enabled,
            ) { Text(text) }
        }
    }
}
