/*
 * Inflates the job row layout and checks that its button, guideline, state image, title and
 * urgency views are all present, but keeps only the root and the button. Inflation and checks
 * happen together in inflate, so a layout lacking any of these views fails there with an exception
 * naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class JobRowBinding implements ViewBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout rootView;

    public JobRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static JobRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false keeps the new view out of parent; a non-null parent only supplies layout
        // parameters, and the caller attaches the root itself.
        View root = inflater.inflate(R.layout.job_row, parent, false);
        int id;
        // id is set before each search so a break leaves it naming the view not found; a found
        // view of another type throws ClassCastException from its cast instead.
        missingId: {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(root, id);
            if (button == null)
                break missingId;
            id = R.id.option5;
            Guideline option5 = (Guideline) ViewBindings.findChildViewById(root, id);
            if (option5 == null)
                break missingId;
            id = R.id.state;
            ImageView state = (ImageView) ViewBindings.findChildViewById(root, id);
            if (state == null)
                break missingId;
            id = R.id.title_aa5;
            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
            if (title == null)
                break missingId;
            id = R.id.urgency;
            TextView urgency = (TextView) ViewBindings.findChildViewById(root, id);
            if (urgency == null)
                break missingId;
            // The root is cast only here, so a layout whose top view is not a ConstraintLayout
            // fails after all five child checks have passed.
            return new JobRowBinding((ConstraintLayout) root, button);
        }
        // Resolves the numeric ID to its full resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
