/*
 * Picks what the edit-draft sheet shows for the current AnimatedContent target: a header, the
 * quick message list, or the title, body and radio editor. The caller owns the title, body and
 * radio values as MutableStates. The editor reads them and writes new values back through its
 * callbacks, so typed text is kept when the target changes.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.viewModel.messages.EditDraftRadioButtonState
import com.lanvavio.zenvovan.viewModel.messages.EditDraftState

import dimens.scaledDp

@Composable
internal fun AnimatedContentScope.EditDraftStateContent(
    sheet: EditDraftBottomSheet,
    titleState: MutableState<TextFieldValue>,
    bodyState: MutableState<TextFieldValue>,
    radioState: MutableState<EditDraftRadioButtonState>,
    targetState: EditDraftState,
) {
    // Runs once for each target AnimatedContent is composing, so an entering state and an exiting
    // state can both be shown during a transition.
    when (targetState) {
        EditDraftState.Empty -> {
            with(sheet) { EditDraftHeader(Modifier.fillMaxWidth()) }
        }

        EditDraftState.ViewList -> {
            com.lanvavio.zenvovan.compose.ui.Utils.ListWrapper {
                EditDraftListContent(sheet)
            }
        }

        EditDraftState.IsEdit -> {
            // Both editor states use the same horizontal padding of scaledDp(21) on each side.
            val layoutModifier = Modifier.padding(horizontal = scaledDp(21))

            with(sheet) {
                EditDraftWeight(
                    layoutModifier,
                    titleState.value,
                    bodyState.value,
                    onTitleChanged = { titleState.value = it },
                    onDescChanged = { bodyState.value = it },
                    radioButtonState = radioState.value,
                    setRadio = { radioState.value = it },
                ) {
                    // copy keeps every other radio field and only sets isSelectedEdit to false.
                    // This write and editId = 0 both happen before switchState, so they are
                    // already in place when the list shows.
                    radioState.value = radioState.value.copy(isSelectedEdit = false)
                    sheet.quickMessagesInstance.editId = 0
                    switchState(EditDraftState.ViewList)
                }
            }
        }

        // Wired the same way as IsEdit, but the trailing lambda passed to EditDraftWeight does
        // nothing.
        EditDraftState.IsAdd -> {
            val layoutModifier = Modifier.padding(horizontal = scaledDp(21))

            with(sheet) {
                EditDraftWeight(
                    layoutModifier,
                    titleState.value,
                    bodyState.value,
                    onTitleChanged = { titleState.value = it },
                    onDescChanged = { bodyState.value = it },
                    radioButtonState = radioState.value,
                    setRadio = { radioState.value = it },
                ) { }
            }
        }
    }
}
