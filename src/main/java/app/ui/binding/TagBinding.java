/*
 * Builds the option-grid row's binding from job_edit_tag_row. inflate creates the row and passes
 * it to bind, which can also wrap a row inflated elsewhere. bind collects all six child views
 * first, then rejects the row with one NullPointerException if any is missing, so a returned
 * binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code job_edit_tag_row.xml}: the job form's option-grid row (title, sub-title, required mark, clear label, hint icon and the grid).
 */
public final class TagBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView requiredMark;
    public final TextView expandView;
    public final ImageView arrowImage;
    public final RecyclerView valueList;

    private TagBinding(ConstraintLayout root, TextView titleText, TextView descriptionText, TextView requiredMark, TextView expandView, ImageView arrowImage, RecyclerView valueList) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.requiredMark = requiredMark;
        this.expandView = expandView;
        this.arrowImage = arrowImage;
        this.valueList = valueList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation lets the parent supply layout params while adding the row
        // stays optional. A true attachToParent with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.job_edit_tag_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static TagBinding bind(View rootView) {
        TextView titleText = rootView.findViewById(R.id.job_edit_tag_title_text);
        TextView descriptionText = rootView.findViewById(R.id.job_edit_tag_description_text);
        TextView requiredMark = rootView.findViewById(R.id.job_edit_tag_required_mark);
        TextView expandView = rootView.findViewById(R.id.job_edit_tag_expand_view);
        ImageView arrowImage = rootView.findViewById(R.id.job_edit_tag_arrow_image);
        RecyclerView valueList = rootView.findViewById(R.id.job_edit_tag_value_list);
        // This is one combined check. The message names the layout, not the missing id, so any of
        // the six ids may be the cause.
        if (titleText == null || descriptionText == null || requiredMark == null || expandView == null || arrowImage == null || valueList == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.job_edit_tag_row));
        }
        // The cast requires a ConstraintLayout root. valueList gets no adapter or layout manager
        // here, so callers set both before it can show items.
        return new TagBinding((ConstraintLayout) rootView, titleText, descriptionText, requiredMark, expandView, arrowImage, valueList);
    }
}
