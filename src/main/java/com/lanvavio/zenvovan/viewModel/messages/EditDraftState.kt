/*
 * Names four draft modes: adding, empty, editing, and viewing the list.
 */
package com.lanvavio.zenvovan.viewModel.messages

/**
 * 留言模版狀態
 */
sealed class EditDraftState {

    object IsAdd : EditDraftState()

    object Empty : EditDraftState()

    object IsEdit : EditDraftState()

    object ViewList : EditDraftState()
}
