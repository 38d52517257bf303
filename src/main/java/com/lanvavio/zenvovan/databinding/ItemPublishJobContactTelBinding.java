/*
 * Wraps a telephone block that is already inflated. bind looks up the area, number and extension
 * inputs in that order under the given view and keeps them, with the view cast to ConstraintLayout
 * as the root. Lookup stops at the first missing input and throws a NullPointerException naming
 * its resource; later inputs are not searched.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * The contact telephone block of the job contact page: area code, number and extension.
 * Binds to the view included in the page, so the page owns inflation.
 */
public final class ItemPublishJobContactTelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText areaInput;
    public final EditText numInput;
    public final EditText extInput;

    private ItemPublishJobContactTelBinding(ConstraintLayout rootView, EditText areaInput, EditText numInput,
            EditText extInput) {
        this.rootView = rootView;
        this.areaInput = areaInput;
        this.numInput = numInput;
        this.extInput = extInput;
    }

    public static ItemPublishJobContactTelBinding bind(View view) {
        // Example: if the area input exists but the number input does not, id holds
        // contact_tel_num_input when the chain falls through, so that name appears in the message.
        int id = R.id.contact_tel_area_input;
        EditText areaInput = ViewBindings.findChildViewById(view, id);
        if (areaInput != null) {
            id = R.id.contact_tel_num_input;
            EditText numInput = ViewBindings.findChildViewById(view, id);
            if (numInput != null) {
                id = R.id.contact_tel_ext_input;
                EditText extInput = ViewBindings.findChildViewById(view, id);
                if (extInput != null) {
                    // All three inputs are non-null here, and the cast assumes the block's root is
                    // a ConstraintLayout.
                    return new ItemPublishJobContactTelBinding((ConstraintLayout) view, areaInput, numInput, extInput);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
