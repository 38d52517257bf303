/*
 * Holds the listener and list position for a resume dialog. The dialog and binding fields stay
 * null until assigned, because the constructor sets only listener and position.
 */
package app.vallaria.ui;

import android.app.Dialog;
import android.content.Context;

import databinding.DialogBinding;

import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment;

public final class ResumeDialogHolder {
    public Dialog dialog;
    public DialogBinding binding;
    public final CommentsFragment.Placeholder listener;
    public final int position;

    public ResumeDialogHolder(Context context, CommentsFragment.Placeholder listener, int i) {
        this.listener = listener;
        this.position = i;
    }
}
