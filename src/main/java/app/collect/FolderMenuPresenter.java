package app.collect;

/**
 * Receives folder rename, move and removal actions from the folder menu.
 */
public interface FolderMenuPresenter {
    void onNameChanged(String name, String folderName);
    void onFolderMoved(String name, String folderName);
    void onFolderRemoved(String folderName);
}
