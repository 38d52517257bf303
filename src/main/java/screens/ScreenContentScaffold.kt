/*
 * Lays out a stateless editor. The caller holds the text and passes it in as value, and each edit
 * comes back through onTextChange. The field shows only what the caller passes back. Save reads
 * value when tapped, so it sends the text of the latest composition. The parts stack top to bottom
 * in one Column: the bar, the subtitle, the optional AI button, then the field.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.typography.titleTextStyle
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

/**
 * The one-text editor screen (the company's intro or services), used by EditCompanyTextContent: a
 * title bar with back and save, the subtitle [text] and the text field.
 * [onSubmit] gets the text as it stands; [onAiClick], when given, is the AI writer's entry.
 */
@Composable
fun ScreenContentScaffold(
    modifier: Modifier,
    title: String,
    text: String,
    value: String,
    onBack: () -> Unit,
    onTextChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onAiClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // Weight 1f gives the title the width left by the close icon and the save button,
            // which pushes save to the row's end.
            Text(text = title, style = titleTextStyle(), modifier = Modifier.weight(1f))
            TextButton(onClick = { onSubmit(value) }) {
                Text(text = stringResource(R.string.job_save))
            }
        }
        Text(text = text, modifier = Modifier.padding(horizontal = scaledDp(16)))
        // With onAiClick null the AI button is left out, and the field sits right under the
        // subtitle.
        if (onAiClick != null) {
            TextButton(onClick = onAiClick, modifier = Modifier.padding(horizontal = scaledDp(8))) {
                Text(text = stringResource(R.string.ai_intro_write))
            }
        }
        // If the caller does not store what onTextChange reports into value, the field keeps
        // showing the old text.
        BasicTextField(
            value = value,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth().padding(scaledDp(16)),
        )
    }
}
