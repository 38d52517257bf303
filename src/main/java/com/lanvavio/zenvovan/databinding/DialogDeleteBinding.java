/*
 * Inflates the dialog_delete layout: four TextViews and an EditText under a ConstraintLayout root,
 * all stored as fields. inflate searches for the children in declaration order and throws with the
 * name of the first one missing. Unlike most bindings here, it exposes every child it looks up.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogDeleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Exposed so callers can read or change what the user types in the dialog.
     */
    public final EditText editText;

    private DialogDeleteBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, EditText editText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.editText = editText;
    }

    /**
     * Inflates with a null parent. Layout params for the root are not resolved until the view is
     * attached somewhere.
     */
    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_delete, null, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.first_text_369;
        // id is updated before each lookup. If fourth_text is missing, id ends as R.id.fourth_text
        // and the message names it, even though edit_text_3a2 was never checked.
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_369);
        if (firstText != null) {
            id = R.id.second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text);
            if (secondText != null) {
                id = R.id.third_text;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.third_text);
                if (thirdText != null) {
                    id = R.id.fourth_text;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_text);
                    if (fourthText != null) {
                        id = R.id.edit_text_3a2;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text_3a2);
                        if (editText != null) {
                            // Reached only when all five children are non-null, so every field of
                            // the returned binding is non-null.
                            return new DialogDeleteBinding((ConstraintLayout) view, firstText, secondText, thirdText,
                                    fourthText, editText);
                        }
                    }
                }
            }
        }
        // Only reachable through a failed lookup; the message ends with the resource name of that
        // child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
