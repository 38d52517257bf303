/*
 * Wraps one inflated item_job_question row and resolves its seven child views once, in the private
 * constructor, so each row created by inflate carries ready typed fields. Every lookup goes
 * through FragmentJobPage3Binding.find, so that method decides what happens when an id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanvavio.zenvovan.R;

/**
 * One question row of the job editor's question page: the input, its counter (count / max), the
 * error or tip line, the underline and the remove icon.
 */
public final class QuestionRowBinding implements ViewBinding {
    public final View root;
    public final EditText etQuestion;
    public final ImageView ivCancel;
    public final TextView tvTextNumber;
    public final TextView tvTextDivider;
    public final TextView tvMaxTextNumber;
    public final TextView tvErrorMsg;
    public final View vLine;

    private QuestionRowBinding(View root) {
        this.root = root;
        this.etQuestion = FragmentJobPage3Binding.find(root, R.id.et_question);
        this.ivCancel = FragmentJobPage3Binding.find(root, R.id.iv_cancel);
        this.tvTextNumber = FragmentJobPage3Binding.find(root, R.id.tv_text_number);
        this.tvTextDivider = FragmentJobPage3Binding.find(root, R.id.tv_text_divider);
        this.tvMaxTextNumber = FragmentJobPage3Binding.find(root, R.id.tv_max_text_number);
        this.tvErrorMsg = FragmentJobPage3Binding.find(root, R.id.tv_error_msg);
        this.vLine = FragmentJobPage3Binding.find(root, R.id.v_line);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static QuestionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated against the parent without attaching, then added only on request, so
        // attachToParent true requires a non-null parent. The root is not cast, so any root view
        // type works here.
        View root = inflater.inflate(R.layout.item_job_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QuestionRowBinding(root);
    }
}
