/*
 * Binds the job editor's question page by inflating fragment_job_step3 and resolving five children
 * in the constructor through the shared find helper, which throws on the first missing id. Callers
 * get the binding only from inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvavio.zenvovan.R;

/**
 * The job editor's question page (JobStep3Fragment): add-question text and icon, the tip shown
 * while there are no questions, the question rows' container and the publish / save button.
 */
public final class FragmentJobPage3Binding implements ViewBinding {
    public final View root;
    public final TextView tvAddQuestion;
    public final ImageView ivAddQuestion;
    public final TextView tvQuestionTip;
    public final LinearLayout llParentView;
    public final Button btnPreviewInEdit;

    private FragmentJobPage3Binding(View root) {
        this.root = root;
        // Lookups run in field order, so a page lacking both tv_question_tip and
        // btn_preview_in_edit reports tv_question_tip.
        this.tvAddQuestion = find(root, R.id.tv_add_question);
        this.ivAddQuestion = find(root, R.id.iv_add_question);
        this.tvQuestionTip = find(root, R.id.tv_question_tip);
        this.llParentView = find(root, R.id.ll_parent_view);
        this.btnPreviewInEdit = find(root, R.id.btn_preview_in_edit);
    }

    /**
     * Generic over the view type: the result is cast where it is assigned, so an id of the wrong
     * view class throws ClassCastException in the constructor rather than here.
     */
    static <V extends View> V find(View root, int id) {
        V view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentJobPage3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_job_step3, parent, false);
        // A true attachToParent needs a non-null parent; the view is added before the lookups run.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentJobPage3Binding(root);
    }
}
