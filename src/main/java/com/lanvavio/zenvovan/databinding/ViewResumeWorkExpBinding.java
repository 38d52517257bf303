/*
 * Binds the view_resume_work_exp layout to typed fields. The static inflate method inflates the
 * layout without attaching it to the parent, looks up four TextViews by ID, and passes them with
 * the root to the private constructor. The resulting object exposes the root ConstraintLayout
 * through getRoot and the four text views as final fields, so inflate is the only way to get an
 * instance. A missing child view makes inflate throw rather than return a partly filled binding.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewResumeWorkExpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvResumeWorkExpTitle;

    @NonNull
    public final TextView tvResumeWorkExpSubTitle;

    @NonNull
    public final TextView tvResumeWorkExpDuringTime;

    @NonNull
    public final TextView tvResumeWorkExpContent;

    /**
     * Views are assigned by position: textView1 becomes the title field, textView2 the subtitle,
     * textView3 the time and textView4 the content, so the argument order in inflate decides which
     * field holds which view.
     */
    private ViewResumeWorkExpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.tvResumeWorkExpTitle = textView1;
        this.tvResumeWorkExpSubTitle = textView2;
        this.tvResumeWorkExpDuringTime = textView3;
        this.tvResumeWorkExpContent = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated root detached, so the parent only supplies layout
        // parameters and the caller must add getRoot() to a hierarchy itself.
        View root = inflater.inflate(R.layout.view_resume_work_exp, parent, false);
        int id;
        // Each step stores its ID in id before searching, and the checks run in order 1 to 4. When
        // a lookup returns null, control leaves the labeled block, and id then names the first
        // missing view.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(root, id);
            if (textView1 != null) {
                id = R.id.textView2;
                TextView textView2 = ViewBindings.findChildViewById(root, id);
                if (textView2 != null) {
                    id = R.id.textView3;
                    TextView textView3 = ViewBindings.findChildViewById(root, id);
                    if (textView3 != null) {
                        id = R.id.textView4;
                        TextView textView4 = ViewBindings.findChildViewById(root, id);
                        if (textView4 != null) {
                            // The cast relies on the layout's root element being a
                            // ConstraintLayout.
                            return new ViewResumeWorkExpBinding((ConstraintLayout) root, textView1, textView2,
                                    textView3, textView4);
                        }
                    }
                }
            }
        }
        // The missing ID is turned into its resource name so that the exception message says which
        // view was absent.
        String name = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(name));
    }
}
