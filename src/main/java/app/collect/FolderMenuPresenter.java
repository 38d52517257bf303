/*
 * Declares three folder actions, each keyed by a folder id string.
 */
package app.collect;

public interface FolderMenuPresenter {
    void onFolderSelected(String id, String name);
    void collectToFolder(String newFolderId, String newFolderName);
    void showFolderOptions(String id);
}
