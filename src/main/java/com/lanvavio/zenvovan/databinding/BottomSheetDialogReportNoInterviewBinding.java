/*
 * Inflates bottom_sheet_dialog_report_no_interview without a parent and returns a binding only
 * when both TextViews are found. The lookups are nested: the normal-cancel view is checked first,
 * and the no-show view is looked up only after it is found. Any miss falls through to the single
 * throw at the end.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvavio.zenvovan.R;

/** Binding for R.layout.bottom_sheet_dialog_report_no_interview: the two reasons an interview did not take place. */
public final class BottomSheetDialogReportNoInterviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView reportNormalCancelTextView;
    public final TextView reportNoShowTextView;

    private BottomSheetDialogReportNoInterviewBinding(LinearLayout rootView, TextView reportNormalCancelTextView, TextView reportNoShowTextView) {
        this.rootView = rootView;
        this.reportNormalCancelTextView = reportNormalCancelTextView;
        this.reportNoShowTextView = reportNoShowTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetDialogReportNoInterviewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_report_no_interview, null, false);
        int id = R.id.report_normal_cancel_text_view;
        TextView cancel = ViewBindings.findChildViewById(root, id);
        if (cancel != null) {
            // id is updated before this lookup so the final message names the view that failed. It
            // is report_normal_cancel_text_view when the first lookup returned null, and
            // report_no_show_text_view when only the second did.
            id = R.id.report_no_show_text_view;
            TextView noShow = ViewBindings.findChildViewById(root, id);
            if (noShow != null) {
                return new BottomSheetDialogReportNoInterviewBinding((LinearLayout) root, cancel, noShow);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
