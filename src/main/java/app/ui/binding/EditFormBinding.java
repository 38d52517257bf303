/*
 * Binds an edit form layout. bind searches a ConstraintLayout root for each required child by
 * resource ID in a fixed order, stops at the first absent one and throws an exception naming it.
 * When every view is found it builds the binding, whose final fields give direct access to the
 * form's text fields, labels and sections. The constructor only stores references and does no
 * lookups itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout basicInfo;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final ConstraintLayout employeeId;

    @NonNull
    public final EditText gender;

    @NonNull
    public final EditText imageLabel1;

    @NonNull
    public final EditText name;

    @NonNull
    public final TextView panel;

    @NonNull
    public final TextView reject;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final View view1;

    /**
     * Parameters come in a different order from the fields, so callers must pass views by the
     * order declared here. bind supplies the root twice, as rootView and as employeeId, so both
     * fields then refer to the same layout.
     */
    public EditFormBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout employeeId,
                            @NonNull EditText name,
                            @NonNull EditText gender,
                            @NonNull View view1,
                            @NonNull TextView text1,
                            @NonNull TextView reject,
                            @NonNull EditText imageLabel1,
                            @NonNull ConstraintLayout basicInfo,
                            @NonNull TextView text2,
                            @NonNull ConstraintLayout bottom,
                            @NonNull TextView text3,
                            @NonNull TextView status,
                            @NonNull TextView panel)
    {
        this.rootView = rootView;
        this.basicInfo = basicInfo;
        this.bottom = bottom;
        this.employeeId = employeeId;
        this.gender = gender;
        this.imageLabel1 = imageLabel1;
        this.name = name;
        this.panel = panel;
        this.reject = reject;
        this.status = status;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // Each step writes the ID it is about to search into id first, so a break leaves id
        // holding the first absent view, and only that one is reported. A view whose ID matches
        // but whose type does not fit the cast throws ClassCastException instead.
        missingId: {
            // The content, row, hint1 and icon views are only checked for presence and are not
            // kept in the binding, yet a missing one still aborts the bind.
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.name_3a9;
            EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.gender;
            EditText gender = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.reject;
            TextView reject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reject == null) {
                break missingId;
            }
            id = R.id.image_label1;
            EditText imageLabel1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (imageLabel1 == null) {
                break missingId;
            }
            id = R.id.row;
            ConstraintLayout row = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }
            id = R.id.basic_info;
            ConstraintLayout basicInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (basicInfo == null) {
                break missingId;
            }
            id = R.id.hint1;
            TextView hint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint1 == null) {
                break missingId;
            }
            id = R.id.text2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.icon_950;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The bottom field is filled from the view with ID divider_view, and text3 below from
            // hint_text_952, so field names and layout IDs differ here.
            id = R.id.divider_view;
            ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            id = R.id.hint_text_952;
            TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.panel;
            TextView panel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            // Reached only when every lookup found its view.
            return new EditFormBinding(root, root, name, gender, view1, text1, reject, imageLabel1, basicInfo, text2, bottom, text3, status, panel);
        }

        // getResourceName expands the numeric ID into its package:type/entry form, so the message
        // ends in, for example, name_3a9 when the name field is absent.
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
