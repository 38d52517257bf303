/*
 * Compose header for the report list: a full-width column with one semibold line, then a
 * full-width divider. The line is the target-label string resource followed by the activity's
 * current name value, sized through scaledDp and scaledSp.
 */
package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

class ReportHeaderItem(
    private val activity: ReportTalentActivity
) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Label and name are joined with no separator, so any spacing has to come from the
            // string resource.
            Text(
                text = stringResource(R.string.report_talent_target) + activity.name.value,
                modifier = Modifier.padding(
                    horizontal = scaledDp(21),
                    vertical = scaledDp(14)
                ),
                color = Color.Black,
                fontSize = scaledSp(14),
                fontWeight = FontWeight(600),
            )
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}
