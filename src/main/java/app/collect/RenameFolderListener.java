/*
 * Click listener that opens a rename dialog for one collect folder and then dismisses the dialog
 * it holds.
 */
package app.collect;

import android.view.View;

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle;
import app.dialog.MessageDialog;

import com.lanvavio.zenvovan.view.collectFolder.CollectFolder;

import com.google.android.material.bottomsheet.a_2;

public final class RenameFolderListener implements View.OnClickListener {
    public final CollectFolder folder;
    public final String name;
    public final a_2 dialog;
    public RenameFolderListener(CollectFolder folder, String name, a_2 dialog) {this.folder = folder;this.name = name;this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        // The MessageDialog gets the rename style, 120 as its last argument, and a
        // RenameFolderCallback carrying the same folder and name.
        new MessageDialog(folder, new RenameFolderCallback(folder, name), DialogStyle.RENAME_COLLECT_FOLDER, 120).create().show();
        dialog.dismiss();
    }
}
