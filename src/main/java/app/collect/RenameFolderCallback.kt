/*
 * Passes the text typed in the rename dialog to the view model to rename folderId; confirm and
 * cancel do nothing.
 */
package app.collect

import app.dialog.SelectionListener
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder

class RenameFolderCallback(private val folder: CollectFolder, private val folderId: String) : SelectionListener {

  override fun onSelect(input: String) {
    folder.viewModel.renameCollectFolder(folderId, input)
  }

  override fun onConfirm() = Unit

  override fun onCancel() = Unit
}
