/*
 * Binds the salary row: inflate builds included_header, attaches it if asked, and passes the root
 * to bind, which looks up ten children, checks them together and wraps them with the root. The min
 * and max inputs are found under the ids gender and name_3a9, so changing those ids in the layout
 * must be matched here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code included_header.xml}: the job form's salary row (pay type picker, minimum and maximum, notice and tip).
 */
public final class IncludedHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final TextView headerTitle;
    public final ConstraintLayout typeClickArea;
    public final TextView typeText;
    public final EditText minInput;
    public final EditText maxInput;
    public final EditText hiddenInput;
    public final View dividerView;
    public final TextView noticeText;
    public final TextView tipText;

    private IncludedHeaderBinding(ConstraintLayout root, ConstraintLayout headerLayout, TextView headerTitle, ConstraintLayout typeClickArea, TextView typeText, EditText minInput, EditText maxInput, EditText hiddenInput, View dividerView, TextView noticeText, TextView tipText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.typeClickArea = typeClickArea;
        this.typeText = typeText;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.hiddenInput = hiddenInput;
        this.dividerView = dividerView;
        this.noticeText = noticeText;
        this.tipText = tipText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * A true attachToParent needs a non-null parent. The view is added before bind, so if bind
     * then throws, the view stays in the parent.
     */
    public static IncludedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.included_header, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static IncludedHeaderBinding bind(View rootView) {
        // All ten lookups run before a single combined check, so the exception cannot say which
        // view was missing; its message names only the layout.
        ConstraintLayout headerLayout = rootView.findViewById(R.id.job_edit_salary_header_layout);
        TextView headerTitle = rootView.findViewById(R.id.job_edit_salary_header_title);
        ConstraintLayout typeClickArea = rootView.findViewById(R.id.job_edit_salary_type_click_area);
        TextView typeText = rootView.findViewById(R.id.job_edit_salary_type_text);
        // The lookup's result type follows the local variable, so a view of another class under
        // gender or name_3a9 throws ClassCastException here.
        EditText minInput = rootView.findViewById(R.id.gender);
        EditText maxInput = rootView.findViewById(R.id.name_3a9);
        EditText hiddenInput = rootView.findViewById(R.id.job_edit_salary_hidden_input);
        View dividerView = rootView.findViewById(R.id.job_edit_salary_divider_view);
        TextView noticeText = rootView.findViewById(R.id.job_edit_salary_notice_text);
        TextView tipText = rootView.findViewById(R.id.job_edit_salary_tip_text);
        // For instance, a layout lacking only job_edit_salary_tip_text passes the nine other
        // lookups and then fails here, naming the layout.
        if (headerLayout == null || headerTitle == null || typeClickArea == null || typeText == null || minInput == null || maxInput == null || hiddenInput == null || dividerView == null || noticeText == null || tipText == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.included_header));
        }
        // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
        return new IncludedHeaderBinding((ConstraintLayout) rootView, headerLayout, headerTitle, typeClickArea, typeText, minInput, maxInput, hiddenInput, dividerView, noticeText, tipText);
    }
}
