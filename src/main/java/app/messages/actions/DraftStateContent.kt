/*
 * Maps each draft phase to what the bottom sheet shows: a full-width header while loading, the
 * sheet's error content inside an error screen, or the edit form. The two weight fields and the
 * message live in MutableStates owned by the caller. The form reads them, and each change lambda
 * writes the new value back. Because of this, edits survive recomposition and carry over when the
 * phase switches between Saved and Editing.
 */
package app.messages.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.viewModel.messages.DraftState
import com.lanvavio.zenvovan.viewModel.messages.DraftUiState
import components.ErrorScreen
import dimens.scaledDp

/**
 * Selects the content (loader, error, or edit form) based on the draft UI phase.
 */
internal class DraftStateContent(
    private val editor: EditDraftBottomSheet,
    private val startWeight: MutableState<TextFieldValue>,
    private val endWeight: MutableState<TextFieldValue>,
    private val messageState: MutableState<DraftUiState>,
) {
    @Composable
    operator fun invoke(state: AnimatedContentScope, uiState: DraftState) {
        when (uiState) {
            DraftState.Loading -> editor.renderHeader(Modifier.fillMaxWidth())

            DraftState.Error -> ErrorScreen {
                editor.renderErrorContent()
            }

            // In the Saved phase, the save action passes the message state's value at the moment
            // of the tap, not at composition, to the sheet's onSave.
            DraftState.Saved -> {
                editor.renderEditForm(
                    modifier = Modifier.padding(horizontal = scaledDp(21)),
                    startValue = startWeight.value,
                    endValue = endWeight.value,
                    onStartChange = { startWeight.value = it },
                    onEndChange = { endWeight.value = it },
                    messageValue = messageState.value,
                    onMessageChange = { messageState.value = it },
                    onSave = {
                        editor.onSave(messageState.value)
                    },
                )
            }

            // Editing shows the same form with the same padding and state bindings, but its save
            // action does nothing.
            DraftState.Editing -> {
                editor.renderEditForm(
                    modifier = Modifier.padding(horizontal = scaledDp(21)),
                    startValue = startWeight.value,
                    endValue = endWeight.value,
                    onStartChange = { startWeight.value = it },
                    onEndChange = { endWeight.value = it },
                    messageValue = messageState.value,
                    onMessageChange = { messageState.value = it },
                    onSave = {},
                )
            }
        }
    }
}
