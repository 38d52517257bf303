/*
 * Holds views that were already found for a counted text row. It does no inflating and no lookups,
 * so whoever constructs it must pass the right views, and the constructor checks nothing, nulls
 * included.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The counted text row (layout counted_field_item), built by EditCompanyProfileAdapter. */
public final class CountedFieldItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText fieldValue;
    public final ConstraintLayout fieldAction;
    public final TextView contact;
    public final TextView errorText;
    public final TextView require;
    public final TextView editSubTitle;
    public final TextView editTitle;
    public final TextView charCount;
    public final View divider;

    /**
     * Arguments are stored in the order given; swapping two TextViews compiles but binds each
     * field to the wrong view.
     */
    public CountedFieldItemBinding(ConstraintLayout rootView, EditText fieldValue, ConstraintLayout fieldAction, TextView contact,
            TextView errorText, TextView require, TextView editSubTitle, TextView editTitle, TextView charCount, View divider) {
        this.rootView = rootView;
        this.fieldValue = fieldValue;
        this.fieldAction = fieldAction;
        this.contact = contact;
        this.errorText = errorText;
        this.require = require;
        this.editSubTitle = editSubTitle;
        this.editTitle = editTitle;
        this.charCount = charCount;
        this.divider = divider;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the root's layout type without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
