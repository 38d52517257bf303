/*
 * Builds the filter form and the screen that hosts it. FilterSection reads LanbeVikState and
 * shows, in a scrolling column, two required fields, one animated field per optional item, and a
 * list of titles of items not yet added. Every edit goes out through callbacks, so state is only
 * read here. FilterScreen places a rounded sheet under a top gap, fills it through
 * FilterSheetContent, and stacks DurationPicker over it. Beyond remembered animation states,
 * neither function keeps state of its own.
 */
package app.lanbevik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.R
import app.compose.lambda.NumberedList
import app.compose.lambda.QuestionList
import androidx.compose.ui.graphics.Color
import app.lanbevik.DurationUnit
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
/** Filter form: query field, unit field and the optional questions. */
@Composable
fun FilterSection(
    state: LanbeVikState,
    onMainBusiness: (TextFieldValue) -> Unit,
    onDuration: (TextFieldValue) -> Unit,
    onDelete: () -> Unit,
    onQuery: (String) -> Unit,
    onToggleOptional: (String, TextFieldValue) -> Unit,
) {
    // Scroll comes before padding, so the padding sits inside the scrolled content and moves with
    // it.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = scaledDp(26))
            .padding(top = scaledDp(24)),
    ) {
        HeaderIcon(R.drawable.ic_question_circle, Modifier)

        // The error look depends only on mainBusinessError being non-empty, so an empty string
        // means no error; required stays true either way.
        LabeledTextField(
            modifier = Modifier.padding(top = scaledDp(16)),
            label = stringResource(id = R.string.ai_intro_main_business),
            placeholder = stringResource(id = R.string.ai_intro_typing_hint),
            value = state.mainBusiness,
            mandatory = state.mainBusinessError.isNotEmpty(),
            required = true,
            errorText = state.mainBusinessError,
            minHeight = scaledDp(80),
            onValueChange = onMainBusiness,
        )

        // A click on this field calls onDelete, while text edits go to onDuration. The error state
        // again comes from a non-empty durationError.
        SelectableField(
            modifier = Modifier.padding(top = scaledDp(18)),
            selected = state.durationUnit,
            onClick = onDelete,
            label = stringResource(id = R.string.ai_intro_founded_years),
            value = state.durationValue,
            onValueChange = onDuration,
            isError = state.durationError.isNotEmpty(),
            errorText = state.durationError,
            required = true,
            placeholder = stringResource(id = R.string.ai_intro_typing_hint),
        )

        val questions = state.optionalItems
        // Every optional item is composed, added or not. Visibility alone decides whether its
        // field shows, so each item keeps its slot and animation state across toggles.
        questions.forEach { question ->
            key(question.question) {
                // This is remembered under the question-text key, so the start value is read once
                // when that question first appears. An item that is already added then shows at
                // once, with no enter animation.
                val visibleState = remember { MutableTransitionState(question.added) }
                // Setting the target on each recomposition is what starts the animation. When
                // added goes from false to true, the field expands over 300 ms and fades in after
                // a 100 ms delay. The reverse shrinks it over 250 ms and fades it out over 150 ms.
                visibleState.targetState = question.added
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = expandVertically(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                        .plus(fadeIn(tween(durationMillis = 300, delayMillis = 100))),
                    exit = shrinkVertically(tween(durationMillis = 250)) + fadeOut(tween(durationMillis = 150)),
                ) {
                    // Edits report the question text with the new value, so the receiver
                    // identifies the item by its text.
                    LabeledTextField(
                        modifier = Modifier.padding(top = scaledDp(20)),
                        label = question.question,
                        placeholder = stringResource(id = R.string.ai_intro_typing_hint),
                        value = question.answer,
                        minHeight = scaledDp(80),
                        onValueChange = { onToggleOptional(question.question, it) },
                        trailing = {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                            )
                        },
                    )
                }
            }
        }

        // Shown while at least one optional question is still hidden.
        val hasHiddenQuestions = questions.any { !it.added }
        // This is keyed on list size. If the size changes, the state is rebuilt at the current
        // value and appears without animation. Flag changes on a list of the same size animate
        // through the target set below.
        val hiddenQuestionsState = remember(questions.size) { MutableTransitionState(hasHiddenQuestions) }
        hiddenQuestionsState.targetState = hasHiddenQuestions
        AnimatedVisibility(
            visibleState = hiddenQuestionsState,
            enter = expandVertically(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                .plus(fadeIn()),
            exit = shrinkVertically(tween(durationMillis = 250)) + fadeOut(tween(durationMillis = 150)),
        ) {
            // This is recomputed from state inside the block. For example, three items with only
            // the first added give the second and third titles, in list order.
            val hiddenQuestions = state.optionalItems.filter { !it.added }
            // The titles are passed as a fresh ArrayList, with the same onQuery that FilterSection
            // received.
            QuestionList(
                modifier = Modifier.padding(top = scaledDp(20)),
                ArrayList(hiddenQuestions.map { it.question }),
                onQuery,
            )
        }

        // Its bottom padding leaves a gap at the end of the scrolled content.
        NumberedList(modifier = Modifier.padding(top = scaledDp(16), bottom = scaledDp(23)))
    }
}

/**
 * Hosts the sheet and the duration picker. Every callback defaults to a no-op, so a caller can
 * pass only the state. Here onToggleOptional takes just a TextFieldValue, unlike FilterSection's
 * two-argument one. onDurationChanged, onQueryChanged and onUnitChanged reach only the picker.
 */
@Composable
fun FilterScreen(
    state: LanbeVikState,
    onPrevious: () -> Unit = {},
    onMainBusiness: (TextFieldValue) -> Unit = {},
    onDuration: (TextFieldValue) -> Unit = {},
    onSubmit: () -> Unit = {},
    onQuery: (String) -> Unit = {},
    onFilterTextChanged: (String, TextFieldValue) -> Unit = { _, _ -> },
    onToggleOptional: (TextFieldValue) -> Unit = {},
    onDeleteDuration: () -> Unit = {},
    onUnit: (Int) -> Unit = {},
    onCloserMore: () -> Unit = {},
    onCollapseAll: () -> Unit = {},
    onDurationChanged: (DurationUnit) -> Unit = {},
    onQueryChanged: () -> Unit = {},
    onUnitChanged: () -> Unit = {},
) {
    // The colors are read once from the composition local, then used for the sheet background and
    // handed to the sheet content.
    val colors = LocalBearColors.current
    // A Box draws its children in order, so the picker composed after the Column sits above the
    // sheet; showUnitPop decides whether it shows.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            VerticalSpacer(Modifier.fillMaxWidth().height(scaledDp(28)))
            // weight(1f) gives the sheet all the height left below the spacer, and only its top
            // corners are rounded.
            Surface(
                modifier = Modifier.fillMaxWidth().weight(1f),
                shape = RoundedCornerShape(topStart = scaledDp(16), topEnd = scaledDp(16)),
                color = Color(colors.white.toULong()),
            ) {
                // All callbacks are forwarded unchanged, along with the colors read above.
                FilterSheetContent(
                    onPrevious = onPrevious,
                    state = state,
                    colors = colors,
                    onMainBusiness = onMainBusiness,
                    onDuration = onDuration,
                    onSubmit = onSubmit,
                    onQuery = onQuery,
                    onFilterTextChanged = onFilterTextChanged,
                    onToggleOptional = onToggleOptional,
                    onCollapseAll = onCollapseAll,
                    onDeleteDuration = onDeleteDuration,
                    onUnit = onUnit,
                    onCloserMore = onCloserMore,
                )
            }
        }
        // The picker shows the pending choice, falling back to the selected one.
        DurationPickerKt.DurationPicker(
            null,
            state.showUnitPop,
            state.pendingUnit ?: state.durationUnit,
            onDurationChanged,
            onQueryChanged,
            onUnitChanged,
            currentComposer,
            0,
        )
    }
}
