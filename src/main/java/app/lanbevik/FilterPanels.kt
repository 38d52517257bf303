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
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.R
import app.ui.components.HeaderIcon
import app.compose.lambda.NumberedList
import app.compose.lambda.QuestionList
import app.ui.components.SelectableField
import app.ui.dimens.scaledDp
import app.ui.layout.VerticalSpacer
import app.ui.textfield.LabeledTextField
import app.ui.theme.LocalAppColors

/** Filter form: query field, unit field and the optional questions. */
@Composable
fun FilterSection(
    state: FilterState,
    onMainBusiness: (TextFieldValue) -> Unit,
    onDuration: (TextFieldValue) -> Unit,
    onDelete: () -> Unit,
    onQuery: (String) -> Unit,
    onToggleOptional: (String, TextFieldValue) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = scaledDp(26))
            .padding(top = scaledDp(24)),
    ) {
        HeaderIcon(R.drawable.ic_filter, Modifier)

        LabeledTextField(
            modifier = Modifier.padding(top = scaledDp(16)),
            label = stringResource(id = R.string.lbl_filter_query),
            placeholder = stringResource(id = R.string.lbl_typing_something_in_this_filed),
            value = state.query,
            mandatory = state.queryError.isNotEmpty(),
            required = true,
            errorText = state.queryError,
            minHeight = scaledDp(80),
            onValueChange = onMainBusiness,
        )

        // Clicking the field calls onDelete, and typing goes to onDuration.
        SelectableField(
            modifier = Modifier.padding(top = scaledDp(18)),
            selected = state.selectedUnit,
            onClick = onDelete,
            label = stringResource(id = R.string.lbl_add_a_unit),
            value = state.unitValue,
            onValueChange = onDuration,
            isError = state.unitError.isNotEmpty(),
            errorText = state.unitError,
            required = true,
            placeholder = stringResource(id = R.string.lbl_select),
        )

        val questions = state.optionalQuestions
        // Keyed by question text, so each question keeps its own remembered animation state when
        // the list reorders or shrinks. Two questions with the same text would share one key.
        questions.forEach { question ->
            key(question.text) {
                // Seeded with the question's current visibility, so a question that first appears
                // already visible starts shown instead of expanding in. Later changes only move
                // the target.
                val visibleState = remember { MutableTransitionState(question.visible) }
                // Set on every recomposition so the remembered state follows the latest visibility
                // and AnimatedVisibility runs the enter or exit transition.
                visibleState.targetState = question.visible
                // Enter fades in 100 ms after the expand starts, so the field appears as the space
                // opens. Exit fades out in 150 ms, ahead of the 250 ms shrink.
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = expandVertically(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                        .plus(fadeIn(tween(durationMillis = 300, delayMillis = 100))),
                    exit = shrinkVertically(tween(durationMillis = 250)) + fadeOut(tween(durationMillis = 150)),
                ) {
                    LabeledTextField(
                        modifier = Modifier.padding(top = scaledDp(20)),
                        label = question.text,
                        placeholder = stringResource(id = R.string.lbl_typing_something_in_this_filed),
                        value = question.value,
                        minHeight = scaledDp(80),
                        onValueChange = { onToggleOptional(question.text, it) },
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
        val hasHiddenQuestions = questions.any { !it.visible }
        // The transition state is rebuilt only when the number of questions changes; otherwise the
        // same state keeps animating toward the new target, so toggling one question does not
        // restart the list's animation.
        val hiddenQuestionsState = remember(questions.size) { MutableTransitionState(hasHiddenQuestions) }
        hiddenQuestionsState.targetState = hasHiddenQuestions
        AnimatedVisibility(
            visibleState = hiddenQuestionsState,
            enter = expandVertically(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                .plus(fadeIn()),
            exit = shrinkVertically(tween(durationMillis = 250)) + fadeOut(tween(durationMillis = 150)),
        ) {
            // Read again inside the content so the list shows the current hidden questions while
            // the block is still visible or animating.
            val hiddenQuestions = state.optionalQuestions.filter { !it.visible }
            QuestionList(
                modifier = Modifier.padding(top = scaledDp(20)),
                questions = hiddenQuestions.map { it.text },
                onAnswerChanged = onQuery,
            )
        }

        // The bottom padding of 23 keeps the last item clear of the scroll end.
        NumberedList(modifier = Modifier.padding(top = scaledDp(16), bottom = scaledDp(23)))
    }
}

@Composable
fun FilterScreen(
    state: FilterState,
    onPrevious: () -> Unit = {},
    onMainBusiness: (TextFieldValue) -> Unit = {},
    onDuration: (TextFieldValue) -> Unit = {},
    onSubmit: () -> Unit = {},
    onQuery: (String) -> Unit = {},
    onFilterTextChanged: (String, TextFieldValue) -> Unit = { _, _ -> },
    onToggleOptional: (String) -> Unit = {},
    onDeleteDuration: () -> Unit = {},
    onUnit: (ComboOption) -> Unit = {},
    onCloserMore: () -> Unit = {},
    onCollapseAll: () -> Unit = {},
    onDurationChanged: (ComboOption) -> Unit = {},
    onQueryChanged: () -> Unit = {},
    onUnitChanged: () -> Unit = {},
) {
    val colors = LocalAppColors.current
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            VerticalSpacer(Modifier.fillMaxWidth().height(scaledDp(28)))
            // Weight 1 gives the sheet all the height left below the 28-unit spacer, so it fills
            // the screen under the top gap.
            Surface(
                modifier = Modifier.fillMaxWidth().weight(1f),
                shape = RoundedCornerShape(topStart = scaledDp(16), topEnd = scaledDp(16)),
                color = colors.surface,
            ) {
                // onDurationChanged, onQueryChanged and onUnitChanged are not passed here; they go
                // only to the picker sheet below.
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
        UnitPickerSheet(
            null,
            state.unitOptions,
            state.pendingUnit ?: state.selectedUnit,
            onDurationChanged,
            onQueryChanged,
            onUnitChanged,
        )
    }
}
