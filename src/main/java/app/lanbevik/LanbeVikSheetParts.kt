/*
 * Composables that keep no form data of their own: what they show comes from LanbeVikState or
 * their parameters, and user actions leave through callbacks, so the caller's state holder decides
 * what changes. FilterSheetContent picks the body from state.step and wires the shared SheetButton
 * to the form and result actions. The field composables read the theme through LocalBearColors and
 * layer a placeholder under a BasicTextField. Colours arrive as Long values and are turned into
 * Compose colours by the private color helper.
 */
package app.lanbevik

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.bear.colors.BearColors
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/*
 * The pieces of the AI description sheet that FilterPanels.kt calls: the sheet body by step (the
 * form, the wait while the text is written, the result with copy, regenerate and import), the
 * header icon, the labelled text field, the duration field with its unit, and the spacer.
 */

private fun color(value: Long) = Color(value.toULong())

/**
 * The sheet body. The names are those FilterScreen passes: onSubmit opens the unit picker,
 * onDeleteDuration asks for the text, onToggleOptional edits the result, onCollapseAll copies it,
 * onCloserMore asks to write it again and onUnit imports it (with the result's length).
 */
@Composable
fun FilterSheetContent(
    onPrevious: () -> Unit,
    state: LanbeVikState,
    colors: BearColors,
    onMainBusiness: (TextFieldValue) -> Unit,
    onDuration: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
    onQuery: (String) -> Unit,
    onFilterTextChanged: (String, TextFieldValue) -> Unit,
    onToggleOptional: (TextFieldValue) -> Unit,
    onCollapseAll: () -> Unit,
    onDeleteDuration: () -> Unit,
    onUnit: (Int) -> Unit,
    onCloserMore: () -> Unit,
) {
    // The header row sits outside the step switch, so the title and close icon stay on each step;
    // each step's body takes weight(1f), leaving its buttons pinned under it.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16), vertical = scaledDp(12)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take the row's free width, pushing the close icon to the
            // end.
            Text(
                text = stringResource(R.string.ai_intro_title),
                modifier = Modifier.weight(1f),
                color = color(colors.darkBlue900),
                fontSize = scaledSp(18),
            )
            // Closing calls onPrevious from any step, including while the text is being written;
            // the cancel string serves as the icon's spoken label.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.cancel),
                modifier = Modifier.bearClickable(onPrevious),
            )
        }
        when (state.step) {
            PageState.FORM -> {
                Box(modifier = Modifier.weight(1f)) {
                    FilterSection(state, onMainBusiness, onDuration, onSubmit, onQuery, onFilterTextChanged)
                }
                // The label has remainingQuota filled into the resource, so with 3 generations
                // left the button shows the text with 3; the count comes from state and is not
                // checked here.
                SheetButton(stringResource(R.string.ai_intro_generate, state.remainingQuota), colors, onDeleteDuration)
            }
            // This step draws a spinner and a message only, with no action buttons.
            PageState.GENERATING -> {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = color(colors.pinkRed500))
                    Text(
                        text = stringResource(R.string.ai_intro_generating),
                        modifier = Modifier.padding(top = scaledDp(16)),
                        color = color(colors.darkBlue800),
                    )
                }
            }
            PageState.RESULT -> {
                // verticalScroll comes before the padding, so the padding scrolls with the
                // content; the column's weight keeps the regenerate and import row visible under
                // long text.
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                        .padding(horizontal = scaledDp(26), vertical = scaledDp(24)),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.ai_intro_result_title),
                            modifier = Modifier.weight(1f),
                            color = color(colors.darkBlue900),
                        )
                        Text(
                            text = stringResource(R.string.ai_intro_copy),
                            modifier = Modifier.bearClickable(onCollapseAll),
                            color = color(colors.pinkRed500),
                        )
                    }
                    // The field shows state.resultText and hands each edit to onToggleOptional;
                    // the shown text changes only once that callback writes a new value back into
                    // the state.
                    BasicTextField(
                        value = state.resultText,
                        onValueChange = onToggleOptional,
                        modifier = Modifier.fillMaxWidth().padding(top = scaledDp(12)).heightIn(min = scaledDp(160)),
                    )
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Box(modifier = Modifier.weight(1f)) {
                        SheetButton(stringResource(R.string.ai_intro_regenerate), colors, onCloserMore)
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        // The length is read when tapped, from the text as currently edited: a
                        // 120-character result passes 120, and if the user first deletes 20
                        // characters, 100.
                        SheetButton(stringResource(R.string.ai_intro_import), colors) { onUnit(state.resultText.text.length) }
                    }
                }
            }
        }
    }
}

/**
 * Modifier order matters here: the first padding is an outer margin, the background and click area
 * cover only what lies inside it, and the last padding gives the label its height inside the
 * coloured area, so taps on the margin do nothing.
 */
@Composable
private fun SheetButton(text: String, colors: BearColors, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(scaledDp(16))
            .background(color(colors.pinkRed500))
            .bearClickable(onClick)
            .padding(vertical = scaledDp(12)),
        color = color(colors.white),
        fontSize = scaledSp(16),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/**
 * A null contentDescription marks the image as decorative, so accessibility services skip it.
 */
@Composable
fun HeaderIcon(icon: Int, modifier: Modifier) {
    Image(painter = painterResource(icon), contentDescription = null, modifier = modifier)
}

/**
 * All size comes from the given modifier; without a size modifier the spacer takes no room.
 */
@Composable
fun VerticalSpacer(modifier: Modifier) {
    Spacer(modifier = modifier)
}

/** A label (with a mark when required), the text field and, under it, the error text. */
@Composable
fun LabeledTextField(
    modifier: Modifier,
    label: String,
    placeholder: String,
    value: TextFieldValue,
    mandatory: Boolean = false,
    required: Boolean = false,
    errorText: String = "",
    minHeight: Dp,
    onValueChange: (TextFieldValue) -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Colours come from the LocalBearColors composition local here, not from a parameter as in
    // FilterSheetContent.
    val colors = LocalBearColors.current
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, modifier = Modifier.weight(1f), color = color(colors.darkBlue900))
            // required only draws the asterisk; mandatory, below, decides whether the error line
            // appears, so the two are set independently.
            if (required) Text(text = "*", color = color(colors.pinkRed500))
            trailing?.invoke()
        }
        // The placeholder is drawn first and the field on top of it in the same box, and the
        // placeholder is composed only while the text is empty; heightIn keeps the area at least
        // minHeight tall even with no text.
        Box(modifier = Modifier.fillMaxWidth().padding(top = scaledDp(8)).heightIn(min = minHeight)) {
            if (value.text.isEmpty()) Text(text = placeholder, color = color(colors.darkBlue200))
            BasicTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth())
        }
        // With mandatory true the error line is composed even when errorText is empty.
        if (mandatory) Text(text = errorText, color = color(colors.pinkRed500), fontSize = scaledSp(12))
    }
}

/** The number field with the unit after it; tapping the unit calls [onClick]. */
@Composable
fun SelectableField(
    modifier: Modifier,
    selected: DurationUnit,
    onClick: () -> Unit,
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isError: Boolean,
    errorText: String,
    required: Boolean,
    placeholder: String,
) {
    val colors = LocalBearColors.current
    Column(modifier = modifier.fillMaxWidth()) {
        Row {
            Text(text = label, color = color(colors.darkBlue900))
            if (required) Text(text = "*", color = color(colors.pinkRed500))
        }
        Row(modifier = Modifier.padding(top = scaledDp(8)), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) {
                if (value.text.isEmpty()) Text(text = placeholder, color = color(colors.darkBlue200))
                BasicTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth())
            }
            // bearClickable comes before the padding here, so the horizontal padding is part of
            // the tap target, unlike SheetButton's outer margin; the label follows selected, so it
            // changes once the state's unit changes.
            Text(
                text = stringResource(selected.labelRes),
                modifier = Modifier.bearClickable(onClick).padding(horizontal = scaledDp(8)),
                color = color(colors.darkBlue800),
            )
        }
        // Here the error line appears only while isError is true, whatever errorText holds.
        if (isError) Text(text = errorText, color = color(colors.pinkRed500), fontSize = scaledSp(12))
    }
}
