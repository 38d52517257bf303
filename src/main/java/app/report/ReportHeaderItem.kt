package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.components.AppDivider
import app.dimens.scaledDp
import app.dimens.scaledSp
import app.res.appString
import app.theme.ColorPalette
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

/**
 * Header row of the report list: a label with the activity's name followed by a full-width
 * divider.
 */
class ReportHeaderItem(
    private val activity: ReportTalentActivity
) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The name is joined straight after the string resource with no separator, and its
            // current state value is read during composition.
            Text(
                text = appString(2131624884) + activity.name.value,
                modifier = Modifier.padding(
                    horizontal = scaledDp(21),
                    vertical = scaledDp(14)
                ),
                color = ColorPalette.white,
                fontSize = scaledSp(14),
                fontWeight = FontWeight(600),
            )
            AppDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}
