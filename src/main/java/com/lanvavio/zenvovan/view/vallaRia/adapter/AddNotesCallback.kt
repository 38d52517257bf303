package com.lanvavio.zenvovan.view.vallaRia.adapter

/**
 * Receives the text of a note confirmed in the add-notes dialog.
 */
interface AddNotesCallback {
    fun onAddNotes(content: String)
}
