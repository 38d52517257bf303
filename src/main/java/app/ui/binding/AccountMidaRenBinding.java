/*
 * Binds the views of layout account_mida_ren to typed fields. inflate creates the layout and hands
 * its root to bind, which looks up the three required children by id and builds the binding, or
 * throws if one is absent. The root must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Binding of the interview-report teaching sheet of the account tab (layout account_mida_ren): the
 * content area around the dialog body, the body and its close icon.
 */
public final class AccountMidaRenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout content;
    public final ConstraintLayout basicDialog;
    public final ImageView ivClose;

    /**
     * Only bind creates instances, and only after every child has been found, so no field is null.
     */
    private AccountMidaRenBinding(ConstraintLayout rootView, ConstraintLayout content, ConstraintLayout basicDialog, ImageView ivClose) {
        this.rootView = rootView;
        this.content = content;
        this.basicDialog = basicDialog;
        this.ivClose = ivClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountMidaRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent only supplies the layout params and
        // the add is done explicitly below. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.account_mida_ren, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountMidaRenBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching. On a break, id names the first missing view,
        // and the exception below reports that view's resource name.
        missingId: {
            id = R.id.account_mida_ren_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;

            id = R.id.account_mida_ren_basic_dialog;
            ConstraintLayout basicDialog = ViewBindings.findChildViewById(rootView, id);
            if (basicDialog == null) break missingId;

            id = R.id.account_mida_ren_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;

            return new AccountMidaRenBinding((ConstraintLayout) rootView, content, basicDialog, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
