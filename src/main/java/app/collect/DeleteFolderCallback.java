/*
 * Selection listener bound to one collect folder and one folder name: onSelect only checks its
 * input, onConfirm does nothing, and onCancel asks the folder's view model to delete the folder
 * with that name.
 */
package app.collect;

import app.dialog.SelectionListener;

import com.lanvavio.zenvovan.view.collectFolder.CollectFolder;

public final class DeleteFolderCallback implements SelectionListener {
    public final CollectFolder folder;
    public final String name;
    public DeleteFolderCallback(CollectFolder folder, String name) {this.folder = folder;this.name = name;
    }
    @Override public final void onSelect(String content) {SelectionListener.Checks.requireInput(content);}
    @Override public final void onConfirm() {}
    @Override public final void onCancel() {folder.getViewModel().deleteCollectFolder(name);}
}
