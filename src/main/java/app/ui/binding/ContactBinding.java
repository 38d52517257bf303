/*
 * Wraps the contact row: inflate builds job_edit_contact_row, and bind locates its one required
 * child and fails at once when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code job_edit_contact_row.xml}: the job form's contact row (hidden on the base-info page).
 */
public final class ContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contactLayout;

    private ContactBinding(ConstraintLayout root, ConstraintLayout contactLayout) {
        this.root = root;
        this.contactLayout = contactLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates against parent for its layout params but leaves the view unattached; with
     * attachToParent true the view is added here, which needs a non-null parent.
     */
    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.job_edit_contact_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ContactBinding bind(View rootView) {
        // A missing child throws NullPointerException naming the layout, not the absent id. The
        // root cast below throws ClassCastException if the row's root is not a ConstraintLayout.
        ConstraintLayout contactLayout = rootView.findViewById(R.id.job_edit_contact_contact_layout);
        if (contactLayout == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.job_edit_contact_row));
        }
        return new ContactBinding((ConstraintLayout) rootView, contactLayout);
    }
}
