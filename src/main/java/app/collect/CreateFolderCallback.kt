/*
 * Takes the name typed in the new-folder dialog. In folder edit mode it creates the folder and
 * collects the current talent and resume into it; otherwise it only creates the folder.
 */
package app.collect

import app.dialog.SelectionListener
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder

class CreateFolderCallback(private val folder: CollectFolder) : SelectionListener {
  override fun onSelect(input: String) {
    if (folder.isFolderEditMode) {
      folder.viewModel.createFolderAndCollectTalent(input, folder.talentId, folder.resumeId)
    } else {
      folder.viewModel.createFolder(input)
    }
  }

  override fun onConfirm() = Unit

  override fun onCancel() = Unit
}
